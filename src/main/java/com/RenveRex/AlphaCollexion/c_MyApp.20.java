package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n = 0;
	int m_v = 0;
	int m_w = 0;
	int m_h = 0;
	int m_a = 0;
	int m_ScreenshotMode = 0;
	int m_kdis = 0;
	float m_br = 0.0f;
	float m_bg = 0.0f;
	float m_bb = 0.0f;
	int m_s = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_m = 0;
	float [] m_plr = new float[1012];
	int m_u = 0;
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_f = 0;
	int m_EndofGame = 0;
	int m_e = 0;
	int m_p = 0;
	int m_d = 0;
	int m_q = 0;
	
	public final int p_Game_Soda() {
		p_DoBG();

		// ease the scroll position towards its target
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();


		p_AnalogueControl();
		p_ResetDraw();

		// Lanes 1..4 sit at jscrh - lane * m_h.
		m_h = (int)(bb_.g_jscrh / 6.0f);
		p_SetCol(m_br + 40.0f, m_bg + 40.0f, m_bb + 40.0f, 1.0f);
		p_Rect(-64.0f, -64.0f, 80.0f, bb_.g_jscrh + 128.0f);
		p_Rect(bb_.g_jscrw - 16.0f, -64.0f, 80.0f, bb_.g_jscrh + 128.0f);
		p_SetCol(m_br + 60.0f, m_bg + 60.0f, m_bb + 60.0f, 1.0f);
		p_Rect(-64.0f, -64.0f, bb_.g_jscrw + 128.0f, 128.0f);

		for (m_y = 1; m_y <= 4; m_y++) {
			t_dy = bb_.g_jscrh - m_y * m_h;
			p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
			p_SetSize(2.0f, -3717.0f);
			p_DrawGfx(bb_.g_jscrw - 40.0f, t_dy, 46);
		}
		// Easing never lands exactly on the lane, so it snaps within 2 pixels; the equality test
		// at line 86 depends on that snap.
		t_dy = bb_.g_jscrh - m_plr[2] * m_h;
		m_plr[4] = m_plr[4] - (m_plr[4] - t_dy) / 8.0f;
		if (bb_math.g_Abs2(m_plr[4] - t_dy) < 2.0f) {
			m_plr[4] = t_dy;
		}
		m_a = 0;
		m_a += (p_PlayKey(10, 1, 0) != 0 || p_PlayKey(11, 1, 0) != 0 || p_PlayKey(12, 1, 0) != 0) ? 1 : 0;
		if (m_kdis > 0) {
			m_kdis -= 1;
		}
		// Lane changes are blocked while any of keys 10-12 is held, during charge or cooldown, and
		// for 10 frames after each change.
		if (p_PlayKey(8, 1, 0) != 0 && m_a == 0 && m_plr[11] == 0.0f && m_plr[12] == 0.0f && m_kdis == 0 && m_plr[2] > 1.0f) {
			m_kdis = 10;
			m_plr[2] -= 1.0f;
		}
		if (p_PlayKey(0, 1, 0) != 0 && m_a == 0 && m_plr[11] == 0.0f && m_plr[12] == 0.0f && m_kdis == 0 && m_plr[2] < 4.0f) {
			m_kdis = 10;
			m_plr[2] += 1.0f;
		}
		p_ResetDraw();
		p_SetSize(2.0f, -3717.0f);
		m_s = 48;
		if (m_a == 0) {
			m_plr[497] = 0.0f;
		}
		if (m_a != 0 && m_plr[4] == t_dy) {
			// m_plr[497] latches so the sound plays once per press.
			if (m_plr[497] == 0.0f) {
				p_PlaySFX(15, 1.0f, 1.0f, 0.0f);
			}
			m_plr[497] = 1.0f;
			m_s = 49;
			m_plr[11] += 1.0f;
			if (m_plr[11] > 80.0f) {
				m_plr[11] = 80.0f;
			}
		}
		if (m_plr[12] > 0.0f) {
			m_s = 50;
		}
		m_plr[15] = m_s;
		p_DrawGfx(bb_.g_jscrw - 96.0f, m_plr[4], m_s);
		// Sprite index 51 + value/20, clamped to 51..55, e.g. 30 gives 52 and 80 or more gives 55.
		m_s = (int)(51.0f + m_plr[11] / 20.0f);

		if (m_s < 51) {
			m_s = 51;
		}
		if (m_s > 55) {
			m_s = 55;
		}
		if (m_plr[12] > 0.0f) {
			m_plr[12] = m_plr[12] - 1.0f;
		}
		if (m_plr[12] < 0.0f) {
			m_plr[12] = 0.0f;
		}
		if (m_plr[11] > 0.0f) {
			p_DrawGfx(bb_.g_jscrw - 64.0f, m_plr[4] + 8.0f, m_s);
		}
		if (m_a == 0 && m_plr[11] > 0.0f) {

			// find a free slot among entries 110..300
			m_f = -1;
			// Keeps the highest-numbered free slot. If none is free, the charge is still cleared
			// below.
			for (m_m = 1; m_m <= 20; m_m++) {
				if (m_plr[m_m * 10 + 100] == 0.0f) {
					m_f = m_m * 10 + 100;
				}
			}
			if (m_f > -1) {
				m_plr[m_f] = m_plr[11];
				m_plr[m_f + 1] = bb_.g_jscrw - 116.0f;
				m_plr[m_f + 2] = m_plr[4] - 8.0f;
			}
			m_plr[11] = 0.0f;
			m_plr[12] = 30.0f;

		}
		p_ResetDraw();
		p_SetSize(2.0f, -3717.0f);
		m_p = 0;
		int t_ta = 0;
		int t_tb = 0;
		int t_tc = 0;
		int t_td = 0;
		m_q = p_Rand(1.0f, 4.0f);
		m_f = -1;
		for (m_m = 0; m_m <= 16; m_m++) {
			m_i = m_m * 10 + 400;
			if (m_plr[m_i] == 0.0f) {
				m_f = m_i;
			}
			if (m_plr[m_i] > 0.0f) {
				m_p += 1;
				t_dy = bb_.g_jscrh - m_plr[m_i + 2] * m_h - 16.0f;

				if (m_plr[m_i + 2] == 1.0f) {
					t_ta += 1;
				}
				if (m_plr[m_i + 2] == 2.0f) {
					t_tb += 1;
				}
				if (m_plr[m_i + 2] == 3.0f) {
					t_tc += 1;
				}
				if (m_plr[m_i + 2] == 4.0f) {
					t_td += 1;
				}
				if (m_plr[m_i + 5] == 0.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 1] + m_plr[m_i + 3];
				}
				if (m_plr[m_i + 5] > 0.0f) {
					if (p_Rand(0.0f, 120.0f) < 1) {
						p_PlaySFX(2, 1.0f, 1.0f, 0.0f);
					}
					if (m_plr[m_i + 4] > 0.0f) {
						m_plr[m_i + 1] = m_plr[m_i + 1] - 4.0f;
						m_plr[m_i + 4] = m_plr[m_i + 4] - 4.0f;
					}
					if (m_plr[m_i + 4] <= 0.0f) {
						// Once the push is spent, the held value drains by 0.5 each frame. Below 1
						// it is cleared and a returning entry (value -1) is spawned.
						m_plr[m_i + 5] = m_plr[m_i + 5] - 0.5f;
						m_plr[m_i + 3] = bb_random.g_Rnd2(0.25f, 0.75f);
					}
					// Pushed past x 16: removed and 50 points.
					if (m_plr[m_i + 1] < 16.0f) {
						m_plr[m_i] = 0.0f;
						p_PlaySFX(13, 1.0f, 1.0f, 0.0f);
						m_Score += 50;
					}
					if (m_plr[m_i + 5] < 1.0f) {
						m_plr[m_i + 5] = 0.0f;
						p_PlaySFX(10, 1.0f, 1.0f, 0.0f);
						m_u = -1;
						for (m_v = 1; m_v <= 20; m_v++) {
							if (m_plr[m_v * 10 + 100] == 0.0f) {
								m_u = m_v * 10 + 100;
							}
						}
						if (m_u > -1) {
							m_plr[m_u] = -1.0f;
							m_plr[m_u + 1] = m_plr[m_i + 1];
							m_plr[m_u + 2] = 8.0f + t_dy;
						}
					}
				}
				// Reaching the right limit ends the game with code 1.
				if (m_plr[m_i + 1] > bb_.g_jscrw - 130.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - 130.0f;
					m_EndofGame = 1;
				}
				p_DrawGfx(m_plr[m_i + 1], t_dy, (int)(55.0f + m_plr[m_i]));
				if (m_plr[m_i + 5] > 0.0f) {
					m_s = (int)(51.0f + m_plr[m_i + 5] / 20.0f);
					if (m_s < 51) {
						m_s = 51;
					}
					if (m_s > 55) {
						m_s = 55;
					}
					p_DrawGfx(m_plr[m_i + 1], 8.0f + t_dy, m_s);
				}
				for (m_e = 1; m_e <= 20; m_e++) {
					m_d = m_e * 10 + 100;

					// overlap test: vertical distance under 24, horizontal under 32
					if (m_plr[m_d] > 0.0f && bb_math.g_Abs2(m_plr[m_d + 2] - t_dy) < 24.0f && bb_math.g_Abs2(m_plr[m_d + 1] - m_plr[m_i + 1]) < 32.0f && m_plr[m_i + 5] == 0.0f) {
						m_plr[m_i + 5] = m_plr[m_d];
						// Push distance is twice the value, e.g. 40 gives 80 pixels at 4 per
						// frame, so 20 frames.
						m_plr[m_i + 4] = m_plr[m_d] * 2.0f;
						m_plr[499] = m_plr[499] + bb_random.g_Rnd2(0.1f, 0.2f);
						p_PlaySFX(14, 1.0f, 1.0f, 0.0f);
						m_Score += m_plr[m_d];
						m_plr[m_d] = 0.0f;
					}

				}
			}
		}
		// Per-lane cap: 1 up to 4, 2 above 4, 3 above 8. m_plr[499] is held at 11 at most.
		m_m = 1;
		if (m_plr[499] > 4.0f) {
			m_m = 2;
		}
		if (m_plr[499] > 8.0f) {
			m_m = 3;
		}
		if (m_plr[499] > 11.0f) {
			m_plr[499] = 11.0f;
		}
		// m_f is the last free slot from the loop above. Spawns only while the active count is
		// below floor(m_plr[499]), e.g. 5.3 allows 5.
		if ((float)m_p < (float)Math.floor(m_plr[499]) && m_y > 0 && m_f > -1) {
			m_plr[m_f] = p_Rand(1.0f, 4.0f);
			m_plr[m_f + 1] = 0.0f;
			m_q = 0;
			m_t = 0;
			// Retries until a lane under its cap comes up. After 100 attempts any lane p_Rand
			// returns is taken, so a full set of lanes cannot stall the loop.
			do {
				m_t += 1;

				m_q = p_Rand(1.0f, 4.0f);
				if (t_ta > m_m - 1 && m_q == 1) {
					m_q = 0;
				}
				if (t_tb > m_m - 1 && m_q == 2) {
					m_q = 0;
				}
				if (t_tc > m_m - 1 && m_q == 3) {
					m_q = 0;
				}
				if (t_td > m_m - 1 && m_q == 4) {
					m_q = 0;
				}
				if (m_t > 100) {
					m_q = p_Rand(1.0f, 4.0f);
				}
			} while (!(m_q > 0));
			m_plr[m_f + 2] = m_q;
			m_plr[m_f + 3] = bb_random.g_Rnd2(0.25f, 0.75f);
			m_plr[m_f + 5] = 0.0f;
		}
		p_ResetDraw();
		for (m_y = 1; m_y <= 4; m_y++) {
			t_dy = bb_.g_jscrh - m_y * m_h;
			p_SetCol(120.0f, 60.0f, 0.0f, 1.0f);
			p_Rect(16.0f, t_dy, bb_.g_jscrw - 132.0f, 24.0f);
			p_SetCol(140.0f, 70.0f, 0.0f, 1.0f);
			p_Rect(14.0f, t_dy - 8.0f, bb_.g_jscrw - 128.0f, 12.0f);
		}
		p_ResetDraw();
		p_SetSize(2.0f, -3717.0f);
		for (m_m = 1; m_m <= 20; m_m++) {
			m_f = m_m * 10 + 100;
			if (m_plr[m_f] > 0.0f) {
				m_s = (int)(51.0f + m_plr[m_f] / 20.0f);
				if (m_s < 51) {
					m_s = 51;
				}
				if (m_s > 55) {
					m_s = 55;
				}
				m_plr[m_f + 1] = m_plr[m_f + 1] - 5.0f;
				if (m_plr[m_f + 1] < 16.0f) {
					p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
					m_plr[m_f] = 0.0f;
					for (m_e = 0; m_e <= 16; m_e++) {
						p_ThrowParticle(m_plr[m_f + 1], m_plr[m_f + 2], p_Rand(1.0f, 2.0f), 9, bb_random.g_Rnd2(2.0f, 96.0f), bb_random.g_Rnd2(2.0f, 6.0f));
					}
					// A projectile lost at the left edge costs one of m_plr[498].
					m_plr[498] = m_plr[498] - 1.0f;
				}
				p_DrawGfx(m_plr[m_f + 1], m_plr[m_f + 2], m_s);
			}
			if (m_plr[m_f] < 0.0f) {
				m_s = 51;
				m_plr[m_f + 1] = m_plr[m_f + 1] + 4.0f;
				if (m_plr[m_f + 1] > bb_.g_jscrw - 130.0f) {
					m_w = 0;
					// A returning entry is caught only within 32 pixels vertically and while the
					// sprite chosen this frame is not 49.
					if (bb_math.g_Abs2(m_plr[m_f + 2] - m_plr[4]) < 32.0f && m_plr[15] != 49.0f) {
						m_w = 1;
					}
					if (m_w == 1) {
						p_PlaySFX(4, 1.0f, 1.0f, 0.0f);
						m_Score += 25;
					}
					if (m_w == 0) {
						p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
						m_plr[m_f] = 0.0f;
						for (m_e = 0; m_e <= 16; m_e++) {
							p_ThrowParticle(m_plr[m_f + 1], m_plr[m_f + 2], p_Rand(1.0f, 2.0f), 9, bb_random.g_Rnd2(2.0f, 96.0f), bb_random.g_Rnd2(2.0f, 6.0f));
						}
						m_plr[498] = m_plr[498] - 1.0f;
					}
					if (m_w == 1) {
						m_plr[m_f] = 0.0f;
					}
				}
				p_DrawGfx(m_plr[m_f + 1], m_plr[m_f + 2], m_s);
			}
		}
		// Held indicators are drawn again so they appear over the shelves drawn at line 274.
		for (m_m = 0; m_m <= 16; m_m++) {
			m_i = m_m * 10 + 400;
			if (m_plr[m_i] > 0.0f) {
				t_dy = bb_.g_jscrh - m_plr[m_i + 2] * m_h - 16.0f;
				if (m_plr[m_i + 5] > 0.0f) {
					m_s = (int)(51.0f + m_plr[m_i + 5] / 20.0f);
					if (m_s < 51) {
						m_s = 51;
					}
					if (m_s > 55) {
						m_s = 55;
					}
					p_DrawGfx(m_plr[m_i + 1], 8.0f + t_dy, m_s);
				}
			}
		}
		p_DoParticles(1.0f);

		if (m_ScreenshotMode == 0) {
			p_ResetDraw();
			p_SetSize(2.0f, -3717.0f);
			t_dx = bb_.g_jscrw - 72.0f;
			for (m_n = 1; m_n <= 3; m_n++) {
				if (m_plr[498] < m_n) {
					m_s = 51;
				}
				if (m_plr[498] >= m_n) {
					m_s = 55;
				}
				p_DrawGfx(t_dx, 24.0f, m_s);
				t_dx += 24.0f;
			}
		}

		// No count left in m_plr[498] ends the game with code 11.
		if (m_plr[498] < 1.0f) {
			m_EndofGame = 11;
		}

		p_ScoreDisplay(0);

		return 0;
	}
}
