package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_MostStars=100;
    /**
     * 510 records of 10 floats. p_DoStars walks 0..m_MostStars inclusive, so m_MostStars must stay
     * at 509 or below.
     */
    float[] m_Star=new float[5100];
    int m_n=0;
    int m_w=0;
    int m_r=0;
    float m_braim=.0f;
    float m_bgaim=.0f;
    float m_bbaim=.0f;
    int m_s=0;
    int m_i=0;
    /**
     * This array holds single player slots plus obstacle records at 100+n*10 for n 0..19, which is
     * indices 100..299.
     */
    float[] m_plr=new float[1012];
    int m_Score=0;
    float m_scrx=.0f;
    float m_aimx=.0f;
    float m_scry=.0f;
    float m_aimy=.0f;
    float m_ControlX=.0f;
    int m_f=0;
    int m_EndofGame=0;
    int m_e=0;
    float[] m_Part=new float[5100];
    /**
     * Records are 10 floats each, indexed row*10. Rows 0-199 are wave rows for p_More_Chaos, rows
     * 200-249 are shots for p_Fire_Chaos, and rows 0-19 are platforms for p_Game_Bobby.
     */
    float[] m_grid=new float[5000000];
    public final int p_Game_Abstract(){
        p_DoBG();
        this.m_braim=225.0f;
        this.m_bgaim=225.0f;
        this.m_bbaim=225.0f;
        // The camera eases 1/8 of the remaining distance each frame. For example, scrx=0 and
        // aimx=80 give dx=-10, so scrx becomes 10.
        float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
        float t_dy=(this.m_scry-this.m_aimy)/8.0f;
        this.m_scrx-=t_dx;
        this.m_scry-=t_dy;
        p_ResetDraw();
        p_AnalogueControl();
        p_ResetDraw();
        // The aim is read before the wall moves, so the camera follows a frame late.
        this.m_aimx=this.m_plr[8];
        // plr[8] is a left wall that trails the player by at most 128px. The left key cannot go
        // past it.
        if(this.m_plr[1]>this.m_plr[8]+128.0f){
            this.m_plr[8]=this.m_plr[1]-128.0f;
        }
        p_ResetDraw();
        p_SetSize(2.0f,-3717.0f);
        this.m_n=0;
        do{
            if(this.m_n<=19){
                this.m_i=this.m_n*10+100;
                if(this.m_plr[this.m_i]>0.0f){
                    t_dx=this.m_plr[this.m_i+1]-this.m_scrx;
                    if(t_dx<-256.0f){
                        p_Add_Abstract();
                    }
                    // With negative speeds, these wrap into (-360,0], not [0,360).
                    this.m_plr[this.m_i+2]=(this.m_plr[this.m_i+2]+this.m_plr[this.m_i+4])%360.0f;
                    this.m_plr[this.m_i+3]=(this.m_plr[this.m_i+3]+this.m_plr[this.m_i+5])%360.0f;
                    // If the type is neither 1 nor 2, t_dy, m_s and m_w keep the values left by
                    // the previous record.
                    if(this.m_plr[this.m_i]==1.0f){
                        p_SetRot(0.0f);
                        this.m_f=2;
                        // Java % keeps the sign of the dividend. A negative phase never exceeds 60
                        // here, so the sprite then never flips.
                        if(this.m_plr[this.m_i+3]%120.0f>60.0f){
                            this.m_f=-2;
                        }
                        p_SetSize((float)(this.m_f),2.0f);
                        // Height is clamped to 4..32, then measured up from the ground line. For
                        // example, sin=1 gives 160, clamped to 32, so y=jscrh-128. sin=0 gives
                        // -96, clamped to 4, so y=jscrh-100.
                        t_dy=(float)(Math.sin((double)(this.m_plr[this.m_i+2])*bb_std_lang.D2R))*256.0f-96.0f;
                        if(t_dy<4.0f){
                            t_dy=4.0f;
                        }
                        if(t_dy>32.0f){
                            t_dy=32.0f;
                        }
                        t_dy=bb_.g_jscrh-96.0f-t_dy;
                        this.m_s=44;
                        this.m_w=34;
                    }
                    if(this.m_plr[this.m_i]==2.0f){
                        t_dy=bb_.g_jscrh-210.0f+(float)(Math.sin((double)(this.m_plr[this.m_i+2])*bb_std_lang.D2R))*96.0f;
                        this.m_r=(int)(this.m_plr[this.m_i+3]/45.0f);
                        p_SetSize(2.0f,-3717.0f);
                        p_SetRot((float)(this.m_r*45));
                        this.m_s=45;
                        this.m_w=43;
                    }
                    // The player's hitbox row is jscrh-124. Only the first hit bursts particles,
                    // because m_EndofGame latches.
                    if(bb_math.g_Abs2(t_dx-(this.m_plr[1]-this.m_scrx))<this.m_w && bb_math.g_Abs2(t_dy-(bb_.g_jscrh-124.0f))<24.0f){
                        if(this.m_EndofGame==0){
                            this.m_EndofGame=1;
                            this.m_e=1;
                            for(;this.m_e<=90;this.m_e=this.m_e+1){
                                p_ThrowParticle(this.m_plr[1],bb_.g_jscrh-128.0f,(int)(bb_random.g_Rnd2(1.0f,2.0f)),(int)(bb_random.g_Rnd2(1.0f,3.0f)),bb_random.g_Rnd2(-128.0f,128.0f),bb_random.g_Rnd2(0.3f,4.0f));
                            }
                            p_PlaySFX(7,1.0f,1.0f,0.0f);
                            p_PlaySFX(9,1.0f,1.0f,0.0f);
                            p_PlaySFX(12,1.0f,1.0f,0.0f);
                        }
                    }
                    // Once an obstacle is 32px behind the player, plr[20] becomes the largest +9
                    // value passed. The score is that maximum, not a sum, and the sound plays only
                    // when it rises.
                    if(this.m_plr[this.m_i+1]<this.m_plr[1]-32.0f){
                        if(this.m_plr[20]<this.m_plr[this.m_i+9]){
                            if(this.m_plr[20]<this.m_plr[this.m_i+9]){
                                this.m_plr[20]=this.m_plr[this.m_i+9];
                                p_PlaySFX(3,1.0f,1.0f,0.0f);
                            }
                        }
                    }
                    p_DrawGfx(t_dx,t_dy,this.m_s);
                }
                this.m_n=this.m_n+1;
            }else{
                break;
            }
        }while(!(false));
        this.m_Score=(int)(this.m_plr[20]);
        if(this.m_EndofGame==0){
            if(p_PlayKey(3,1,0)!=0){
                if(this.m_plr[1]>this.m_plr[8]){
                    this.m_plr[1]=this.m_plr[1]-4.0f;
                    // Adding 3.8 mod 4 steps the phase back by 0.2, for example 0 to 3.8 to 3.6,
                    // so walking left plays frames in reverse.
                    this.m_plr[3]=(this.m_plr[3]+3.8f)%4.0f;
                }
            }
            if(p_PlayKey(5,1,0)!=0){
                this.m_plr[1]=this.m_plr[1]+4.0f;
                this.m_plr[3]=(this.m_plr[3]+0.2f)%4.0f;
            }
        }
        if(p_PlayKey(5,1,0)==0 && p_PlayKey(3,1,0)==0){
            this.m_plr[3]=0.0f;
        }
        // The frame is clamped to 0..3, which selects sprites 40..43.
        this.m_s=(int)(this.m_plr[3]);
        if(this.m_s<0){
            this.m_s=0;
        }
        if(this.m_s>3){
            this.m_s=3;
        }
        p_ResetDraw();
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(2.0f,-3717.0f);
        if(this.m_EndofGame==0){
            p_DrawGfx(this.m_plr[1]-this.m_scrx,bb_.g_jscrh-128.0f,40+this.m_s);
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        // Each rect starts 64px left and is 128px wider than the screen, so the bands cover both
        // edges.
        p_Rect(-64.0f,bb_.g_jscrh-96.0f,bb_.g_jscrw+128.0f,128.0f);
        p_SetCol(0.0f,0.0f,0.0f,1.0f);
        p_Rect(-64.0f,bb_.g_jscrh-96.0f,bb_.g_jscrw+128.0f,8.0f);
        p_Rect(-64.0f,bb_.g_jscrh-40.0f,bb_.g_jscrw+128.0f,96.0f);
        p_Rect(-64.0f,-32.0f,bb_.g_jscrw+128.0f,72.0f);
        p_DoParticles(1.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_Next_Bobby(int t_fn,int t_fx,int t_fy,int t_ft){
        this.m_plr[12]=(this.m_plr[12]+1.0f)%20.0f;
        this.m_grid[t_fn*10]=(float)(p_Rand(0.0f,3.0f));
        if(t_ft>-1){
            this.m_grid[t_fn*10]=(float)(t_ft);
        }
        this.m_grid[t_fn*10+7]=0.0f;
        this.m_grid[t_fn*10+1]=this.m_plr[10];
        this.m_grid[t_fn*10+2]=this.m_plr[11];
        // Sequence numbers come from plr[18] and increase by one per platform generated. Scoring
        // compares them.
        this.m_grid[t_fn*10+3]=this.m_plr[18];
        this.m_plr[18]=this.m_plr[18]+1.0f;
        this.m_grid[t_fn*10+8]=2.0f;
        // Once plr[15] passes 32, there is a 1-in-4 chance of the narrow type (width 32).
        // Otherwise the platform is wide (56) with two side sprites.
        if(this.m_plr[15]>32.0f){
            if(bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
                this.m_grid[t_fn*10+8]=1.0f;
            }
        }
        // The sway amplitude is random up to plr[15], which grows 1.75 per platform and is capped
        // at 128. From 32, it takes about 55 platforms to reach the cap.
        this.m_grid[t_fn*10+9]=bb_random.g_Rnd2(0.0f,this.m_plr[15]);
        this.m_plr[15]=this.m_plr[15]+1.75f;
        if(this.m_plr[15]>128.0f){
            this.m_plr[15]=128.0f;
        }
        this.m_grid[t_fn*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
        this.m_grid[t_fn*10+6]=bb_random.g_Rnd2(2.0f,4.0f);
        // Odd indices spin the opposite way.
        if(t_fn%2==1){
            this.m_grid[t_fn*10+6]=-bb_random.g_Rnd2(2.0f,4.0f);
        }
        // With t_fx=-1, the gap is random (140-270) and the height resets to 32. t_fy is ignored
        // in that case.
        if(t_fx==-1){
            this.m_plr[10]=this.m_plr[10]+bb_random.g_Rnd2(140.0f,270.0f);
            this.m_plr[11]=32.0f;
        }
        if(t_fx>-1){
            this.m_plr[10]=this.m_plr[10]+(float)(t_fx);
            this.m_plr[11]=this.m_plr[11]+(float)(t_fy);
        }
        return 0;
    }
    public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
        int t_ff=0;
        // A negative result writes nothing, so the particle is dropped.
        t_ff=p_FreeParticle();
        if(t_ff>-1){
            this.m_Part[t_ff]=(float)(t_fType);
            this.m_Part[t_ff+1]=t_fx;
            this.m_Part[t_ff+2]=t_fy;
            this.m_Part[t_ff+3]=t_fgx;
            this.m_Part[t_ff+4]=t_fgy;
            this.m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
            this.m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
            // Life is stored as t_flife+1. Note that t_fparam goes to +9 and t_fparam2 to +8.
            this.m_Part[t_ff+7]=(float)(t_flife+1);
            this.m_Part[t_ff+8]=(float)(t_fparam2);
            this.m_Part[t_ff+9]=(float)(t_fparam);
        }
        return 0;
    }
    public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
        this.m_Score=this.m_Score+t_fScore;
        // This is a type-99 particle drifting up 0.25 per frame, carrying the score value.
        p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
        return 0;
    }
    public final int p_Game_Bobby(){
        p_DoBG();
        float t_dx=(this.m_scrx-this.m_aimx)/16.0f;
        float t_dy=(this.m_scry-this.m_aimy)/16.0f;
        this.m_scrx-=t_dx;
        this.m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        this.m_plr[3]=this.m_plr[3]+this.m_ControlX*1.0f;
        if(this.m_plr[3]>7.5f){
            this.m_plr[3]=7.5f;
        }
        if(this.m_plr[3]<-7.5f){
            this.m_plr[3]=-7.5f;
        }
        // Inside the 0.2 dead zone, the speed decays by 0.8 per frame toward 0 without crossing
        // it.
        if(bb_math.g_Abs2(this.m_ControlX)<0.2f){
            if(this.m_plr[3]>0.0f){
                this.m_plr[3]=this.m_plr[3]-0.8f;
                if(this.m_plr[3]<0.0f){
                    this.m_plr[3]=0.0f;
                }
            }
            if(this.m_plr[3]<0.0f){
                this.m_plr[3]=this.m_plr[3]+0.8f;
                if(this.m_plr[3]>0.0f){
                    this.m_plr[3]=0.0f;
                }
            }
        }
        // Below the screen, sideways motion stops. At 1.5 screen heights the game ends, but the
        // updates still run.
        if(this.m_plr[2]>bb_.g_jscrh){
            this.m_plr[3]=0.0f;
        }
        if(this.m_plr[2]>bb_.g_jscrh*1.5f){
            this.m_EndofGame=1;
        }
        this.m_plr[1]=this.m_plr[1]+this.m_plr[3];
        this.m_plr[2]=this.m_plr[2]+this.m_plr[4];
        // Gravity is 0.2 per frame, capped at 8. A bounce at -8 rises for 40 frames and climbs
        // about 164px (-320+156).
        this.m_plr[4]=this.m_plr[4]+0.2f;
        if(this.m_plr[4]>8.0f){
            this.m_plr[4]=8.0f;
        }
        // The camera aims 10% of a screen width behind the last landed platform's x.
        this.m_aimx=this.m_plr[20]-bb_.g_jscrw*0.1f;
        this.m_aimy=0.0f;
        p_DrawGfx(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,4);
        this.m_n=0;
        do{
            if(this.m_n<=19){
                t_dx=this.m_grid[this.m_n*10+1];
                t_dy=this.m_grid[this.m_n*10+2]+bb_.g_jscrh*0.7f;
                // Platforms more than 640px behind the camera are regenerated ahead, and their
                // position is re-read.
                if(t_dx-this.m_scrx<-640.0f){
                    p_Next_Bobby(this.m_n,-1,-1,-1);
                    t_dx=this.m_grid[this.m_n*10+1];
                    t_dy=this.m_grid[this.m_n*10+2]+bb_.g_jscrh*0.7f;
                }
                // Type 1 sways in x, type 2 in y, and type 3 in both, giving a circle. The
                // amplitude is +9.
                if(this.m_grid[this.m_n*10]==1.0f){
                    t_dx=t_dx+(float)(Math.sin((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                }
                if(this.m_grid[this.m_n*10]==2.0f){
                    t_dy=t_dy-(float)(Math.cos((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                }
                if(this.m_grid[this.m_n*10]==3.0f){
                    t_dx=t_dx+(float)(Math.sin((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                    t_dy=t_dy-(float)(Math.cos((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                }
                // After a landing, +7 grows by 0.8-1.5 per frame. It drops the platform 4x that
                // amount and is also used as its rotation.
                if(this.m_grid[this.m_n*10+7]>0.0f){
                    this.m_grid[this.m_n*10+7]=this.m_grid[this.m_n*10+7]+bb_random.g_Rnd2(0.8f,1.5f);
                    t_dy=t_dy+this.m_grid[this.m_n*10+7]*4.0f;
                }
                this.m_w=32;
                if(this.m_grid[this.m_n*10+8]==2.0f){
                    this.m_w=56;
                }
                // Only platforms not yet landed on can be hit, and only while falling, within a
                // 12px vertical band.
                if(this.m_grid[this.m_n*10+7]==0.0f){
                    if(bb_math.g_Abs2(this.m_plr[1]-t_dx)<this.m_w){
                        if(bb_math.g_Abs2(this.m_plr[2]-t_dy)<12.0f){
                            if(this.m_plr[4]>0.0f){
                                this.m_plr[4]=-8.0f;
                                this.m_plr[20]=t_dx;
                                this.m_grid[this.m_n*10+7]=1.0f;
                                p_PlaySFX(2,bb_random.g_Rnd2(0.8f,1.3f),1.0f,0.0f);
                                // Scoring depends on the sequence gap from the last counted
                                // landing, plr[19]. A gap of +1 pays 5 and resets the multiplier
                                // plr[29]. Gaps of +2 to +5 raise the multiplier first, then pay
                                // 10/25/100/250 times it. For example, a multiplier of 2 and a gap
                                // of +4 make it 3 and pay 300.
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+1.0f){
                                    p_Gimme(5,t_dx,t_dy-64.0f);
                                    this.m_plr[29]=0.0f;
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+2.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(10.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+3.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(25.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+4.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(100.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+5.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(250.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                // plr[19] only moves once a sequence number passes 10, so the
                                // earliest platforms never set the baseline.
                                if(this.m_grid[this.m_n*10+3]>10.0f){
                                    this.m_plr[19]=this.m_grid[this.m_n*10+3];
                                }
                            }
                        }
                    }
                }
                // Collision uses world coordinates, so the camera offset is removed only
                // afterwards.
                t_dx-=this.m_scrx;
                t_dy-=this.m_scry;
                p_SetRot(this.m_grid[this.m_n*10+7]);
                p_DrawGfx(t_dx,t_dy,(int)(this.m_grid[this.m_n*10]));
                if(this.m_grid[this.m_n*10+8]==2.0f){
                    p_SetRot(this.m_grid[this.m_n*10+7]*2.0f);
                    p_DrawGfx(28.0f+this.m_grid[this.m_n*10+7]/2.0f+t_dx,t_dy,(int)(this.m_grid[this.m_n*10]));
                    p_SetRot(-this.m_grid[this.m_n*10+7]*2.0f);
                    p_DrawGfx(t_dx-(28.0f+this.m_grid[this.m_n*10+7]/2.0f),t_dy,(int)(this.m_grid[this.m_n*10]));
                }
                // Spin stops once a platform has been landed on.
                if(this.m_grid[this.m_n*10+7]==0.0f){
                    this.m_grid[this.m_n*10+5]=(this.m_grid[this.m_n*10+5]+this.m_grid[this.m_n*10+6])%360.0f;
                }
                this.m_n=this.m_n+1;
            }else{
                break;
            }
        }while(!(false));
        p_DoParticles(2.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_DoStars(float t_movex,float t_movey){
        int t_astar=0;
        p_ResetDraw();
        t_astar=0;
        do{
            // The check is inclusive, so m_MostStars=100 draws 101 stars.
            if(t_astar<=this.m_MostStars){
                this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+this.m_Star[t_astar*10+3]*t_movex;
                this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+this.m_Star[t_astar*10+3]*t_movey;
                // Wrapping shifts by the full span (width+32+2*overscan) to keep the sub-pixel
                // offset. It then rerolls the cross-axis position, the depth and the frame.
                if(this.m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                if(this.m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                if(this.m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                if(this.m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                this.m_Star[t_astar*10+5]=this.m_Star[t_astar*10+5]+this.m_Star[t_astar*10+6];
                // Depth (+3) sets both the parallax factor and the alpha.
                p_Alpha(this.m_Star[t_astar*10+3]);
                p_DrawImg(96,this.m_Star[t_astar*10+1],this.m_Star[t_astar*10+2],this.m_Star[t_astar*10]);
                t_astar=t_astar+1;
            }else{
                break;
            }
        }while(!(false));
        p_ResetDraw();
        return 0;
    }
    public final int p_More_Chaos(){
        int t_fm=0;
        int t_fs=0;
        int t_fn=0;
        int t_fl=0;
        int t_fx=0;
        int t_fc=0;
        int t_ff=0;
        int t_fp=0;
        float t_ft=.0f;
        t_fm=1;
        t_fs=-1;
        if(bb_random.g_Rnd2(0.0f,1.0f)<0.5f){
            t_fs=1;
        }
        t_fn=0;
        do{
            if(t_fn<=199){
                // A new wave spawns only when no live row (type>0) sits above y=48. One row near
                // the top blocks all spawning.
                if(this.m_grid[t_fn*10]>0.0f){
                    if(this.m_grid[t_fn*10+2]<48.0f){
                        t_fm=0;
                    }
                }
                // one bubble pass: swap this row with the next when it sits lower
                if(this.m_grid[t_fn*10+2]>this.m_grid[t_fn*10+12]){
                    if(t_fn<199){
                        t_fp=0;
                        do{
                            if(t_fp<=9){
                                t_ft=this.m_grid[t_fn*10+t_fp];
                                this.m_grid[t_fn*10+t_fp]=this.m_grid[t_fn*10+(t_fp+10)];
                                this.m_grid[t_fn*10+(t_fp+10)]=t_ft;
                                t_fp=t_fp+1;
                            }else{
                                break;
                            }
                        }while(!(false));
                    }
                }
                t_fn=t_fn+1;
            }else{
                break;
            }
        }while(!(false));
        if(t_fm==1){
            t_fl=p_Rand(4.0f,12.0f);
            t_fc=p_Rand(1.0f,4.0f);
            t_fx=-16;
            if(t_fs==1){
                t_fx=(int)(bb_.g_jscrw+16.0f);
            }
            t_fm=1;
            for(;t_fm<=t_fl;t_fm=t_fm+1){
                t_ff=-1;
                t_fn=0;
                do{
                    // The search keeps overwriting t_ff, so it picks the highest-indexed empty
                    // row, not the first. If no row is free, that member of the wave is skipped.
                    if(t_fn<=199){
                        if(this.m_grid[t_fn*10]==0.0f){
                            t_ff=t_fn*10;
                        }
                        t_fn=t_fn+1;
                    }else{
                        break;
                    }
                }while(!(false));
                if(t_ff>-1){
                    this.m_grid[t_ff]=(float)(t_fc);
                    this.m_grid[t_ff+1]=(float)(t_fx);
                    this.m_grid[t_ff+2]=16.0f;
                    // Rows enter off the spawn side and move 3px per frame toward the other side.
                    // Each next row is placed 24px further out.
                    this.m_grid[t_ff+3]=-((float)(t_fs)*3.0f);
                    this.m_grid[t_ff+4]=0.0f;
                    this.m_grid[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
                    this.m_grid[t_ff+6]=bb_random.g_Rnd2(8.0f,16.0f);
                    t_fx=t_fx+t_fs*24;
                }
            }
        }
        return 0;
    }
    public final int p_Fire_Chaos(){
        int t_fn=0;
        int t_ff=0;
        t_ff=-1;
        t_fn=200;
        do{
            // Only rows 200-249 are searched for shots, picking the highest free one. When none
            // are free, nothing fires.
            if(t_fn<=249){
                if(this.m_grid[t_fn*10]==0.0f){
                    t_ff=t_fn*10;
                }
                t_fn=t_fn+1;
            }else{
                break;
            }
        }while(!(false));
        if(t_ff>-1){
            this.m_grid[t_ff]=1.0f;
            this.m_grid[t_ff+1]=this.m_plr[1];
            this.m_grid[t_ff+2]=this.m_plr[2];
            this.m_grid[t_ff+3]=0.0f;
            this.m_grid[t_ff+4]=-8.0f;
            this.m_grid[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
            this.m_grid[t_ff+6]=bb_random.g_Rnd2(-12.0f,12.0f);
        }
        return 0;
    }
}
