package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0, m_a=0, m_s=0, m_x=0, m_y=0, m_i=0, m_m=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	int m_Score=0;
	float m_scrx=0.0f, m_aimx=0.0f, m_scry=(float)(0.0), m_aimy=(float)(0.0);
	float m_ControlX=0.0f;
	int m_f = 0;
	int m_EndofGame=0;
	int m_e=0;
	float[] m_grid = new float[5000000];
	int m_d=0;
	
	
	public final int p_Game_Jetpac(){
		p_DoBG();
		
		//scroll camera
		float t_dx = (m_scrx-m_aimx) / 8.0f;
		float t_dy = (m_scry-m_aimy) / 8.0f;
		m_scrx = m_scrx - t_dx;
		m_scry = (float)(m_scry - t_dy);
		
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		
		p_AnalogueControl();
		
		p_ResetDraw();
		float t_fz = bb_.g_jscrw / (float)(17);
		float t_fzs=(float)(t_fz/32);
		float t_cx = bb_.g_jscrw / 2.0f - t_fz * 8;
		float t_cy = (float)(bb_.g_jscrh ) - t_fz*8.5f;
		
		m_f = -1;
		m_y = 100;
			
		// There are 51 alien slots of 10 floats from index 5000: colour (0 means free), x, y, x
		// speed, y speed, angle, spin. m_f ends as the highest free slot.
		for (m_n=0; m_n<=50; m_n=m_n+1){
			m_i = m_n * 10 + 5000;
			if ((float) m_grid[m_i]==0.0f) m_f = m_i;
			if ((float) m_grid[m_i]>0.0f){
				// The sprite rotation snaps down to a multiple of 90, so an angle of 137 draws at
				// 90.
				m_d=(int)(m_grid[m_i + 5] / 90.0f); m_d=m_d*90;
				p_SetRot(m_d);
				p_SetSize(t_fzs, -3717.0f);
				p_Alpha(0.5f);
				// This faint copy is drawn before the move and the solid one after it, which
				// leaves a one-frame trail.
				p_DrawGfx (m_grid[m_i+1], m_grid[m_i+2], (int)(199+m_grid[m_i]));
				m_grid[m_i+1]=m_grid[m_i+1] + m_grid[m_i + 3];	m_grid[m_i+2]=m_grid[m_i+2] + m_grid[m_i + 4];
				// Setting the sign rather than negating keeps an alien that is still past an edge
				// from flipping back and forth each frame.
				if ((float) m_grid[m_i+1]<0.0f) m_grid[m_i + 3] = (float)(bb_math.g_Abs2((float) m_grid[m_i + 3]));
				if ((float) m_grid[m_i+1]>(float)(bb_.g_jscrw)) m_grid[m_i + 3] =-(float)(bb_math.g_Abs2((float) m_grid[m_i + 3]));
				if ((float) m_grid[m_i+2]<0.0f) m_grid[m_i + 4] = (float)(bb_math.g_Abs2((float) m_grid[m_i + 4]));
				if ((float) m_grid[m_i+2]>(float)(bb_.g_jscrh - t_fz)) m_grid[m_i + 4] =-(float)(bb_math.g_Abs2((float) m_grid[m_i + 4]));
				m_grid[m_i+5]=(float)((m_grid[m_i+5]+m_grid[m_i+6]) % 360);
				m_d=(int)(m_grid[m_i+5]/90.0f); m_d=m_d*90;
				p_SetRot(m_d);
				p_SetSize(t_fzs, -3717.0f);
				p_Alpha(1.0f);
				p_DrawGfx (m_grid[m_i+1], m_grid[m_i+2], (int)(199+m_grid[m_i]));
				
				// Contact counts only while m_plr[55] is 0. It then becomes a frame counter, and
				// the game ends once it passes 40.
				if ((float)(bb_math.g_Abs2(m_grid[m_i+1]-m_plr[1]))<(float)(20.0f*t_fzs) && (float)(bb_math.g_Abs2(m_grid[m_i+2]-m_plr[2]))<(float)(20.0f*t_fzs) && m_plr[55]==0.0f){
					p_PlaySFX(13,1.0f,1.0f,0.0f);
					p_PlaySFX(7,1.0f,1.0f,0.0f);
					m_plr[55]=1.0f;
					for (m_e=0; m_e<=31; m_e=m_e+1){
						p_ThrowParticle(m_plr[1],m_plr[2],(int)(bb_random.g_Rnd2(1.0f,2.0f)),(int)(bb_random.g_Rnd2(1.0f,3.0f)),m_e*11.24f,bb_random.g_Rnd2(4.0f,8.0f)); // *360/32
					}
				}
					
				for (m_m=0; m_m<=5; m_m=m_m+1){
					m_u=m_m*10+1000;
					if ((float) m_grid[m_u]>0.0f){
                        // The hit box is wider than it is tall: 20 by 13, scaled by t_fzs.
                        if ((float) (bb_math.g_Abs2((float) m_grid[m_u + 1] - (float) m_grid[m_i + 1]))<(float)(20.0f*t_fzs) && (float) (bb_math.g_Abs2((float) m_grid[m_u + 2] - (float) m_grid[m_i + 2]))<(float)(13.0f*t_fzs)){
							m_Score=m_Score+5;
							for (m_e=0; m_e<=15; m_e=m_e+1){
								p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],p_Rand(1.0f,2.0f),(int)(m_grid[m_i]),-3717.0f,-3717.0f);
							}
							p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
							m_grid[m_u]=0.0f;
                            m_grid[m_i] = 0.0f;
						}
					}
				}
			}
		}
		// Spawn a new alien
		m_plr[26]=m_plr[26]-1.0f;
		if (m_f>0 && m_plr[26]<0.0f){
			// The gap between spawns shrinks by 0.25 each time and stops at 20 frames.
			m_plr[26]=m_plr[27];m_plr[27]=m_plr[27]-0.25f; if (m_plr[27]<20.0f) m_plr[27]=20.0f;
			
			m_grid[m_f]=p_Rand(1.0f,6.0f); // Colour
			m_grid[m_f+1]=-128.0f; // X
			m_grid[m_f+3]=bb_random.g_Rnd2(0.5f,4.0f); // XSpeed
			m_grid[m_f+2]=bb_random.g_Rnd2((float)(32.0f), (float)(bb_.g_jscrh-64.0f)); // Y
			m_grid[m_f+4]=bb_random.g_Rnd2(1.0f,3.0f); // YSpeed
			if (p_Rand(0.0f,1.0f)==1){ m_grid[m_f+1]=bb_.g_jscrw + 128; m_grid[m_f + 3]=-bb_random.g_Rnd2(0.5f,4.0f); }
			m_grid[m_f + 5]=bb_random.g_Rnd2(0.0f,360.0f); // Angle
			m_grid[m_f + 6]=bb_random.g_Rnd2(2.0f,6.0f); // Spin
			
		}
		p_ResetDraw();
		p_SetSize(t_fzs, -3717.0f);
		for (m_x=0; m_x<=16; m_x=m_x+1){
			for (m_y=0; m_y<=8; m_y=m_y+1){
				float t_dx1 = m_x * t_fz + t_cx;float t_dy1=m_y*t_fz + t_cy;
				m_s=0;	
				// The tile rows are 20 floats apart, but only columns 0 to 16 and rows 0 to 8 are
				// read.
				m_i=m_y*20+m_x;
				if ((float) m_grid[m_i]>0.0f && (float) m_grid[m_i]<5.0f){
					m_s=(int)(159+m_grid[m_i]); p_SetSize(t_fzs,(float)(-3717.0f));
				}
				if ((float) m_grid[m_i]==5.0f){
					m_s=183; // Platform
					p_SetSize((float)(2.0f*t_fzs),(float)(-3717.0f));
					// The player lands only while falling and within 8 pixels of the platform top.
					if ((float)(bb_math.g_Abs2(t_dx1-m_plr[1]))<36.0f && m_plr[4]>0.0f && (float)(bb_math.g_Abs2(m_plr[2]-(t_dy1-52.0f)))<8.0f){
						m_plr[2]= (float)(t_dy1 - 52.0f); m_plr[4]=0.0f; m_plr[8]=4.0f;
					}
				}
				if (m_s>0) p_DrawGfx(t_dx1,t_dy1,m_s);
			}
		}
		// The player is drawn where they stood before this frame's move.
		float t_dxc = m_plr[1];
		float t_dyc = m_plr[2];
		
		if (m_plr[55]==0.0f){
			m_plr[7]=(float)(m_plr[7]+bb_math.g_Abs2(m_ControlX)/6.0f) % 4.0f; if (bb_math.g_Abs2(m_ControlX)<0.2f) m_plr[7]=0.0f;
			if (m_ControlX<-0.25f) m_plr[5]=-1.0f;
			if (m_ControlX>0.25f) m_plr[5]=1.0f;
			m_plr[1]=m_plr[1] + m_ControlX*3;m_plr[2]=m_plr[2] + m_plr[4];
			
			m_a=0;
			if (p_PlayKey(11,1,0)!=0 || p_PlayKey(0,1,0)!=0) m_a=1;
			if (m_a==0){ m_plr[4]=m_plr[4] + 0.3f; m_plr[56]=0.0f; } // Gravity
			if (m_a!=0){
				m_plr[4]=m_plr[4] - 0.2f;
				m_plr[56]=m_plr[56] - 1.0f; if ((float) m_plr[56]<0.0f){ p_PlaySFX(17,bb_random.g_Rnd2(0.8f,1.2f),0.35f,0.0f); m_plr[56]=30.0f; }
			}
			if (m_plr[4]>6.0f) m_plr[4]=6.0f;
			if (m_plr[4]<-4.0f) m_plr[4]=-4.0f;
			m_plr[8]=m_plr[8]-1.0f;
			
			// Keep In Bounds
			if (m_plr[1]<8.0f) m_plr[1]=m_plr[1] + (bb_.g_jscrw - 16.0f);
			if (m_plr[1]>(float)(bb_.g_jscrw - 8)) m_plr[1]=m_plr[1] - (bb_.g_jscrw - 16.0f);
			if (m_plr[2]>(float)(bb_.g_jscrh-54)){m_plr[2]=bb_.g_jscrh-54.0f; m_plr[4]=0.0f; m_plr[8]=4.0f;}
			if (m_plr[2]<-16.0f){m_plr[2]=-16.0f; m_plr[4]=0.0f; }
			m_s=(int)(0.0f+m_plr[7]); if (m_s<0) m_s=0; if (m_s>3) m_s=3;
			if (m_plr[5]>0.0f) p_SetSize(t_fzs,t_fzs);	
			if (m_plr[5]<0.0f) p_SetSize(-t_fzs,t_fzs);
			if (m_plr[11]>-5.0f) m_plr[11]=m_plr[11]-1.0f;
			// Player shoot
			if (p_PlayKey(10,1,0)!=0 && (float) m_plr[11]<0.0f){
				// With the countdown restarting at 7, shots come at most every 8 frames.
				m_plr[11]=7.0f;
				m_f=-1;
				for (m_n=0; m_n<=5; m_n=m_n+1){
					if ((float) m_grid[m_n*10+1000]==0.0f) m_f=m_n*10+1000;
				}
				if (m_f>-1){
					p_PlaySFX(14,bb_random.g_Rnd2(0.6f,1.2f),0.1f,0.0f);
					m_grid[m_f]=1.0f;
					m_grid[m_f+1]=m_plr[1]; m_grid[m_f+2]=m_plr[2]-8.0f; m_grid[m_f+5]=m_plr[5];
				}
			}
		
			// Thruster frames show only after 4 frames off the ground.
			if ((float) m_plr[8]<0.0f){
				m_s=4; if (m_a==1){ m_s=m_s+p_Rand(0.0f,1.0f); if (p_Rand(0.0f,1.0f)==1) p_ThrowParticle(t_dxc,t_dyc,1,p_Rand(1.0f,3.0f),p_Rand(178.0f,182.0f),bb_random.g_Rnd2(3.0f,6.0f)); } // Thruster Fire
			}
			p_DrawGfx(t_dxc,t_dyc,m_s+192);
		}
		if ((float) m_plr[55]>0.0f) m_plr[55] = (float)(m_plr[55] + 1.0f);
		if ((float) m_plr[55]>40.0f) m_EndofGame=1;
		
		//bullets
		p_ResetDraw();
		p_SetSize(0.1f, 1.0f);
		p_SetRot(90.0f);
		for (m_n=0; m_n<=5; m_n=m_n+1){
			m_i=m_n*10+1000;
			if ((float) m_grid[m_i]>0.0f){
				m_grid[m_i+1]=m_grid[m_i+1]+ (float)(m_grid[m_i+5]*12.0f);
				p_DrawGfx (m_grid[m_i+1], m_grid[m_i+2], 6);
				if ((float) m_grid[m_i+1]<-32.0f || (float) m_grid[m_i+1]>(float)(bb_.g_jscrw + 32)) m_grid[m_i] = 0.0f;
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		
		return 0;
	}
}
