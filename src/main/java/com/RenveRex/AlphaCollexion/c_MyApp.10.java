package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Claims the highest-numbered free hazard slot among 0..20 (ten floats each, type 0 means
	 * free); only adds a row when one is free.
	 */
	public final int p_Add_Hover(){
		int t_ff = -1;
		m_w = (int)((bb_.g_jscrw-128.0f)/10.0f);
		for(int t_fn = 0; t_fn <= 20; t_fn = t_fn + 1){
			int t_fi = t_fn * 10;
			if(m_grid[t_fi]==0.0f){
				t_ff = t_fi;
			}
		}
		// Counts every call, even when no slot is free, so difficulty still rises.
		m_plr[22] += 1.0f;
		if(t_ff>-1){
			// Each new row sits 64 to 256 units above the previous one; smaller y is further up.
			m_plr[30] -= p_Rand(1.0f,4.0f) * 64;
			// Type ceiling grows by one every five rows, e.g. 12 rows gives floor(2.4)+1 = 3,
			// capped at 5.
			m_t = (int)((float)Math.floor(m_plr[22] / 5.0f) + 1.0f);
			if(m_t > 5){
				m_t = 5;
			}
			m_grid[t_ff] = p_Rand(1.0f,(float)m_t);
			// Column width splits the area between the walls into tenths, so x stays right of the
			// left wall.
			m_grid[t_ff+1] = p_Rand(1.0f,9.0f) * m_w + 64;
			m_grid[t_ff+2] = m_plr[30];
			m_grid[t_ff+5] = p_Rand(0.0f,360.0f);
			m_grid[t_ff+6] = p_Rand(1.0f,8.0f);
		}
		return 0;
	}
	public final int p_Spike_Hover(float t_fx,float t_fy,int t_fi){
		// Hit box is 22 by 19 around the player's last drawn screen position; it only hits while
		// alive (plr[9] is 0).
		if(bb_math.g_Abs2(t_fx - m_plr[18]) < 22.0f && bb_math.g_Abs2(t_fy - m_plr[19]) < 19.0f && m_plr[9]==0.0f){
			m_plr[9] = 1.0f;
			p_PlaySFX(7,1.0f,1.0f,0.0f);
		}
		p_DrawGfx(t_fx,t_fy,t_fi);
		return 0;
	}
	public final int p_Game_Hover(){
		p_DoBG();
		m_braim = 40.0f;
		m_bgaim = 80.0f;
		m_bbaim = 140.0f;
		// Camera closes 1/8 of the gap each frame, e.g. a gap of 80 moves it 10.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		p_ResetDraw();
		p_SetCol(0.0f,140.0f,0.0f,-3717.0f);
		p_Rect(-64.0f,5.0f - m_scry,bb_.g_jscrw + 128,256.0f);
		p_ResetDraw();
		p_SetCol(80.0f,0.0f,0.0f,-3717.0f);
		p_Rect(32.0f,-64.0f,16.0f,bb_.g_jscrh + 128);
		p_Rect(bb_.g_jscrw-48.0f,-64.0f,16.0f,bb_.g_jscrh + 128);
		// Touching either wall (within 52 of a screen edge) starts the death timer.
		if(m_plr[1] - m_scrx < 52.0f && m_plr[9]==0.0f){
			m_plr[9] = 1.0f;
			p_PlaySFX(7,1.0f,1.0f,0.0f);
		}
		if(m_plr[1] - m_scrx > bb_.g_jscrw-52.0f && m_plr[9]==0.0f){
			m_plr[9] = 1.0f;
			p_PlaySFX(7,1.0f,1.0f,0.0f);
		}
		p_ResetDraw();
		m_n = 0;
		while(m_n <= 20){
			// Pickups use slots 50..70 (floats 500..709), apart from hazards in 0..20.
			m_i = (m_n + 50) * 10;
			// Anything a screen plus 256 below the camera line is recycled to a new spot.
			if(m_grid[m_i+2]>m_plr[12] + (bb_.g_jscrh + 256.0f)){
				m_grid[m_i] = 0.0f;
				p_Add_Hover2();
			}
			t_dx = m_grid[m_i+1];
			t_dy = m_grid[m_i+2] - m_scry;
			p_SetRot(0.0f);
			p_DrawGfx(t_dx,t_dy,(int)(37.0f + m_grid[m_i]));
			if(bb_math.g_Abs2(t_dx - m_plr[18])<24.0f && bb_math.g_Abs2(t_dy - m_plr[19])<24.0f){
				m_grid[m_i] = 0.0f;
				p_Add_Hover2();
				p_PlaySFX(1,1.0f,1.0f,0.0f);
				m_e = 0;
				while(m_e <= 7){
					// Particles take world coordinates, so the scroll is added back.
					p_ThrowParticle(t_dx + m_scrx,t_dy + m_scry,(int)bb_random.g_Rnd2(1.0f,2.0f),(int)bb_random.g_Rnd2(1.0f,8.0f),45.0f * m_e,3.0f);
					m_e += 1;
				}
				m_Score += 10;
			}
			m_i = m_n * 10;
			if(m_grid[m_i+2]>m_plr[12] + (bb_.g_jscrh + 256.0f)){
				m_grid[m_i] = 0.0f;
				p_Add_Hover();
			}
			m_grid[m_i+5] = (m_grid[m_i+5] + m_grid[m_i+6]) % 360.0f;
			t_dx = m_grid[m_i+1];
			t_dy = m_grid[m_i+2] - m_scry;
			// Spikes more than 256 off screen are neither drawn nor tested for hits.
			if(t_dy>-1.0f*256.0f && t_dy<bb_.g_jscrh + 256.0f){
				p_SetRot(bb_app.g_Millisecs() / 4.0f % 360.0f);
				if(m_grid[m_i]==1.0f){
					m_x = -4;
					while(m_x <= 4){
						p_Spike_Hover(t_dx + (m_x * 24),t_dy,104);
						m_x += 1;
					}
				}
				if(m_grid[m_i]==2.0f){
					m_x = -2;
					while(m_x <= 2){
						p_Spike_Hover(t_dx,t_dy + (m_x * 24),104);
						m_x += 1;
					}
				}
				if(m_grid[m_i]==3.0f){
					m_x = -3;
					while(m_x <= 3){
						// Type 3 is a line of seven spikes turning about its centre by the slot's
						// angle.
						p_Spike_Hover(t_dx + (float)Math.sin(m_grid[m_i+5] * bb_std_lang.D2R) * (24.0f * m_x),t_dy - (float)Math.cos(m_grid[m_i+5] * bb_std_lang.D2R) * (24.0f * m_x),104);
						m_x += 1;
					}
				}
				float t_dx2 = 0.0f;
				if(m_grid[m_i]==4.0f){
					m_x = -3;
					while(m_x <= 3){
						t_dx2 = t_dx + (float)Math.sin(m_grid[m_i+5] * bb_std_lang.D2R) * 64.0f;
						p_Spike_Hover(t_dx2 + (m_x * 24),t_dy,104);
						m_x += 1;
					}
				}
				if(m_grid[m_i]==5.0f){
					m_x = -2;
					while(m_x <= 2){
						t_dx2 = t_dx + (float)Math.sin(m_grid[m_i+5] * bb_std_lang.D2R) * 96.0f;
						p_Spike_Hover(t_dx2,t_dy + (m_x * 24.0f),104);
						m_x += 1;
					}
				}
			}
			m_n += 1;
		}
		p_ResetDraw();
		m_aimx = 0.0f - bb_.g_jscrw / 2.0f;
		m_aimy = m_plr[12];
		// Position moves by half the velocity each frame.
		m_plr[1] += m_plr[3] * 0.5f;
		m_plr[2] += m_plr[4] * 0.5f;
		// The player can never sink below the starting height 0.
		if(m_plr[2]>0.0f){
			m_plr[2] = 0.0f;
		}
		// The camera line only moves up, easing 1/16 toward 55% of a screen above the player.
		if(m_plr[12]>m_plr[2] - bb_.g_jscrh * 0.55f){
			m_plr[12] -= (m_plr[12] - (m_plr[2] - bb_.g_jscrh * 0.55f)) / 16.0f;
		}
		m_g = 1;
		if(m_plr[9]==0.0f){
			m_plr[4] += m_ControlY * 0.1f;
		}
		// With the stick idle or after death, vertical speed drifts 0.03 a frame toward 1
		// (downward).
		if(bb_math.g_Abs2(m_ControlY)<0.2f || m_plr[9]>0.0f){
			if(m_plr[4]>(float)m_g){
				m_plr[4] -= 0.03f;
				if(m_plr[4]<(float)m_g){
					m_plr[4] = (float)m_g;
				}
			}
			if(m_plr[4]<(float)m_g){
				m_plr[4] += 0.03f;
				if(m_plr[4]>(float)m_g){
					m_plr[4] = (float)m_g;
				}
			}
		}
		if(m_plr[4]>4.0f){
			m_plr[4] = 4.0f;
		}
		if(m_plr[4]<-4.0f){
			m_plr[4] = -4.0f;
		}
		if(m_plr[2]<0.0f && m_plr[9]==0.0f){
			m_plr[3] += m_ControlX * 0.1f;
		}
		if(m_plr[2]>=0.0f){
			m_plr[3] = 0.0f;
		}
		if(bb_math.g_Abs2(m_ControlX)<0.2f || m_plr[9]>0.0f){
			if(m_plr[3]>0.0f){
				m_plr[3] -= 0.03f;
				if(m_plr[3]<0.0f){
					m_plr[3] = 0.0f;
				}
			}
			if(m_plr[3]<0.0f){
				m_plr[3] += 0.03f;
				if(m_plr[3]>0.0f){
					m_plr[3] = 0.0f;
				}
			}
		}
		if(m_plr[3]>4.0f){
			m_plr[3] = 4.0f;
		}
		if(m_plr[3]<-4.0f){
			m_plr[3] = -4.0f;
		}
		m_plr[5] += 2.0f - m_ControlY;
		// Java's % keeps the sign, so negative frames wrap, e.g. -2 becomes 6.
		m_s = (int)(m_plr[5] / 8.0f % 8.0f);
		if(m_s<0){
			m_s += 8;
		}
		if(m_plr[9]==0.0f){
			p_SetRot(m_plr[3] * 4.0f);
			p_DrawGfx(m_plr[1] - m_scrx,m_plr[2] - m_scry,m_s + 96);
			// Saved screen position feeds the next frame's hit tests, which run before this
			// update.
			m_plr[18] = m_plr[1] - m_scrx;
			m_plr[19] = m_plr[2] - m_scry;
		}
		if(m_plr[9]>0.0f){
			m_plr[9] += 1.0f;
			if(m_plr[9]<30.0f){
				m_e = 0;
				while(m_e <= 4){
					p_ThrowParticle(m_plr[1],m_plr[2],(int)bb_random.g_Rnd2(1.0f,2.0f),(int)bb_random.g_Rnd2(1.0f,3.0f),-3717.0f,-3717.0f);
					m_e += 1;
				}
			}
			// After 30 frames of the death timer the game ends once.
			if(m_plr[9]>30.0f && m_EndofGame==0){
				m_EndofGame = 1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
		}
		if(m_plr[2]>m_plr[12] + (bb_.g_jscrh + 16) && m_plr[9]==0.0f){
			m_plr[9] = 1.0f;
			p_PlaySFX(7,1.0f,1.0f,0.0f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Game_Ice(){
		p_DoBG();
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		// While stunned (plr[50] above 0) the player stops moving sideways.
		if(m_plr[50]==0.0f){
			m_plr[1] += m_plr[3];
		}
		if(m_plr[1]>bb_.g_jscrw-32.0f){
			m_plr[3] = -4.0f;
		}
		if(m_plr[1]<32.0f){
			m_plr[3] = 4.0f;
		}
		m_plr[4] += 0.5f;
		m_plr[2] += m_plr[4];
		if(m_plr[2]>bb_.g_jscrh-32.0f){
			m_plr[2] = bb_.g_jscrh-32.0f;
			// Landing restores two jumps and resets the stomp combo.
			m_plr[7] = 2.0f;
			m_plr[4] = 0.0f;
			m_plr[10] = 0.0f;
		}
		m_a = 0;
		if(p_PlayKey(10,1,0)!=0 || p_PlayKey(0,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || m_mdAll>0){
			m_a = 1;
		}
		// Both input flags are set on a jump, so held input cannot jump again until they are
		// cleared.
		if(m_a>0 && m_mdis==0 && m_kdis==0 && m_plr[7]>0.0f && m_plr[50]==0.0f){
			m_plr[7] -= 1.0f;
			m_plr[4] = -8.0f;
			m_mdis = 1;
			m_kdis = 1;
			p_PlaySFX(3,1.0f,1.0f,0.0f);
		}
		p_SetSize(1.0f,1.0f);
		p_SetRot(m_plr[4] * 6.0f);
		if(m_plr[3]<0.0f){
			p_SetSize(-1.0f,1.0f);
			p_SetRot(-m_plr[4] * 6.0f);
		}
		if(m_plr[50]>0.0f){
			p_SetRot(m_plr[50] * 4.0f);
			if(m_plr[2]<bb_.g_jscrh-32.0f){
				m_plr[50] += 1.0f;
			}
			if(m_plr[50]>15.0f){
				m_EndofGame = 1;
			}
		}
		p_DrawGfx(m_plr[1],m_plr[2],229);
		m_b = 0;
		m_f = -1;
		m_j = 0;
		p_SetRot(0.0f);
		m_n = 0;
		while(m_n <= 10){
			m_i = m_n * 10;
			if(m_grid[m_i]==0.0f){
				m_f = m_i;
			}
			if(m_grid[m_i]==1.0f){
				m_b += 1;
				m_grid[m_i+1] += m_grid[m_i+3];
				if(m_grid[m_i+1]<32.0f){
					m_grid[m_i+3] = bb_math.g_Abs2(m_grid[m_i+3]);
				}
				if(m_grid[m_i+1]>bb_.g_jscrw-32.0f){
					m_grid[m_i+3] = -bb_math.g_Abs2(m_grid[m_i+3]);
				}
				if(m_grid[m_i+2]<48.0f){
					m_grid[m_i+2] += 0.6f;
				}
				if(m_grid[m_i+2]>48.0f){
					m_grid[m_i+2] = 48.0f;
				}
				p_SetSize(2.0f,-3717.0f);
				p_DrawGfx(m_grid[m_i+1],bb_.g_jscrh-m_grid[m_i+2],228);
				// Only enemies fully risen to 48 can be hit, and only near the floor.
				if(bb_math.g_Abs2(m_grid[m_i+1] - m_plr[1])<48.0f && m_grid[m_i+2]==48.0f && m_plr[2]>bb_.g_jscrh-64.0f){
					// Touching one while rising or level stuns the player; falling onto it stomps
					// it.
					if(m_plr[4]<=0.0f && m_plr[50]==0.0f && m_j==0){
						m_plr[50] = 1.0f;
						p_PlaySFX(12,1.0f,1.0f,0.0f);
						m_plr[4] = -15.0f;
					}
					if(m_plr[4]>0.0f && m_plr[50]==0.0f && m_j==0){
						m_plr[4] = -10.0f;
						m_grid[m_i] = 2.0f;
						m_plr[10] += 1.0f;
						// Stomp score grows with the combo squared, e.g. a third stomp gives 45.
						p_Gimme((int)(m_plr[10] * m_plr[10] * 5.0f),m_plr[1],bb_.g_jscrh-72.0f);
						p_PlaySFX(13,1.0f,1.0f,0.0f);
						m_j = 1;
					}
				}
			}
			if(m_grid[m_i]==2.0f){
				m_b += 1;
				m_grid[m_i+2] -= 0.6f;
				p_SetSize(2.0f,-3717.0f);
				p_DrawGfx(m_grid[m_i+1],bb_.g_jscrh-m_grid[m_i+2],228);
				if(m_grid[m_i+2]<0.0f){
					m_grid[m_i] = 0.0f;
				}
			}
			m_n += 1;
		}
		// Allows one enemy per three spawned, from 1 to 3 at once.
		m_t = (int)(m_plr[11] / 3.0f);
		if(m_t < 1){
			m_t = 1;
		}
		if(m_t > 3){
			m_t = 3;
		}
		if(m_b<m_t && m_f>-1){
			m_grid[m_f] = 1.0f;
			m_grid[m_f+1] = bb_random.g_Rnd2(96.0f,bb_.g_jscrw-96.0f);
			// The first three enemies always start at x 96.
			if(m_plr[11]<=2.0f){
				m_grid[m_f+1] = 96.0f;
			}
			m_plr[11] += 1.0f;
			m_grid[m_f+2] = 0.0f;
			m_grid[m_f+3] = bb_random.g_Rnd2(0.5f,1.5f);
			if(bb_random.g_Rnd2(0.0f,5.0f)<2.5f){
				m_grid[m_f+3] = -bb_random.g_Rnd2(0.5f,1.5f);
			}
			m_grid[m_f+4] = 0.0f;
			m_grid[m_f+5] = 0.0f;
			m_grid[m_f+6] = 0.0f;
			m_grid[m_f+7] = 0.0f;
			m_grid[m_f+8] = 0.0f;
			m_grid[m_f+9] = 0.0f;
		}
		p_DoParticles(1.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_Rect(0.0f,bb_.g_jscrh-16.0f,bb_.g_jscrw,32.0f);
		p_GfxShow(7,0);
		p_ScoreDisplay(0);
		return 0;
	}
	int m_n = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_a = 0;
	int m_mdAll = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	float m_braim = .0f;
	float m_bgaim = .0f;
	float m_bbaim = .0f;
	int m_s = 0;
	int m_x = 0;
	int m_i = 0;
	int m_t = 0;
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = .0f;
	float m_aimx = .0f;
	float m_scry = .0f;
	float m_aimy = .0f;
	float m_ControlX = .0f;
	float m_ControlY = .0f;
	int m_f = 0;
	int m_EndofGame = 0;
	int m_e = 0;
	float[] m_grid = new float[5000000];
	int m_j = 0;
}
