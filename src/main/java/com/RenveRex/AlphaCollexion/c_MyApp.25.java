package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	int m_MenuIn=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_h=0;
	int m_r=0;
	int m_Orientation=0;
	int m_ScreenshotMode=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_x=0;
	int m_y=0;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_EndofGame=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Lives=0;
	float[] m_grid=new float[5000000];
	int m_p=0;
	int m_d=0;
	int m_PausedMenu=0;
	float m_CogSpin=0.0f;
	int m_Ending=0;
	public final int p_PauseMenu(){
		p_ResetDraw();
		// Overlay alpha follows the panel position. With jscrh=600 and m_PausedIn=240, the alpha
		// is 240/480=0.5.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));
		// Slide the pause panel in or out
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		// The panel keeps drawing while it slides out. At 24 pixels per frame, it stops once it is
		// at or just below -64.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		if(m_Orientation==1){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
		}
		// Overscan slider, shown on Ouya only
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 96*2.67 is about 256, so the knob travels the full width of the 256-pixel bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			// A tap jumps the slider to an end: 1 when overscan is at least 32, otherwise 96.
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			// Steps of 16 overshoot the range, so this clamp keeps it at 1..96. For example,
			// 81+16=97 becomes 96, and 1-16 becomes 1.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		// The resume button leaves m_Paused at 1 and starts the slide-out. The pause flag is
		// cleared by the check on m_PausedIn only once the panel has moved above -32.
		if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// m_PausedMenu is the key focus: -1 is quit on the left, 0 is resume in the centre, and 1
		// is options on the right.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quitting sets m_PausedIn to -64 at once, so there is no slide-out. It then clears
		// m_Paused directly and flags the end of the game.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
		m_y=m_PausedIn-64;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		// The two cog layers turn in opposite directions at different rates, and they stop while
		// options are open.
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		// Key 99 while paused starts the same slide-out as resume.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// Since && binds tighter than ||, key 13 pauses only on Ouya, while key 99 pauses on any
		// platform.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				// The pause button is drawn at 20% alpha unless m_KeyPadMouse is 2.
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			// The pause menu runs in this same frame, so setting m_kdis and m_mdis above stops the
			// pausing press from also triggering a pause-menu action.
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_ResetParticles(int t_NewP){
		// Values outside 1..499 keep the previous particle count.
		if(t_NewP>0 && t_NewP<500){
			m_MostParticles=t_NewP;
		}
		// The loop bound is inclusive, and each particle takes 10 floats, of which only the first
		// is cleared. At most 499 particles gives an index of 4990, which stays inside m_Part.
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n=0;
		// This clears m_plr[0..1000]. Slots 1001 to 1011 are left untouched.
		while(m_n<=1000){
			m_plr[m_n]=0.0f;
			m_n++;
		}
		return 0;
	}
	/**
	 * Every loader calls this first, so the values it sets on m_plr afterwards are not wiped.
	 */
	public final int p_FreshGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetGrid();
		p_ResetPlayers();
		return 0;
	}
	public final int p_LoadGame_Abstract(){
		p_FreshGame();
		m_plr[1]=32.0f;
		m_plr[8]=0.0f;
		m_plr[9]=0.0f;
		m_scrx=0.0f;
		m_aimx=0.0f;
		m_plr[10]=256.0f;
		m_plr[11]=0.0f;
		m_plr[12]=256.0f;
		m_plr[13]=0.0f;
		m_plr[20]=1.0f;
		m_plr[21]=1.0f;
		m_plr[25]=5.0f;
		m_plr[8]=0.0f;
		m_n=1;
		while(m_n<=21){
			p_Add_Abstract();
			m_n++;
		}
		return 0;
	}
	public final int p_LoadGame_Bobby(){
		p_FreshGame();
		// The generator is seeded from the clock, and eleven draws are discarded before use.
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_n=0;
		while(m_n<=10){
			m_r=(int)bb_random.g_Rnd2(0.0f,1.0f);
			m_n++;
		}
		m_plr[10]=0.0f;
		m_plr[11]=bb_.g_jscrh*0.2f;
		m_plr[12]=0.0f;
		m_plr[4]=0.0f;
		m_plr[3]=0.0f;
		m_plr[2]=-(bb_.g_jscrh*0.2f);
		m_plr[1]=0.0f;
		m_plr[20]=0.0f;
		m_plr[18]=0.0f;
		m_plr[19]=10.0f;
		m_plr[15]=0.0f;
		m_m=0;
		while(m_m<=19){
			if(m_m>10){
				p_Next_Bobby((int)m_plr[12],-1,-1,-1);
			}
			if(m_m<10){
				p_Next_Bobby((int)m_plr[12],0,-12,0);
			}
			if(m_m==10){
				p_Next_Bobby((int)m_plr[12],-1,-1,0);
			}
			m_m++;
		}
		return 0;
	}
	public final int p_LoadGame_Chaos(){
		p_FreshGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh-32.0f;
		m_x=0;
		while(m_x<=15){
			m_y=0;
			while(m_y<=7){
				// Cells are 16x8 with a row stride of 20. Values sit at offset 5000 and flags at
				// 6000, and about 1 cell in 30 is filled.
				m_grid[m_y*20+5000+m_x]=0.0f;
				if(bb_random.g_Rnd2(0.0f,30.0f)<1.0f){
					m_grid[m_y*20+5000+m_x]=p_Rand(1.0f,3.0f);
					m_grid[m_y*20+6000+m_x]=1.0f;
				}
				m_y++;
			}
			m_x++;
		}
		return 0;
	}
	public final int p_LoadGame_Detonation(){
		p_FreshGame();
		m_plr[21]=1.0f;
		p_Level_Detonation();
		return 0;
	}
	public final int p_LoadGame_Engagement2(){
		p_FreshGame();
		m_h=40;
		m_plr[1]=500.0f;
		m_scrx=400.0f;
		m_aimy=400.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_t=6;
		m_plr[28]=100.0f;
		m_plr[29]=5.0f;
		m_d=(int)bb_random.g_Rnd2(-m_t,m_t);
		// Build a mirrored terrain height profile
		m_x=0;
		// Each height is written at x and at 200-x, filling 0..200, with cell 100 written twice.
		// Reversing the slope above 70 or below 10 keeps the height roughly inside that band.
		while(m_x<=100){
			m_grid[m_x]=m_h;
			m_grid[200-m_x]=m_h;
			m_h+=m_d;
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_d=(int)bb_random.g_Rnd2(-m_t,m_t);
			}
			if(m_h>70){
				m_d=(int)bb_random.g_Rnd2(-m_t,-1.0f);
			}
			if(m_h<10){
				m_d=(int)bb_random.g_Rnd2(1.0f,m_t);
			}
			m_x++;
		}
		m_plr[25]=60.0f;
		m_plr[26]=120.0f;
		m_plr[27]=8.0f;
		return 0;
	}
	public final int p_LoadGame_Flappy(){
		p_FreshGame();
		m_plr[1]=1024.0f;
		m_aimx=m_plr[1]-128.0f;
		m_scrx=m_plr[1]-128.0f;
		m_plr[4]=-6.0f;
		m_plr[2]=64.0f;
		m_x=2048;
		m_n=0;
		// Each of the 101 entries uses 10 floats from m_grid[n*10]. The x position starts at 2048
		// and usually grows.
		while(m_n<=100){
			m_x+=p_Rand(-16.0f,96.0f);
			m_grid[m_n*10]=1.0f;
			m_grid[m_n*10+1]=m_x;
			m_grid[m_n*10+2]=bb_random.g_Rnd2(32.0f,bb_.g_jscrh-96.0f);
			m_n++;
		}
		m_plr[55]=1.0f;
		m_plr[8]=0.0f;
		return 0;
	}
	public final int p_LoadGame_Golfing(){
		p_FreshGame();
		m_plr[1]=32.0f;
		m_plr[10]=3.0f;
		p_Get_Golfing();
		return 0;
	}
	public final int p_LoadGame_Hover(){
		p_FreshGame();
		m_plr[1]=0.0f;
		m_plr[2]=0.0f;
		m_plr[12]=0.0f-bb_.g_jscrh*0.8f;
		m_scrx=-bb_.g_jscrw/2.0f;
		m_aimx=-bb_.g_jscrw/2.0f;
		m_aimy=m_plr[12];
		m_scry=m_plr[12];
		m_plr[22]=0.0f;
		m_plr[30]=-256.0f;
		m_n=0;
		while(m_n<=20){
			p_Add_Hover();
			p_Add_Hover2();
			m_n++;
		}
		return 0;
	}
	public final int p_LoadGame_Ice(){
		p_FreshGame();
		m_plr[1]=100.0f;
		m_plr[2]=bb_.g_jscrh-64.0f;
		m_plr[4]=0.0f;
		m_plr[3]=4.0f;
		m_plr[11]=0.0f;
		return 0;
	}
	public final int p_GetLev_Jetpac(){
		m_braim=p_Rand(0.0f,3.0f)*20;
		m_bgaim=p_Rand(0.0f,3.0f)*20;
		m_bbaim=p_Rand(0.0f,3.0f)*20;
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh-64.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[5]=1.0f;
		m_plr[26]=60.0f;
		m_plr[27]=60.0f;
		m_x=0;
		while(m_x<=16){
			m_y=0;
			while(m_y<=8){
				// The grid is 17x9 with a row stride of 20, and only the bottom row, row 8, gets
				// nonzero values.
				m_grid[m_y*20+m_x]=0.0f;
				if(m_y==8){
					m_grid[m_y*20+m_x]=p_Rand(1.0f,4.0f);
				}
				m_y++;
			}
			m_x++;
		}
		// Place one item in each third of the screen, on an empty cell
		m_n=0;
		while(m_n<=2){
			// Rows 2 to 6 were just cleared, so a retry happens only when an earlier item already
			// took the chosen cell.
			do{
				m_y=p_Rand(2.0f,6.0f);
				m_x=p_Rand(2.0f,14.0f);
				if(m_n==0){
					m_x=p_Rand(2.0f,6.0f);
				}
				if(m_n==1){
					m_x=p_Rand(6.0f,10.0f);
				}
				if(m_n==2){
					m_x=p_Rand(10.0f,14.0f);
				}
			}while(m_grid[m_y*20+m_x]!=0.0f);
			m_grid[m_y*20+m_x]=5.0f;
			m_n++;
		}
		return 0;
	}
	public final int p_LoadGame_Jetpac(){
		p_FreshGame();
		p_GetLev_Jetpac();
		return 0;
	}
	public final int p_LoadGame_Karate(){
		p_FreshGame();
		m_plr[10]=0.0f;
		m_plr[11]=0.0f;
		m_plr[12]=0.0f;
		m_plr[13]=0.0f;
		m_plr[15]=100.0f;
		m_plr[1]=240.0f;
		m_plr[2]=120.0f;
		// Key checks require m_kdis==0, so setting it here ignores keys until the flag is cleared.
		m_kdis=1;
		return 0;
	}
	public final int p_LoadGame_NotSame(){
		p_FreshGame();
		m_plr[30]=45.0f;
		m_plr[31]=1.0f;
		p_GetLev_NotSame();
		m_Lives=3;
		return 0;
	}
	public final int p_LoadGame_Map(){
		p_FreshGame();
		m_plr[21]=0.0f;
		m_plr[52]=0.0f;
		m_plr[15]=3.0f;
		p_Make_Map();
		return 0;
	}
	public final int p_LoadGame_Numbers(){
		p_FreshGame();
		m_plr[2]=4.0f;
		m_plr[12]=1.0f;
		m_plr[13]=0.5f;
		p_Get_Numbers();
		return 0;
	}
	public final int p_LoadGame_Octopus(){
		p_FreshGame();
		m_plr[40]=0.05f;
		m_plr[41]=0.0f;
		m_plr[42]=0.0f;
		p_NewMap_Octopus();
		m_Lives=3;
		return 0;
	}
	public final int p_LoadGame_Penguin(){
		p_FreshGame();
		m_plr[21]=1.0f;
		m_n=0;
		while(m_n<=10){
			m_l=500-m_n*15;
			m_p=m_n*10+100;
			if(m_n==0){
				m_l=500;
				m_p=0;
			}
			// This sets m_plr[0] and then m_plr[110], m_plr[120] and so on up to m_plr[200].
			m_plr[m_p]=1.0f;
			m_n++;
		}
		p_GetLev_Penguin();
		return 0;
	}
	public final int p_LoadGame_Qubic(){
		p_FreshGame();
		m_plr[21]=0.0f;
		m_plr[9]=0.0f;
		p_Level_Qubic();
		m_Lives=3;
		return 0;
	}
	public final int p_LoadGame_Roller(){
		p_FreshGame();
		m_plr[21]=1.0f;
		p_GetLev_Roller();
		return 0;
	}
	public final int p_LoadGame_Soda(){
		p_FreshGame();
		m_plr[2]=2.0f;
		m_plr[499]=1.0f;
		m_plr[498]=3.0f;
		return 0;
	}
	public final int p_LoadGame_Tower(){
		p_FreshGame();
		m_plr[1]=5.0f;
		m_plr[2]=0.0f;
		m_plr[5]=0.0f;
		m_plr[6]=0.0f;
		m_plr[12]=6.0f;
		m_plr[13]=8.0f;
		m_plr[20]=160.0f;
		m_plr[21]=300.0f;
		return 0;
	}
}
