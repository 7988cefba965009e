package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_n=0;
	boolean m_Badge[]=new boolean [256];
	int m_High[]=new int [1300];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_r=0;
	int m_fpsra=0;
	int m_Orientation=0;
	int m_J_MusicPlaying=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_GameType=0;
	int m_x=0;
	int m_y=0;
	float m_BadgesScr=.0f,m_BadgesAimScr=.0f;
	int m_t=0;
	int m_m=0;
	float m_plr[]=new float [1012];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_f=0;
	int m_e=0;
	int m_Lives=0;
	int m_p=0;
	int m_d=0;
	int m_q=0;
	int m_Ending=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_z=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	public final int p_LoadGame_Umbrella(){
		p_FreshGame();
		// Player slots step by 10: three start at a quarter, half and three quarters of the width.
		m_plr[1]=bb_.g_jscrw*0.5f;
		m_plr[11]=bb_.g_jscrw*0.25f;
		m_plr[21]=bb_.g_jscrw*0.5f;
		m_plr[31]=bb_.g_jscrw*0.75f;
		m_Lives=5;
		m_plr[49]=320.0f;
		m_plr[13]=0.0f;
		m_plr[23]=0.0f;
		m_plr[33]=0.0f;
		return 0;
	}
	public final int p_LoadGame_Jump(){
		p_FreshGame();
		m_plr[1]=140.0f;
		m_plr[2]=0.0f;
		m_plr[4]=0.0f;
		m_plr[3]=0.0f;
		m_plr[6]=0.0f;
		m_plr[21]=640.0f;
		m_plr[22]=0.0f;
		m_n=0;
		// Builds 20 rounds of level content before play starts.
		while(m_n<=19){
			p_More_Jump();
			p_More2_Jump();
			m_n+=1;
		}
		return 0;
	}
	public final int p_LoadGame_Waves(){
		p_FreshGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[5]=0.0f;
		m_plr[20]=360.0f;
		m_plr[21]=360.0f;
		return 0;
	}
	public final int p_LoadGame_Xplode(){
		p_FreshGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[52]=60.0f;
		return 0;
	}
	public final int p_LoadGame_Yahtzee(){
		p_FreshGame();
		m_plr[25]=25.0f;
		m_plr[42]=2.0f;
		p_Next_Yahtzee();
		return 0;
	}
	public final int p_LoadGame_Zone(){
		p_FreshGame();
		m_plr[1]=300.0f;
		m_plr[2]=bb_.g_jscrh-100.0f;
		m_kdis=1;
		m_plr[20]=12.0f;
		m_plr[21]=-128.0f;
		m_plr[32]=100.0f;
		m_plr[22]=0.0f;
		m_plr[23]=0.0f;
		m_plr[24]=0.0f;
		m_plr[25]=0.0f;
		m_plr[26]=1.0f;
		m_scrx=100.0f;
		m_aimx=100.0f;
		m_scry=0.0f;
		m_aimy=0.0f;
		// Runs p_More_Zone 21 times, from 0 to 20 inclusive.
		for(int t_fn=0;t_fn<=20;t_fn++){
			p_More_Zone();
		}
		return 0;
	}
	public final int p_LoadGame(){
		p_FreshGame();
		return 0;
	}
	/**
	 * Returns the rank ("1st!" to "10th") the current score would take in this game type's table,
	 * or "" if it beats none of them. It also leaves that rank in m_n. m_GameType must be at least
	 * 1, since type 1 uses m_High[0..9].
	 */
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Only the first slot met or beaten counts, and ties count. With highs 500,400,300 and
			// a score of 400, m_n becomes 2.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m+=1;
		}
		int t_fa=m_n;
		if(t_fa==1){
			t_fout="1st!";
		}else if(t_fa==2){
			t_fout="2nd";
		}else if(t_fa==3){
			t_fout="3rd";
		}else if(t_fa==4){
			t_fout="4th";
		}else if(t_fa==5){
			t_fout="5th";
		}else if(t_fa==6){
			t_fout="6th";
		}else if(t_fa==7){
			t_fout="7th";
		}else if(t_fa==8){
			t_fout="8th";
		}else if(t_fa==9){
			t_fout="9th";
		}else if(t_fa==10){
			t_fout="10th";
		}
		return t_fout;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * m_Ending counts up each call in mode 10. At 90 it switches to mode 2 and drops back to 75,
	 * then falls by 2 per call down to 0, which fades the overlay out.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			// Mouse and keys stay latched off while the overlay shows.
			m_kdis=1;
			m_mdis=1;
			// Alpha is Ending/40, capped at 0.7, which is reached at Ending 28.
			float t_floaty=(float)m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// Text slides in 12 px per step, stopping at 45% of screen height. At Ending 20 it is
			// at 240.
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f);
			p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-(float)m_y,"OVER",1.0f,1.0f);
			// Called here only to set m_n; the text is fetched again below.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		// Cells are square, using the larger of width/12 and height/12. At 1280x720 both become
		// 106.67, giving a 12x6 grid centred by t_cx and t_cy.
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=bb_.g_jscrw/2.0f-(float)m_credx*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2.0f-(float)m_credy*t_gh*0.5f;
		// m_p falls to 0 as m_CreditsIn reaches 30. Cells start pushed outward by m_p*q*|q| and
		// settle into place.
		m_p=30-m_CreditsIn;
		p_Alpha((float)m_CreditsIn/30.0f);
		float t_dx=0.0f,t_dy=0.0f;
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			// Cells grow from nothing over the first 20 steps.
			t_gz=t_gw*((float)m_CreditsIn/20.0f);
		}
		m_x=0;
		while(m_x<=m_credx){
			m_y=0;
			while(m_y<=m_credy){
				m_q=m_x-m_credx/2;
				// Shifting q<1 down by one means q is never 0, so every cell moves. With credx 12,
				// column 6 gets -1 and column 7 gets 1.
				if(m_q<1){
					m_q=m_q-1;
				}
				t_dx=(float)m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx=t_dx-t_gz/2.0f;
				m_q=m_y-m_credy/2;
				if(m_q<1){
					m_q=m_q-1;
				}
				t_dy=(float)m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
				t_dy=t_dy-t_gz/2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Edge colour ramps are clamped into 0..255 before use.
					m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					if(m_y==0){
						p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
					}
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0 || m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0 || m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// corners get no inner rectangle
					m_c=1;
					if(m_x==0 && m_y==0 || m_x==m_credx && m_y==0){
						m_c=0;
					}
					if(m_x==0 && m_y==m_credy || m_x==m_credx && m_y==m_credy){
						m_c=0;
					}
					if(m_c==1){
						p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		p_Alpha((float)m_CreditsIn/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Text scrolls 0.3 px per frame, or 1.8 with key 8 or 0 held. Each 16 px, the line
		// spacing, wraps the offset and advances to the next line.
		m_credscrA-=0.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
			m_credscrA-=1.5f;
		}
		if(m_credscrA<-16.0f){
			m_credscrA+=16.0f;
			m_credscrB+=1;
		}
		// Lines wrap over the first length-1 entries. CreditText needs at least two entries or the
		// modulo divides by zero.
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		while(m_n<=4){
			// A line is fully opaque within 12 px of the scroll centre and fully faded at 52 px.
			float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			// Java's % keeps the sign of the dividend, so negative remainders are shifted back
			// into range.
			if(m_m<0){
				m_m=m_t+m_m;
			}
			p_Text(bb_.g_jscrw/2.0f+24.0f,m_credscrA+(bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n+=1;
		}
		p_Alpha((float)m_CreditsIn/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		t_dy=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
		p_ResetDraw();
		p_Alpha((float)m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
		t_dx=((float)m_credx-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_dy=1.5f*t_gh+t_cy-(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-(float)(m_p*6);
		t_dy=((float)m_credy-1.5f)*t_gh+t_cy+(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=((float)m_credx-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_dy=((float)m_credy-1.5f)*t_gh+t_cy+(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0.0f);
		// Any mouse press or key 15, 10 or 11 closes the credits. The latch stops the same press
		// acting again.
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			m_kdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Entries are "name|detail". Only id 0 has text; every other id yields "".
	 */
	public final String p_BadgeID(int t_fn){
		String t_BG="";
		int t_badge=t_fn;
		if(t_badge==0){
			t_BG="Test Badge|This is a Test Badge which has no purpose.";
		}else{
			t_BG="";
		}
		return t_BG;
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	public final int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)m_BadgesScr;
		m_q=-1;
		if(p_PlayKeyAll(8,1)!=0){
			m_BadgesAimScr-=16.0f;
		}
		if(p_PlayKeyAll(0,1)!=0){
			m_BadgesAimScr+=16.0f;
		}
		// The aim is kept at or below 0 so the list cannot scroll past its top.
		if(m_BadgesAimScr>0.0f){
			m_BadgesAimScr=0.0f;
		}
		if(m_md>0 && m_mx>bb_.g_jscrw*0.12f){
			// Dragging moves the aim by 1.5 times the pointer movement, but only right of the side
			// margin.
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=(float)m_d*1.5f;
		}
		// Eases a sixth of the gap per frame and snaps once within 6 px.
		m_BadgesScr=m_BadgesScr-(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
			m_BadgesScr=m_BadgesAimScr;
		}
		m_b=0;
		while(m_b<=-1){
			if(m_y>-72 && m_y<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);
				if(m_Badge[m_b]){
					p_Alpha(1.0f);
				}
				p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
			m_b+=1;
		}
		if(m_q>-1){
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)m_q);
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
}
