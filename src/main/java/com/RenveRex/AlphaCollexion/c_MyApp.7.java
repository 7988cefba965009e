package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n = 0;
    int m_w = 0;
    int m_b = 0;
    int m_h = 0;
    int m_ScreenshotMode = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_i = 0;
    int m_l = 0;
    int m_m = 0;
    float[] m_plr=new float[1012];
    int m_Score = 0;
    float m_scrx = .0f;
    float m_aimx = .0f;
    float m_scry = .0f;
    float m_aimy = .0f;
    float m_ControlX = .0f;
    float m_ControlY = .0f;
    int m_EndofGame = 0;
    int m_e = 0;
    float[] m_grid=new float[5000000];
    int m_p = 0;
    public final int p_Game_Chaos(){
        p_DoBG();
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoStars(0.0f,0.25f);
        p_AnalogueControl();
        p_ResetDraw();
        m_w=(int)((bb_.g_jscrw) / 18.0f);
        m_h=(int)((bb_.g_jscrh) / 10.0f);
        m_x=0;
        while(m_x<=15){
            m_y=0;
            while(m_y<=7){
                // Blocks form a 16x8 grid with a row stride of 20. Types are at offset 5000 and
                // health, also used as draw alpha, is at offset 6000.
                m_i=(int)m_grid[m_y*20+5000+m_x];
                // Bullets take 0.2 off a block's 1.0 health, so the third hit leaves about 0.4.
                // The block clears here on the next frame and scores 3.
                if(m_grid[m_y*20+6000+m_x]<0.5f && m_i>0){
                    m_grid[m_y*20+5000+m_x]=0.0f;
                    m_i=0;
                    m_Score+=3;
                }
                if(m_i>0){
                    // Column x is centred at (x+1)*w + w/2, with w one eighteenth of the screen
                    // width. For example, a screen width of 720 gives w=40, so column 0 is drawn
                    // at 60.
                    t_dx=(m_x+1)*m_w+m_w / 2;
                    t_dy=(m_y+1)*m_h+m_h / 2;
                    p_Alpha(m_grid[m_y*20+6000+m_x]);
                    p_DrawGfx(t_dx,t_dy,m_i+7);
                }
                m_y++;
            }
            m_x++;
        }
        // Horizontal speed is clamped to plus or minus 7.5. Near the stick centre it decays by 0.8
        // per frame, and it is pinned at zero rather than flipping sign.
        m_plr[3]+=(m_ControlX * 1.0f);
        if(m_plr[3]>7.5f){
            m_plr[3]=7.5f;
        }
        if(m_plr[3]<-7.5f){
            m_plr[3]=-7.5f;
        }
        if((bb_math.g_Abs2(m_ControlX))<0.2f){
            if(m_plr[3]>0.0f){
                m_plr[3]-=0.8f;
                if(m_plr[3]<0.0f){
                    m_plr[3]=0.0f;
                }
            }
            if(m_plr[3]<0.0f){
                m_plr[3]+=0.8f;
                if(m_plr[3]>0.0f){
                    m_plr[3]=0.0f;
                }
            }
        }
        m_plr[4]+=m_ControlY * 0.5f;
        if(m_plr[4]>3.5f){
            m_plr[4]=3.5f;
        }
        if(m_plr[4]<-3.5f){
            m_plr[4]=-3.5f;
        }
        if((bb_math.g_Abs2(m_ControlY))<0.2f){
            if(m_plr[4]>0.0f){
                m_plr[4]-=0.4f;
                if(m_plr[4]<0.0f){
                    m_plr[4]=0.0f;
                }
            }
            if(m_plr[4]<0.0f){
                m_plr[4]+=0.4f;
                if(m_plr[4]>0.0f){
                    m_plr[4]=0.0f;
                }
            }
        }
        p_More_Chaos();
        p_ResetDraw();
        m_b=0;
        m_n=0;
        while(m_n<=199){
            m_i=m_n*10;
            // Enemy records are 0 to 199, 10 floats each, and a record is live while its type is
            // between 0 and 10. Bullets use records 200 to 249.
            if(m_grid[m_i]>0.0f && m_grid[m_i]<10.0f){
                m_b+=1;
                // Contact within 32 px on both axes ends the game.
                if((bb_math.g_Abs2(m_grid[m_i+1]-m_plr[1]))<32.0f && (bb_math.g_Abs2(m_grid[m_i+2]-m_plr[2]))<32.0f){
                    m_EndofGame=1;
                }
                m_grid[m_i+1]+=m_grid[m_i+3];
                // Enemies reverse at 24 px from either edge, and on a block, and drop 12 px each
                // time.
                if(m_grid[m_i+3]>0.0f && m_grid[m_i+1]>((float)(bb_.g_jscrw)-24.0f)){
                    m_grid[m_i+3]=-m_grid[m_i+3];
                    m_grid[m_i+2]+=12.0f;
                }
                if(m_grid[m_i+3]<0.0f && m_grid[m_i+1]<24.0f){
                    m_grid[m_i+3]=-m_grid[m_i+3];
                    m_grid[m_i+2]+=12.0f;
                }
                // Maps a pixel position back to a block cell by undoing the draw offset of one
                // cell. For example, with a cell width of 40, x=100 gives 100/40-1=1.5, which
                // truncates to column 1.
                m_x=(int)((m_grid[m_i+1] / (float)(m_w))-1.0f);
                m_y=(int)((m_grid[m_i+2] / (float)(m_h))-1.0f);
                if(m_x>-1 && m_y>-1 && m_x<16 && m_y<8){
                    if(m_grid[m_y*20+5000+m_x]>0.0f){
                        m_grid[m_i+3]=-m_grid[m_i+3];
                        m_grid[m_i+2]+=12.0f;
                    }
                }
                m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]) % 360.0f;
                p_SetRot((float)(Math.sin(m_grid[m_i+5]*bb_std_lang.D2R))*16.0f);
                p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],(int)(m_grid[m_i]+10.0f));
                m_m=200;
                while(m_m<=249){
                    if(m_grid[m_m*10]>0.0f && (bb_math.g_Abs2(m_grid[m_m*10+1]-m_grid[m_i+1]))<22.0f && (bb_math.g_Abs2(m_grid[m_m*10+2]-m_grid[m_i+2]))<22.0f){
                        m_grid[m_m*10]=0.0f;
                        m_grid[m_i]=0.0f;
                        // A hit enemy only leaves a block in interior cells, columns 1 to 14 and
                        // rows 0 to 6, and only if that cell is empty. The enemy's cell was
                        // computed before this loop.
                        if(m_x>0 && m_y>-1 && m_x<15 && m_y<7){
                            if(m_grid[m_y*20+5000+m_x]==0.0f){
                                m_grid[m_y*20+5000+m_x]=(float)(p_Rand(1.0f,3.0f));
                                m_grid[m_y*20+6000+m_x]=1.0f;
                            }
                        }
                        p_PlaySFX(9,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                        m_e=0;
                        while(m_e<=8){
                            p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,9,-3717.0f,-3717.0f);
                            m_e+=1;
                        }
                        m_Score+=5;
                    }
                    m_m+=1;
                }
            }
            m_n+=1;
        }
        p_ResetDraw();
        p_SetSize(0.8f,-3717.0f);
        m_n=200;
        while(m_n<=249){
            m_i=m_n*10;
            if(m_grid[m_i]>0.0f){
                m_grid[m_i+1]+=m_grid[m_i+3];
                m_grid[m_i+2]+=m_grid[m_i+4];
                m_grid[m_i+5]+=m_grid[m_i+6];
                p_SetRot(90.0f);
                p_SetSize(0.5f,0.2f);
                p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],6);
                if(m_grid[m_i+2]<-64.0f){
                    m_grid[m_i]=0.0f;
                }
                m_x=(int)((m_grid[m_i+1] / (float)(m_w))-1.0f);
                m_y=(int)((m_grid[m_i+2] / (float)(m_h))-1.0f);
                if(m_x>-1 && m_y>-1 && m_x<16 && m_y<8){
                    if(m_grid[m_y*20+5000+m_x]>0.0f){
                        m_grid[m_i]=0.0f;
                        m_grid[m_y*20+6000+m_x]-=0.2f;
                        m_Score+=1;
                        p_PlaySFX((int)(p_Rand(7.0f,8.0f)),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                        m_e=0;
                        while(m_e<=8){
                            p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,9,-3717.0f,-3717.0f);
                            m_e+=1;
                        }
                    }
                }
            }
            m_n+=1;
        }
        p_ResetDraw();
        if(m_EndofGame==0){
            m_plr[1]+=m_plr[3];
            if(m_plr[1]<16.0f){
                m_plr[1]=16.0f;
            }
            if(m_plr[1]>((float)(bb_.g_jscrw)-16.0f)){
                m_plr[1]=(float)(bb_.g_jscrw)-16.0f;
            }
            if(m_plr[2]>((float)(bb_.g_jscrh)-16.0f)){
                m_plr[2]=(float)(bb_.g_jscrh)-16.0f;
            }
            // The player is held within a band from 72 to 16 px above the bottom of the screen.
            if(m_plr[2]<((float)(bb_.g_jscrh)-72.0f)){
                m_plr[2]=(float)(bb_.g_jscrh)-72.0f;
            }
            p_DrawGfx(m_plr[1],m_plr[2],15);
            // Releasing the key clears the cooldown, so each tap fires. Holding the key fires
            // every 6 frames, because the counter is decremented before the check.
            if(p_PlayKey(10,1,0)==0){
                m_plr[10]=0.0f;
            }
            if(m_plr[10]>0.0f){
                m_plr[10]-=1.0f;
            }
            if(p_PlayKey(10,1,0)!=0 && m_plr[10]<1.0f && m_EndofGame==0){
                m_plr[10]=6.0f;
                p_Fire_Chaos();
                p_PlaySFX(10,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
        }
        if(m_EndofGame>0){
            p_ThrowParticle(m_plr[1],m_plr[2],(int)(bb_random.g_Rnd2(1.0f,2.99f)),1,bb_random.g_Rnd2(-75.0f,75.0f),bb_random.g_Rnd2(3.0f,6.0f));
        }
        p_ResetDraw();
        p_DoParticles(1.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_Level_Detonation(){
        m_grid[0]=0.0f;
        m_plr[10]=0.0f;
        // The active dot count is 100 minus 8 per level above 1, with a floor of 20. For example,
        // plr[21]=3 gives 84. plr[50] keeps this count for the percentage.
        m_m=(int)(100.0f-((m_plr[21]-1.0f)*8.0f));
        if(m_m<20){
            m_m=20;
        }
        m_plr[50]=(float)(m_m);
        // Records 1 to 100 are dots, and only the first m are live. Record 0 is reserved for the
        // player's detonation.
        m_n=1;
        while(m_n<=100){
            m_grid[m_n*10]=1.0f;
            if(m_n>m_m){
                m_grid[m_n*10]=0.0f;
            }
            m_grid[m_n*10+1]=bb_random.g_Rnd2(0.0f,(float)(bb_.g_jscrw));
            m_grid[m_n*10+2]=bb_random.g_Rnd2(0.0f,(float)(bb_.g_jscrh));
            m_grid[m_n*10+3]=bb_random.g_Rnd2(-2.0f,2.0f);
            m_grid[m_n*10+4]=bb_random.g_Rnd2(-2.0f,2.0f);
            m_n+=1;
        }
        m_plr[1]=(float)(bb_.g_jscrw) / 2.0f;
        m_plr[2]=(float)(bb_.g_jscrh) / 2.0f;
        m_kdis=1;
        m_mdis=1;
        return 0;
    }
    public final int p_Game_Detonation(){
        p_DoBG();
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_AnalogueControl();
        p_ResetDraw();
        if(m_plr[10]==0.0f){
            p_DrawGfx(m_plr[1],m_plr[2],32);
            m_plr[3]+=m_ControlX * 1.0f;
            if(m_plr[3]>7.5f){
                m_plr[3]=7.5f;
            }
            if(m_plr[3]<-7.5f){
                m_plr[3]=-7.5f;
            }
            if(bb_math.g_Abs2(m_ControlX)<0.2f){
                if(m_plr[3]>0.0f){
                    m_plr[3]-=0.8f;
                    if(m_plr[3]<0.0f){
                        m_plr[3]=0.0f;
                    }
                }
                if(m_plr[3]<0.0f){
                    m_plr[3]+=0.8f;
                    if(m_plr[3]>0.0f){
                        m_plr[3]=0.0f;
                    }
                }
            }
            m_plr[4]+=m_ControlY * 0.5f;
            if(m_plr[4]>3.5f){
                m_plr[4]=3.5f;
            }
            if(m_plr[4]<-3.5f){
                m_plr[4]=-3.5f;
            }
            if(bb_math.g_Abs2(m_ControlY)<0.2f){
                if(m_plr[4]>0.0f){
                    m_plr[4]-=0.4f;
                    if(m_plr[4]<0.0f){
                        m_plr[4]=0.0f;
                    }
                }
                if(m_plr[4]<0.0f){
                    m_plr[4]+=0.4f;
                    if(m_plr[4]>0.0f){
                        m_plr[4]=0.0f;
                    }
                }
            }
            m_plr[1]+=m_plr[3];
            m_plr[2]+=m_plr[4];
            if(m_plr[1]<16.0f){
                m_plr[1]=16.0f;
            }
            if(m_plr[2]<16.0f){
                m_plr[2]=16.0f;
            }
            if(m_plr[1]>((float)(bb_.g_jscrw)-16.0f)){
                m_plr[1]=(float)(bb_.g_jscrw)-16.0f;
            }
            if(m_plr[2]>((float)(bb_.g_jscrh)-16.0f)){
                m_plr[2]=(float)(bb_.g_jscrh)-16.0f;
            }
            // Firing only takes effect once m_kdis and m_mdis, both set to 1 at level start, have
            // been cleared. It triggers one detonation per level at the player's position.
            if(m_kdis==0 && m_mdis==0 && p_PlayKey(10,1,0)!=0){
                m_plr[10]=1.0f;
                m_grid[0]=2.0f;
                m_grid[1]=m_plr[1];
                m_grid[2]=m_plr[2];
                p_PlaySFX(9,1.0f,1.0f,0.0f);
            }
        }
        m_x=0;
        m_l=0;
        m_n=0;
        // Record state 1 is a drifting dot. A state above 1 is an expanding blast whose value is a
        // phase in degrees. The phase starts at 2, rises by 3 per frame and clears past 180, so
        // the radius sin(phase)*48 peaks at 48 at 90 degrees and then shrinks.
        while(m_n<=100){
            if(m_grid[m_n*10]==1.0f){
                m_l+=1;
                m_grid[m_n*10+1]+=m_grid[m_n*10+3];
                m_grid[m_n*10+2]+=m_grid[m_n*10+4];
                // Dots wrap around the screen edges.
                if(m_grid[m_n*10+1]<0.0f){
                    m_grid[m_n*10+1]+=(float)(bb_.g_jscrw);
                }
                if(m_grid[m_n*10+1]>(float)(bb_.g_jscrw)){
                    m_grid[m_n*10+1]-=(float)(bb_.g_jscrw);
                }
                if(m_grid[m_n*10+2]<0.0f){
                    m_grid[m_n*10+2]+=(float)(bb_.g_jscrh);
                }
                if(m_grid[m_n*10+2]>(float)(bb_.g_jscrh)){
                    m_grid[m_n*10+2]-=(float)(bb_.g_jscrh);
                }
                p_Alpha(1.0f);
                p_Ink(m_n%8,4.0f);
                p_Rect(m_grid[m_n*10+1]-2.0f,m_grid[m_n*10+2]-2.0f,5.0f,5.0f);
                m_m=0;
                while(m_m<=100){
                    if(m_grid[m_m*10]>1.0f && m_grid[m_n*10]==1.0f){
                        // The squared radius is compared with the squared distance, plus 4 as
                        // slack. For example, phase 30 gives 24, so dots within about 24.1 px are
                        // caught. A caught dot becomes a blast itself, which chains the reaction.
                        m_s=(int)(((float)(Math.sin(m_grid[m_m*10]*bb_std_lang.D2R))*48.0f));
                        m_s*=m_s;
                        t_dx=m_grid[m_n*10+1]-m_grid[m_m*10+1];
                        t_dy=m_grid[m_n*10+2]-m_grid[m_m*10+2];
                        if((t_dx*t_dx+t_dy*t_dy)<m_s+4){
                            m_grid[m_n*10]=2.0f;
                            // Each chained dot scores the percentage destroyed as of the previous
                            // frame, plus one, so later links in a chain are worth more.
                            m_Score+=m_p+1;
                            m_e=0;
                            while(m_e<=3){
                                p_ThrowParticle(m_grid[m_n*10+1],m_grid[m_n*10+2],1,9,-3717.0f,-3717.0f);
                                m_e+=1;
                            }
                            p_PlaySFX((int)(p_Rand(7.0f,9.0f)),bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
                        }
                    }
                    m_m+=1;
                }
            }
            // This also runs for a dot converted earlier in this same pass, so a new blast starts
            // growing in the frame it was triggered.
            if(m_grid[m_n*10]>1.0f){
                m_x+=1;
                m_s=(int)(((float)(Math.sin(m_grid[m_n*10]*bb_std_lang.D2R))*48.0f));
                p_Ink(m_n%8,1.0f);
                p_Alpha(0.65f);
                p_Oval(m_grid[m_n*10+1],m_grid[m_n*10+2],(float)(m_s),(float)(m_s));
                m_grid[m_n*10]+=3.0f;
                if(m_grid[m_n*10]>180.0f){
                    m_grid[m_n*10]=0.0f;
                }
            }
            m_n+=1;
        }
        m_l=(int)(m_plr[50]-(float)(m_l));
        if(m_ScreenshotMode==0){
            p_ResetDraw();
            p_SetCol(180.0f,255.0f,180.0f,0.9f);
            p_SetSize(3.0f,-3717.0f);
            p_Text((float)(bb_.g_jscrw)-8.0f,16.0f,String.valueOf(m_l)+"%",2.0f,1.0f);
            p_ResetDraw();
        }
        // Percentage of the level's starting count. For example, 42 destroyed out of 84 gives 50.
        m_p=(int)(((float)(m_l)*100.0f) / m_plr[50]);
        // The result shows only once no blast is active and the single detonation has been used.
        // plr[11] counts frames: a sound plays on frame 4, and after frame 120 the game either
        // ends below 40% or restarts the level.
        if(m_x==0 && m_plr[10]==1.0f){
            m_plr[11]+=1.0f;
            // m_w is reused here as a pass flag, overwriting the cell width that the Chaos mode
            // stores in it.
            m_w=0;
            if(m_p>=40){
                m_w=1;
            }
            if(m_plr[11]==4.0f){
                if(m_w==0){
                    p_PlaySFX(12,1.0f,1.0f,0.0f);
                }
                if(m_w==1){
                    p_PlaySFX(95,1.0f,1.0f,0.0f);
                }
            }
            p_Ink(2,1.0f);
            p_SetSize(6.0f,-3717.0f);
            p_Text((float)(bb_.g_jscrw) / 2.0f,(float)(bb_.g_jscrh) / 2.0f,String.valueOf(m_p)+"% Destroyed",1.0f,1.0f);
            p_Ink(5,1.0f);
            if(m_w==0){
                p_Ink(1,1.0f);
            }
            p_SetSize(2.0f,-3717.0f);
            p_Text((float)(bb_.g_jscrw) / 2.0f,((float)(bb_.g_jscrh) / 2.0f)+48.0f,"40% for the next level",1.0f,1.0f);
            if(m_plr[11]>120.0f){
                if(m_w==0){
                    m_EndofGame=1;
                }
                if(m_w==1){
                    p_Level_Detonation();
                    m_plr[11]=0.0f;
                }
            }
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_AddWave_Engagement2(){
        // Each wave tightens plr[25] down to a floor of 30 and keeps plr[26] at least 20 above it.
        // It also raises plr[27] up to 12.
        m_plr[25]-=0.1f;
        m_plr[26]-=0.3f;
        if(m_plr[25]<30.0f){
            m_plr[25]=30.0f;
        }
        if(m_plr[26]<m_plr[25]+20.0f){
            m_plr[26]=m_plr[25]+20.0f;
        }
        m_plr[27]+=0.1f;
        if(m_plr[27]>12.0f){
            m_plr[27]=12.0f;
        }
        int t_fw=p_Rand(4.0f,8.0f);
        int t_fx=(int)((float)(bb_.g_jscrw)+128.0f);
        float t_fy=bb_random.g_Rnd2(0.2f,0.8f);
        float t_fx2=bb_random.g_Rnd2(m_plr[27]-5.0f,m_plr[27]);
        float t_fy2=bb_random.g_Rnd2(32.0f,(float)(bb_.g_jscrh)-96.0f);
        float t_fy3=bb_random.g_Rnd2(-0.3f,0.3f);
        float t_fy4=bb_random.g_Rnd2(32.0f,120.0f);
        float t_fr=0;
        // Redraws until the magnitude exceeds 1, so the spin is between 1 and 3 in either
        // direction.
        do{
            t_fr=bb_random.g_Rnd2(-3.0f,3.0f);
        }while(!(bb_math.g_Abs2(t_fr)>1.0f));
        int t_fxd=(int)(bb_random.g_Rnd2(12.0f,36.0f));
        int t_fyd=(int)(bb_random.g_Rnd2(12.0f,36.0f));
        int t_ft=p_Rand(1.0f,4.0f);
        // The loop is inclusive, so a wave has t_fw+1 members.
        for(int t_fm=0;t_fm<=t_fw;t_fm++){
            int t_ff=-1;
            // Scans records 100 to 200 and keeps the last free one. If none is free, this member
            // is skipped, but the formation offsets still advance.
            for(int t_fn=0;t_fn<=100;t_fn++){
                if(m_grid[t_fn*10+1000]==0.0f){
                    t_ff=t_fn*10+1000;
                }
            }
            if(t_ff>-1) {
                m_grid[t_ff] = 1.0f;
                if (t_ft == 2 || t_ft == 4) {
                    m_grid[t_ff] = 2.0f;
                }
                m_grid[t_ff + 1] = (float) (t_fx);
                m_grid[t_ff + 2] = t_fy2;
                m_grid[t_ff + 3] = t_fx2;
                m_grid[t_ff + 4] = t_fy3;
                // Each member starts 30 degrees further along in phase.
                m_grid[t_ff + 5] = (float) (t_fm * 30);
                m_grid[t_ff + 6] = t_fr;
                m_grid[t_ff + 7] = 3.0f;
                m_grid[t_ff + 8] = t_fy;
                m_grid[t_ff + 9] = t_fy4;
            }
            // Types 1 and 2 form a horizontal line. Types 3 and 4 form a diagonal with jittered x
            // spacing.
            if(t_ft==1 || t_ft==2){
                t_fx+=t_fxd;
            }
            if(t_ft==3 || t_ft==4){
                t_fx=(int)((float)(t_fx)+bb_random.g_Rnd2(3.0f,6.0f));
                t_fy2+=(float)(t_fyd);
            }
        }
        return 0;
    }
}
