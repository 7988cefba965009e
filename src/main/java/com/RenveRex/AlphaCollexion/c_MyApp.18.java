package com.RenveRex.AlphaCollexion;

// This file is an excerpt of the c_MyApp class. It covers the per-frame game update
// for the board and player, and the generator that lays out a level.
// Members used here that are declared elsewhere in the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_ResetDraw()
//   public final int p_DoBG()
//   public final int p_SetRot(float t_fr)
//   public final int p_DoSnow(float t_movex, float t_movey)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_AnalogueControl()
//   public final int p_DrawGfx(float t_fx, float t_fy, int t_fn)
//   public final int p_DoParticles(float t_fz)
//   public final int p_ScoreDisplay(int t_fLives)
//   public final int p_Level_Qubic()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n=0;
    int m_b=0;
    int m_g=0;
    int m_h=0;
    int m_a=0;
    int m_kdis=0;
    int m_s=0;
    int m_x=0;
    int m_y=0;
    int m_i=0;
    int m_m=0;
    float[] m_plr=new float[1012];
    int m_Score=0;
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_scry=0.0f;
    float m_aimy=0.0f;
    int m_EndofGame=0;
    int m_e=0;
    int m_Lives=0;
    //2D array
    float[] m_grid=new float[5000000];
    int m_q=0;

    public final int p_Game_Qubic(){
    	float dx=0,dy=0,dx2=0,tsize2=0,tsize3=0,dy2=0;
    	//qubic-------
  
			p_DoBG();
			// The camera closes one eighth of the remaining gap each frame, so 80 away becomes 70.
			dx=(m_scrx-m_aimx)/8.0f;
			dy=(m_scry-m_aimy)/8.0f;
			m_scrx-=dx;
			m_scry-=dy;
			p_ResetDraw();
			p_DoSnow(dx,dy);
			p_AnalogueControl();
			p_ResetDraw();
			// Seven tiles fit the shorter screen side. A 720-high screen gives 102.86, and tsize3
			// scales 32-pixel sprites to that, about 3.21.
			tsize2=bb_.g_jscrh/7.0f;
			if(bb_.g_jscrw/7.0f<tsize2){
				tsize2=bb_.g_jscrw/7.0f;
			}
			tsize3=tsize2/32.0f;
			p_SetSize(tsize3,-3717.0f);
			// Any cell in state 0, 2 or 4, or still counting down, clears m_a, so the level ends
			// only when every cell is 1 or 3. m_q stays 1 only once every drop offset is back at
			// 0.
			m_a=1;
			m_q=1;

			for(m_h=1;m_h<=6;m_h++){
				for(m_n=1;m_n<=m_h;m_n++){
					dx2=(bb_.g_jscrw/2.0f)-((m_h+1)*(tsize2/2.0f))+m_n*(tsize2);
					dy2=(m_h+2)*(0.75f*tsize2);
					dy2+=m_grid[m_n*10+m_h+100];
					if(m_grid[m_n*10+m_h+100]<0){
						m_q=0;
						// Offsets rise 8 to 16 a frame and are clamped at 0, so cells land exactly
						// in place.
						m_grid[m_n*10+m_h+100]=m_grid[m_n*10+m_h+100]+bb_random.g_Rnd2(8.0f,16.0f);
		 				if(m_grid[m_n*10+m_h+100]>0){
		 					m_grid[m_n*10+m_h+100]=0;
		 				}
					}
					m_s=22;
					if(m_grid[m_n*10+m_h]==1.0f){
						m_s=23;
					}
					if(m_grid[m_n*10+m_h]==2.0f){
						m_s=24;
						m_a=0;
					}
					if(m_grid[m_n*10+m_h]==3.0f){
						m_s=25;
					}
					if(m_grid[m_n*10+m_h]==4.0f){
						m_s=(bb_app.g_Millisecs()/350+m_h*4+m_n*3)%2+26;
						m_a=0;
					}
					if(m_grid[m_n*10+m_h]>10.0f){
						m_a=0;
						m_s=p_Rand(26.0f,27.0f);
						// Counts down from 140 to 10, so a struck cell flashes for 130 frames
						// before it clears.
						m_grid[m_n*10+m_h]=m_grid[m_n*10+m_h]-1.0f;
						if(m_grid[m_n*10+m_h]==10.0f){
						//destroy block.
							p_PlaySFX(7,1.0f,1.0f,0.0f);
							m_grid[m_n*10+m_h]=0.0f;
							for(m_e=m_h-2;m_e<=m_h+2;m_e++){
								for(m_m=m_n-1;m_m<=m_n+1;m_m++){
									// Keeps only cells inside the pyramid: rows 1 to 6, and
									// columns 1 up to the row number. Nearby 1s revert to 0 and
									// nearby 3s revert to 2.
									if(m_e>0 && m_m>0 && m_e<7 && m_m<m_e+1){
										if(m_grid[m_m*10+m_e]==1.0f){
											m_grid[m_m*10+m_e]=0.0f;
										}
										if(m_grid[m_m*10+m_e]==3.0f){
											m_grid[m_m*10+m_e]=2.0f;
										}
									}
								}
							}
						}
					}
					if(m_s==22){
						m_a=0;
					}
					p_DrawGfx(dx2,dy2,m_s);
				}
			}
			if(m_a==1){
				p_Level_Qubic();
				p_PlaySFX(95,1.0f,1.0f,0.0f);
				m_Score+=50;
			}
			if(m_plr[6]>0 && m_q==1){
				// Height starts at 0.1 with speed 0.5 and loses 0.05 speed a frame, so it drops
				// below zero on the 22nd frame, when the blend toward the target cell has reached
				// 1.1. The jump is held while any cell is still dropping in.
				m_plr[6]=m_plr[6]+m_plr[7];
				m_plr[7]=m_plr[7]-0.05f;
				m_plr[8]=m_plr[8]+0.05f;
			}
			if(m_plr[6]<0){
				m_plr[6]=0;
				m_plr[8]=0;
				m_plr[1]=m_plr[11];
				m_plr[2]=m_plr[12];
				// This is set before the bounds check, so landing off the pyramid starts a fall.
				// Landing on a cell clears it again.
				m_plr[9]=0.1f;
				if(m_plr[1]>0 && m_plr[2]>0 && m_plr[1]<m_plr[2]+1 && m_plr[2]<7){
					// Cells are stored at column*10+row, so column 3 of row 6 is index 36. That
					// cell's drop offset sits 100 higher.
					m_i=(int)m_grid[(int)(m_plr[1]*10+m_plr[2])];
					if(m_i==0){
						m_grid[(int)(m_plr[1]*10+m_plr[2])]=1.0f;
						p_PlaySFX(3,1.0f,1.0f,0.0f);
						m_Score+=5;
					}
					if(m_i==2 || m_i==3){
						// Swaps 2 and 3.
						m_grid[(int)(m_plr[1]*10+m_plr[2])]=5-m_i;
					}
					if(m_i==2){
						p_PlaySFX(4,1.0f,1.0f,0.0f);
						m_Score+=5;
					}
					if(m_i==3){
						p_PlaySFX(5,1.0f,1.0f,0.0f);
						m_Score-=5;
					}
					m_plr[9]=0.0f;
					if(m_i==4){
						m_grid[(int)(m_plr[1]*10+m_plr[2])]=140.0f;
						p_PlaySFX(6,1.0f,1.0f,0.0f);
						m_Score+=10;
					}
				}
				if(m_plr[9]>0){
					p_PlaySFX(12,1.0f,1.0f,0.0f);
				}
				
			}
			//--play
			if(m_kdis==0 && m_plr[9]==0 && m_plr[6]==0 && m_EndofGame==0 && m_q==1){
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]-1.0f;
					m_plr[11]=m_plr[1];
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=1.0f;
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]+1.0f;
					m_plr[11]=m_plr[1];
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=-1.0f;
				}
				if(p_PlayKey(3,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]-1.0f;
					m_plr[11]=m_plr[1]-1.0f;
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=-1.0f;
				}
				if(p_PlayKey(5,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]+1.0f;
					m_plr[11]=m_plr[1]+1.0f;
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=1.0f;
				}
				
			}
			p_ResetDraw();
			p_SetSize(tsize3,-3717.0f);
			if(m_plr[5]==1){
				p_SetSize(-tsize3,tsize3);
			}
			// Uses the tile layout one row higher, so the player stands on its cell. m_plr[8]
			// blends from the current cell to the target.
			dx=(bb_.g_jscrw/2.0f)-((m_plr[2]+1)*(tsize2/2.0f))+m_plr[1]*(tsize2);
			dy=(m_plr[2]+1)*(0.75f*tsize2);
			dx2=(bb_.g_jscrw/2.0f)-((m_plr[12]+1)*(tsize2/2.0f))+m_plr[11]*(tsize2);
			dy2=(m_plr[12]+1)*(0.75f*tsize2);
			dx=dx+(dx2-dx)*m_plr[8];
			dy=dy+(dy2-dy)*m_plr[8]+m_plr[9];
			if(m_q==0){
				dy+=m_grid[(int)(m_plr[1]*10+m_plr[2]+100)];
			}
			if(m_plr[9]>0){
				// The fall moves a steady half tile per frame.
				m_plr[9]=m_plr[9]+0.5f*tsize2;
			}
			if(dy>bb_.g_jscrh+32.0f){
				m_Lives--;
				if(m_Lives>0){
					m_plr[9]=0.0f;
					m_plr[1]=1.0f;
					m_plr[2]=1.0f;
					// Respawns on the top cell, 64 quarter-tiles up, so the player drops back in.
					m_plr[6]=64.0f;
					m_plr[7]=0.1f;
					m_plr[11]=1.0f;
					m_plr[12]=1.0f;
				}
				if(m_Lives==0){
					m_EndofGame=1;
				}
			}
			m_s=19;
			if(m_plr[6]>0){
				m_s=20;
			}
			if(m_plr[9]>0){
				m_s=21;
			}
			p_DrawGfx(dx,dy-m_plr[6]*(tsize2/4.0f),m_s);
			m_plr[31]=m_plr[31]+m_plr[32];
			if(m_plr[31]<tsize2/2.0f){
				m_plr[32]=bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(m_plr[31]>bb_.g_jscrh-tsize2/2.0f){
				m_plr[32]=-bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(bb_random.g_Rnd2(0.0f,320.0f)<1){
				m_plr[32]=bb_random.g_Rnd2(-2.0f,2.0f);
			}
			m_plr[33]=m_plr[33]+m_plr[34];
			if(m_plr[33]<tsize2/2.0f){
				m_plr[34]=bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(m_plr[33]>bb_.g_jscrh-tsize2/2.0f){
				m_plr[34]=-bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(bb_random.g_Rnd2(0.0f,320.0f)<1){
				m_plr[34]=bb_random.g_Rnd2(-2.0f,2.0f);
			}
			if(m_plr[21]>3){
				p_ResetDraw();
				p_SetSize(tsize3,tsize3*0.2f);
				if(m_plr[36]<bb_.g_jscrw+64.0f){
					m_plr[36]=m_plr[36]+6.0f;
					p_DrawGfx(m_plr[36],m_plr[37],6);
					// The hit box is 32 by 22 sprite pixels. A hit starts a fall unless one has
					// already begun, and both shots are parked off screen.
					if(bb_math.g_Abs2(m_plr[36]-dx)<tsize3*32.0f && bb_math.g_Abs2(m_plr[37]-dy)<tsize3*22.0f){
						if(m_plr[9]<0.1f){
							m_plr[9]=0.1f;
							m_plr[6]=0.0f;
							p_PlaySFX(12,1.0f,1.0f,0.0f);
						}
						m_plr[36]=bb_.g_jscrw+128.0f;
						m_plr[38]=-128.0f;
					}
				}
				if(m_plr[38]>-64.0f){
					m_plr[38]=m_plr[38]-6.0f;
					p_DrawGfx(m_plr[38],m_plr[39],6);
					if(bb_math.g_Abs2(m_plr[38]-dx)<tsize3*32.0f && bb_math.g_Abs2(m_plr[39]-dy)<tsize3*22.0f){
						if(m_plr[9]<0.1f){
							m_plr[9]=0.1f;
							m_plr[6]=0.0f;
							p_PlaySFX(12,1.0f,1.0f,0.0f);
						}
						m_plr[36]=bb_.g_jscrw+128.0f;
						m_plr[38]=-128.0f;
					}
				}
				
				p_ResetDraw();
				p_SetSize(tsize3,-3717.0f);
				p_SetRot(90.0f);
				p_DrawGfx(32.0f,m_plr[31],15);
				p_SetRot(270.0f);
				p_DrawGfx(bb_.g_jscrw-32.0f,m_plr[33],15);
				m_plr[35]=m_plr[35]-m_plr[21]/3.0f;
				// Each check sounds once as the timer passes 30, 60, 90 or 120, because the
				// tolerance equals one frame's step.
				if(bb_math.g_Abs2(m_plr[35]-30)<m_plr[21]/3.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[35]-60)<m_plr[21]/3.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[35]-90)<m_plr[21]/3.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[35]-120)<m_plr[21]/3.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(m_plr[35]<0.0f){
					m_plr[35]=(p_Rand(5.0f,10.0f)*60);
					p_PlaySFX(11,1.0f,1.0f,0.0f);
					m_plr[36]=32.0f;
					m_plr[37]=m_plr[31];
					m_plr[38]=bb_.g_jscrw-32.0f;
					m_plr[39]=m_plr[33];
				}
				
		
			}
			p_DoParticles(1.0f);
			p_ScoreDisplay(1);
			
    	return 0;
    }

    public final int p_GetLev_Roller(){
		for(m_x=0;m_x<=16;m_x++){
			for(m_y=0;m_y<=10;m_y++){
		 		m_n=0;
		 		if(m_x==0 || m_y==0 || m_x==16 || m_y==10){
		 			m_n=1;
		 		}
		 		if(m_x%2==0 && m_y%2==0){
		 			if(bb_random.g_Rnd2(0.0f,4.0f)<1){
		 				m_n=1;
		 			}
		 		}
		 		// The grid is 17 by 11 at row*50+column and shares m_grid with the pyramid.
		 		// Borders are wall, and each even-even interior cell is wall one time in four.
		 		m_grid[m_y*50+m_x]=m_n;
			}
		}
		for(m_g=0;m_g<=3;m_g++){
		 	do{
		 		m_x=p_Rand(1.0f,15.0f);
		 		m_y=p_Rand(1.0f,9.0f);
		 		if(m_grid[m_y*50+m_x]>0){
		 			// A zero x rejects the pick and forces another try.
		 			m_x=0;
		 		}
		 	}
		 	while (m_x<=0);
		 		m_grid[m_y*50+m_x]=m_g%4+2;		
		}
		// Places m_b+1 enemies, capped at 10. An m_plr[21] of 2 gives 5, and 0 gives none.
		m_b=(int)(m_plr[21]*3-2);
	 	if(m_b>9){
	 		m_b=9;
	 	}
		for(m_n=0;m_n<=10;m_n++){
			m_plr[m_n*10+100]=0;
		}
		for(m_n=0;m_n<=m_b;m_n++){
			do{
		 		m_x=p_Rand(1.0f,15.0f);
		 		m_y=p_Rand(1.0f,9.0f);
		 		if(m_grid[m_y*50+m_x]>0){
		 			m_x=0;
		 		}
		 		// Keeps spawns out of the 5-by-5 area around the start cell 8,5.
		 		if(bb_math.g_Abs(m_x-8)<3 && bb_math.g_Abs(m_y-5)<3){
		 			m_x=0;
		 		}
		 	}while (m_x<=0);
		 	// Marked 10 only so later picks skip this cell. It is cleared again below.
		 	m_grid[m_y*50+m_x]=10.0f;
		 	m_plr[m_n*10+100]=1.0f;
		 	m_plr[m_n*10+100+1]=m_x;
		 	m_plr[m_n*10+100+2]=m_y;
		 	m_plr[m_n*10+100+3]=0.0f;
		 	m_plr[m_n*10+100+4]=0.0f;
		 	m_plr[m_n*10+100+5]=p_Rand(0.0f,3.0f);
		 	// A wall above or below turns 0 or 2 into 1 or 3, and a wall left or right turns 1 or
		 	// 3 into 0 or 2. Later checks win.
		 	if(m_grid[(m_y-1)*50+m_x]!=0){
		 		if(m_plr[m_n*10+100+5]==0 || m_plr[m_n*10+100+5]==2){
		 			m_plr[m_n*10+100+5]=1;
		 		}
		 	}
		 	if(m_grid[(m_y+1)*50+m_x]!=0){
		 		if(m_plr[m_n*10+100+5]==0 || m_plr[m_n*10+100+5]==2){
		 			m_plr[m_n*10+100+5]=3;
		 		}
		 	}	
			if(m_grid[m_y*50+m_x-1]!=0){
		 		if(m_plr[m_n*10+100+5]==1 || m_plr[m_n*10+100+5]==3){
		 			m_plr[m_n*10+100+5]=0;
		 		}
		 	}
			if(m_grid[m_y*50+m_x+1]!=0){
		 		if(m_plr[m_n*10+100+5]==3 || m_plr[m_n*10+100+5]==1){
		 			m_plr[m_n*10+100+5]=2;
		 		}
		 	}
		}
			
		for(m_x=0;m_x<=16;m_x++){
			for(m_y=0;m_y<=10;m_y++){
		 		if(m_grid[m_y*50+m_x]==10){
		 			m_grid[m_y*50+m_x]=0;
		 		}
			}
		}
		m_plr[1]=8;
		m_plr[2]=5;
		m_plr[7]=0.0f;
		m_plr[8]=0.0f;
		m_plr[9]=0.0f;
		
	    return 0;
	}
    


}
