package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_b=0;
	int m_g=0;
	int m_a=0;
	int m_kdis=0;
	int m_x=0;
	int m_y=0;
	int m_m=0;
	/**
	 * Shots use 10-float slots at 100+n*10 for n 0..50: flag, x, y, vx, vy, angle.
	 */
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	/**
	 * Enemy records use 10-float slots at n*10 for n 0..100: type (0 = free), x, y, vx, vy, angle,
	 * spin.
	 */
	float[] m_grid=new float[5000000];
	int m_d=0;
	public final int p_Game_Xplode(){
		float t_dx;
		float t_dy;
		p_DoBG();
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		p_SetCol(.0f,.0f,.0f,.25f);
		p_Oval(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,128.0f,128.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		t_dx=m_ControlX;
		t_dy=m_ControlY;
		m_a=0;
		// Dead zone of 0.2 on each stick axis, so small drift neither moves nor fires.
		if(t_dx<-0.2f || t_dx>0.2f || t_dy<-0.2f || t_dy>0.2f){
			m_a=1;
		}
		// Once the explosion counter in plr[8] starts, the ship stops responding.
		if(m_plr[8]>.0f){
			m_a=0;
		}
		if(m_a==1){
			m_plr[1]=m_plr[1]+3.0f*t_dx;
			m_plr[2]=m_plr[2]+3.0f*t_dy;
			t_dx=bb_.g_jscrw/2.0f-m_plr[1];
			t_dy=bb_.g_jscrh/2.0f-m_plr[2];
			float t_dz2=(float)(Math.atan2((double)(-t_dx),(double)(t_dy))*bb_std_lang.R2D);
			float t_dz=(float)(Math.sqrt((double)(t_dx*t_dx+t_dy*t_dy)));
			m_d=(int)(t_dz2);
			// Keeps the ship on or inside the 128 px circle drawn around the screen centre.
			if(t_dz>128.0f){
				playerClampNote:
				{
				m_plr[1]=bb_.g_jscrw/2.0f+(float)(Math.sin((double)(bb_std_lang.D2R*t_dz2)))*128.0f;
				m_plr[2]=bb_.g_jscrh/2.0f-(float)(Math.cos((double)(bb_std_lang.D2R*t_dz2)))*128.0f;
				}
			}
			t_dz2=(float)(Math.atan2((double)(m_ControlX),(double)(-m_ControlY))*bb_std_lang.R2D);
			float f=(float)(Math.sqrt((double)(t_dx*t_dx+t_dy*t_dy)));
			m_d=(int)(t_dz2);
			// Turning is capped at 8 degrees per frame, so the arrow swings toward the stick
			// angle.
			m_g=m_WhichWayDoIGo(m_plr[5],(float)(m_d),0,359);
			if(m_g>8){
				m_g=8;
			}
			if(m_g<-8){
				m_g=-8;
			}
			m_plr[5]=m_plr[5]+(float)(m_g);
		}
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		p_SetRot(m_plr[5]);
		if(m_plr[8]==.0f){
			p_DrawGfx(m_plr[1],m_plr[2],34);//arrow
		}
		// The explosion runs until the counter passes 39, then jumps to 60 so neither this branch
		// nor the arrow draw runs again.
		if(m_plr[8]>.0f && m_plr[8]<40.0f){
			//EXPLODE
			p_ThrowParticle(m_plr[1],m_plr[2],1,(int)(p_Rand(1.0f,3.0f)),p_Rand(.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
			m_plr[8]=m_plr[8]+1.0f;
			if(m_plr[8]>39.0f){
				m_EndofGame=1;
				m_plr[8]=60.0f;
			}
		}
		// Releasing the stick clears the cooldown, so the next push fires at once.
		if(m_a==0){
			m_plr[7]=.0f;
		}
		if(m_plr[7]>.0f){
			m_plr[7]=m_plr[7]-1.0f;
		}
		if(m_a==1 && m_plr[7]<1.0f){
			m_plr[7]=6.0f;
			m_f=-1;
			//GET SPACE
			m_n=0;
			// The last free slot found wins, and m_f stays -1 when every slot is busy, so no shot
			// is fired.
			while(m_n<=50){
				if(m_plr[100+m_n*10]==.0f){
					m_f=100+m_n*10;
				}
				m_n=m_n+1;
			}
			if(m_f>-1){
				// Angle 0 points up, so sin and -cos turn the stick angle into a 16 px per frame
				// velocity.
				m_a=(int)((float)(Math.atan2((double)(m_ControlX),(double)(-m_ControlY))*bb_std_lang.R2D));
				m_plr[m_f]=1.0f;
				m_plr[m_f+1]=m_plr[1];
				m_plr[m_f+2]=m_plr[2];
				m_plr[m_f+3]=(float)(Math.sin((double)(float)(m_a)*bb_std_lang.D2R))*16.0f;
				m_plr[m_f+4]=-(float)(Math.cos((double)(float)(m_a)*bb_std_lang.D2R))*16.0f;
				m_plr[m_f+5]=(float)(m_a);
			}
		}
		p_ResetDraw();
		p_SetSize(1.0f,0.2f);
		m_n=0;
		while(m_n<=50){
			m_f=100+m_n*10;
			if(m_plr[m_f]>.0f){
				m_plr[m_f+1]=m_plr[m_f+1]+m_plr[m_f+3];
				m_plr[m_f+2]=m_plr[m_f+2]+m_plr[m_f+4];
				p_SetRot(m_plr[m_f+5]+90.0f);
				p_DrawGfx(m_plr[m_f+1],m_plr[m_f+2],6);
				if(m_plr[m_f+1]<-64.0f || m_plr[m_f+2]<-64.0f){
					m_plr[m_f]=.0f;
				}
				if(m_plr[m_f+1]>(float)(bb_.g_jscrw)+64.0f || m_plr[m_f+2]>(float)(bb_.g_jscrh)+64.0f){
					m_plr[m_f]=.0f;
				}
			}
			m_n=m_n+1;
		}
		p_DoParticles(2.0f);
		m_f=-1;
		p_ResetDraw();
		m_n=0;
		// This pass also records the last free enemy slot in m_f for the spawn below.
		while(m_n<=100){
			m_b=m_n*10;
			if(m_grid[m_b]==.0f){
				m_f=m_b;
			}
			//MOVE + DRAW
			if(m_grid[m_b]>.0f){
				// Trail positions are taken 3 and 6 steps behind before the move.
				t_dx=m_grid[m_b+1]-m_grid[m_b+3]*3.0f;
				t_dy=m_grid[m_b+2]-m_grid[m_b+4]*3.0f;
				m_x=(int)(m_grid[m_b+1]-m_grid[m_b+3]*6.0f);
				m_y=(int)(m_grid[m_b+2]-m_grid[m_b+4]*6.0f);
				m_grid[m_b+1]=m_grid[m_b+1]+m_grid[m_b+3];
				m_grid[m_b+2]=m_grid[m_b+2]+m_grid[m_b+4];
				if(m_grid[m_b+1]<-140.0f || m_grid[m_b+2]<-140.0f){
					m_grid[m_b]=.0f;
				}
				if(m_grid[m_b+1]>(float)(bb_.g_jscrw)+140.0f || m_grid[m_b+2]>(float)(bb_.g_jscrh)+140.0f){
					m_grid[m_b]=.0f;
				}
				m_grid[m_b+5]=(m_grid[m_b+5]+m_grid[m_b+6])%360.0f;
				p_SetRot(m_grid[m_b+5]);
				p_Alpha(1.0f);
				p_SetSize(1.0f,-3717.0f);
				p_DrawGfx(m_grid[m_b+1],m_grid[m_b+2],(int)(87.0f+m_grid[m_b]));
				p_Alpha(0.5f);
				p_SetSize(1.2f,-3717.0f);
				p_DrawGfx(t_dx,t_dy,(int)(87.0f+m_grid[m_b]));
				p_Alpha(.2f);
				p_SetSize(1.5f,-3717.0f);
				p_DrawGfx((float)(m_x),(float)(m_y),(int)(87.0f+m_grid[m_b]));
				// 24 px square hit test, skipped once the ship is already exploding.
				if(bb_math.g_Abs2(m_plr[1]-m_grid[m_b+1])<24.0f && bb_math.g_Abs2(m_plr[2]-m_grid[m_b+2])<24.0f && m_plr[8]==.0f){
					m_plr[8]=1.0f;
					p_PlaySFX(7,0.5f,1.0f,0.0f);
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					m_e=0;
					while(m_e<=15){
						p_ThrowParticle(m_plr[1],m_plr[2],1,3,22.5f*(float)(m_e),3.0f);
						p_ThrowParticle(m_plr[1],m_plr[2],1,3,22.5f*(float)(m_e),5.0f);
						m_e=m_e+1;
					}
				}
				m_m=0;
				while(m_m<=50){
					// Only shots flagged exactly 1.0 can hit.
					if(m_plr[100+m_m*10]==1.0f){
						if(bb_math.g_Abs2(m_plr[100+m_m*10+1]-m_grid[m_b+1])<24.0f && bb_math.g_Abs2(m_plr[100+m_m*10+2]-m_grid[m_b+2])<24.0f){
							m_Score=m_Score+5;
							p_PlaySFX((int)(p_Rand(7.0f,9.0f)),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
							m_plr[100+m_m*10]=.0f;
							m_grid[m_b]=.0f;
							m_e=0;
							while(m_e<=16){
								p_ThrowParticle(m_grid[m_b+1],m_grid[m_b+2],1,(int)(p_Rand(1.0f,9.0f)),p_Rand(.0f,360.0f),p_Rand(6.0f,12.0f));
								m_e=m_e+1;
							}
						}
					}
					m_m=m_m+1;
				}
			}
			m_n=m_n+1;
		}
			
		// plr[51] counts down to the next spawn. Each spawn shortens the interval in plr[52] by 2,
		// down to 8. With no free slot the timer stays negative and the spawn is retried next
		// frame.
		m_plr[51]=m_plr[51]-1.0f;
		if(m_plr[51]<.0f){
			if(m_f>-1){
				m_plr[51]=m_plr[52];
				m_plr[52]=m_plr[52]-2.0f;
				if(m_plr[52]<8.0f){
					m_plr[52]=8.0f;
				}
				m_grid[m_f]=p_Rand(1.0f,4.0f);
				// pick a spawn point outside the visible screen
				do{
					m_a=0;
					m_grid[m_f+1]=bb_random.g_Rnd2(-128.0f,(float)(bb_.g_jscrw)+128.0f);
					m_grid[m_f+2]=bb_random.g_Rnd2(-128.0f,(float)(bb_.g_jscrh)+128.0f);				
					if(m_grid[m_f+1]<-32.0f || m_grid[m_f+1]>(float)(bb_.g_jscrw)+32.0f){
						m_a=1;
					}
					if(m_grid[m_f+2]<-32.0f || m_grid[m_f+2]>(float)(bb_.g_jscrh)+32.0f){
						m_a=1;
					}
				}while(!(m_a==1));
				// Heads the enemy at the screen centre, give or take 10 degrees.
				m_a=(int)((float)(Math.atan2((double)(bb_.g_jscrw/2.0f-m_grid[m_f+1]),(double)(m_grid[m_f+2]-bb_.g_jscrh/2.0f))*bb_std_lang.R2D)+bb_random.g_Rnd2(-10.0f,10.0f));
				t_dx=bb_random.g_Rnd2(2.5f,5.0f);
				m_grid[m_f+3]=(float)(Math.sin((double)(float)(m_a)*bb_std_lang.D2R))*t_dx;
				m_grid[m_f+4]=-(float)(Math.cos((double)(float)(m_a)*bb_std_lang.D2R))*t_dx;
				m_grid[m_f+5]=p_Rand(.0f,360.0f);
				m_grid[m_f+6]=bb_random.g_Rnd2(-12.0f,12.0f);
			}
		}
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Next_Yahtzee(){
		// plr[25] counts the remaining dice, and the game ends when it drops below 1.
		m_plr[25]=m_plr[25]-1.0f;
		if(m_plr[25]<1.0f){
			m_EndofGame=1;
			m_plr[1]=2.0f;
			m_plr[2]=-20.0f;
		}
		if(m_plr[25]>.0f){
			//NEXT Die
			m_plr[8]=p_Rand(1.0f,6.0f);
			m_plr[9]=p_Rand(1.0f,6.0f);
			m_plr[1]=2.0f;
			m_plr[2]=.0f;
			m_plr[3]=.0f;
			m_plr[4]=.0f;
			m_plr[7]=1.0f;//grow
			m_kdis=1;
		}
		return 0;
	}
	/**
	 * Each face must be 1..6 so the counts land in plr[51..56].
	 */
	public final int p_Score_Yahtzee(int t_fa,int t_fb,int t_fc,int t_fd,int t_fe,float t_fdx,float t_fdy){
		int t_fi;
		int t_fw=10;
		//Reset counts of 1 2 3 4 5 6
		m_plr[51]=.0f;
		m_plr[52]=.0f;
		m_plr[53]=.0f;
		m_plr[54]=.0f;
		m_plr[55]=.0f;
		m_plr[56]=.0f;
		m_plr[50+t_fa]=m_plr[50+t_fa]+1.0f;
		m_plr[50+t_fb]=m_plr[50+t_fb]+1.0f;
		m_plr[50+t_fc]=m_plr[50+t_fc]+1.0f;
		m_plr[50+t_fd]=m_plr[50+t_fd]+1.0f;
		m_plr[50+t_fe]=m_plr[50+t_fe]+1.0f;
		// Later checks overwrite earlier ones. The full house needs t_fw==1, and five of a kind
		// must stay last. A value of 10 means no combination.
		if(m_plr[51]==3.0f || m_plr[52]==3.0f || m_plr[53]==3.0f || m_plr[54]==3.0f || m_plr[55]==3.0f || m_plr[56]==3.0f){
			t_fw=1;
		}
		if(m_plr[51]==4.0f || m_plr[52]==4.0f || m_plr[53]==4.0f || m_plr[54]==4.0f || m_plr[55]==4.0f || m_plr[56]==4.0f){
			t_fw=2;
		}
		if(m_plr[51]==1.0f && m_plr[52]==1.0f && m_plr[53]==1.0f && m_plr[54]==1.0f && m_plr[55]==1.0f){
			t_fw=3;
		}
		if(m_plr[56]==1.0f && m_plr[52]==1.0f && m_plr[53]==1.0f && m_plr[54]==1.0f && m_plr[55]==1.0f){
			t_fw=4;
		}
		if((m_plr[51]==2.0f || m_plr[52]==2.0f || m_plr[53]==2.0f || m_plr[54]==2.0f || m_plr[55]==2.0f || m_plr[56]==2.0f) && t_fw==1){
			t_fw=5;
		}
		if(m_plr[51]==5.0f || m_plr[52]==5.0f || m_plr[53]==5.0f || m_plr[54]==5.0f || m_plr[55]==5.0f || m_plr[56]==5.0f){
			t_fw=6;
		}
		//SCORE IT
		int t_fbonus=0;
		if(t_fw==1){
			t_fbonus=100;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==2){
			t_fbonus=200;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==3){
			t_fbonus=300;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==4){
			t_fbonus=400;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==5){
			t_fbonus=500;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==6){
			t_fbonus=1000;
			p_PlaySFX(96,1.0f,1.0f,0.0f);
		}
		int t_fsc=t_fa+t_fb+t_fc+t_fd+t_fe;
		// plr[42] cycles 1,2,3,0, so the popups use a ring of four slots at 910, 920, 930, 900.
		m_plr[42]=((m_plr[42]+1.0f))%4.0f;
		t_fi=(int)(900.0f+m_plr[42]*10.0f);
		m_plr[t_fi]=t_fw;
		m_plr[t_fi+1]=t_fdx;
		m_plr[t_fi+2]=t_fdy;
		m_plr[t_fi+3]=.0f;
		m_plr[t_fi+4]=.0f;
		m_plr[t_fi+5]=.0f;
		m_plr[t_fi+6]=.01f;
		m_plr[t_fi+7]=.0f;//spin
		if(t_fbonus==0){
			m_plr[t_fi+8]=(float)(t_fsc);
			m_Score=m_Score+t_fsc;
		}
		if(t_fbonus>0){
			m_plr[t_fi+8]=(float)(t_fbonus);
			m_Score=m_Score+t_fbonus;
		}		
		if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
			m_plr[t_fi+6]=-0.01f;
		}
		return 0;
	}
	public final int p_Magic_Yahtzee(float t_fx,float t_fy,int t_fn){
		int t_ff=-1;
		int t_fm;
		// Searches slots 110..350, and the last free one is used. If none is free, nothing is
		// added.
		for(t_fm=1;t_fm<=25;t_fm=t_fm+1){
			if(m_plr[100+t_fm*10]==.0f){
				t_ff=100+t_fm*10;
			}
		}		
		if(t_ff>-1){
			m_plr[t_ff]=(float)(t_fn);
			m_plr[t_ff+1]=t_fx;
			m_plr[t_ff+2]=t_fy;
			m_plr[t_ff+3]=.0f;
			m_plr[t_ff+4]=.0f;
			m_plr[t_ff+5]=.0f;
			m_plr[t_ff+6]=0.01f;
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_plr[t_ff+6]=-0.01f;
			}
		}
		return 0;
	}
}
