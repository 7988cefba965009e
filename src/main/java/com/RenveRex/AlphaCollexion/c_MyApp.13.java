package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n=0;
    int m_c=0;
    int m_b=0;
    int m_g=0;
    int m_h=0;
    int m_a=0;
    int m_mdis=0;
    int m_kdis=0;
    float m_braim=0.0f;
    float m_bgaim=0.0f;
    float m_bbaim=0.0f;
    int m_s=0;
    int m_x=0;
    int m_y=0;
    int m_i=0;
    int m_t=0;
    int m_m=0;
    float[] m_plr=new float[1012];
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_scry=0.0f;
    float m_aimy=0.0f;
    int m_f=0;
    int m_EndofGame=0;
    int m_e=0;
    int m_Lives=0;
    float[] m_grid=new float[5000000];
    int m_d=0;

    /**
     * Per-frame update and draw of the 13x5 field; always returns 0.
     */
    public final int p_Game_NotSame(){//Game()
        p_DoBG();//DoBG
        float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
        float t_dy=(this.m_scry-this.m_aimy)/8.0f;
        this.m_scrx-=t_dx;
        this.m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);//DoSnow
        p_AnalogueControl();
        p_ResetDraw();//ResetDraw()
        float t_fz=bb_.g_jscrw/15.0f;//scale
        float t_fzs=t_fz/32.0f;
        float t_cx=bb_.g_jscrw/2.0f-t_fz*6.0f;//grid origin
        float t_cy=bb_.g_jscrh/2.0f-t_fz*1.5f;
        p_SetSize(t_fzs,-3717.0f);//SetSize
        this.m_x=-1;//draw field box
        while(this.m_x<=13){
            this.m_y=0;
            while(this.m_y<=4){
                if(this.m_x>-1 && this.m_x<13){
                    // Each field cell holds 10 floats and rows are 20 cells apart; slot 0 is the
                    // tile type, slot 2 its vertical offset and slot 4 its falling speed.
                    this.m_i=(this.m_y*20+this.m_x)*10;
                    if(this.m_grid[this.m_i]>0.0f){
                        // A negative offset rises 14 to 24 per frame and stops at 0.
                        if(this.m_grid[this.m_i+2]<0.0f){
                            this.m_grid[this.m_i+2]+=bb_random.g_Rnd2(14.0f,24.0f);
                            if(this.m_grid[this.m_i+2]>0.0f){
                            this.m_grid[this.m_i+2]=0.0f;
                            }
                        }
                        // A positive offset falls with speed growing 0.2 per frame; past 1.5
                        // screen heights the tile is removed.
                        if(this.m_grid[this.m_i+2]>0.0f){
                            this.m_grid[this.m_i+2]+=this.m_grid[this.m_i+4];
                            this.m_grid[this.m_i+4]+=0.2f;
                            if(this.m_grid[this.m_i+2]>bb_.g_jscrh*1.5f){
                            this.m_grid[this.m_i]=0.0f;
                            }
                        }
	    	t_dx=this.m_x*t_fz+t_cx;
	    	t_dy=this.m_y*t_fz+t_cy+this.m_grid[this.m_i+2];
                        p_Alpha(this.m_plr[(int)(this.m_grid[this.m_i]+10.0f)]);//Alpha
                        p_DrawGfx(t_dx,t_dy,(int)(this.m_grid[this.m_i]+114.0f));//DrawGfx
                    }
                }
                // Columns -1 and 13 are border cells, drawn with image 119 and never read from the
                // grid.
                if(this.m_x==-1 || this.m_x==13){
                    t_dx=this.m_x*t_fz+t_cx;
                    t_dy=this.m_y*t_fz+t_cy;
                    p_Alpha(1.0f);//Alpha
                    p_DrawGfx(t_dx,t_dy,119);//DrawGfx
                }
                this.m_y+=1;
            }
            this.m_x+=1;
        }
        this.m_c=0;
        // Only a cell inside the field counts; on a border column m_c stays 0 and the grey
        // background is kept.
        if(this.m_plr[1]>-1.0f && this.m_plr[1]<13.0f && this.m_plr[2]>-1.0f && this.m_plr[2]<5.0f && this.m_EndofGame==0){
            this.m_c=(int)this.m_grid[(int)((this.m_plr[2]*20.0f+this.m_plr[1])*10.0f)];
        }
        if(this.m_EndofGame>0){
            // This outweighs the 0.075 pull-back below, so after the game ends the player sinks
            // 0.125 cells per frame.
            this.m_plr[4]+=0.2f;
        }
        this.m_braim=30.0f;this.m_bgaim=30.0f;this.m_bbaim=30.0f;
        if(this.m_c==1){
            this.m_braim=80.0f;this.m_bgaim=0.0f;this.m_bbaim=0.0f;
        }
        if(this.m_c==2){
            this.m_braim=80.0f;this.m_bgaim=70.0f;this.m_bbaim=0.0f;
        }
        if(this.m_c==3){
            this.m_braim=0.0f;this.m_bgaim=80.0f;this.m_bbaim=0.0f;
        }
        if(this.m_c==4){
            this.m_braim=0.0f;this.m_bgaim=30.0f;this.m_bbaim=80.0f;
        }
        this.m_m=1;
        while(this.m_m<=4){
            t_dx=1.0f;
            if(this.m_c==this.m_m){t_dx=0.3f;};
            // Eases 1/16 of the gap per frame toward 0.3 for the tile type under the player and 1
            // otherwise; slots 11 to 14 match plr[type+10] above.
            this.m_plr[this.m_m+10]=this.m_plr[this.m_m+10]-(this.m_plr[this.m_m+10]-t_dx)/16.0f;
            this.m_m+=1;
        }
        t_dx=(this.m_plr[1]+this.m_plr[3])*t_fz+t_cx;
        t_dy=(this.m_plr[2]+this.m_plr[4])*t_fz+t_cy;
        p_SetSize(t_fzs,-3717.0f);//SetSize
        if(this.m_plr[5]<0.0f){
            p_SetSize(-t_fzs,t_fzs);//SetSize
        }
        p_Alpha(0.75f);//Alpha
        p_DrawGfx(t_dx,t_dy,110);//DrawGfx
        p_Alpha(1.0f);//Alpha
        // Bob is sin of (|x offset|+|y offset|)*180 degrees: 0 at both ends of a move, half a tile
        // mid-move.
        t_dy=t_dy-(float)Math.sin(((bb_math.g_Abs2(this.m_plr[3])+bb_math.g_Abs2(this.m_plr[4]))*180.0f)*bb_std_lang.D2R)*(t_fz/2.0f);
        p_DrawGfx(t_dx,t_dy,109);//DrawGfx
        //Start a move on key press while standing still
        if(this.m_plr[3]==0.0f){
            if(this.m_plr[4]==0.0f){
                // A move changes the cell at once and sets plr[3] or plr[4] to +1 or -1, so
                // drawing still starts from the old cell.
                if(p_PlayKey(0,1,0)!=0){
                    if(this.m_plr[2]>0.0f){
                        // These repeat the outer test because an earlier key in this frame may
                        // already have started a move; without them two keys could move the player
                        // twice in one frame.
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[2]-=1.0f;
                                this.m_plr[4]=1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);//PlaySFX
                            }
                        }
                    }
                }
                if(p_PlayKey(3,1,0)!=0){
                    if(this.m_plr[1]>-1.0f){
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                this.m_plr[5]=-1.0f;
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[1]-=1.0f;
                                this.m_plr[3]=1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);//PlaySFX
                            }
                        }
                    }
                }
                if(p_PlayKey(5,1,0)!=0){
                    if(this.m_plr[1]<13.0f){
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                this.m_plr[5]=1.0f;
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[1]+=1.0f;
                                this.m_plr[3]=-1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);//PlaySFX
                            }
                        }
                    }
                }
                if(p_PlayKey(8,1,0)!=0){
                    if(this.m_plr[2]<4.0f){
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[2]+=1.0f;
                                this.m_plr[4]=-1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);//PlaySFX
                            }
                        }
                    }
                }
            }
        }
        //Finish Moving
        if(this.m_plr[3]<0.0f){
            // Offsets shrink 0.075 per frame and snap to 0 inside 0.08, so a move of 1 takes 13
            // frames: 1-12*0.075=0.1, then 0.025 ends it.
            this.m_plr[3]=this.m_plr[3]+0.075f;
            if(this.m_plr[3]>-0.08f){
                this.m_plr[3]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        if(this.m_plr[3]>0.0f){
            this.m_plr[3]=this.m_plr[3]-0.075f;
            if(this.m_plr[3]<0.08f){
                this.m_plr[3]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        if(this.m_plr[4]<0.0f){
            this.m_plr[4]=this.m_plr[4]+0.075f;
            if(this.m_plr[4]>-0.08f){
                this.m_plr[4]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        if(this.m_plr[4]>0.0f){
            this.m_plr[4]=this.m_plr[4]-0.075f;
            if(this.m_plr[4]<0.08f){
                this.m_plr[4]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        p_DoParticles(1.0f);
        // plr[20] counts frames down; the display shows whole 60-frame blocks, and floor gives -1
        // as soon as plr[20] is negative, which ends the game.
        this.m_b=(int)(float)Math.floor(this.m_plr[20]/60.0f);
        if(this.m_b<0){
            this.m_b=0;
            this.m_EndofGame=1;
        }
        t_dx=13.0f*t_fz+t_cx;
        t_dy=2.0f*t_fz+t_cy;
        p_SetSize(2.0f*t_fzs,-3717.0f);//SetSize
        p_Text(t_dx,t_dy,String.valueOf(this.m_b),1.0f,1.0f);
        // Clamped for display only; plr[8] itself may stay negative.
        this.m_s=(int)this.m_plr[8];
        if(this.m_s<0){
            this.m_s=0;
        }
        p_Text(bb_.g_jscrw-48.0f,64.0f/2.0f,String.valueOf(this.m_s),1.0f,1.0f);
        //Lives
        p_SetSize(1.0f/2.0f,-3717.0f);//SetSize
        this.m_x=(int)(bb_.g_jscrw-64.0f);
        this.m_n=1;
        while(this.m_n<=3){
            p_Alpha(0.4f);//Alpha
            if(this.m_n<=this.m_Lives){
                p_Alpha(1.0f);//Alpha
            }
            p_DrawImg(50,this.m_x,48.0f,0.0f);
            this.m_x+=16;
            this.m_n+=1;
        }
        // Zero lives still plays; only a negative count ends the game.
        if(this.m_Lives<0){
            this.m_EndofGame=1;
        }
        this.m_plr[20]=this.m_plr[20]-1.0f;
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_ResetGrid(){//ResetGrid()
        for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
            this.m_grid[t_fn]=0.0f;
        }
        return 0;
    }
    /**
     * Builds a 31x31 map with a row stride of 50 in m_grid and puts the player at its centre;
     * returns 0.
     */
    public final int p_Make_Map(){//Make Map()
        p_ResetGrid();//ResetGrid
        this.m_plr[21]=this.m_plr[21]+1.0f;
        this.m_plr[18]=368.0f;
        this.m_plr[17]=1.0f;
        //get rand values
        this.m_a=p_Rand(-2.0f,2.0f);
        this.m_b=p_Rand(-2.0f,2.0f);
        this.m_c=p_Rand(-2.0f,2.0f);
        this.m_d=p_Rand(-2.0f,2.0f);
        this.m_e=p_Rand(-1.0f,1.0f);
        this.m_f=p_Rand(-1.0f,1.0f);
        this.m_g=p_Rand(-1.0f,1.0f);
        this.m_h=p_Rand(-1.0f,1.0f);
        this.m_x=0;
        while(this.m_x<=30){
            this.m_y=0;
            while(this.m_y<=30){
                //make line
                this.m_grid[this.m_y*50+this.m_x]=0.0f;
                // Each wall cell is placed only when Rnd2(0,6) is below 4.
                if((this.m_x==this.m_a+10 && this.m_y!=this.m_e+10 && this.m_y!=this.m_f+20) || (this.m_x==this.m_b+20 && this.m_y!=this.m_f+10 && this.m_y!=this.m_e+20)){
                    if(bb_random.g_Rnd2(0.0f,6.0f)<4.0f){
                        this.m_grid[this.m_y*50+this.m_x]=1.0f;
                    }
                }
                if((this.m_y==this.m_c+10 && this.m_x!=this.m_g+10 && this.m_x!=this.m_h+20) || (this.m_y==this.m_d+20 && this.m_x!=this.m_h+20 && this.m_x!=this.m_g+10)){
                    if(bb_random.g_Rnd2(0.0f,6.0f)<4.0f){
                        this.m_grid[this.m_y*50+this.m_x]=1.0f;
                    }
                }
                //walls
                if(this.m_x==0 || this.m_y==0){this.m_grid[this.m_y*50+this.m_x]=1.0f;};
                if(this.m_x==30 || this.m_y==30){this.m_grid[this.m_y*50+this.m_x]=1.0f;};
                this.m_y+=1;
            }
            this.m_x+=1;
        }
        //create pickups
        this.m_n=0;
        while(this.m_n<=7){
            this.m_t=0;
            do{
                this.m_t+=1;
                this.m_x=p_Rand(2.0f,28.0f);this.m_y=p_Rand(2.0f,28.0f);
                //keep clear of occupied cells
                for(this.m_a=-1;this.m_a<=1;this.m_a=this.m_a+1){
                    for(this.m_b=-1;this.m_b<=1;this.m_b=this.m_b+1){
                        if(this.m_grid[(this.m_y+this.m_a)*50+(this.m_x+this.m_b)]!=0.0f && this.m_t<5000){this.m_x=-1;};
                    }
                }
                //keep away from the centre
                if(bb_math.g_Abs(this.m_x-15)<4 && bb_math.g_Abs(this.m_y-15)<4 && this.m_t<5000){this.m_x=-1;};
                if(bb_math.g_Abs(this.m_x-15)<2 && bb_math.g_Abs(this.m_y-15)<2){this.m_x=-1;};
            }while(!(this.m_x>-1));
            this.m_grid[this.m_y*50+this.m_x]=4.0f;
            this.m_n+=1;
        }
        // plr[52]*4 clamped to 2..32; the loop runs to m_c inclusive, giving 3 to 33 blocks.
        this.m_c=(int)(this.m_plr[52]*4.0f);
        if(this.m_c<2){this.m_c=2;};
        if(this.m_c>32){this.m_c=32;};
        this.m_t=0;
        this.m_n=0;
        while(this.m_n<=this.m_c){
            this.m_t=0;
            do{
                this.m_t+=1;
                this.m_x=p_Rand(3.0f,27.0f);this.m_y=p_Rand(3.0f,27.0f);
                if(this.m_grid[this.m_y*50+this.m_x]!=0.0f && this.m_t<5000){this.m_x=-1;};
                // A centre must lie outside the 11x11 centre square, or after 5000 tries the 7x7
                // one, so a 5x5 block never reaches the 3x3 round the start cell.
                if(bb_math.g_Abs(this.m_x-15)<6 && bb_math.g_Abs(this.m_y-15)<6 && this.m_t<5000){this.m_x=-1;};
                if(bb_math.g_Abs(this.m_x-15)<4 && bb_math.g_Abs(this.m_y-15)<4){this.m_x=-1;};
            }while(!(this.m_x>-1));
            //fill the free cells of a 5x5 block without its corners
            for(this.m_a=-2;this.m_a<=2;this.m_a=this.m_a+1){
                for(this.m_b=-2;this.m_b<=2;this.m_b=this.m_b+1){
                    this.m_d=1;
                    if((this.m_a==-2 && this.m_b==-2) || (this.m_a==-2 && this.m_b==2) || (this.m_a==2 && this.m_b==-2) || (this.m_a==2 && this.m_b==2)){this.m_d=0;};
                    // Only empty cells become 3, so walls and pickups inside the block survive.
                    if(this.m_grid[(this.m_y+this.m_a)*50+(this.m_x+this.m_b)]!=0.0f){this.m_d=0;};
                    if(this.m_d==1){this.m_grid[(this.m_y+this.m_a)*50+(this.m_x+this.m_b)]=3.0f;};
                }
            }
            // Block n's record sits at 5000+n*10, past the map's highest index 30*50+30=1530.
            this.m_grid[this.m_n*10+5000]=p_Rand(1.0f,3.0f);
            this.m_grid[this.m_n*10+5001]=this.m_x;
            this.m_grid[this.m_n*10+5002]=this.m_y;
            this.m_grid[this.m_n*10+5008]=bb_random.g_Rnd2(0.05f,0.1f);
            this.m_n+=1;
        }
        this.m_plr[1]=15.0f;this.m_plr[2]=15.0f;
        this.m_plr[7]=0.0f;
        this.m_plr[3]=0.0f;this.m_plr[4]=0.0f;
        this.m_kdis=1;this.m_mdis=1;
        return 0;
    }
};
