package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	int m_n = 0;
	int m_c = 0;
	int m_b = 0;
	int m_h = 0;
	int m_a = 0;
	int m_kdis = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = 0.0F;
	float m_aimx = 0.0F;
	float m_scry = 0.0F;
	float m_aimy = 0.0F;
	int m_f = 0;
	int m_EndofGame = 0;
	int m_e = 0;
	int m_Lives = 0;
	float[] m_grid = new float[5000000];
	int m_d = 0;
	
	public final int p_Game_Karate(){
		p_DoBG();
		// The camera closes 1/8 of the remaining gap each frame.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx, t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		// Four lanes, each 50 pixels above the previous one
		m_d = (int)(bb_.g_jscrh - 80.0f);
		m_c = m_d - 50;
		m_b = m_c - 50;
		m_a = m_b - 50;
		p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
		p_Rect(-64.0f, (float)m_d, bb_.g_jscrw + 128.0f, 4.0f);
		p_SetCol(0.0f, 128.0f, 255.0f, -3717.0f);
		p_Rect(-64.0f, (float)m_c, bb_.g_jscrw + 128.0f, 4.0f);
		p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
		p_Rect(-64.0f, (float)m_b, bb_.g_jscrw + 128.0f, 4.0f);
		p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
		p_Rect(-64.0f, (float)m_a, bb_.g_jscrw + 128.0f, 4.0f);
		p_ResetDraw();
		p_ResetDraw();
		p_SetSize(2.0f, -3717.0f);
		m_f = -1;
		m_n = 0;
		// There are 51 enemy slots with a stride of 10: [0] is the type (0 means free), [1] is x
		// and [2] is the lane. m_f keeps the last free slot for spawning below.
		while (m_n <= 50) {
			m_i = m_n * 10;
			if (m_grid[m_i] == 0.0f) {
				m_f = m_i;
			}
			if (m_grid[m_i] > 0.0f) {
				if (m_grid[m_i + 1] > bb_.g_jscrw / 2.0f + 32.0f) {
					m_grid[m_i + 1] = m_grid[m_i + 1] - 2.5f;
				}
				if (m_grid[m_i + 1] < bb_.g_jscrw / 2.0f - 32.0f) {
					m_grid[m_i + 1] = m_grid[m_i + 1] + 2.5f;
				}
				m_y = m_a + 25;
				if (m_grid[m_i + 2]==2.0f) {
					m_y = m_b + 25;
				}
				if (m_grid[m_i + 2]==3.0f) {
					m_y = m_c + 25;
				}
				if (m_grid[m_i + 1] > bb_.g_jscrw / 2.0f - 64.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f + 64.0f) {
					m_h = 0;
					// Attack codes 5 to 7 (with key 3 held) hit only from the left of centre, and
					// codes 1 to 3 only from the right. The code must match the enemy type to
					// score 5; any other code costs 15 health.
					if (m_plr[12]==5.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f && m_grid[m_i]==1.0f) {
						m_h = 1;
					}
					if (m_plr[12]==6.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f && m_grid[m_i]==2.0f) {
						m_h = 1;
					}
					if (m_plr[12]==7.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f && m_grid[m_i]==3.0f) {
						m_h = 1;
					}
					if (m_plr[12]==5.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f && m_grid[m_i]!=1.0f) {
						m_h = 2;
					}
					if (m_plr[12]==6.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f && m_grid[m_i]!=2.0f) {
						m_h = 2;
					}
					if (m_plr[12]==7.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f && m_grid[m_i]!=3.0f) {
						m_h = 2;
					}
					if (m_plr[12]==1.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f && m_grid[m_i]==1.0f) {
						m_h = 1;
					}
					if (m_plr[12]==2.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f && m_grid[m_i]==2.0f) {
						m_h = 1;
					}
					if (m_plr[12]==3.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f && m_grid[m_i]==3.0f) {
						m_h = 1;
					}
					if (m_plr[12]==1.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f && m_grid[m_i]!=1.0f) {
						m_h = 2;
					}
					if (m_plr[12]==2.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f && m_grid[m_i]!=2.0f) {
						m_h = 2;
					}
					if (m_plr[12]==3.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f && m_grid[m_i]!=3.0f) {
						m_h = 2;
					}
					// The lane held in m_plr[10] (-1, 0 or 1) must match the enemy's lane (1, 2 or
					// 3), or the hit is cancelled.
					if (m_plr[10]==-1.0f && m_grid[m_i + 2]!=1.0f) {
						m_h = 0;
					}
					if (m_plr[10]==0.0f && m_grid[m_i + 2]!=2.0f) {
						m_h = 0;
					}
					if (m_plr[10]==1.0f && m_grid[m_i + 2]!=3.0f) {
						m_h = 0;
					}
					if (m_h==1) {
						p_PlaySFX(14, 1.0f, 1.0f, 0.0f);
						m_Score += 5;
					}
					if (m_h==2) {
						p_PlaySFX((int)bb_random.g_Rnd2((float)7, (float)9), 1.0f, 1.0f, 0.0f);
						m_plr[15] = m_plr[15] - 15.0f;
					}
					if (m_h > 0) {
						m_d = 1;
						if (m_grid[m_i]==2.0f) {
							m_d = 5;
						}
						if (m_grid[m_i]==3.0f) {
							m_d = 4;
						}
						m_grid[m_i] = 0.0f;
						m_e = 0;
						// Both the attack hit above and the contact hit below use the same
						// particle colours: type 1 gives 1, type 2 gives 5, type 3 gives 4. m_d
						// reuses the lane variable here, which is safe only because the lanes are
						// recomputed at the top of every frame.
						while (m_e <= 16) {
							p_ThrowParticle(m_grid[m_i + 1], m_y, m_h, m_d, -3717.0f, -3717.0f);
							m_e++;
						}
					}
				}
				// An enemy that gets within 33 pixels of centre strikes the player for 25 health.
				// Enemies stop moving inside ±32, so one that is left alone always ends here.
				if (m_grid[m_i + 1] > bb_.g_jscrw / 2.0f - 33.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f + 33.0f) {
					m_d = 1;
					if (m_grid[m_i]==2.0f) {
						m_d = 5;
					}
					if (m_grid[m_i]==3.0f) {
						m_d = 4;
					}
					m_grid[m_i] = 0.0f;
					m_e = 0;
					while (m_e <= 16) {
						p_ThrowParticle(m_grid[m_i + 1], m_y, 2, m_d, -3717.0f, -3717.0f);
						m_e++;
					}
					p_PlaySFX((int)bb_random.g_Rnd2((float)7, (float)9), 1.0f, 1.0f, 0.0f);
					m_plr[15] = m_plr[15] - 25.0f;
				}
				if (m_grid[m_i]==1.0f) {
					p_DrawGfx(m_grid[m_i + 1], (float)m_y, 122);
					if (m_KeyPadMouse==0) {
						p_Text(m_grid[m_i + 1], (float)m_y, "\u00acL", 0.65f, 1.5f);
					}
				}
				if (m_grid[m_i]==2.0f) {
					p_DrawGfx(m_grid[m_i + 1], (float)m_y, 120);
					if (m_KeyPadMouse==0) {
						p_Text(m_grid[m_i + 1], (float)m_y, "\u00acJ", 0.65f, 1.5f);
					}
				}
				if (m_grid[m_i]==3.0f) {
					p_DrawGfx(m_grid[m_i + 1], (float)m_y, 121);
					if (m_KeyPadMouse==0) {
						p_Text(m_grid[m_i + 1], (float)m_y, "\u00acK", 0.65f, 1.5f);
					}
				}
			}
			m_n++;
		}
		p_ResetDraw();
		m_plr[1] = m_plr[1] - 1.0f;
		if (m_plr[1] < 0.0f) {
			// The spawn interval shrinks by 2 frames per spawn, down to 45. Above 110 every enemy
			// uses lane 2. Below 100, about half of them come from the left.
			m_plr[1] = m_plr[2];
			m_plr[2] = m_plr[2] - 2.0f;
			if (m_plr[2] < 45.0f) {
				m_plr[2] = 45.0f;
			}
			// If every slot is taken, this spawn is skipped.
			if (m_f > -1) {
				m_grid[m_f] = p_Rand(1.0f, 3.0f);
				m_grid[m_f + 1] = bb_.g_jscrw + 64.0f;
				m_grid[m_f + 2] = p_Rand(1.0f, 3.0f);
				if (m_plr[2] > 110.0f) {
					m_grid[m_f + 2] = 2.0f;
				}
				if (m_plr[2] < 100.0f && bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f) {
					m_grid[m_f + 1] = -64.0f;
				}
			}
		}
		m_plr[11] = m_plr[11] - 1.0f;
		if (m_plr[11] < 0.0f) {
			m_plr[10] = 0.0f;
		}
		m_plr[13] = m_plr[13] - 1.0f;
		if (m_plr[13] < 0.0f) {
			m_plr[12] = 0.0f;
		}
		if (m_kdis==0 && m_EndofGame==0) {
			if (p_PlayKey(0, 1, 0) != 0) {
				m_plr[10] = -1.0f;
				m_plr[11] = 30.0f;
			}
			if (p_PlayKey(8, 1, 0) != 0) {
				m_plr[10] = 1.0f;
				m_plr[11] = 30.0f;
			}
			if (m_KeyPadMouse==0) {
				if (p_PlayKey(12, 1, 0) != 0 && p_PlayKey(3, 1, 0)==0) {
					m_plr[12] = 1.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(10, 1, 0) != 0 && p_PlayKey(3, 1, 0)==0) {
					m_plr[12] = 2.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(11, 1, 0) != 0 && p_PlayKey(3, 1, 0)==0) {
					m_plr[12] = 3.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(12, 1, 0) != 0 && p_PlayKey(3, 1, 0) != 0) {
					m_plr[12] = 5.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(10, 1, 0) != 0 && p_PlayKey(3, 1, 0) != 0) {
					m_plr[12] = 6.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(11, 1, 0) != 0 && p_PlayKey(3, 1, 0) != 0) {
					m_plr[12] = 7.0f;
					m_plr[13] = 30.0f;
				}
			}
			if (m_KeyPadMouse==1) {
				if (p_PlayKey(11, 1, 0) != 0 && p_PlayKey(3, 1, 0)==0) {
					m_plr[12] = 1.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(12, 1, 0) != 0 && p_PlayKey(3, 1, 0)==0) {
					m_plr[12] = 2.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(10, 1, 0) != 0 && p_PlayKey(3, 1, 0)==0) {
					m_plr[12] = 3.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(11, 1, 0) != 0 && p_PlayKey(3, 1, 0) != 0) {
					m_plr[12] = 5.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(12, 1, 0) != 0 && p_PlayKey(3, 1, 0) != 0) {
					m_plr[12] = 6.0f;
					m_plr[13] = 30.0f;
				}
				if (p_PlayKey(10, 1, 0) != 0 && p_PlayKey(3, 1, 0) != 0) {
					m_plr[12] = 7.0f;
					m_plr[13] = 30.0f;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(5.0f, -3717.0f);
		m_s = 0;
		if (m_plr[10]==-1.0f) {
			m_s = 16;
		}
		if (m_plr[10]==1.0f) {
			m_s = 8;
		}
		// The sprite is the lane offset (0, 8 or 16) plus the attack code. For example, lane -1
		// with attack 6 gives sprite 22 + 128.
		m_s = (int)(m_s + m_plr[12]);
		if (m_EndofGame > 0) {
			m_s = 24;
			m_plr[10] = 0.0f;
			m_plr[12] = 0.0f;
		}
		p_DrawGfx(bb_.g_jscrw / 2.0f, bb_.g_jscrh - 160.0f, m_s + 128);
		p_SetCol(0.0f, 0.0f, 255.0f, 0.8f);
		p_Rect(bb_.g_jscrw / 2.0f - 202.0f, bb_.g_jscrh - 32.0f, 404.0f, 16.0f);
		p_SetCol(0.0f, 255.0f, 0.0f, 0.8f);
		// 4 pixels per health point, capped at 400. For example, 100 health fills the bar. A width
		// under 1 ends the game.
		m_y = (int)(m_plr[15] * 4.0f);
		if (m_y > 400) {
			m_y = 400;
		}
		if (m_y > 0) {
			p_Rect(bb_.g_jscrw / 2.0f - 200.0f, bb_.g_jscrh - 31.0f, (float)m_y, 14.0f);
		}
		if (m_y < 1) {
			m_EndofGame = 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	
	public final int p_Drop_NotSame(int t_fx, int t_fy){
		if (t_fx > -1 && t_fy > -1 && t_fx < 13 && t_fy < 5) {
			// 13×5 board with a row stride of 20 slots of 10 floats. For example, x=3, y=2 gives
			// (40+3)*10 = 430.
			int t_fi = (t_fy * 20 + t_fx) * 10;
			m_grid[t_fi + 2] = 0.1f;
			m_grid[t_fi + 4] = 0.1f;
		}
		return 0;
	}
	
	public final int p_GetLev_NotSame(){
		m_x = 0;
		while (m_x <= 12) {
			m_y = 0;
			while (m_y <= 4) {
				m_i = (m_y * 20 + m_x) * 10;
				m_grid[m_i] = p_Rand(1.0f, 4.0f);
				m_grid[m_i + 2] = -bb_.g_jscrh * 1.5f;
				m_grid[m_i + 4] = 0.0f;
				m_y++;
			}
			m_x++;
		}
		m_plr[11] = 1.0f;
		m_plr[12] = 1.0f;
		m_plr[13] = 1.0f;
		m_plr[14] = 1.0f;
		m_plr[1] = -1.0f;
		m_plr[2] = 2.0f;
		m_plr[3] = 0.0f;
		m_plr[4] = 0.0f;
		m_plr[5] = 1.0f;
		m_plr[10] = 0.0f;
		m_plr[9] = 0.0f;
		m_plr[8] = 0.0f;
		// The level time is seconds times 60 frames. Each level allows 5 fewer seconds, down to
		// 20. m_plr[31] counts levels and multiplies the bonus.
		m_plr[20] = m_plr[30] * 60.0f;
		m_plr[30] = m_plr[30] - 5.0f;
		if (m_plr[30] < 20.0f) {
			m_plr[30] = 20.0f;
		}
		m_plr[31] = m_plr[31] + 1.0f;
		return 0;
	}
	
	public final int p_NowAt_NotSame(int t_fx, int t_fy){
		if (t_fx > -1 && t_fy > -1 && t_fx < 13 && t_fy < 5) {
			int t_fi = (t_fy * 20 + t_fx) * 10;
			// m_plr[10] keeps the previous tile and m_plr[9] the current one. Two equal tiles in a
			// row cost a life and reset the chain in m_plr[8]. A different tile extends the chain.
			m_plr[10] = m_plr[9];
			m_plr[9] = m_grid[t_fi];
			if (m_plr[9] > 0.0f) {
				if ((m_plr[10]==m_plr[9])!=false) {
					m_Lives--;
					p_PlaySFX(5, 1.0f, 1.0f, 0.0f);
					m_plr[8] = 0.0f;
					m_e = 0;
					while (m_e <= 16) {
						p_ThrowParticle(bb_.g_jscrw - 32.0f, 32.0f, 2, 9, -3717.0f, -3717.0f);
						m_e++;
					}
				}
				if ((m_plr[10]!=m_plr[9])!=false) {
					m_plr[8] = m_plr[8] + 1.0f;
				}
			}
			// Landing on an empty or dropped tile ends the game.
			if (m_grid[t_fi]==0.0f || m_grid[t_fi + 4] > 0.0f) {
				m_plr[4] = m_plr[4] + 0.1f;
				m_EndofGame = 1;
			}
		}
		if (t_fx==-1) {
			m_plr[9] = 0.0f;
			m_plr[10] = 0.0f;
			m_plr[8] = 0.0f;
			m_e = 0;
			while (m_e <= 4) {
				p_ThrowParticle(bb_.g_jscrw - 32.0f, 32.0f, 2, 9, -3717.0f, -3717.0f);
				m_e++;
			}
		}
		m_b = (int)(float)Math.floor(m_plr[20] / 60.0f);
		if (t_fx==13) {
			p_PlaySFX(95, 1.0f, 1.0f, 0.0f);
			// Bonus = chain × whole seconds left × level. For example, 8 × 30 × 2 = 480.
			m_Score = (int)(m_Score + m_plr[8] * m_b * m_plr[31]);
			p_GetLev_NotSame();
		}
		return 0;
	}
}
