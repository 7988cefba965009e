package com.RenveRex.AlphaCollexion;

// Per-frame update of the map game (player movement, enemy movement, drawing and HUD)
// and the number roll for the next round.
// Members used here and declared elsewhere in the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_ResetDraw()
//   public final int p_DoBG()
//   public final int p_Alpha(float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_DoSnow(float t_movex, float t_movey)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_AnalogueControl()
//   public final int p_DrawGfx(float t_fx, float t_fy, int t_fn)
//   public final int p_DoParticles(float t_fz)
//   public final int p_ScoreDisplay(int t_fLives)
//   public final int p_GfxShow(int t_fn, int t_flit)
//   public final int p_Make_Map()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    public final int p_Game_Map(){
        p_DoBG();
        // The camera closes one eighth of the remaining gap each frame, so 80 px behind moves it
        // 10 px. The aim is set only below, so the camera chases the previous frame's aim.
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        m_aimx=m_plr[1]*32.0f-bb_.g_jscrw/2.0f;
        m_aimy=m_plr[2]*32.0f-bb_.g_jscrh/2.0f;
        p_AnalogueControl();
        p_ResetDraw();
        m_y=(int)(m_plr[2]);
        m_x=(int)(m_plr[1]);
        // Input is read only while standing on a whole cell with direction 0, input not disabled
        // and the game not over. Stepping onto a 0 cell marks it 3 and scores one point.
        if(m_plr[7]==0.0f && m_kdis==0 && m_mdis==0 && m_EndofGame==0){
            if(m_grid[m_y*50+m_x]==0.0f){
                m_grid[m_y*50+m_x]=3.0f;
                m_Score+=1;
            }
            if(p_PlayKey(0,1,0)!=0){
                // The player may enter cells 0, 3, 5 or 7. Codes are 1 up, 2 down, 3 left and 4
                // right.
                if((m_grid[(m_y-1)*50+m_x]==0.0f || m_grid[(m_y-1)*50+m_x]==3.0f || m_grid[(m_y-1)*50+m_x]==5.0f || m_grid[(m_y-1)*50+m_x]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=1.0f;
                }
            }
            if(p_PlayKey(8,1,0)!=0){
                if((m_grid[(m_y+1)*50+m_x]==0.0f || m_grid[(m_y+1)*50+m_x]==3.0f || m_grid[(m_y+1)*50+m_x]==5.0f || m_grid[(m_y+1)*50+m_x]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=2.0f;
                }
            }
            if(p_PlayKey(3,1,0)!=0){
                if((m_grid[m_y*50+(m_x-1)]==0.0f || m_grid[m_y*50+(m_x-1)]==3.0f || m_grid[m_y*50+(m_x-1)]==5.0f || m_grid[m_y*50+(m_x-1)]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=3.0f;
                }
            }
            if(p_PlayKey(5,1,0)!=0){
                if((m_grid[m_y*50+(m_x+1)]==0.0f || m_grid[m_y*50+(m_x+1)]==3.0f || m_grid[m_y*50+(m_x+1)]==5.0f || m_grid[m_y*50+(m_x+1)]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=4.0f;
                }
            }
        }
        // The offset moves 0.1 per frame and the cell coordinate changes once it passes 0.9, about
        // ten frames per step. Zeroing the direction lets input be read again.
        if(m_plr[7]==1.0f){
            // The animation counter wraps at 3, and the frame is clamped to 0 to 2 before drawing.
            m_plr[19]=(m_plr[19]+0.3f)%3.0f;
            m_plr[18]=376.0f;
            m_plr[17]=1.0f;
            m_plr[4]=m_plr[4]-0.1f;
            if(m_plr[4]<-0.9f){
                m_plr[4]=0.0f;
                m_plr[2]=m_plr[2]-1.0f;
                m_plr[7]=0.0f;
            }
        }else{
            if(m_plr[7]==2.0f){
                m_plr[19]=(m_plr[19]+0.3f)%3.0f;
                m_plr[18]=368.0f;
                m_plr[17]=1.0f;
                m_plr[4]=m_plr[4]+0.1f;
                if(m_plr[4]>0.9f){
                    m_plr[4]=0.0f;
                    m_plr[2]=m_plr[2]+1.0f;
                    m_plr[7]=0.0f;
                }
            }else{
                if(m_plr[7]==3.0f){
                    m_plr[19]=(m_plr[19]+0.3f)%3.0f;
                    m_plr[18]=371.0f;
                    // A horizontal scale of -1 mirrors the sideways sprite for leftward moves.
                    m_plr[17]=-1.0f;
                    m_plr[3]=m_plr[3]-0.1f;
                    if(m_plr[3]<-0.9f){
                        m_plr[3]=0.0f;
                        m_plr[1]=m_plr[1]-1.0f;
                        m_plr[7]=0.0f;
                    }
                }else{
                    if(m_plr[7]==4.0f){
                        m_plr[19]=(m_plr[19]+0.3f)%3.0f;
                        m_plr[18]=371.0f;
                        m_plr[17]=1.0f;
                        m_plr[3]=m_plr[3]+0.1f;
                        if(m_plr[3]>0.9f){
                            m_plr[3]=0.0f;
                            m_plr[1]=m_plr[1]+1.0f;
                            m_plr[7]=0.0f;
                        }
                    }
                }
            }
        }
        // The count of cells above 3 is rebuilt every frame during the draw scan, over cells 0 to
        // 30 only. When it reaches zero below, the map counter rises and a new map is made.
        m_plr[51]=0.0f;
        for(m_x=0;m_x<=30;m_x=m_x+1){
            for(m_y=0;m_y<=30;m_y=m_y+1){
                t_dx=(float)(m_x*32)-m_scrx;
                t_dy=(float)(m_y*32)-m_scry;
                if(m_grid[m_y*50+m_x]>3.0f){
                    m_plr[51]=m_plr[51]+1.0f;
                }
                if(t_dx>-64.0f && t_dy>-64.0f && t_dx<bb_.g_jscrw+64.0f && t_dy<bb_.g_jscrh+64.0f){
                    // The sprite is 352 plus the cell value. Values above 3 use 352 as the base,
                    // with an overlay for 4 and 5.
                    m_s=(int)(352.0f+m_grid[m_y*50+m_x]);
                    if(m_s>355){
                        m_s=352;
                    }
                    p_DrawGfx(t_dx,t_dy,m_s);
                    if(m_grid[m_y*50+m_x]==4.0f){
                        p_DrawGfx(t_dx,t_dy,363);
                    }
                    if(m_grid[m_y*50+m_x]==5.0f){
                        p_DrawGfx(t_dx,t_dy,364);
                    }
                }
            }
        }
        t_dx=(m_plr[1]+m_plr[3])*32.0f-m_scrx;
        t_dy=(m_plr[2]+m_plr[4])*32.0f-m_scry;
        // The player's screen position is stored before the enemy loop, so the contact test uses
        // the position after this frame's move.
        m_plr[8]=t_dx;
        m_plr[9]=t_dy;
        // Enemies: 31 slots of 10 floats each, starting at index 5000 of m_grid.
        for(m_n=0;m_n<=30;m_n=m_n+1){
            m_i=m_n*10+5000;
            if(m_grid[m_i]>0.0f){
                m_y=(int)(m_grid[m_i+2]);
                m_x=(int)(m_grid[m_i+1]);
                m_c=0;
                // Steering happens only when the enemy rests on a whole cell away from rows and
                // columns 0 and 30, because it reads the neighbouring cells. Each rule fires with
                // a 3 in 4 chance, and later rules overwrite earlier ones.
                if(m_grid[m_i+4]==0.0f && m_grid[m_i+3]==0.0f && m_x>0 && m_y>0 && m_x<30 && m_y<30){
                    if(m_grid[m_y*50+(m_x+1)]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+1]<m_plr[1]){
                        m_grid[m_i+5]=3.0f;
                    }
                    if(m_grid[m_y*50+(m_x-1)]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+1]>m_plr[1]){
                        m_grid[m_i+5]=4.0f;
                    }
                    if(m_grid[(m_y-1)*50+m_x]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+2]<m_plr[2]){
                        m_grid[m_i+5]=1.0f;
                    }
                    if(m_grid[(m_y+1)*50+m_x]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+2]>m_plr[2]){
                        m_grid[m_i+5]=2.0f;
                    }
                }
                // Enemy direction codes differ from the player's: 1 adds to y, 2 subtracts from y,
                // 3 adds to x and 4 subtracts from x.
                if(m_grid[m_i+5]==1.0f){
                    // Enemies travel only along cells of value 3, the cells the player has
                    // visited, and the step is cancelled when the next cell is not 3.
                    if(m_grid[(m_y+1)*50+m_x]!=3.0f){
                        m_grid[m_i+4]=0.0f;
                        m_grid[m_i+5]=0.0f;
                        m_c=1;
                    }
                    m_grid[m_i+4]=m_grid[m_i+4]+m_grid[m_i+8];
                    if(m_grid[m_i+4]>0.9f){
                        m_grid[m_i+4]=0.0f;
                        m_grid[m_i+2]=m_grid[m_i+2]+1.0f;
                        m_c=1;
                    }
                }else{
                    if(m_grid[m_i+5]==2.0f){
                        if(m_grid[(m_y-1)*50+m_x]!=3.0f){
                            m_grid[m_i+4]=0.0f;
                            m_grid[m_i+5]=0.0f;
                            m_c=1;
                        }
                        m_grid[m_i+4]=m_grid[m_i+4]-m_grid[m_i+8];
                        if(m_grid[m_i+4]<-0.9f){
                            m_grid[m_i+4]=0.0f;
                            m_grid[m_i+2]=m_grid[m_i+2]-1.0f;
                            m_c=1;
                        }
                    }else{
                        if(m_grid[m_i+5]==3.0f){
                            if(m_grid[m_y*50+(m_x+1)]!=3.0f){
                                m_grid[m_i+3]=0.0f;
                                m_grid[m_i+5]=0.0f;
                                m_c=1;
                            }
                            m_grid[m_i+3]=m_grid[m_i+3]+m_grid[m_i+8];
                            if(m_grid[m_i+3]>0.9f){
                                m_grid[m_i+3]=0.0f;
                                m_grid[m_i+1]=m_grid[m_i+1]+1.0f;
                                m_c=1;
                            }
                        }else{
                            if(m_grid[m_i+5]==4.0f){
                                if(m_grid[m_y*50+(m_x-1)]!=3.0f){
                                    m_grid[m_i+3]=0.0f;
                                    m_grid[m_i+5]=0.0f;
                                    m_c=1;
                                }
                                m_grid[m_i+3]=m_grid[m_i+3]-m_grid[m_i+8];
                                if(m_grid[m_i+3]<-0.9f){
                                    m_grid[m_i+3]=0.0f;
                                    m_grid[m_i+1]=m_grid[m_i+1]-1.0f;
                                    m_c=1;
                                }
                            }else{
                                m_grid[m_i+5]=p_Rand(1.0f,4.0f);
                                if(m_grid[m_i+1]<m_plr[1]+1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=3.0f;
                                }
                                if(m_grid[m_i+2]<m_plr[2]+1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=1.0f;
                                }
                                if(m_grid[m_i+1]>m_plr[1]-1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=4.0f;
                                }
                                if(m_grid[m_i+2]>m_plr[2]-1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=2.0f;
                                }
                            }
                        }
                    }
                }
                // After a stop or a finished step there is a 1 in 8 chance to clear the direction,
                // so a new one is rolled next frame.
                if(m_c==1 && bb_random.g_Rnd2(0.0f,8.0f)<1.0f){
                    m_grid[m_i+5]=0.0f;
                }
                t_dx=(m_grid[m_i+1]+m_grid[m_i+3])*32.0f-m_scrx;
                t_dy=(m_grid[m_i+2]+m_grid[m_i+4])*32.0f-m_scry;
                m_s=358;
                if(m_grid[m_i]==2.0f){
                    m_s=356;
                }
                if(m_grid[m_i]==3.0f){
                    m_s=374;
                }
                // The sprite alternates between two frames every 250 ms, so 1300 ms gives 5 % 2 =
                // 1, the second frame.
                m_q=m_s+bb_app.g_Millisecs()/250%2;
                p_DrawGfx(t_dx,t_dy,m_q);
                // Contact means within 20 px on both axes. It costs a life and removes the enemy,
                // which has already been drawn this frame.
                if(bb_math.g_Abs2(t_dx-m_plr[8])<20.0f && bb_math.g_Abs2(t_dy-m_plr[9])<20.0f){
                    m_plr[15]=m_plr[15]-1.0f;
                    m_grid[m_i]=0.0f;
                    p_PlaySFX(12,1.0f,1.0f,0.0f);
                    p_PlaySFX(5,1.0f,1.0f,0.0f);
                }
            }
        }
        m_x=(int)(m_plr[1]);
        m_y=(int)(m_plr[2]);
        // A 5 under the player turns back to 3, and a 4 beside the player becomes 5, so a 4 needs
        // the player beside it and then on it. The 1 to 29 bound keeps neighbour reads on the map.
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==5.0f){
                m_grid[m_y*50+m_x]=3.0f;
                p_PlaySFX(1,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]-1.0f);
        m_y=(int)(m_plr[2]);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]+1.0f);
        m_y=(int)(m_plr[2]);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]);
        m_y=(int)(m_plr[2]-1.0f);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]);
        m_y=(int)(m_plr[2]+1.0f);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        t_dx=(m_plr[1]+m_plr[3])*32.0f-m_scrx;
        t_dy=(m_plr[2]+m_plr[4])*32.0f-m_scry;
        p_SetSize(m_plr[17],1.0f);
        m_d=(int)(m_plr[19]);
        if(m_d<0){
            m_d=0;
        }
        if(m_d>2){
            m_d=2;
        }
        m_s=(int)(m_plr[18]+m_d);
        if(m_EndofGame==0){
            p_DrawGfx(t_dx,t_dy,m_s);
        }
        m_plr[8]=t_dx;
        m_plr[9]=t_dy;
        p_DoParticles(1.0f);
        p_ResetDraw();
        p_SetSize(3.0f,-3717.0f);
        if(m_ScreenshotMode==0){
            p_Alpha(0.4f);
            p_SetSize(2.0f,-3717.0f);
            p_DrawGfx(bb_.g_jscrw-64.0f,32.0f,364);
            p_Alpha(1.0f);
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw-64.0f,32.0f,String.valueOf((int)(m_plr[51])),0.5f,1.0f);
            p_SetSize(0.5f,-3717.0f);
            p_Alpha(1.0f);
            m_x=(int)(bb_.g_jscrw-16.0f);
            // One icon is drawn per life, right to left, 14 px apart.
            for(m_n=1;m_n<=m_plr[15];m_n=m_n+1){
                p_DrawImg(50,(float)m_x,48.0f,0.0f);
                m_x-=14;
            }
        }
        // The game ends only when lives drop below zero, so with 0 lives play continues until the
        // next hit.
        if(m_plr[15]<0.0f){
            m_EndofGame=1;
        }
        if(m_plr[51]<1.0f){
            p_PlaySFX(95,1.0f,1.0f,0.0f);
            m_plr[52]=m_plr[52]+1.0f;
            p_Make_Map();
        }
        p_GfxShow(10,0);
        p_ScoreDisplay(0);
        return 0;
    }
    /**
     * Rolls seven numbers from 1 to m_plr[12] into m_plr[21..27]. Each has a 5 in 8 chance of
     * joining the target m_t, and m_b sums all seven.
     */
    public final int p_Get_Numbers(){
        m_t=0;
        m_b=0;
        for(m_n=1;m_n<=7;m_n=m_n+1){
            m_plr[m_n+20]=p_Rand(1.0f,m_plr[12]);
            if(bb_random.g_Rnd2(0.0f,8.0f)<5.0f){
                m_t=(int)(m_t+m_plr[m_n+20]);
            }
            m_b=(int)(m_b+m_plr[m_n+20]);
        }
        // These flags block map input until cleared elsewhere, and lives restart at 0.
        m_kdis=1;
        m_mdis=1;
        m_plr[15]=0.0f;
        m_plr[11]=bb_.g_jscrw+32.0f;
        m_plr[10]=(float)(m_t);
        // The range widens by 0.4 on every call, rerolls included, so 6 becomes 6.4.
        m_plr[12]=m_plr[12]+0.4f;
        // Roll again when every number was picked for the total.
        if(m_t==m_b){
            // All seven are picked with chance (5/8)^7, about 1 in 27, so deep recursion is rare.
            p_Get_Numbers();
        }
        return 0;
    }
    int m_n=0;
    int m_c=0;
    int m_b=0;
    int m_ScreenshotMode=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_s=0;
    int m_x=0;
    int m_y=0;
    int m_i=0;
    int m_t=0;
    float[] m_plr=new float[1012];
    int m_Score=0;
    float m_scrx=.0f;
    float m_aimx=.0f;
    float m_scry=.0f;
    float m_aimy=.0f;
    int m_EndofGame=0;
    /**
     * Map cell y*50+x uses the first 1550 slots for rows 0 to 30, and enemy slots start at 5000,
     * so the two never overlap.
     */
    float[] m_grid=new float[5000000];
    int m_d=0;
    int m_q=0;
}
