package com.RenveRex.AlphaCollexion;

// Per-frame update of c_MyApp: reading mouse, touch and key input, the menu and game state dispatch, the on-screen and accelerometer controls, and the debug overlay.
// Members used here and declared elsewhere in the class:
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_GameOver()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int m_n=0;
	int m_but[]=new int[20];
	int m_Set[]=new int[25];
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int m_td[]=new int[10];
	int m_tx[]=new int[10];
	int m_ty[]=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	int m_GameType=0;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	float m_GfxShowf=480.0f;
	int m_d=0;
	int m_CreditsIn=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	@Override
	public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			m_but[19] = bb_input.g_KeyHit(416);
		}
		// * OUYA *
		if(bb_.g_isOuya==1){
			if(bb_input.g_JoyHit(14,0)>0){
				m_but[19] = 1;
			}else{
				m_but[19] = 0;
			}
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode = 1 - bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode = 1 - m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		// Music is paused or resumed every frame to match the pause state.
		if(bb_.g_HasMusicStream==1){
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		// A frame that takes 0 ms keeps the previous fps value and avoids dividing by zero. For
		// example, 20 ms gives 1000/20 = 50.
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		// Integer running average weighted 9:1 toward the old value. For example, an average of 60
		// with a new value of 50 gives (540+50)/10 = 59.
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		// The previous pointer position is kept so callers can compare it with the new one.
		m_mwx=m_mx;
		m_mwy=m_my;
		// vertical overscan, scaled by the device's aspect ratio
		float t_o2 = bb_.g_overscan*(((float)bb_app.g_DeviceHeight())/bb_app.g_DeviceWidth());
		// Converts device pixels to virtual screen units. For example, overscan 10, scaleX 2 and
		// MouseX 110 give 50.
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On the first frame of a press the previous position equals the current one, so there is
		// no movement from wherever the pointer was last seen.
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		m_n=0;
		while(m_n<=9){
			m_td[m_n]=0;
			// Slots with no finger hold -3717 instead of a position.
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
				// Any touch counts as the pointer being down.
				m_mdAll=1;
			}
			m_n+=1;
		}
		m_md=bb_input.g_MouseDown(0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// The key lock lifts only once every listed key is released, so the press that closed a
		// box cannot also act on what lies behind it.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		// Key 99 in the menu closes credits and badges but leaves the options box open.
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
			m_CreditsOn=0;
			m_BadgesOn=0;
			m_mdis=1;
			m_kdis=1;
		}
		// While options are open, the lock is reapplied every frame.
		if(m_OptionsOn==1){
			m_mdis=1;
			m_kdis=1;
		}
		// While the loader runs, no mode is updated.
		if(m_J_Loader==0){
			int t_14 = m_GameMode;
			if(t_14==1){
				p_Menu();
			}else{
				// Mode 2 loads the menu once and then moves on to mode 1.
				if(t_14==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,.0f);
					m_GameMode=1;
				}else{
					if(t_14==4){
						p_OuyaQuit();
					}else{
						if(t_14==5){
							p_WaitStart(0);
						}else{
							if(t_14==10){
								// When paused, the game update is skipped, but p_InGame still
								// runs.
								if(m_Paused!=0){
									p_CLS2D(.0f,.0f,.0f,-1.0f);
								}
								if(m_Paused==0){
									// GameType 1 to 26 selects a game. Any other value falls
									// through to p_Game.
									int t_15 = m_GameType;
									if(t_15==1){
										p_Game_Abstract();
									}else{
										if(t_15==2){
											p_Game_Bobby();
										}else{
											if(t_15==3){
												p_Game_Chaos();
											}else{
												if(t_15==4){
													p_Game_Detonation();
												}else{
													if(t_15==5){
														p_Game_Engagement2();
													}else{
														if(t_15==6){
															p_Game_Flappy();
														}else{
															if(t_15==7){
																p_Game_Golfing();
															}else{
																if(t_15==8){
																	p_Game_Hover();
																}else{
																	if(t_15==9){
																		p_Game_Ice();
																	}else{
																		if(t_15==10){
																			p_Game_Jetpac();
																		}else{
																			if(t_15==11){
																				p_Game_Karate();
																			}else{
																				if(t_15==12){
																					p_Game_NotSame();
																				}else{
																					if(t_15==13){
																						p_Game_Map();
																					}else{
																						if(t_15==14){
																							p_Game_Numbers();
																						}else{
																							if(t_15==15){
																								p_Game_Octopus();
																							}else{
																								if(t_15==16){
																									p_Game_Penguin();
																								}else{
																									if(t_15==17){
																										p_Game_Qubic();
																									}else{
																										if(t_15==18){
																											p_Game_Roller();
																										}else{
																											if(t_15==19){
																												p_Game_Soda();
																											}else{
																												if(t_15==20){
																													p_Game_Tower();
																												}else{
																													if(t_15==21){
																														p_Game_Umbrella();
																													}else{
																														if(t_15==22){
																															p_Game_Jump();
																														}else{
																															if(t_15==23){
																																p_Game_Waves();
																															}else{
																																if(t_15==24){
																																	p_Game_Xplode();
																																}else{
																																	if(t_15==25){
																																		p_Game_Yahtzee();
																																	}else{
																																		if(t_15==26){
																																			p_Game_Zone();
																																		}else{
																																			p_Game();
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
								p_InGame();
							}else{
								if(t_14==11){
									m_GfxShowf=640.0f;
									int t_16 = m_GameType;
									if(t_16==1){
										p_LoadGame_Abstract();
									}else{
										if(t_16==2){
											p_LoadGame_Bobby();
										}else{
											if(t_16==3){
												p_LoadGame_Chaos();
											}else{
												if(t_16==4){
													p_LoadGame_Detonation();
												}else{
													if(t_16==5){
														p_LoadGame_Engagement2();
													}else{
														if(t_16==6){
															p_LoadGame_Flappy();
														}else{
															if(t_16==7){
																p_LoadGame_Golfing();
															}else{
																if(t_16==8){
																	p_LoadGame_Hover();
																}else{
																	if(t_16==9){
																		p_LoadGame_Ice();
																	}else{
																		if(t_16==10){
																			p_LoadGame_Jetpac();
																		}else{
																			if(t_16==11){
																				p_LoadGame_Karate();
																			}else{
																				if(t_16==12){
																					p_LoadGame_NotSame();
																				}else{
																					if(t_16==13){
																						p_LoadGame_Map();
																					}else{
																						if(t_16==14){
																							p_LoadGame_Numbers();
																						}else{
																							if(t_16==15){
																								p_LoadGame_Octopus();
																							}else{
																								if(t_16==16){
																									p_LoadGame_Penguin();
																								}else{
																									if(t_16==17){
																										p_LoadGame_Qubic();
																									}else{
																										if(t_16==18){
																											p_LoadGame_Roller();
																										}else{
																											if(t_16==19){
																												p_LoadGame_Soda();
																											}else{
																												if(t_16==20){
																													p_LoadGame_Tower();
																												}else{
																													if(t_16==21){
																														p_LoadGame_Umbrella();
																													}else{
																														if(t_16==22){
																															p_LoadGame_Jump();
																														}else{
																															if(t_16==23){
																																p_LoadGame_Waves();
																															}else{
																																if(t_16==24){
																																	p_LoadGame_Xplode();
																																}else{
																																	if(t_16==25){
																																		p_LoadGame_Yahtzee();
																																	}else{
																																		if(t_16==26){
																																			p_LoadGame_Zone();
																																		}else{
																																			p_LoadGame();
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
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
				p_CreditBox();
			}
			// CreditsIn counts 0 to 30 frames for the open and close animation. The box keeps
			// drawing until it reaches 0 again.
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn+=1;
			}
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			// Unlike credits and badges, the options box is drawn in any mode.
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		// Drains every queued character this frame. An iCade button sends one letter when pressed
		// (value 2) and another when released (value 0).
		if(bb_.g_iCadeControls==1){
			// each iCade button sends one key when pressed (state 2) and another when released (state 0)
			do{
				m_a = bb_input.g_GetChar();
				if(m_a>0){
					String t_17 = String.valueOf((char)(m_a));
					if(t_17.compareTo("W")==0 || t_17.compareTo("w")==0){
						m_but[0]=2;
					}else{
						if(t_17.compareTo("E")==0 || t_17.compareTo("e")==0){
							m_but[0]=0;
						}else{
							if(t_17.compareTo("X")==0 || t_17.compareTo("x")==0){
								m_but[8]=2;
							}else{
								if(t_17.compareTo("Z")==0 || t_17.compareTo("z")==0){
									m_but[8]=0;
								}else{
									if(t_17.compareTo("A")==0 || t_17.compareTo("a")==0){
										m_but[3]=2;
									}else{
										if(t_17.compareTo("Q")==0 || t_17.compareTo("q")==0){
											m_but[3]=0;
										}else{
											if(t_17.compareTo("D")==0 || t_17.compareTo("d")==0){
												m_but[5]=2;
											}else{
												if(t_17.compareTo("C")==0 || t_17.compareTo("c")==0){
													m_but[5]=0;
												}else{
													if(t_17.compareTo("Y")==0 || t_17.compareTo("y")==0){
														m_but[13]=2;
													}else{
														if(t_17.compareTo("T")==0 || t_17.compareTo("t")==0){
															m_but[13]=0;
														}else{
															if(t_17.compareTo("U")==0 || t_17.compareTo("u")==0){
																m_but[14]=2;
															}else{
																if(t_17.compareTo("F")==0 || t_17.compareTo("f")==0){
																	m_but[14]=0;
																}else{
																	if(t_17.compareTo("I")==0 || t_17.compareTo("i")==0){
																		m_but[15]=2;
																	}else{
																		if(t_17.compareTo("M")==0 || t_17.compareTo("m")==0){
																			m_but[15]=0;
																		}else{
																			if(t_17.compareTo("O")==0 || t_17.compareTo("o")==0){
																				m_but[16]=2;
																			}else{
																				if(t_17.compareTo("G")==0 || t_17.compareTo("g")==0){
																					m_but[16]=0;
																				}else{
																					if(t_17.compareTo("H")==0 || t_17.compareTo("h")==0){
																						m_but[10]=2;
																					}else{
																						if(t_17.compareTo("R")==0 || t_17.compareTo("r")==0){
																							m_but[10]=0;
																						}else{
																							if(t_17.compareTo("J")==0 || t_17.compareTo("j")==0){
																								m_but[11]=2;
																							}else{
																								if(t_17.compareTo("N")==0 || t_17.compareTo("n")==0){
																									m_but[11]=0;
																								}else{
																									if(t_17.compareTo("K")==0 || t_17.compareTo("k")==0){
																										m_but[12]=2;
																									}else{
																										if(t_17.compareTo("P")==0 || t_17.compareTo("p")==0){
																											m_but[12]=0;
																										}else{
																											if(t_17.compareTo("L")==0 || t_17.compareTo("l")==0){
																												m_but[17]=2;
																											}else{
																												if(t_17.compareTo("V")==0 || t_17.compareTo("v")==0){
																													m_but[17]=0;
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
			}while(!(m_a==0));
		}
		// A value of 1 is a one-frame press, so it is cleared here. A value of 2 is an iCade
		// button held down, and it stays until its release key arrives. Slot 19 is left out
		// because it is rewritten from input at the top of every frame.
		m_n=0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
			m_n+=1;
		}
		// On-screen controls appear only in modes above 5, and never together with iCade.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			// The pad centre is kept 32 units inside the screen. Its size setting is held to 8 to
			// 25, which is a scale of 0.8 to 2.5.
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if(m_Set[10]>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if(m_Set[11]>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
			m_DPadZ=((float)(m_Set[12]))/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// The direction buttons sit 32×scale from the centre, for example 48 at 1.5. They are
			// ignored while paused.
			if(p_Button(94,(float)m_DPadX-32.0f*m_DPadZ,(float)m_DPadY,4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)m_DPadX+32.0f*m_DPadZ,(float)m_DPadY,6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				// A one-finger drag while paused moves the pad. Set[11] is stored as a distance
				// from the bottom edge.
				if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-m_ty[0]);
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				// Two-finger pinch while paused resizes the pad. The value d is minus the
				// horizontal finger gap divided by 16. For example, a gap of 160 gives -10, and
				// widening it to 192 gives -12, which adds 2 to Set[12] (0.2 scale). The e flag
				// skips the first frame of a pinch, so the starting gap causes no jump.
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize(1.5f*m_DPadZ,-3717.0f);
			// The two action buttons mirror the pad's horizontal position to the other side of the
			// screen, offset diagonally by 24×scale. They also work while paused.
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0f*m_DPadZ),(float)m_DPadY-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0f*m_DPadZ),(float)m_DPadY+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured against the stored level, and button 97 resets that level to the
			// current reading.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			// The smoothed value moves a quarter of the remaining gap each frame, for example 0,
			// 0.1, 0.175 toward 0.4. It snaps to the target within 0.005 so it settles exactly.
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			// The dot moves 20 units per unit of smoothed tilt.
			p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		// With iCade, tilt is forced to zero so games see no tilt.
		if(bb_.g_iCadeControls==1){
			m_J_AX=.0f;
			m_J_AXU=.0f;
			m_J_AY=.0f;
			m_J_AYU=.0f;
		}
		// When the tilt widget occupies the bottom left, the debug text moves up to mid-screen.
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),.0f,.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),.0f,.0f);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
