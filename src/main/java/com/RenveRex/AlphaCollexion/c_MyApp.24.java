package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_c=0;
	int m_g=0;
	int m_h=0;
	int m_a=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_kdis=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_ControlX=0.0f;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	/**
	 * The two modes share this array. Yahtzee uses cells row*10+col. Zone uses slots of stride 10,
	 * where [0] is the type, [1] the world x and [2] the y offset from the screen bottom.
	 */
	float[] m_grid=new float[5000000];

	public final int p_Game_Yahtzee(){
		//YAHTZEE STILE GAMEPLAY----------------------
			float t_dx, t_dy, t_fz, t_fzs, t_cx, t_cy;
			p_DoBG();
			
			// The camera eases by an eighth of the remaining gap each frame. With scrx=100 and
			// aimx=20, dx=10 and scrx becomes 90.
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			
			m_scrx=m_scrx-t_dx;
			m_scry=m_scry-t_dy;
			
			p_ResetDraw();
			p_DoSnow(t_dx, t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			
			//Draw Grid
			t_fz=bb_.g_jscrh/10.0f;
			t_fzs=t_fz/32.0f;
			t_cx=(bb_.g_jscrw/2.0f)-(2.5f*t_fz);
			t_cy=bb_.g_jscrh-(9.0f*t_fz);
			p_ResetDraw();
			p_SetSize(t_fzs, -3717);
			
			for ( m_x=0; m_x<= 4;m_x=m_x+1){
				for ( m_y=0; m_y<= 8;m_y=m_y+1){
					t_dx=(m_x*t_fz)+t_cx;
					t_dy=(m_y*t_fz)+t_cy;
					if(m_y<4){p_DrawGfx(t_dx,t_dy,214);}
					if(m_y>3){p_DrawGfx(t_dx,t_dy,215);}
				}
			}
			
			//Player Block
			if(m_EndofGame==0){
				m_plr[4]+=0.01f;
				
				//Auto-Drop Controll
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
					m_plr[4]+=0.2f;
				}
				// m_plr[4] is fractional drop progress. At 0.01 per frame a row takes about 100
				// frames; with the drop key it gains 0.21 per frame, so about 5 frames.
				if(m_plr[4]>1){
					m_plr[4]-=1.0f;
					m_plr[2]+=1;
					if(m_plr[2]>3){
						//Place Pieces
						m_grid[(int)(40+m_plr[1])]=m_plr[8];
						m_grid[(int)(40+(m_plr[1]+1))]=m_plr[9];
						
						p_Next_Yahtzee();
						p_PlaySFX(8,1.0f,1.0f,0.0f);
					}
				}
			}
			t_dx=(m_plr[1]*t_fz)+t_cx;
			t_dy=((m_plr[2]+m_plr[4])*t_fz)+t_cy;
			p_DrawGfx(t_dx,t_dy,(int)(207+m_plr[8]));
			p_DrawGfx(t_dx+t_fz,t_dy,(int)(207+m_plr[9]));
			
			//Draw the placed pieces and let them drop into free cells below
			for ( m_x=0; m_x<= 4;m_x=m_x+1){
				for ( m_y=4; m_y<= 8;m_y=m_y+1){
					t_dx=(m_x*t_fz)+t_cx;
					t_dy=(m_y*t_fz)+t_cy;
					m_i=(m_y*10)+m_x;
					if(m_grid[m_i]>0){p_DrawGfx(t_dx,t_dy,(int)(207+m_grid[m_i]));}
					// The loop runs top to bottom, so a piece moved into row y+1 is checked again
					// on the next pass and can fall through several free cells in one frame. The
					// m_y<8 test stops anything moving into row 9.
					if(m_grid[m_i+10]==0 && m_y<8){
						m_grid[m_i+10]=m_grid[m_i];
						m_grid[m_i]=0;
					}
				}
				
				//Full column scores
				if(m_grid[m_x+40]>0 && m_grid[m_x+50]>0 && m_grid[m_x+60]>0 && m_grid[m_x+70]>0 && m_grid[m_x+80]>0){
					t_dy=((m_plr[42]+2)*t_fz)+t_cy;
					p_Score_Yahtzee( (int)m_grid[m_x+40],  (int)m_grid[m_x+50],  (int)m_grid[m_x+60],  (int)m_grid[m_x+70],  (int)m_grid[m_x+80],t_dx, t_dy);
					p_PlaySFX(13,1.0f,1.0f,0.0f);
					for (m_y=4;m_y<=8;m_y++){
						t_dy=(m_y*t_fz)+t_cy;
						p_Magic_Yahtzee(t_dx,t_dy, (int)m_grid[(m_y*10)+m_x]);
						m_grid[(m_y*10)+m_x]=0;
						
					}
					
				}
			}
			
			//---------------------------
			//Particles
			//---------------------------
			p_ResetDraw();
			p_SetSize(t_fzs, -3717);
			m_y=100;
			
			// There are 26 particle slots at m_plr[100..359]. Slot [0] is the type, [1]/[2] the
			// position, [4] the fall speed, [5] the rotation and [6] the spin. A spin of zero
			// stays zero.
			for ( m_n=0; m_n<=25;m_n=m_n+1){
				m_i=100+(m_n*10);
				if(m_plr[m_i]>0){
					m_plr[m_i+4]+=bb_random.g_Rnd2(0.06f,0.12f);
					m_plr[m_i+2]+=m_plr[m_i+4];
					m_plr[m_i+5]+=m_plr[m_i+6];
					if(m_plr[m_i+6]>0){m_plr[m_i+6]+=bb_random.g_Rnd2(0.01f,0.03f);}
					if(m_plr[m_i+6]<0){m_plr[m_i+6]-=bb_random.g_Rnd2(0.01f,0.03f);}
				
					p_SetRot(m_plr[m_i+5]);
					p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],(int)(207+m_plr[m_i]));
					if(m_plr[m_i+2]>bb_.g_jscrh+64){m_plr[m_i]=0;}
				}
			}
			p_SetRot(0);
			
			//---------------------------
			//Move Player Block
			//---------------------------
			if(p_PlayKey(3,1,0)!=0 && m_kdis==0 && m_plr[1]>0){
				m_kdis=1;
				m_plr[1]-=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(p_PlayKey(5,1,0)!=0 && m_kdis==0 && m_plr[1]<3){
				m_kdis=1;
				m_plr[1]+=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			//Swap Pieces
			if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
				m_kdis=1;
				m_t=(int)m_plr[8];
				m_plr[8]=m_plr[9];
				m_plr[9]=m_t;
				p_PlaySFX(14,1.0f,1.0f,0.0f);
			}
			
			//---------------------------
			//Text
			//---------------------------
			p_ResetDraw();
			p_SetSize(2, -3717);
			// There are 6 popup slots at m_plr[900..959]. [7] and [8] are numbers drawn above and
			// below the label. A slot is freed once it rises above -32.
			for ( m_n=0; m_n<=5;m_n=m_n+1){
				m_i=900+(m_n*10);
				if(m_plr[m_i]>0){
					//Move
					m_plr[m_i+2]+=m_plr[m_i+4];
					m_plr[m_i+4]-=bb_random.g_Rnd2(0.005f,0.015f);
					if(m_plr[m_i+2]<-32){m_plr[m_i]=0;}
					m_plr[m_i+5]+=m_plr[m_i+6];
					p_SetRot(m_plr[m_i+5]);
					
					//Details
					if(m_plr[m_i]==10){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Chance",1,1);}
					if(m_plr[m_i]==1){p_Text(m_plr[m_i+1],m_plr[m_i+2],"3 of a Kind",1,1);}
					if(m_plr[m_i]==2){p_Text(m_plr[m_i+1],m_plr[m_i+2],"4 of a Kind",1,1);}
					if(m_plr[m_i]==3){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Low Seq",1,1);}
					if(m_plr[m_i]==4){p_Text(m_plr[m_i+1],m_plr[m_i+2],"High Seq",1,1);}
					if(m_plr[m_i]==5){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Full House",1,1);}
					if(m_plr[m_i]==6){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Yahtzee",1,1);}
					
					if(m_plr[m_i+7]>0){p_Text(m_plr[m_i+1],m_plr[m_i+2]-20,String.valueOf((int)m_plr[m_i+7]),1,1);}
					if(m_plr[m_i+8]>0){p_Text(m_plr[m_i+1],m_plr[m_i+2]+20,String.valueOf((int)m_plr[m_i+8]),1,1);}
				}
			}
			
			p_SetSize(5, -3717);
			p_Text(bb_.g_jscrw-64,bb_.g_jscrh*0.5f,String.valueOf((int)m_plr[25]),1,1);
			
			p_SetSize(2, -3717);
			p_Text(bb_.g_jscrw-64,(bb_.g_jscrh*0.5f)-48,"Remaining",1,1);
			
			//---------------------------
			//Draw Effects
			//---------------------------
			p_DoParticles(1.0f);
			p_ScoreDisplay(0);
		
	//YAHTZEE STILE GAMEPLAY-------------------------------------
	return 0;
	}
	public final int p_More_Zone(){
		// A column is generated only while the next column position is within one screen plus 256
		// of the camera. Each call advances it by 64.
		if(m_plr[21]>m_scrx+bb_.g_jscrw+256){
			//Do Nothing
		}else{
			//Next column position
			m_plr[21]+=64;
			
			//Timer
			m_plr[20]-=1;
			if(m_plr[20]<0){
				m_plr[20]=p_Rand(1,3);
				for ( m_e=2; m_e<=6; m_e=m_e+1){
					if(m_plr[m_e+20]==1 && p_Rand(0,2)==1){
						if(m_plr[m_e+19]>0 || m_plr[m_e+21]>0 || m_e==2){m_plr[m_e+20]=0;}
					}
				}
			}
			if(m_plr[20]==1){
				for ( m_e=2; m_e<=6; m_e=m_e+1){
					if(m_plr[m_e+20]==0){
						if(m_plr[m_e+21]>0 || (m_e==6)){
							m_plr[m_e+20]=3;
						}
					}
				}
			}
			
			//Count
			m_c=0;
			for ( m_e=2; m_e<=6; m_e=m_e+1){
				if(m_plr[m_e+20]>0){m_c++;}
			}
			// If no row is active, row 6 is reactivated so the floor never fully stops.
			if(m_c==0){m_plr[26]=1;}	
			
			//Place Pieces
			for ( m_m=1; m_m<=6; m_m=m_m+1){
				m_f=-1;m_g=-1;m_h=-1;
				m_t=0;
				// This scans 101 slots of stride 10. m_f becomes the first free slot and m_g the
				// last free slot after it. Slots more than 256 left of the camera are cleared
				// first, so they count as free.
				for ( m_n=0 ; m_n <=100; m_n=m_n+1){
					if(m_grid[m_n*10]>0){m_t+=1;}
					
					if(m_grid[m_n*10]>0 && m_grid[(m_n*10)+1]-m_scrx<-256){m_grid[m_n*10]=0;}
					if(m_grid[m_n*10]==0 && m_g>-1){m_h=m_n*10;}
					if(m_grid[m_n*10]==0 && m_f>-1){m_g=m_n*10;}
					if(m_grid[m_n*10]==0 && m_f==-1){m_f=m_n*10;}
				}
				
				// Row 1 always receives a solid block whenever a slot is free.
				if(m_f>-1 && (m_plr[m_m+20]>0 || m_m==1)){
					m_grid[m_f]=1;
					m_grid[m_f+1]=m_plr[21];
					// Rows 1..6 map to offsets -320..0 above the screen bottom.
					m_grid[m_f+2]=(m_m-6)*64;
				}
				
				// Spikes appear only on timer value 2 and coins on 1 or 3, each with about a 50%
				// chance.
				if(m_g>-1 && m_plr[m_m+20]>0 && m_m>1 && m_plr[20]==2){
					if(bb_random.g_Rnd2(0,2)<1){
						m_grid[m_g]=2;
						m_grid[m_g+1]=m_plr[21];
						m_grid[m_g+2]=(m_m-6)*64;
					}
				}
				
				if(m_g>-1 && m_plr[m_m+20]>0 && m_m>1 && (m_plr[20]==1 || m_plr[20]==3)){
					if(bb_random.g_Rnd2(0,2)<1){
						m_grid[m_g]=3;
						m_grid[m_g+1]=m_plr[21];
						m_grid[m_g+2]=(m_m-6)*64;
					}
				}
				
				if(m_plr[m_m+20]>1){m_plr[m_m+20]-=1;}
			}
			
			
		}
		
	return 0;}
	public final int p_Game_Zone(){
		//--------------------------------
		//ZONE STILE GAMEPLAY
		//--------------------------------		
			float t_dx;
			float t_dy;
			
			p_DoBG();
			
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			
			m_scrx=m_scrx-t_dx;
			m_scry=m_scry-t_dy;
			
			m_aimx=m_plr[32];
			
			p_ResetDraw();
			p_DoSnow(t_dx, t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			
			//Jump
			m_plr[6]-=1;
			if(p_PlayKey(10,1,0)==0){m_kdis=0;}
			
			if(m_plr[6]>0 && p_PlayKey(10,1,0)!=0 && m_kdis==0){
				m_kdis=1;
				m_plr[4]=-16;
			}

			//Get Movement
			if(m_EndofGame==0){m_plr[2]+=m_plr[4];}
			m_plr[4]+=1;
			if(m_plr[4]>12){m_plr[4]=12;}
			
			//Axis Controll
			if(bb_math.g_Abs2(m_ControlX)>0.15f && m_EndofGame==0){
				m_plr[1]+=(m_ControlX*6);
				// The walk frame wraps at 4. It is clamped again below because it is a float.
				m_plr[7]=(m_plr[7]+(bb_math.g_Abs2(m_ControlX)*0.3f))%4;
			}
			if(bb_math.g_Abs2(m_ControlX)<=0.15f){m_plr[7]=0;}
			
			//Forward Movement
			t_dx=2;
			m_plr[32]+=2;
			if(m_plr[1]>bb_.g_jscrw-200){m_plr[32]+=1;t_dx+=1;}
			if(m_plr[1]>bb_.g_jscrw-150){m_plr[32]+=1;t_dx+=1;}
			if(m_plr[1]>bb_.g_jscrw-128){m_plr[32]+=1;t_dx+=1;}
			if(m_plr[1]>bb_.g_jscrw-96){m_plr[32]+=1;t_dx+=1;}
			m_plr[1]-=t_dx;
						
			//---------------------------
			//Enemies
			//---------------------------
			p_SetSize(2, -3717);
			m_m=0;
			m_y=40;
			m_a=0;
			m_f=-1;
			
			for (m_n=0; m_n<=100; m_n++){
				if(m_grid[m_n*10]==0){m_f=m_n*10;}
				if(m_grid[m_n*10]>0){
					t_dx=m_grid[(m_n*10)+1]-m_scrx;
					t_dy=bb_.g_jscrh+m_grid[(m_n*10)+2];
					
					//Solid
					if(m_grid[m_n*10]==1){
						if(m_plr[4]>-0.1f && bb_math.g_Abs2((m_plr[2]+8)-(t_dy-32))<12 && bb_math.g_Abs2(m_plr[1]-(t_dx))<32){
							m_plr[2]=t_dy-40;
							m_plr[6]=4;
							m_plr[4]=0;
						}
						// Hitting a block from below snaps the player under it and starts a fall
						// at speed 2.
						if(m_plr[4]<-0.1f && bb_math.g_Abs2((m_plr[2]+8)-(t_dy-32))<12 && bb_math.g_Abs2(m_plr[1]-(t_dx))<32){
							m_plr[2]=t_dy-40+16;
							m_plr[6]=0;
							m_plr[4]=2;
						}
					
					}	
					//Spikes
					if(m_grid[m_n*10]==2){
						if(bb_math.g_Abs2(t_dx-m_plr[1])<20 && bb_math.g_Abs2((t_dy-42)-m_plr[2])<10){
							if(m_EndofGame==0){p_PlaySFX(12,1.0f,1.0f,0.0f);}
							m_EndofGame=1;
						}
					}
					//Floor Spikes
					if(m_grid[m_n*10]==4){
						if(bb_math.g_Abs2(t_dx-m_plr[1])<22 && bb_math.g_Abs2((t_dy-42)-m_plr[2])<10){
							if(m_EndofGame==0){p_PlaySFX(12,1.0f,1.0f,0.0f);}
							m_EndofGame=1;
						}
					}
					
					//Coin
					if(m_grid[m_n*10]==3){
						if(bb_math.g_Abs2(t_dx-m_plr[1])<22 && bb_math.g_Abs2((t_dy-58)-m_plr[2])<22){
							m_grid[m_n*10]=0;
							p_PlaySFX(1,1.0f,1.0f,0.0f);
							m_Score+=5;
							for (m_e=0 ; m_e<=7; m_e=m_e+1){
								p_ThrowParticle(t_dx+m_scrx,m_scry+(t_dy-58),p_Rand(1,2),5,45.0f*m_e,bb_random.g_Rnd2(4,8));
							}
						}
					}
					
					if(m_grid[m_n*10]==1){
						p_SetSize(2, -3717);
						p_DrawGfx(t_dx,t_dy,198);
					}
					if(m_grid[m_n*10]==2){
						p_SetSize(1, -3717);
						p_DrawGfx(t_dx,(t_dy-42),206);
					}
					if(m_grid[m_n*10]==3){
						p_SetSize(1, -3717);
						p_DrawGfx(t_dx,(t_dy-58),207);
					}
					if(m_grid[m_n*10]==4){
						p_SetSize(1, -3717);
						p_DrawGfx(t_dx,(t_dy-42),199);
						m_a=1;
						// Floor spikes slide left 4.5 px per frame in world space on top of the
						// scroll.
						m_grid[(m_n*10)+1]-=4.5f;
					}
					
					
					if(t_dx<-160){m_m=1;m_grid[m_n*10]=0;}
					
				}
			}
			
			//No floor spikes left: spawn a new one in a free slot
			if(m_a==0 && m_f>-1){
				m_grid[m_f]=4;
				m_grid[m_f+1]=m_plr[21];
				m_grid[m_f+2]=((p_Rand(2,6))-6)*64;
				p_PlaySFX(5,1.0f,1.0f,0.0f);
			}
			
			//Fall off screen
			if(m_plr[1]<-32 && m_EndofGame==0){
				m_EndofGame=1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			//More World
			p_More_Zone();
			
			//---------------------------
			//Turn Player
			//---------------------------
			if(m_ControlX<-0.2f){m_plr[5]=-1;}
			if(m_ControlX>0.2f){m_plr[5]=1;}
			// Facing defaults to 1 and is used as the horizontal scale to mirror the sprite.
			if(m_plr[5]!=-1 && m_plr[5]!=1){m_plr[5]=1;}
			
			//Clamp
			m_s=(int)m_plr[7];
			if(m_s>3){m_s=3;}
			if(m_s<0){m_s=0;}
			
			//---------------------------
			//Player
			//---------------------------
			p_ResetDraw();
			p_SetSize(m_plr[5], 1);
			if(m_EndofGame==0){p_DrawGfx(m_plr[1],m_plr[2],m_s+216);}
			if(m_plr[2]>bb_.g_jscrh+64 && m_EndofGame==0){
				m_EndofGame=1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			
			//---------------------------
			//Draw Effects
			//---------------------------
			p_DoParticles(1.0f);
			p_ScoreDisplay(0);
		
	//ZONE STILE GAMEPLAY-------------------------------------
	return 0;
	}
	public final int p_Game(){
			float t_dx;
			float t_dy;
			p_DoBG();
			
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			
			m_scrx=m_scrx-t_dx;
			m_scry=m_scry-t_dy;
			
			p_ResetDraw();
			p_DoSnow(t_dx, t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			
			//Test
			p_DrawGfx(100,100,257);
			
			//---------------------------
			//Draw Effects
			//---------------------------
			p_DoParticles(1.0f);
			p_ScoreDisplay(0);
		
	//STANDARD STILE GAMEPLAY-------------------------------------
	return 0;
	}
	
	/**
	 * Returns 1 if any held touch lies strictly inside the rectangle centred on fx,fy. Touches
	 * exactly on an edge do not count.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn++){
			if(m_td[t_fn]!=0){
				//Look for Buttons being Held
				if(m_tx[t_fn]>t_fx-(t_fw*0.5f) && m_ty[t_fn]>t_fy-(t_fh*0.5f) && m_tx[t_fn]<(t_fw*0.5f)+t_fx && m_ty[t_fn]<(t_fh*0.5f)+t_fy){t_fo=1;}
			}
		}
	return t_fo;
	}
}
