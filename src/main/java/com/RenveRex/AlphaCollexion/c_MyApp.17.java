package com.RenveRex.AlphaCollexion;

/**
 * Runs the Penguin and Qubic games. Penguin platforms sit in m_grid at a stride of 10 (0 type, 1-2
 * current x/y, 5 phase, 6 phase speed, 7 solid, 8-9 base x/y). Penguins sit in m_plr: slot 0 at
 * 0-9 and slot n at 100+n*10.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int m_c = 0;
	int m_w = 0;
	int m_b = 0;
	int m_h = 0;
	int m_r = 0;
	int m_a = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	float m_braim = 0.0f;
	float m_bgaim = 0.0f;
	float m_bbaim = 0.0f;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_l = 0;
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float m_ControlX = 0.0f;
	int m_EndofGame = 0;
	float[] m_grid = new float[5000000];
	int m_p = 0;
	int m_d = 0;
	int m_q = 0;
	
	/**
	 * Builds 21 platforms and carries the survivors over. m_plr[21] is the level and is raised
	 * only at the end. At level 1, m_h is 0, so the route is flat.
	 */
	public final int p_GetLev_Penguin(){
		m_x = 0;
		m_y = 32;
		m_w = (int)(5.0f + m_plr[21]);
		if(m_w > 10){
			m_w = 10;
		}
		m_h = (int)(m_plr[21] - 1.0f);
		if(m_h > 6){
			m_h = 6;
		}
		int t_fa = p_Rand(3.0f,7.0f);
		int t_fa2 = 0;
		// Re-rolls until it differs, so a type-4 platform never lands on the same index as the
		// type-2 one from the same range.
		do{
			t_fa2 = p_Rand(3.0f,7.0f);
		}while(!(t_fa2 != t_fa));
		int t_fb = p_Rand(9.0f,12.0f);
		int t_fb2 = 0;
		do{
			t_fb2 = p_Rand(9.0f,12.0f);
		}while(!(t_fb2 != t_fb));
		int t_fc = p_Rand(14.0f,18.0f);
		int t_fc2 = 0;
		do{
			t_fc2 = p_Rand(14.0f,18.0f);
		}while(!(t_fc2 != t_fc));
		m_n = 0;
		while(m_n <= 20){
			m_i = m_n * 10;
			m_t = 1;
			if(m_plr[21] > 1.0f){
				if(m_n == t_fa || m_n == t_fb || m_n == t_fc){
					m_t = 2;
				}
			}
			if(m_plr[21] > 2.0f){
				if(m_n == t_fa2 || m_n == t_fb2 || m_n == t_fc2){
					m_t = 4;
				}
			}
			m_grid[m_i] = (float)(m_t);
			m_grid[m_i + 1] = (float)(m_x);
			m_grid[m_i + 8] = (float)(m_x);
			m_grid[m_i + 2] = (float)(m_y);
			m_grid[m_i + 9] = (float)(m_y);
			m_grid[m_i + 5] = (float)(p_Rand(0.0f,360.0f));
			m_grid[m_i + 6] = bb_random.g_Rnd2(1.0f,3.0f);
			m_a = p_Rand(5.0f,(float)(m_w)) * 16;
			m_b = p_Rand((float)(-m_h),(float)(m_h)) * 12;
			m_x += m_a;
			m_y += m_b;
			m_n += 1;
		}
		m_c = -1;
		m_n = 0;
		// Counts every non-empty slot (walking or finished) and clears them. m_c starts at -1, so
		// 4 counted gives m_c = 3 and revives slots 0 to 3.
		while(m_n <= 10){
			m_l = 500 - m_n * 15;
			m_p = m_n * 10 + 100;
			if(m_n == 0){
				m_l = 500;
				m_p = 0;
			}
			if(m_plr[m_p] > 0.0f){
				m_c += 1;
			}
			m_plr[m_p] = 0.0f;
			m_n += 1;
		}
		bb_std_lang.print("C" + String.valueOf(m_c));
		m_n = 0;
		while(m_n <= m_c){
			m_l = 500 - m_n * 15;
			m_p = m_n * 10 + 100;
			if(m_n == 0){
				m_l = 500;
				m_p = 0;
			}
			m_plr[m_p + 1] = 0.0f;
			m_plr[m_p + 2] = 0.0f;
			m_plr[m_p + 4] = 0.0f;
			m_plr[m_p + 5] = 1.0f;
			m_plr[m_p] = 1.0f;
			m_n += 1;
		}
		m_n = 0;
		// Clears the input history so the revived followers don't replay moves from the last
		// level.
		while(m_n <= 500){
			m_grid[m_n + 1000] = 0.0f;
			m_grid[m_n + 2000] = 0.0f;
			m_n += 1;
		}
		m_plr[21] = m_plr[21] + 1.0f;
		return 0;
	}
	public final int p_Game_Penguin(){
		m_braim = 200.0f;
		m_bgaim = 220.0f;
		m_bbaim = 250.0f;
		p_DoBG();
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		m_aimx = m_plr[1] - (float)(bb_.g_jscrw) * 0.4f;
		m_aimy = m_plr[2] - (float)(bb_.g_jscrh) * 0.6f;
		p_AnalogueControl();
		p_ResetDraw();
		// Shift the input history; the newest movement and jump input go in at 1500 and 2500
		m_n = 0;
		while(m_n <= 500){
			m_grid[m_n + 1000] = m_grid[m_n + 1001];
			m_grid[m_n + 2000] = m_grid[m_n + 2001];
			m_n += 1;
		}
		m_grid[1500] = m_ControlX * 2.5f;
		m_grid[2500] = 0.0f;
		if(p_PlayKey(10,1,0) != 0 || p_PlayKey(11,1,0) != 0){
			if(m_kdis == 0){
				m_grid[2500] = 1.0f;
			}
		}
		m_l = 500;
		m_p = 0;
		m_q = 0;
		m_w = 0;
		m_n = 0;
		while(m_n <= 10){
			// Slot 0 is the leading penguin; followers replay the input from further back in the history
			m_l = 500 - m_n * 15;
			m_p = m_n * 10 + 100;
			if(m_n == 0){
				m_l = 500;
				m_p = 0;
			}
			if(m_plr[m_p] == 2.0f){
				// A finished penguin (status 2) rises with growing speed and is only drawn. It
				// still counts in m_q while on screen and sets m_w.
				m_plr[m_p + 2] = m_plr[m_p + 2] + m_plr[m_p + 4];
				m_plr[m_p + 4] = m_plr[m_p + 4] - 0.2f;
				m_w = 1;
				if(m_plr[m_p + 2] - m_scry > -32.0f){
					if(m_plr[m_p + 2] - m_scry < (float)(bb_.g_jscrh) + 32.0f){
						m_q += 1;
						m_t = 3;
						m_s = m_t + 336;
						if(m_n % 2 == 0){
							m_s = m_t + 342;
						}
						p_SetSize(m_plr[m_p + 5],1.0f);
						p_DrawGfx(m_plr[m_p + 1] - m_scrx,m_plr[m_p + 2] - m_scry,m_s);
					}
				}
			}
			// Slot 0 moves even when dead, because the camera aims at m_plr[1] and m_plr[2].
			if(m_plr[m_p] == 1.0f || m_p == 0){
				if(m_plr[m_p] == 1.0f){
					m_q += 1;
				}
				if(m_plr[m_p] < 2.0f){
					m_plr[m_p + 1] = m_plr[m_p + 1] + m_grid[m_l + 1000];
					if(m_grid[m_l + 1000] > 0.0f){
						m_plr[m_p + 5] = 1.0f;
					}
					if(m_grid[m_l + 1000] < 0.0f){
						m_plr[m_p + 5] = -1.0f;
					}
					m_plr[m_p + 2] = m_plr[m_p + 2] + m_plr[m_p + 4] * 0.6f;
					m_plr[m_p + 4] = m_plr[m_p + 4] + 0.5f;
					if(m_plr[m_p + 4] > 14.0f){
						m_plr[m_p + 4] = 14.0f;
					}
				}
				m_r = 0;
				while(m_r <= 20){
					m_i = m_r * 10;
					if(m_grid[m_i + 7] == 1.0f){
						if(bb_math.g_Abs2(m_grid[m_i + 1] - m_plr[m_p + 1]) < 42.0f){
							if(bb_math.g_Abs2(m_grid[m_i + 2] - (m_plr[m_p + 2] + 18.0f)) < 6.0f){
								if(m_plr[m_p + 4] >= 0.0f){
									m_plr[m_p + 4] = 0.0f;
									m_plr[m_p + 2] = m_grid[m_i + 2] - 17.0f;
									// Grace frames: a jump is still allowed for up to 6 frames
									// after leaving a platform.
									m_plr[m_p + 9] = 6.0f;
									// Platform 20 is the goal. Landing on it finishes the penguin
									// once and scores 5.
									if(m_r == 20){
										if(m_plr[m_p] == 1.0f){
											m_plr[m_p] = 2.0f;
											p_PlaySFX(13,1.0f,1.0f,0.0f);
											m_Score += 5;
										}
									}
								}
							}
						}
					}
					m_r += 1;
				}
				if(m_plr[m_p + 9] > -1.0f){
					m_plr[m_p + 9] = m_plr[m_p + 9] - 1.0f;
				}
				if(m_grid[m_l + 2000] == 0.0f){
					m_plr[m_p + 7] = 0.0f;
				}
				if(m_grid[m_l + 2000] == 1.0f){
					// The +7 latch means the jump input must return to 0 before another jump.
					if(m_plr[m_p + 7] == 0.0f){
						if(m_plr[m_p + 9] > 0.0f){
							m_plr[m_p + 7] = 1.0f;
							m_plr[m_p + 4] = -12.0f;
							// Volume falls with the slot. n = 0 gives 0.38, capped to 0.3. n = 5
							// gives -0.02 and plays nothing.
							t_dy = (float)(11 - m_n) * 0.08f - 0.5f;
							if(t_dy > 0.3f){
								t_dy = 0.3f;
							}
							if(t_dy > 0.0f){
								p_PlaySFX(3,bb_random.g_Rnd2(0.8f,1.2f),t_dy,0.0f);
							}
						}
					}
				}
				// The 75 ms offset per slot keeps the 3-frame walk cycles out of step.
				m_t = (bb_app.g_Millisecs() + (m_n * 75)) / 240 % 3;
				m_s = m_t + 336;
				if(m_n % 2 == 0){
					m_s = m_t + 342;
				}
				p_SetSize(m_plr[m_p + 5],1.0f);
				if(m_plr[m_p] == 1.0f){
					p_DrawGfx(m_plr[m_p + 1] - m_scrx,m_plr[m_p + 2] - m_scry,m_s);
				}
				if(m_plr[m_p + 2] - m_scry > (float)(bb_.g_jscrh) + 64.0f){
					if(m_plr[m_p] == 1.0f){
						p_PlaySFX(11,1.0f,1.0f,0.0f);
						m_plr[m_p] = 0.0f;
					}
				}
			}
			m_n += 1;
		}
		// Nothing left on screen: game over if no penguin finished, otherwise the next level.
		if(m_q == 0){
			if(m_w == 0){
				m_EndofGame = 1;
			}
			if(m_w == 1){
				p_GetLev_Penguin();
				p_PlaySFX(95,1.0f,1.0f,0.0f);
			}
		}
		float t_vy = 0.0f;
		float t_vavg = 0.0f;
		m_n = 0;
		while(m_n <= 20){
			m_i = m_n * 10;
			if(m_grid[m_i] > 0.0f){
				float t_mx = 0.0f;
				float t_my = 0.0f;
				if(m_grid[m_i] == 3.0f || m_grid[m_i] == 5.0f){
					t_mx = (float)(Math.sin(m_grid[m_i + 5] * bb_std_lang.D2R)) * 32.0f;
				}
				if(m_grid[m_i] == 4.0f || m_grid[m_i] == 5.0f){
					t_my = (float)(Math.sin(m_grid[m_i + 5] * bb_std_lang.D2R)) * 24.0f;
				}
				m_grid[m_i + 1] = m_grid[m_i + 8] + t_mx;
				m_grid[m_i + 2] = m_grid[m_i + 9] + t_my;
				t_dx = m_grid[m_i + 1] - m_scrx;
				t_dy = m_grid[m_i + 2] - m_scry;
				m_grid[m_i + 7] = 1.0f;
				m_grid[m_i + 5] = (m_grid[m_i + 5] + m_grid[m_i + 6]) % 360.0f;
				if(m_grid[m_i + 5] < 0.0f){
					m_grid[m_i + 5] = 360.0f + m_grid[m_i + 5];
				}
				// Type 2 is not solid while its phase is above 300, about a sixth of each cycle,
				// and is drawn faint.
				if(m_grid[m_i] == 2.0f){
					if(m_grid[m_i + 5] > 300.0f){
						m_grid[m_i + 7] = 0.0f;
					}
				}
				if(t_dx > -160.0f){
					if(t_dx < (float)(bb_.g_jscrw) + 160.0f){
						t_vy += m_grid[m_i + 2];
						t_vavg += 1.0f;
						p_Alpha(1.0f);
						if(m_grid[m_i + 7] == 0.0f){
							p_Alpha(0.25f);
						}
						p_SetSize(1.0f,-3717.0f);
						p_DrawGfx(t_dx,t_dy,332);
						p_DrawGfx(31.0f + t_dx,t_dy,333);
						p_SetSize(-1.0f,1.0f);
						p_DrawGfx(t_dx - 31.0f,t_dy,333);
					}
				}
			}
			m_n += 1;
		}
		t_vy /= t_vavg;
		m_aimy = t_vy - (float)(bb_.g_jscrh) * 0.6f;
		p_ResetDraw();
		p_DoParticles(1.0f);
		p_GfxShow(10,0);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Level_Qubic(){
		m_plr[21] = m_plr[21] + 1.0f;
		p_SetBG((int)(m_plr[21] % 8.0f + 1.0f),0.25f);
		m_n = 1;
		while(m_n <= 10){
			m_h = 1;
			while(m_h <= 10){
				m_grid[m_n * 10 + m_h] = 0.0f;
				m_h += 1;
			}
			m_n += 1;
		}
		// Hazard odds: type 2 needs p_Rand(0,m_d) < 1. m_d falls from 6 at level 2 down to a floor
		// of 2.
		m_d = (int)(8.0f - m_plr[21]);
		if(m_d < 2){
			m_d = 2;
		}
		m_h = 1;
		while(m_h <= 6){
			m_n = 1;
			while(m_n <= m_h){
				m_grid[m_n * 10 + m_h + 100] = (float)(-bb_.g_jscrh);
				if(p_Rand(0.0f,(float)(m_d)) < 1){
					if(m_plr[21] > 1.0f){
						m_grid[m_n * 10 + m_h] = 2.0f;
					}
				}
				m_n += 1;
			}
			m_h += 1;
		}
		m_plr[31] = bb_random.g_Rnd2(0.0f,(float)(bb_.g_jscrh));
		m_plr[32] = bb_random.g_Rnd2(-2.0f,2.0f);
		m_plr[33] = bb_random.g_Rnd2(0.0f,(float)(bb_.g_jscrh));
		m_plr[34] = bb_random.g_Rnd2(-2.0f,2.0f);
		m_plr[35] = 600.0f;
		m_plr[36] = (float)(bb_.g_jscrw) + 128.0f;
		m_plr[38] = -128.0f;
		// Special cells: level 5 gives 2, capped at 3. n stays at most h-1, inside row h of the
		// triangle.
		m_r = (int)((m_plr[21] - 1.0f) / 2.0f);
		if(m_r < 0){
			m_r = 0;
		}
		if(m_r > 3){
			m_r = 3;
		}
		m_x = 1;
		while(m_x <= m_r){
			m_h = p_Rand(3.0f,5.0f);
			m_n = p_Rand(2.0f,(float)(m_h - 1));
			m_grid[m_n * 10 + m_h] = 4.0f;
			m_x += 1;
		}
		m_plr[1] = 1.0f;
		m_plr[2] = 1.0f;
		m_plr[11] = 2.0f;
		m_plr[12] = 2.0f;
		m_plr[3] = 0.0f;
		m_plr[4] = 0.0f;
		m_plr[5] = 1.0f;
		m_plr[9] = 0.0f;
		m_plr[6] = 64.0f;
		m_plr[7] = 0.1f;
		m_plr[11] = 1.0f;
		m_plr[12] = 1.0f;
		m_kdis = 1;
		m_mdis = 1;
		return 0;
	}
}
