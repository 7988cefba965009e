package com.RenveRex.AlphaCollexion;

// This part handles snow particles, colour and size settings, game name and description lookup,
// text drawing, rectangles, buttons and sound effects.
// Members used here that are declared elsewhere in the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_ResetDraw()
//   public final int p_SetRot(float t_fr)
//   public final int p_Alpha(float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	int m_MostStars = 100;
	float[] m_Star = new float[5100];
	float m_J_RetinaD;
	/**
	 * Three ints per image: width at i*3 and height at i*3+1.
	 */
	int[] m_imgd = new int[300];
	int m_J_Font;
	int m_n;
	//Sound Vars
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	//Sprite List
	int m_sprtup = 0;
	/**
	 * Room for 2500 entries of 15 floats each.
	 */
	float[] m_sprt = new float[37500];
	int m_mdAll;
	/**
	 * Ten touch points, all checked by p_Button.
	 */
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	//Set Vars
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	//Game Name
	String m_NameA = "";
	String m_NameB = "";
	String m_NameDesc = "";
	int m_o;
	int m_LChan;
	//Sounds
	c_Sound[] m_sfx = new c_Sound[100];
	
	/**
	 * Each star takes 10 floats in m_Star: 0 frame, 1 x, 2 y, 3 speed and alpha, 5 angle, 6 spin.
	 * The loop is inclusive, so m_MostStars must stay at 509 or below to fit the 5100 floats.
	 */
	public final int p_DoSnow(float t_movex,float t_movey){
		p_ResetDraw();
		for(int t_astar=0;t_astar<=m_MostStars;t_astar++){
			m_Star[1+t_astar*10]+=m_Star[3+t_astar*10]*t_movex+bb_random.g_Rnd2(-0.3f,0.3f);
			// The vertical jitter spans -0.3 to 0.6, so stars drift downward on average.
			m_Star[2+t_astar*10]+=m_Star[3+t_astar*10]*t_movey+bb_random.g_Rnd2(-0.3f,0.6f);
			// A star leaving one edge by more than 16 plus the overscan reappears at the opposite
			// edge, with a new cross position, speed and frame. For example, with a width of 480
			// and no overscan, x -17 becomes 495.
			if(m_Star[1+t_astar*10]<-(16.0f+bb_.g_overscan)){
				m_Star[1+t_astar*10]+=(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[2+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[1+t_astar*10]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[1+t_astar*10]-=(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[2+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[2+t_astar*10]<-(16.0f+bb_.g_overscan)){
				m_Star[2+t_astar*10]+=(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[1+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[2+t_astar*10]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[2+t_astar*10]-=(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[1+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			m_Star[5+t_astar*10]+=m_Star[6+t_astar*10];
			p_SetRot(m_Star[5+t_astar*10]);
			p_Alpha(m_Star[3+t_astar*10]);
			p_DrawImg(96,m_Star[1+t_astar*10],m_Star[2+t_astar*10],m_Star[t_astar*10]);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Alpha changes only if t_fa is above -3717, so passing -3717 keeps the current alpha.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Y copies X unless t_fy is above -3717, so SetSize(s,-3717) scales both axes evenly.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	/**
	 * Ids 1 to 26 are games, 27 to 36 give the digits "0" to "9" with no description, and 63 is
	 * the locked entry. Any other id leaves the previous names in place.
	 */
	public final int p_GameID(int t_fn){
		int t_1=t_fn;
		if(t_1==1){
			m_NameA="Abstract";
			m_NameB="Action";
			m_NameDesc="Walk as far as you can\\n whilst avoiding the obstructions.";
		}else{
			if(t_1==2){
				m_NameA="Bouncy";
				m_NameB="Bobby";
				m_NameDesc="Guide Bobby over the series\\n of moving platforms.";
			}else{
				if(t_1==3){
					m_NameA="Caterpillar";
					m_NameB="Chaos";
					m_NameDesc="Destroy the Caterpillars,\\n before they destroy you!";
				}else{
					if(t_1==4){
						m_NameA="Destructive";
						m_NameB="Detonation";
						m_NameDesc="Try to destroy as much\\n as you can.";
					}else{
						if(t_1==5){
							m_NameA="Exciting";
							m_NameB="Encounter";
							m_NameDesc="Fight off the enemy planes\\n and keep yourself refueled.";
						}else{
							if(t_1==6){
								m_NameA="Flapping";
								m_NameB="Fing";
								m_NameDesc="Flap your way to success\\n or die trying.";
							}else{
								if(t_1==7){
									m_NameA="Gone";
									m_NameB="Golfin'";
									m_NameDesc="Thwack the ball\\n into the hole.";
								}else{
									if(t_1==8){
										m_NameA="Heli";
										m_NameB="Hover";
										m_NameDesc="Collect the Presents\\n and... SpikeDislike!!";
									}else{
										if(t_1==9){
											m_NameA="Ice";
											m_NameB="Incident";
											m_NameDesc="Bounce on the Couch!\\n Bouncy Bouncy Bounce!";
										}else{
											if(t_1==10){
												m_NameA="Junior";
												m_NameB="Jumpjet";
												m_NameDesc="Blast through the skies\\n and destroy all the enemy.";
											}else{
												if(t_1==11){
													m_NameA="Karate";
													m_NameB="Kerfuffle";
													m_NameDesc="Kick, Punch\\n It's all in the mind...";
												}else{
													if(t_1==12){
														m_NameA="Leaping";
														m_NameB="Lizard";
														m_NameDesc="Guide the Lizard across\\n avoiding alike tiles.";
													}else{
														if(t_1==13){
															m_NameA="Money";
															m_NameB="Maze";
															m_NameDesc="Grab the coins\\n and avoid the Monsters.";
														}else{
															if(t_1==14){
																m_NameA="Numbing";
																m_NameB="Numbers";
																m_NameDesc="Destroy numbers so that\\n only the target total remains.";
															}else{
																if(t_1==15){
																	m_NameA="Ooooh";
																	m_NameB="Octopus!";
																	m_NameDesc="Clear the arena of bubbles\\n and avoid the Octopi.";
																}else{
																	if(t_1==16){
																		m_NameA="Penguin";
																		m_NameB="Parade";
																		m_NameDesc="Get as many Penguins\\n home as you can.";
																	}else{
																		if(t_1==17){
																			m_NameA="Quriously";
																			m_NameB="Qubic";
																			m_NameDesc="Hop atop the Qubes\\n and light them all up.";
																		}else{
																			if(t_1==18){
																				m_NameA="Roller";
																				m_NameB="Runner";
																				m_NameDesc="Collect the Gummies\\n and avoid the Ants.";
																			}else{
																				if(t_1==19){
																					m_NameA="Soda";
																					m_NameB="Service";
																					m_NameDesc="Keep the patrons happy\\n by serving them drinks.";
																				}else{
																					if(t_1==20){
																						m_NameA="Tower";
																						m_NameB="Torment";
																						m_NameDesc="Keep the invading blobs at bay,\\n by throwing logs at them!";
																					}else{
																						if(t_1==21){
																							m_NameA="Urgent :";
																							m_NameB="Umbrella";
																							m_NameDesc="Catch the rain\\n before it ruins the cement.";
																						}else{
																							if(t_1==22){
																								m_NameA="Volatile";
																								m_NameB="Velocity";
																								m_NameDesc="Keep the wheel from\\n hitting the bushes.";
																							}else{
																								if(t_1==23){
																									m_NameA="Warning:";
																									m_NameB="Waves";
																									m_NameDesc="Dodge the Asteroids\\n and collect the gifts.";
																								}else{
																									if(t_1==24){
																										m_NameA="Xplosion";
																										m_NameB="Xperiment";
																										m_NameDesc="Destroy all the Explosions\\n from within your Circle.";
																									}else{
																										if(t_1==25){
																											m_NameA="YBox";
																											m_NameB="Yahtzee";
																											m_NameDesc="Score whatever you can\\n as the Dice fall.";
																										}else{
																											if(t_1==26){
																												m_NameA="Platdude in";
																												m_NameB="Zone Zero";
																												m_NameDesc="Guide Platdude through\\n the maze of Platforms.";
																											}else{
																												if(t_1==27){
																													m_NameA="0";
																													m_NameB="0";
																													m_NameDesc="";
																												}else{
																													if(t_1==28){
																														m_NameA="1";
																														m_NameB="1";
																														m_NameDesc="";
																													}else{
																														if(t_1==29){
																															m_NameA="2";
																															m_NameB="2";
																															m_NameDesc="";
																														}else{
																															if(t_1==30){
																																m_NameA="3";
																																m_NameB="3";
																																m_NameDesc="";
																															}else{
																																if(t_1==31){
																																	m_NameA="4";
																																	m_NameB="4";
																																	m_NameDesc="";
																																}else{
																																	if(t_1==32){
																																		m_NameA="5";
																																		m_NameB="5";
																																		m_NameDesc="";
																																	}else{
																																		if(t_1==33){
																																			m_NameA="6";
																																			m_NameB="6";
																																			m_NameDesc="";
																																		}else{
																																			if(t_1==34){
																																				m_NameA="7";
																																				m_NameB="7";
																																				m_NameDesc="";
																																			}else{
																																				if(t_1==35){
																																					m_NameA="8";
																																					m_NameB="8";
																																					m_NameDesc="";
																																				}else{
																																					if(t_1==36){
																																						m_NameA="9";
																																						m_NameB="9";
																																						m_NameDesc="";
																																					}else{
																																						if(t_1==63){
																																							m_NameA="Locked";
																																							m_NameB="Game";
																																							m_NameDesc="This game is currently locked.\\n Try again later.";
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
		return 0;
	}
	/**
	 * Colours 1 to 9 come from the palette, and any other value gives grey at 0.3. t_fd scales the
	 * brightness before clamping to 0..255. For example, colour 2 with t_fd 1.5 gives red 382.5
	 * clamped to 255, green 191.25 and blue 38.25. Alpha is left unchanged.
	 */
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=.0f;
		float t_fg=.0f;
		float t_fb=.0f;
		int t_7=t_fn;
		if(t_7==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else{
			if(t_7==2){
				t_fr=1.0f;
				t_fg=0.5f;
				t_fb=0.1f;
			}else{
				if(t_7==3){
					t_fr=1.0f;
					t_fg=1.0f;
					t_fb=0.1f;
				}else{
					if(t_7==4){
						t_fr=0.1f;
						t_fg=1.0f;
						t_fb=0.1f;
					}else{
						if(t_7==5){
							t_fr=0.1f;
							t_fg=1.0f;
							t_fb=1.0f;
						}else{
							if(t_7==6){
								t_fr=0.1f;
								t_fg=0.1f;
								t_fb=1.0f;
							}else{
								if(t_7==7){
									t_fr=0.5f;
									t_fg=0.1f;
									t_fb=1.0f;
								}else{
									if(t_7==8){
										t_fr=1.0f;
										t_fg=0.1f;
										t_fb=0.5f;
									}else{
										if(t_7==9){
											t_fr=1.0f;
											t_fg=1.0f;
											t_fb=1.0f;
										}else{
											t_fr=0.3f;
											t_fg=0.3f;
											t_fb=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Draws text from font frames numbered character code minus 32, so 77 and 87 are 'm' and 'w'.
	 * t_fc sets horizontal anchoring (0 starts at x, 1 centres, 2 ends at x), and t_fcy sets
	 * vertical anchoring, where 1 gives no shift.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		// The leading space means the first glyph slot is a blank advance, and the measuring loop
		// still counts as many glyphs as the text has characters.
		String s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn;
		// First pass: measure the total width of the text
		for(t_fn=0;t_fn<=s.length()-2;t_fn++){
			int t_fv=s.charAt(t_fn)-32;
			float t_fw=.0f;
			if(t_fv==140){
				t_fn+=1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		float f=t_fcy-1.0f;
		// With no rotation, sin(-90°) is -1, so the start moves left by width*t_fc/2. For example,
		// a width of 100 with t_fc 1 starts 50 left of t_fx.
		float f1=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float f2=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float f3=f1+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(f/2.0f);
		float f4=f2-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(f/2.0f);
		float t_fsx=f3;
		float t_fsy=f4;
		// Second pass: draw each glyph, handling button icons and "\n" line breaks
		for(t_fn=0;t_fn<=s.length()-1;t_fn++){
			int t_fv2=s.charAt(t_fn)-32;
			float t_fw2=.0f;
			// A character with code 172 takes the next character as a raw code, not minus 32, and
			// swaps it for a button icon frame from 96 to 108.
			if(t_fv2==140){
				t_fn+=1;
				t_fw2=4.0f;
				t_fv2=s.charAt(t_fn);
				int t_9=t_fv2;
				if(t_9==74){
					t_fv2=96;
				}else if(t_9==75){
					t_fv2=97;
				}else if(t_9==76){
					t_fv2=98;
				}else if(t_9==73){
					t_fv2=99;
				}else if(t_9==85){
					t_fv2=100;
					t_fw2=6.0f;
				}else if(t_9==79){
					t_fv2=101;
					t_fw2=6.0f;
				}else if(t_9==81){
					t_fv2=102;
				}else if(t_9==69){
					t_fv2=103;
				}else if(t_9==70){
					t_fv2=104;
				}else if(t_9==87){
					t_fv2=105;
				}else if(t_9==83){
					t_fv2=106;
				}else if(t_9==65){
					t_fv2=107;
				}else if(t_9==68){
					t_fv2=108;
				}
				// When m_KeyPadMouse is 0, the icon comes from the set of frames 16 further on.
				if(m_KeyPadMouse==0){
					t_fv2+=16;
				}
			}
			if(t_fv2==77 || t_fv2==87){
				t_fw2=2.0f;
			}
			if(t_fv2==45 || t_fv2==55){
				t_fw2=1.0f;
			}
			if(t_fv2==70 || t_fv2==73 || t_fv2==76){
				t_fw2=-3.0f;
			}
			if(t_fv2==83 || t_fv2==74 || t_fv2==75 || t_fv2==82 || t_fv2==84 || t_fv2==78 || t_fv2==90){
				t_fw2=-1.0f;
			}
			// The text holds a literal backslash followed by n, as in the names set by p_GameID.
			// Each break restarts from the first line's start, moved t_fl rows along the rotated
			// down direction.
			if(s.charAt(t_fn)=='\\' && s.charAt(t_fn+1)=='n'){
				t_fn+=1;
				// Setting -32 stops the break characters from being drawn or moving the pen.
				t_fv2=-32;
				t_fl+=1;
				f3=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw2)*m_J_Scale_Y*t_fl);
				f4=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw2)*m_J_Scale_Y*t_fl);
			}
			// Only frames 1 to 127 are drawn. A space (0) still advances the pen.
			if(t_fv2>0 && t_fv2<128){
				p_DrawImg(m_J_Font,f3,f4,t_fv2);
			}
			if(t_fv2>-32){
				f3+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw2)*m_J_Scale_X);
				f4-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw2)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Entries are 15 floats, and -3717 stands in slot 0 where no image number is given. Slots 8, 9
	 * and 14 are left as they were.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		// 37485 is 37500 minus 15, so a whole entry always fits. Once the list is full, further
		// rectangles are dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns 1 only if one of the 10 touch points lies strictly inside the image box centred on
	 * (t_fx,t_fy) while m_mdAll is above 0. Rotation is not taken into account.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		int t_fn=0;
		do{
			if(m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
				if(m_mdAll>0){
					m_o=1;
				}
			}
			t_fn+=1;
		}while(!(t_fn==10));
		return m_o;
	}
	/**
	 * Sound plays only when m_Set[5] is 1 or 2. The channels rotate through 24 slots, and each new
	 * sound stops whatever was playing there, so the 25th call cuts off the oldest sound.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(m_Set[5]==1 || m_Set[5]==2){
			m_LChan=(m_LChan+1)%24;
			// Java's % keeps the sign, so a negative m_LChan could come out below zero.
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	/**
	 * Pads t_fn to t_fd characters with t_ftxt. For example, (42,5,"0") builds "00000042" and
	 * keeps "00042". (123456,3,"0") keeps only "456". This overwrites the field m_n.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		m_n=1;
		while(m_n<=t_fd){
			t_fout+=t_ftxt;
			m_n+=1;
		}
		t_fout+=String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
}
