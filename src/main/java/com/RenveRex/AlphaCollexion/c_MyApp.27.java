package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

	// Draws the touch area and reports whether any active touch lies inside it (with a small margin).
	public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh) {p_Rect(t_fx, t_fy, t_fw, t_fh);
		int t_fo = 0;
		// Checks all 10 touch slots. The hit box grows by 6 px on the left and top, but by 12 px
		// on the right and bottom.
		for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {if (m_td[t_fn]!=0) {if ((m_tx[t_fn] > t_fx - 6.0f) && (m_ty[t_fn] > t_fy - 6.0f) && (m_tx[t_fn] < t_fx + t_fw + 12.0f) && (m_ty[t_fn] < t_fy + t_fh + 12.0f)) {t_fo = 1;}}}
		return t_fo;
	}
	
	int m_J_Retina = 0;
	float m_J_RetinaD = 0.0f;
	int[] m_imgd = new int[300];
	int m_n = 0;
	int[] m_Set = new int[25];
	int m_w = 0;
	int m_b = 0;
	int m_a = 0;
	int m_mdAll = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_o = 0;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_OptionsSelect = 0;
	float m_CogSpin = .0f;
	int m_OptionsIn = 0;
	int m_Omdis = 0;
	
	public final int p_OptionBox() {p_ResetDraw();
		// On Ouya, draws an L-shaped mark in each screen corner.
		if (bb_.g_isOuya == 1) {p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
		p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
		p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
		p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
		p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
		p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
		p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
		p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);}
		// These are set every frame the box is open, so the screen underneath ignores keys and the
		// mouse.
		m_kdis = 1;
		m_mdis = 1;
		// While the panel is still sliding in (m_OptionsIn below 30), both input latches stay set,
		// so nothing can be pressed until it has fully arrived.
		if (m_OptionsIn != 30) {
			m_Okdis = 1;
			m_Omdis = 1;
		}
		p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
		// The panel top sits at (30 - m_OptionsIn) * 24. At 30 it is 0, and at 0 it is 720 px
		// down.
		p_Rect(50.0f, ((30) - (m_OptionsIn)) * (24), bb_.g_jscrw - 100.0f, bb_.g_jscrh);
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		m_CogSpin += 0.2f;
		p_SetSize(1.5f, -3717.0f);
		if (m_OptionsSelect == 0) {
			p_SetSize(2.0f, -3717.0f);
		}
		// The cog slides in with the panel: x is 100 when fully in and -260 at m_OptionsIn 0.
		m_x = 100 - (30 - m_OptionsIn) * 12;
		m_y = 60;
		p_SetRot(0.0f - m_CogSpin * 0.66f);
		p_DrawImg(95, m_x, m_y, 8.0f);
		p_SetRot(m_CogSpin * 0.33f);
		p_DrawImg(95, m_x, m_y, 9.0f);
		m_s = 10;
		p_SetRot(m_CogSpin);
		m_a = p_Button(95, m_x, m_y, m_s);
		// Key 99 also works as back.
		if (((p_PlayKeyAll(99, 1)) != 0)) {
			m_a = 1;
		}
		if ((m_a) != 0 && m_Omdis == 0 && m_Okdis == 0) {
			m_OptionsOn = 0;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f, -3717.0f);
		p_Text(m_x + 76, m_y, "<[BACK]", 0.0f, 1.0f);
		if (bb_.g_isOuya == 1) {
			m_y = 92 - (30 - m_OptionsIn) * 12;
			p_ResetDraw();
			p_SetSize(2.0f, -3717.0f);
			p_Text(bb_.g_jscrw * 0.6f, m_y, "L1 <      Overscan      > R1", 1.0f, 1.0f);
			p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
			p_SetSize(1.0f, -3717.0f);
			p_Rect(bb_.g_jscrw * 0.6f - 128.0f, (m_y - 5), 256.0f, 9.0f);
			p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
			// Set[14] runs from 1 to 96, and 96 * 2.67 ≈ 256, so the knob travels the full 256 px
			// bar. The extra -4 centres the 8 px knob.
			p_Rect(bb_.g_jscrw * 0.6f - 132.0f + (float)m_Set[14] * 2.67f, (m_y - 8), 8.0f, 16.0f);
			// Both tests read the old g_overscan, so one click jumps to an end. From 1, or from
			// anything below 32, it lands on 96. From 32 or more it lands on 1.
			if ((p_MouseIn_Centered(bb_.g_jscrw * 0.6f, (m_y - 8), 256.0f, 16.0f)) != 0 && m_mdis == 0) {
				m_mdis = 1;
				p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
				if (bb_.g_overscan > 1.0f) {
					m_Set[14] = 1;
				}
				if (bb_.g_overscan < 32.0f) {
					m_Set[14] = 96;
				}
			}
			// Setting m_Okdis here also stops the same L1/R1 press from cycling the Sound row
			// further down, because that row needs m_Okdis == 0.
			if (((p_PlayKeyAll(14, 1)) != 0) && m_Okdis == 0) {
				m_Set[14] = m_Set[14] - 16;
				m_Okdis = 1;
			}
			if (((p_PlayKeyAll(15, 1)) != 0) && m_Okdis == 0) {
				m_Set[14] = m_Set[14] + 16;
				m_Okdis = 1;
			}
			// Clamps overscan to 1..96 after the ±16 steps. It is then written back to g_overscan
			// every frame.
			if (m_Set[14] < 1) {
				m_Set[14] = 1;
			}
			if (m_Set[14] > 96) {
				m_Set[14] = 96;
			}
			bb_.g_overscan = (float)m_Set[14];
		}
		// m_o counts the rows. Row 0 is the back cog, and the final value of m_o is the lowest row
		// the down keys can reach.
		m_o = 1;
		m_x = 100;
		m_y = ((30) - (m_OptionsIn)) * (24) + 130;
		p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
		if (m_OptionsSelect == m_o) {
			p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
		}
		// 100 - 16 leaves an 84 px gap on each side, so the row spans jscrw - 168.
		m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24.0f);
		if (m_a == 1) {
			m_OptionsSelect = m_o;
		}
		// Keys 10 to 15 activate whichever row is selected, the same as tapping it.
		if (m_OptionsSelect == m_o && (((p_PlayKeyAll(10, 1)) != 0 || (p_PlayKeyAll(11, 1)) != 0 || (p_PlayKeyAll(12, 1)) != 0 || (p_PlayKeyAll(13, 1)) != 0 || (p_PlayKeyAll(14, 1)) != 0 || (p_PlayKeyAll(15, 1)) != 0))) {
			m_a = 1;
		}
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		p_SetSize(2.0f, -3717.0f);
		if (bb_.g_HasMusicStream == 0) {
			if (m_Set[5] == 0) {
				p_Text(m_x, m_y, "Sound : Off", 0.0f, 0.0f);
			}
			if (m_Set[5] == 1) {
				p_Text(m_x, m_y, "Sound : On", 0.0f, 0.0f);
			}
			if (m_Set[5] < 0 || m_Set[5] > 1) {
				m_Set[5] = 0;
			}
		}
		if (bb_.g_HasMusicStream == 1) {
			if (m_Set[5] == 0) {
				p_Text(m_x, m_y, "Sound : Off", 0.0f, 0.0f);
			}
			if (m_Set[5] == 1) {
				p_Text(m_x, m_y, "Sound : SFX + Music", 0.0f, 0.0f);
			}
			if (m_Set[5] == 2) {
				p_Text(m_x, m_y, "Sound : SFX", 0.0f, 0.0f);
			}
			if (m_Set[5] == 3) {
				p_Text(m_x, m_y, "Sound : Music", 0.0f, 0.0f);
			}
			if (m_Set[5] < 0 || m_Set[5] > 3) {
				m_Set[5] = 0;
			}
		}
		// With a music stream, sound cycles Off → SFX + Music → SFX → Music → Off. Entering
		// SFX-only or Off stops the tune.
		if ((m_a) != 0 && m_Okdis == 0 && m_Omdis == 0) {
			if (bb_.g_HasMusicStream == 1) {
				m_Set[5] = (m_Set[5] + 1) % 4;
				if ((m_Set[5] == 2) || m_Set[5] == 0) {
					p_StopTune();
				}
			}
			if (bb_.g_HasMusicStream == 0) {
				// Flips between 0 and 1.
				m_Set[5] = 1 - m_Set[5];
				if (m_Set[5] < 0 || m_Set[5] > 1) {
					m_Set[5] = 0;
				}
			}
			m_Okdis = 1;
			m_Omdis = 1;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		// The iCade row is shown only when g_isOuya is 0.
		if ((bb_.g_isOuya) == 0) {
			m_o = m_o + 1;
			m_x = 100;
			m_y = m_y + 40;
			p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
			if (m_OptionsSelect == m_o) {
				p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
			}
			m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24.0f);
			if (m_a == 1) {
				m_OptionsSelect = m_o;
			}
			if (m_OptionsSelect == m_o && (((p_PlayKeyAll(10, 1)) != 0 || (p_PlayKeyAll(11, 1)) != 0 || (p_PlayKeyAll(12, 1)) != 0 || (p_PlayKeyAll(13, 1)) != 0 || (p_PlayKeyAll(14, 1)) != 0 || (p_PlayKeyAll(15, 1)) != 0))) {
				m_a = 1;
			}
			p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			p_SetSize(2.0f, -3717.0f);
			if (bb_.g_iCadeControls == 0) {
				p_Text(m_x, m_y, "iCade : Off", 0.0f, 0.0f);
			}
			if (bb_.g_iCadeControls == 1) {
				p_Text(m_x, m_y, "iCade : On", 0.0f, 0.0f);
			}
			if ((m_a) != 0 && m_Omdis == 0) {
				bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis = 1;
				m_Omdis = 1;
				p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
				// Clears all 20 button states so nothing held under the old control mode carries
				// over.
				for (m_n = 0; m_n <= 19; m_n = m_n + 1) {
					m_but[m_n] = 0;
				}
			}
		}
		// The Credits row appears only while the game is not paused. It is right-aligned 264 px
		// from the edge and 180 px wide.
		if (m_Paused == 0) {
			m_o = m_o + 1;
			m_x = (int)(bb_.g_jscrw - 264.0f);
			m_y = m_y + 50;
			p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
			if (m_OptionsSelect == m_o) {
				p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
			}
			m_a = p_Touch(m_x - 16, m_y - 2, 180.0f, 24.0f);
			if (m_a == 1) {
				m_OptionsSelect = m_o;
			}
			if (m_OptionsSelect == m_o && (((p_PlayKeyAll(10, 1)) != 0 || (p_PlayKeyAll(11, 1)) != 0 || (p_PlayKeyAll(12, 1)) != 0 || (p_PlayKeyAll(13, 1)) != 0 || (p_PlayKeyAll(14, 1)) != 0 || (p_PlayKeyAll(15, 1)) != 0))) {
				m_a = 1;
			}
			p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			p_SetSize(2.0f, -3717.0f);
			p_Text(m_x, m_y, "Credits", 0.0f, 0.0f);
			if ((m_a) != 0 && m_Okdis == 0 && m_Omdis == 0) {
				m_CreditsOn = 1;
				m_Okdis = 0;
				m_Omdis = 0;
				m_OptionsOn = 0;
			}
		}
		// Keys 15, 10 and 11 close the box and save, but only while the back cog (row 0) is
		// selected.
		if ((m_Okdis) == 0 && (((p_PlayKeyAll(15, 1)) != 0 || (p_PlayKeyAll(10, 1)) != 0 || (p_PlayKeyAll(11, 1)) != 0)) && (m_OptionsSelect) == 0) {
			m_Okdis = 1;
			m_OptionsOn = 0;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			p_Save();
		}
		// Up moves the selection by one row and stops at row 0. Down stops at m_o.
		if ((m_Okdis) == 0 && (((p_PlayKeyAll(0, 1)) != 0 || (p_PlayKeyAll(3, 1)) != 0)) && (m_OptionsSelect) > 0) {
			m_OptionsSelect -= 1;
			m_Okdis = 1;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		if ((m_Okdis) == 0 && (((p_PlayKeyAll(8, 1)) != 0 || (p_PlayKeyAll(5, 1)) != 0)) && (m_OptionsSelect) < m_o) {
			m_OptionsSelect += 1;
			m_Okdis = 1;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		// The mouse latch releases once no mouse button is down.
		if ((m_mdAll) == 0) {
			m_Omdis = 0;
		}
		// The key latch releases only when every listed key is up. Holding any of them blocks
		// repeats.
		if (!((p_PlayKeyAll(0, 1)) != 0) && !(((p_PlayKeyAll(3, 1)) != 0) || ((p_PlayKeyAll(5, 1)) != 0) || ((p_PlayKeyAll(8, 1)) != 0) || ((p_PlayKeyAll(10, 1)) != 0) || ((p_PlayKeyAll(11, 1)) != 0) || ((p_PlayKeyAll(12, 1)) != 0) || ((p_PlayKeyAll(13, 1)) != 0) || ((p_PlayKeyAll(14, 1)) != 0) || ((p_PlayKeyAll(15, 1)) != 0) || ((p_PlayKeyAll(16, 1)) != 0) || ((p_PlayKeyAll(17, 1)) != 0) || ((p_PlayKeyAll(99, 1)) != 0))) {
			m_Okdis = 0;
		}
		p_ResetDraw();
		return 0;
	}
	int m_kdis = 0;
	int m_FirstLoad_Jingle = 0;
	
	/**
	 * Pads the number to three digits: 7 → "sfx/007.wav", 42 → "sfx/042.wav".
	 */
	public final int p_LoadSFX(int t_fs) {if (t_fs < 10) {m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");}
		if (t_fs > 9 && t_fs < 100) {m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");}
		if (t_fs > 99) {m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");}
		return 0;
	}
	int m_J_Loader = 0;
	
	// Loads one asset group per call, stepping m_J_Loader until all groups are done.
	public final int p_Loader() {m_J_Retina = 1;
		m_J_RetinaD = 1.0f;
		// Picks the asset scale from the larger device side: above 630 gives ×2 (draw factor 0.5),
		// above 1230 gives ×4 (0.25). This is recomputed on every call.
		if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
			m_J_Retina = 2;
			m_J_RetinaD = 0.5f;
		}
		if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
			m_J_Retina = 4;
			m_J_RetinaD = 0.25f;
		}
		// Loading runs only while m_J_Loader is 1..37. It stays idle at 0, so the caller must set
		// it to 1 to start.
		if (m_J_Loader == 1) {
			p_LoadImg(97, "common/icons", 32, 32, 16, 1);
			p_LoadSFX(96);
		} else {
			if (m_J_Loader == 2) {
				p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
			} else {
				if (m_J_Loader == 3) {
					p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
				} else {
					if (m_J_Loader == 4) {
						p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
						// The jingle (sfx 96, loaded at step 1) plays only on the first load, even
						// if loading is restarted.
						if ((m_FirstLoad_Jingle) == 0) {
							p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
							m_FirstLoad_Jingle = 1;
						}
					} else {
						if (m_J_Loader == 5) {
							p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
						} else {
							if (m_J_Loader == 6) {
								p_LoadFont(90, "fonts/editundo", 7, 10);
							} else {
								if (m_J_Loader == 7) {
									p_LoadSFX(1);
								} else {
									if (m_J_Loader == 8) {
										p_LoadSFX(95);
									} else {
										if (m_J_Loader == 9) {
											p_LoadSFX(98);
										} else {
											if (m_J_Loader == 10) {
												p_LoadSFX(99);
											} else {
												if (m_J_Loader == 11) {
													p_LoadImg(99, "menu", 256, 256, 4, 1);
												} else {
													if (m_J_Loader == 12) {
														p_LoadImg(98, "logo", 256, 128, 1, 1);
													} else {
														if (m_J_Loader == 13) {
															p_LoadImg(96, "parts", 8, 8, 256, 1);
														} else {
															if (m_J_Loader == 14) {
																p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
																p_LoadImg(50, "heart", 32, 32, 1, 1);
															} else {
																if (m_J_Loader == 15) {
																	p_LoadImg(70, "games", 32, 32, 64, 1);
																	p_LoadImg(71, "bars", 128, 32, 16, 1);
																} else {
																	if (m_J_Loader == 16) {
																		p_LoadImg(0, "sprt_0", 40, 40, 64, 1);
																	} else {
																		if (m_J_Loader == 17) {
																			p_LoadImg(1, "sprt_1", 40, 40, 64, 1);
																		} else {
																			if (m_J_Loader == 18) {
																				p_LoadImg(2, "sprt_2", 40, 40, 64, 1);
																			} else {
																				if (m_J_Loader == 19) {
																					p_LoadImg(3, "sprt_3", 40, 40, 64, 1);
																				} else {
																					if (m_J_Loader == 20) {
																						p_LoadImg(4, "sprt_4", 40, 40, 64, 1);
																					} else {
																						if (m_J_Loader == 21) {
																							p_LoadImg(5, "sprt_5", 40, 40, 64, 1);
																						} else {
																							if (m_J_Loader == 22) {
																								p_LoadSFX(2);
																							} else {
																								if (m_J_Loader == 23) {
																									p_LoadSFX(3);
																								} else {
																									if (m_J_Loader == 24) {
																										p_LoadSFX(4);
																									} else {
																										if (m_J_Loader == 25) {
																											p_LoadSFX(5);
																										} else {
																											if (m_J_Loader == 26) {
																												p_LoadSFX(6);
																											} else {
																												if (m_J_Loader == 27) {
																													p_LoadSFX(7);
																												} else {
																													if (m_J_Loader == 28) {
																														p_LoadSFX(8);
																													} else {
																														if (m_J_Loader == 29) {
																															p_LoadSFX(9);
																														} else {
																															if (m_J_Loader == 30) {
																																p_LoadSFX(10);
																															} else {
																																if (m_J_Loader == 31) {
																																	p_LoadSFX(11);
																																} else {
																																	if (m_J_Loader == 32) {
																																		p_LoadSFX(12);
																																	} else {
																																		if (m_J_Loader == 33) {
																																			p_LoadSFX(13);
																																		} else {
																																			if (m_J_Loader == 34) {
																																				p_LoadSFX(14);
																																			} else {
																																				if (m_J_Loader == 35) {
																																					p_LoadSFX(15);
																																				} else {
																																					if (m_J_Loader == 36) {
																																						p_LoadSFX(16);
																																					} else {
																																						if (m_J_Loader == 37) {
																																							p_LoadSFX(17);
																																						} else {
																																							// After step 37 it returns to 0. The increment below
																																							// is then skipped, so loading stops there.
																																							m_J_Loader = 0;
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if (m_J_Loader > 0) {
			m_J_Loader += 1;
		}
		p_WaitStart(1);
		return 0;
	}
	int m_Paused = 0;
	int m_Okdis = 0;
	int[] m_but = new int[20];
	
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {int t_fn = 0;
		p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		// Tests only touch slot 0, and only while a button is down. The box is the image size
		// (m_imgd holds 3 ints per image: width, then height) scaled by m_J_RetinaD and m_J_Scale
		// and centred on (t_fx, t_fy).
		return (((m_tx[t_fn] > t_fx - ((float)m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[t_fn] < ((float)m_imgd[t_fi * 3]) * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[t_fn] > t_fy - ((float)m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[t_fn] < ((float)m_imgd[t_fi * 3 + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy) && (m_mdAll) > 0)?1:0);
	}
	int[] m_BadgeTick = new int[15];
	
	// Slides each newly earned badge in from the left edge and back out again.
	public final int p_ShowBadges() {p_ResetDraw();
		m_w = 160;
		// There are 13 badge slots, stacked upward from the bottom in 34 px steps. A tick above 0
		// means the slot is showing and advances one per frame.
		for (m_b = 0; m_b <= 12; m_b = m_b + 1) {if (m_BadgeTick[m_b] > 0) {m_BadgeTick[m_b] = m_BadgeTick[m_b] + 1;
			// Slides in at 16 px a frame from -160 and reaches 0 at tick 10.
			m_x = -m_w + m_BadgeTick[m_b] * 16;
			if (m_BadgeTick[m_b] > 240 - m_w / 16) {
				// From tick 231 it slides back out, reaching -160 at tick 240. After that the slot
				// is freed.
				m_x = -m_w + (240 - m_BadgeTick[m_b]) * 16;
			}
			if (m_x > 0) {
				m_x = 0;
			}
			if (m_BadgeTick[m_b] > 240) {
				m_BadgeTick[m_b] = 0;
			}
			p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
			p_Rect((m_x), bb_.g_jscrh - (m_b + 1) * 34, 160.0f, 32.0f);
			p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			p_Text((m_x + 16), 4.0f + (bb_.g_jscrh - (m_b + 1) * 34), p_BadgeName(m_BadgeGet[m_b]), 0.0f, 0.0f);
			// The "BadgesA" sheet holds 64 frames, so ids 64 and above show no icon.
			if (m_BadgeGet[m_b] < 64) {
				p_SetSize(0.5f, -3717.0f);
				p_DrawImg(80, (m_x + (m_w - 16)), bb_.g_jscrh - (m_b + 1) * 34 + 16.0f, m_BadgeGet[m_b]);
				p_SetSize(1.0f, -3717.0f);
			}
		}}
		return 0;
	}
	int[] m_BadgeGet = new int[15];
}
