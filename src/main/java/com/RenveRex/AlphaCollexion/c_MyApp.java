package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MostStars=100;
	/**
	 * 510 records of 10 floats. p_DoStars walks 0..m_MostStars inclusive, so m_MostStars must stay
	 * at 509 or below.
	 */
	float[] m_Star=new float[5100];
	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 before the floor makes the upper bound reachable, so p_Rand(0,255) gives
		// 0..255.
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	public final int p_ResetStars(int t_newfigure){
		// Only 1..499 is accepted; any other value keeps the old count. The loop is inclusive, so
		// m_MostStars+1 stars are set, 10 floats each. 499 uses up to index 4996 of 5100.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+0]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image: width at i*3 and height at i*3+1.
	 */
	int[] m_imgd=new int[300];
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		// Frame size is multiplied by m_J_Retina to match the -hd or -hd2 art. Drawing later
		// multiplies by m_J_RetinaD to cancel it, so a 256 wide logo at retina 4 loads as 1024 and
		// draws at 1024*0.25.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3+0]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	int m_J_Font=0;
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// A font is always 128 frames of 16x16 cells, scaled by retina. m_imgd keeps the unscaled
		// glyph spacing t_fw and t_fh instead of the cell size.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3+0]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// This check comes second so it overrides the 2x choice. A 1280x720 device gets retina 4
		// and m_J_RetinaD 0.25. A 800x600 device gets retina 2.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	int m_J_Loader=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	/**
	 * The saved string is one "|" list: 25 settings and their checksum, then 8 badge words and
	 * their checksum, then up to 26 score tables of 20 values plus a checksum. m_c tracks the read
	 * position. A non-numeric field makes Integer.parseInt throw out of this method.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Each setting is weighted by its index, so m_Set[0] never affects the checksum.
				// Defaults with only m_Set[5]=1 give a checksum of 5.
				t_sum+=m_Set[m_n]*m_n;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				for(m_n=0;m_n<=24;m_n=m_n+1){
					m_Set[m_n]=0;
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These floors also apply when nothing was loaded, so an empty save still gets usable
		// values.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		// Only when g_isOuya is 1 does m_Set[14] control the margin. Otherwise it is forced to 1
		// and the margin to 0.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0;
		}
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Bit b of word w becomes badge w*32+b, giving 256 badges from 8 ints.
					m_Badge[m_b+m_w*32]=((m_v>>m_b & 1)!=0);
				}
				t_sum+=m_v;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		for(m_g=0;m_g<=25;m_g=m_g+1){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=9;m_h=m_h+1){
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2+0].trim());
					// The two columns of a table use different weights, so swapping a pair changes
					// the sum. Table g's second column lives 260 entries after its first.
					t_sum+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+260]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum+=m_High[m_g*10+m_h+260]*(m_g+m_h+3);
				}
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					for(m_h=0;m_h<=9;m_h=m_h+1){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+260]=0;
					}
				}
			}
		}
		return 0;
	}
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	/**
	 * Score table: 10 slots per game, so game n's top scores start at (n-1)*10. The "last" scores
	 * start 260 further on. With 26 games the highest index read is 25*10+260+9 = 519.
	 */
	int[] m_High=new int[1300];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	//Sound Vars
	int[] m_chan=new int[33];
	int m_r=0;
	int m_MenuSelect=0;
	@Override public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		p_ResetStars(100);
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		// Defaults are written before p_Load, so missing sections keep them. Set[5]=1 matches what
		// a failed settings checksum restores.
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		m_Set[5]=1;
		for(m_n=0;m_n<=260;m_n=m_n+1){
			m_High[m_n]=0;
		}
		p_Load();
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		int[] t_date=bb_app.g_GetDate2();
		String[] ss={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		int t_day=t_date[2];
		int t_month=t_date[1];
		int t_year=t_date[0];
		// The seed depends only on the date, so every launch on the same day picks the same
		// m_MenuSelect. The 11 draws below are thrown away before the pick.
		bb_random.g_Seed=t_month*10+t_day+t_year*20;
		for(m_n=0;m_n<=10;m_n=m_n+1){
			m_r=(int)bb_random.g_Rnd2(0.0f,1.0f);
		}
		// The cast truncates, giving 1..25. On December days below 26 it is replaced by day+1.
		m_MenuSelect=(int)bb_random.g_Rnd2(1.0f,26.0f);
		if(t_month==11 && t_year==2014){
			m_MenuSelect=1;
		}
		if(t_month==12 && t_day<26){
			m_MenuSelect=t_day+1;
		}
		return 0;
	}
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_Orientation=0;
	//Sprite List
	int m_sprtup=0;
	/**
	 * Room for 2500 entries of 15 floats each.
	 */
	float[] m_sprt=new float[37500];
	@Override public final int p_OnRender(){
		if(bb_app.g_Millisecs()-m_lmsr>0){
			// This guard skips the division when no millisecond has passed. m_fpsra keeps 9/10 of
			// the old average in integer math.
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A resize sets m_J_Loader so the loader runs again.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2)/bb_.g_rawscrw;
		m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2)/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// Both axes take the same scale so art keeps its aspect. g_jscrw and g_jscrh become the
		// logical screen size at that scale.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical margin is the overscan scaled by the height/width ratio.
		float t_o2=bb_.g_overscan*(bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			// m_sprt holds 15 floats per entry and m_sprtup counts floats. Slot 0 is a shape code
			// or an image index, 1-2 position, 4-5 size, 7 alpha, 10-12 colour. Slots 3 and 6 go
			// straight to g_DrawImage2.
			for(m_n=0;m_n<=m_sprtup-15;m_n=m_n+15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				if(m_sprt[m_n]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(m_sprt[m_n]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(m_sprt[m_n]==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							// Negative codes that are not shapes, and empty image slots, are
							// skipped.
							if(m_sprt[m_n]>-1.0f && m_img[(int)m_sprt[m_n]]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	int m_a=0;
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain any characters still waiting in the keyboard buffer
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(m_n=0;m_n<=18;m_n=m_n+1){
				m_but[m_n]=0;
			}
		}
		return 0;
	}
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
	/**
	 * Up to 10 touch points. A slot counts only while its m_td entry is nonzero.
	 */
	int[] m_td=new int[10];
	/**
	 * Ten touch points, all checked by p_Button.
	 */
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_br=0.0f;
	float m_braim=0.0f;
	float m_bg=0.0f;
	float m_bgaim=0.0f;
	float m_bb=0.0f;
	float m_bbaim=0.0f;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	//Set Vars
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	float m_BarWide=0.0f;
	int m_ForceTo=0;
	int m_GameType=0;
	int m_s=0;
	//Game Name
	String m_NameA="";
	String m_NameB="";
	String m_NameDesc="";
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_o=0;
	int m_LChan=0;
	//Sounds
	c_Sound[] m_sfx=new c_Sound[100];
	float m_BadgesScr=0.0f;
	float m_BadgesAimScr=0.0f;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	float[] m_MenuBar=new float[500];
	//Player Internals.
	float[] m_plr=new float[1012];
	int m_MenuFocus=0;
	float m_MenuScrollAim=0.0f;
	float m_MenuAccel=0.0f;
	float m_MenuPush=0.0f;
	int m_PrimaryController=0;
	int m_OptionsSelect=0;
	int m_MenuOrientation=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_ShowScore=0;
	int m_Lives=0;
	//Create the grid...
	/**
	 * Records are 10 floats each, indexed row*10. Rows 0-199 are wave rows for p_More_Chaos, rows
	 * 200-249 are shots for p_Fire_Chaos, and rows 0-19 are platforms for p_Game_Bobby.
	 */
	float[] m_grid=new float[5000000];
	int m_p=0;
	float m_GfxShowf=480.0f;
	int m_j=0;
	int m_d=0;
	int m_q=0;
	int m_k=0;
	int m_PausedMenu=0;
	float m_CogSpin=0.0f;
	int m_Ending=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_z=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	// Saves settings, badge bits and high scores as "|"-separated values, each section followed by a checksum
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=String.valueOf(t_out)+String.valueOf(m_Set[m_n])+"|";
			// Each setting is weighted by its index, so m_Set[0] never affects the sum. For
			// example, m_Set[2]=5 and m_Set[3]=1 give 10+3=13.
			t_sum=t_sum+(m_Set[m_n]*m_n);
			m_n+=1;
		}
		t_out=String.valueOf(t_out)+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		// This packs the 256 badges into 8 words of 32 bits, badge w*32+b going to bit b. A set
		// bit 31 makes the word negative.
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				m_v+=(m_Badge[(m_w*32)+m_b]?1:0)<<m_b;
				m_b+=1;
			}
			t_out=String.valueOf(t_out)+String.valueOf(m_v)+"|";
			t_sum=t_sum+m_v;
			m_w+=1;
		}
		t_out=String.valueOf(t_out)+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		m_g=0;
		// There are 31 groups of 10 pairs, each pair taken from m_High[g*10+h] and
		// m_High[260+g*10+h]. The checksum is written and reset after each group rather than once
		// at the end.
		while(m_g<=30){
			m_h=0;
			while(m_h<=9){
				t_buf.p_Push4(String.valueOf(m_High[(m_g*10)+m_h]));
				t_buf.p_Push4("|");
				t_sum=t_sum+(m_High[(m_g*10)+m_h]*(4+m_h));
				t_buf.p_Push4(String.valueOf(m_High[(m_h+260)+(m_g*10)]));
				t_buf.p_Push4("|");
				// The weight is g+h+3, so the same score counts differently in each group and
				// slot.
				t_sum=t_sum+(m_High[(m_h+260)+(m_g*10)]*((m_g+m_h)+3));
				m_h+=1;
			}
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			t_sum=0;
			m_g+=1;
		}
		String t_result=t_buf.p_Join("");
		t_out=String.valueOf(t_out)+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * Only game modes 10 and above come back paused, with the pause panel offset by half the
	 * screen height. The update rate drops to 5 while suspended, and state is saved before the app
	 * goes to the background.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// This restores the full 60 updates per second that p_OnSuspend lowered.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}else{
			return 0.0f;
		}
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}else{
			return 0.0f;
		}
	}
	/**
	 * t_fn picks the action: 0 up, 3 left, 5 right, 8 down, 10 to 15 buttons, 99 back. Any other
	 * value returns 0. A controller of -1 checks only keys and m_but, and 0 or above also checks
	 * that joypad. m_but entries are added in with the same index as t_fn, except that back uses
	 * 16, 17 and 19.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					// Stick input counts only when t_fAllowStick is 1 and the axis passes 0.4
					// either way. Smaller deflections are ignored.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0){
						return 1;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0){
							return 1;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0){
								return 1;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0){
									return 1;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										return 1;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											return 1;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												return 1;
											}
										}else{
											if(t_fn==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													return 1;
												}
											}else{
												if(t_fn==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														return 1;
													}
												}else{
													if(t_fn==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															return 1;
														}
													}else{
														if(t_fn==99){
															// When g_isOuya is 1, back comes only from
															// m_but[19], and keys and joypad buttons are
															// ignored.
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	return 1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	return m_but[19];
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
			// The iCade mapping drops the letter-key alternatives and keeps only the non-letter
			// keys, joypad and m_but.
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						return 1;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							return 1;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								return 1;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									return 1;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										return 1;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											return 1;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												return 1;
											}
										}else{
											if(t_fn==13){
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													return 1;
												}
											}else{
												if(t_fn==14){
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														return 1;
													}
												}else{
													if(t_fn==15){
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															return 1;
														}
													}else{
														if(t_fn==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																return 1;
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
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							return 1;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								return 1;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									return 1;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}
										}else{
											if(t_fn==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													return 1;
												}
											}else{
												if(t_fn==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														return 1;
													}
												}else{
													if(t_fn==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															return 1;
														}
													}else{
														if(t_fn==99){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	return 1;
																}
															}else{
																if(bb_.g_isOuya==1){
																	return m_but[19];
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
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						return 1;
					}
				}else{
					if(t_fn==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							return 1;
						}
					}else{
						if(t_fn==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								return 1;
							}
						}else{
							if(t_fn==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									return 1;
								}
							}else{
								if(t_fn==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										return 1;
									}
								}else{
									if(t_fn==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											return 1;
										}
									}else{
										if(t_fn==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												return 1;
											}
										}else{
											// With no controller in iCade mode, buttons 13 to 15
											// come only from m_but, so the raw value is returned
											// instead of 1.
											if(t_fn==13){
												return m_but[13];
											}else{
												if(t_fn==14){
													return m_but[14];
												}else{
													if(t_fn==15){
														return m_but[15];
													}else{
														if(t_fn==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																return 1;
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
	 * This adds the results for controllers 0 to 3. Keys and m_but are checked in every pass, so a
	 * single key press returns 4. Callers should treat any non-zero result as pressed.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			t_fout=t_fout+p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		// Colour runs from 0 to 255 and alpha from 0 to 1.
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * This resets the clip to the full screen and the draw state, and empties the sprite queue, so
	 * it must run before the frame's draws are queued.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// a red value of -3717 or below keeps the current clear colour
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(){
		// Each call moves a channel 1/32 of the way to its target. From 0 toward 64 it goes to 2,
		// then 3.9375, and never quite arrives.
		m_br-=(m_br-m_braim)/32.0f;
		m_bg-=(m_bg-m_bgaim)/32.0f;
		m_bb-=(m_bb-m_bbaim)/32.0f;
		p_CLS2D(m_br,m_bg,m_bb,1.0f);
		return 0;
	}
	public final int p_SetRot(float t_fr){
		// The angle is stored negated, so callers pass the opposite sign to the stored rotation.
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_Alpha(float t_fa){
		m_J_A=t_fa;
		return 0;
	}
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// Each record is 15 floats, so 37485 is the last start that still fits and the buffer holds
		// at most 2500. Further draws in the same frame are dropped without notice. Slots 8, 9 and
		// 14 are not written here.
		if(m_sprtup<=37485){
			m_sprt[m_sprtup]=t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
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
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[1+t_astar*10]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[1+t_astar*10]-=(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[2+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[2+t_astar*10]<-(16.0f+bb_.g_overscan)){
				m_Star[2+t_astar*10]+=(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[1+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[2+t_astar*10]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[2+t_astar*10]-=(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[1+t_astar*10]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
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
		if(t_fn==1){
			m_NameA="Abstract";
			m_NameB="Action";
			m_NameDesc="Walk as far as you can\\n whilst avoiding the obstructions.";
		}else{
			if(t_fn==2){
				m_NameA="Bouncy";
				m_NameB="Bobby";
				m_NameDesc="Guide Bobby over the series\\n of moving platforms.";
			}else{
				if(t_fn==3){
					m_NameA="Caterpillar";
					m_NameB="Chaos";
					m_NameDesc="Destroy the Caterpillars,\\n before they destroy you!";
				}else{
					if(t_fn==4){
						m_NameA="Destructive";
						m_NameB="Detonation";
						m_NameDesc="Try to destroy as much\\n as you can.";
					}else{
						if(t_fn==5){
							m_NameA="Exciting";
							m_NameB="Encounter";
							m_NameDesc="Fight off the enemy planes\\n and keep yourself refueled.";
						}else{
							if(t_fn==6){
								m_NameA="Flapping";
								m_NameB="Fing";
								m_NameDesc="Flap your way to success\\n or die trying.";
							}else{
								if(t_fn==7){
									m_NameA="Gone";
									m_NameB="Golfin'";
									m_NameDesc="Thwack the ball\\n into the hole.";
								}else{
									if(t_fn==8){
										m_NameA="Heli";
										m_NameB="Hover";
										m_NameDesc="Collect the Presents\\n and... SpikeDislike!!";
									}else{
										if(t_fn==9){
											m_NameA="Ice";
											m_NameB="Incident";
											m_NameDesc="Bounce on the Couch!\\n Bouncy Bouncy Bounce!";
										}else{
											if(t_fn==10){
												m_NameA="Junior";
												m_NameB="Jumpjet";
												m_NameDesc="Blast through the skies\\n and destroy all the enemy.";
											}else{
												if(t_fn==11){
													m_NameA="Karate";
													m_NameB="Kerfuffle";
													m_NameDesc="Kick, Punch\\n It's all in the mind...";
												}else{
													if(t_fn==12){
														m_NameA="Leaping";
														m_NameB="Lizard";
														m_NameDesc="Guide the Lizard across\\n avoiding alike tiles.";
													}else{
														if(t_fn==13){
															m_NameA="Money";
															m_NameB="Maze";
															m_NameDesc="Grab the coins\\n and avoid the Monsters.";
														}else{
															if(t_fn==14){
																m_NameA="Numbing";
																m_NameB="Numbers";
																m_NameDesc="Destroy numbers so that\\n only the target total remains.";
															}else{
																if(t_fn==15){
																	m_NameA="Ooooh";
																	m_NameB="Octopus!";
																	m_NameDesc="Clear the arena of bubbles\\n and avoid the Octopi.";
																}else{
																	if(t_fn==16){
																		m_NameA="Penguin";
																		m_NameB="Parade";
																		m_NameDesc="Get as many Penguins\\n home as you can.";
																	}else{
																		if(t_fn==17){
																			m_NameA="Quriously";
																			m_NameB="Qubic";
																			m_NameDesc="Hop atop the Qubes\\n and light them all up.";
																		}else{
																			if(t_fn==18){
																				m_NameA="Roller";
																				m_NameB="Runner";
																				m_NameDesc="Collect the Gummies\\n and avoid the Ants.";
																			}else{
																				if(t_fn==19){
																					m_NameA="Soda";
																					m_NameB="Service";
																					m_NameDesc="Keep the patrons happy\\n by serving them drinks.";
																				}else{
																					if(t_fn==20){
																						m_NameA="Tower";
																						m_NameB="Torment";
																						m_NameDesc="Keep the invading blobs at bay,\\n by throwing logs at them!";
																					}else{
																						if(t_fn==21){
																							m_NameA="Urgent :";
																							m_NameB="Umbrella";
																							m_NameDesc="Catch the rain\\n before it ruins the cement.";
																						}else{
																							if(t_fn==22){
																								m_NameA="Volatile";
																								m_NameB="Velocity";
																								m_NameDesc="Keep the wheel from\\n hitting the bushes.";
																							}else{
																								if(t_fn==23){
																									m_NameA="Warning:";
																									m_NameB="Waves";
																									m_NameDesc="Dodge the Asteroids\\n and collect the gifts.";
																								}else{
																									if(t_fn==24){
																										m_NameA="Xplosion";
																										m_NameB="Xperiment";
																										m_NameDesc="Destroy all the Explosions\\n from within your Circle.";
																									}else{
																										if(t_fn==25){
																											m_NameA="YBox";
																											m_NameB="Yahtzee";
																											m_NameDesc="Score whatever you can\\n as the Dice fall.";
																										}else{
																											if(t_fn==26){
																												m_NameA="Platdude in";
																												m_NameB="Zone Zero";
																												m_NameDesc="Guide Platdude through\\n the maze of Platforms.";
																											}else{
																												if(t_fn==27){
																													m_NameA="0";
																													m_NameB="0";
																													m_NameDesc="";
																												}else{
																													if(t_fn==28){
																														m_NameA="1";
																														m_NameB="1";
																														m_NameDesc="";
																													}else{
																														if(t_fn==29){
																															m_NameA="2";
																															m_NameB="2";
																															m_NameDesc="";
																														}else{
																															if(t_fn==30){
																																m_NameA="3";
																																m_NameB="3";
																																m_NameDesc="";
																															}else{
																																if(t_fn==31){
																																	m_NameA="4";
																																	m_NameB="4";
																																	m_NameDesc="";
																																}else{
																																	if(t_fn==32){
																																		m_NameA="5";
																																		m_NameB="5";
																																		m_NameDesc="";
																																	}else{
																																		if(t_fn==33){
																																			m_NameA="6";
																																			m_NameB="6";
																																			m_NameDesc="";
																																		}else{
																																			if(t_fn==34){
																																				m_NameA="7";
																																				m_NameB="7";
																																				m_NameDesc="";
																																			}else{
																																				if(t_fn==35){
																																					m_NameA="8";
																																					m_NameB="8";
																																					m_NameDesc="";
																																				}else{
																																					if(t_fn==36){
																																						m_NameA="9";
																																						m_NameB="9";
																																						m_NameDesc="";
																																					}else{
																																						if(t_fn==63){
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
		if(t_fn==1){
			t_fr=1.0f;
			t_fg=0.1f;
			t_fb=0.1f;
		}else{
			if(t_fn==2){
				t_fr=1.0f;
				t_fg=0.5f;
				t_fb=0.1f;
			}else{
				if(t_fn==3){
					t_fr=1.0f;
					t_fg=1.0f;
					t_fb=0.1f;
				}else{
					if(t_fn==4){
						t_fr=0.1f;
						t_fg=1.0f;
						t_fb=0.1f;
					}else{
						if(t_fn==5){
							t_fr=0.1f;
							t_fg=1.0f;
							t_fb=1.0f;
						}else{
							if(t_fn==6){
								t_fr=0.1f;
								t_fg=0.1f;
								t_fb=1.0f;
							}else{
								if(t_fn==7){
									t_fr=0.5f;
									t_fg=0.1f;
									t_fb=1.0f;
								}else{
									if(t_fn==8){
										t_fr=1.0f;
										t_fg=0.1f;
										t_fb=0.5f;
									}else{
										if(t_fn==9){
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
		String t_fstr=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn;
		// First pass: measure the total width of the text
		for(t_fn=0;t_fn<=t_fstr.length()-2;t_fn++){
			int t_fv=t_fstr.charAt(t_fn)-32;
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
		float t_fyoff=t_fcy-1.0f;
		// With no rotation, sin(-90°) is -1, so the start moves left by width*t_fc/2. For example,
		// a width of 100 with t_fc 1 starts 50 left of t_fx.
		float t_fax=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fay=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*t_fwt*(t_fc/2.0f);
		float t_fpx=t_fax+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fyoff/2.0f);
		float t_fpy=t_fay-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_fyoff/2.0f);
		float t_fsx=t_fpx;
		float t_fsy=t_fpy;
		// Second pass: draw each glyph, handling button icons and "\n" line breaks
		for(t_fn=0;t_fn<=t_fstr.length()-1;t_fn++){
			int t_fv2=t_fstr.charAt(t_fn)-32;
			float t_fw2=.0f;
			// A character with code 172 takes the next character as a raw code, not minus 32, and
			// swaps it for a button icon frame from 96 to 108.
			if(t_fv2==140){
				t_fn+=1;
				t_fw2=4.0f;
				t_fv2=t_fstr.charAt(t_fn);
				if(t_fv2==74){
					t_fv2=96;
				}else if(t_fv2==75){
					t_fv2=97;
				}else if(t_fv2==76){
					t_fv2=98;
				}else if(t_fv2==73){
					t_fv2=99;
				}else if(t_fv2==85){
					t_fv2=100;
					t_fw2=6.0f;
				}else if(t_fv2==79){
					t_fv2=101;
					t_fw2=6.0f;
				}else if(t_fv2==81){
					t_fv2=102;
				}else if(t_fv2==69){
					t_fv2=103;
				}else if(t_fv2==70){
					t_fv2=104;
				}else if(t_fv2==87){
					t_fv2=105;
				}else if(t_fv2==83){
					t_fv2=106;
				}else if(t_fv2==65){
					t_fv2=107;
				}else if(t_fv2==68){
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
			if(t_fstr.charAt(t_fn)=='\\' && t_fstr.charAt(t_fn+1)=='n'){
				t_fn+=1;
				// Setting -32 stops the break characters from being drawn or moving the pen.
				t_fv2=-32;
				t_fl+=1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw2)*m_J_Scale_Y*t_fl);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw2)*m_J_Scale_Y*t_fl);
			}
			// Only frames 1 to 127 are drawn. A space (0) still advances the pen.
			if(t_fv2>0 && t_fv2<128){
				p_DrawImg(m_J_Font,t_fpx,t_fpy,t_fv2);
			}
			if(t_fv2>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw2)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw2)*m_J_Scale_X);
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
		if(m_sprtup<=37485){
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
			m_sprt[m_sprtup+13]=m_J_Blend;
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
    public final int p_GC_Badges(){
        return 0;
    }
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    /**
     * Picks one of nine tints, or grey for any other t_fn. Scales each tint by t_fd into 0..255
     * and stores it as the background target.
     */
    public final int p_SetBG(int t_fn,float t_fd){
        float t_fr=.0F;
        float t_fg=.0F;
        float t_fb=.0F;
        if(t_fn==1){
            t_fr=1.0F;
            t_fg=.1F;
            t_fb=.1F;
        }else{
            if(t_fn==2){
                t_fr=1.0F;
                t_fg=.5F;
                t_fb=.1F;
            }else{
                if(t_fn==3){
                    t_fr=1.0F;
                    t_fg=1.0F;
                    t_fb=.1F;
                }else{
                    if(t_fn==4){
                        t_fr=.1F;
                        t_fg=1.0F;
                        t_fb=.1F;
                    }else{
                        if(t_fn==5){
                            t_fr=.1F;
                            t_fg=1.0F;
                            t_fb=1.0F;
                        }else{
                            if(t_fn==6){
                                t_fr=.1F;
                                t_fg=.1F;
                                t_fb=1.0F;
                            }else{
                                if(t_fn==7){
                                    t_fr=.5F;
                                    t_fg=.1F;
                                    t_fb=1.0F;
                                }else{
                                    if(t_fn==8){
                                        t_fr=1.0F;
                                        t_fg=.1F;
                                        t_fb=.5F;
                                    }else{
                                        if(t_fn==9){
                                            t_fr=1.0F;
                                            t_fg=1.0F;
                                            t_fb=1.0F;
                                        }else{
                                            t_fr=.3F;
                                            t_fg=.3F;
                                            t_fb=.3F;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: t_fn=1, t_fd=0.25 gives r=63.75 and g=b=6.375. The clamps below only take
        // effect when t_fd is negative or greater than 1.
        t_fr=t_fr*t_fd*255.0F;
        t_fg=t_fg*t_fd*255.0F;
        t_fb=t_fb*t_fd*255.0F;
        if(t_fr<0.0F){
            t_fr=0.0F;
        }
        if(t_fr>255.0F){
            t_fr=255.0F;
        }
        if(t_fg<0.0F){
            t_fg=0.0F;
        }
        if(t_fg>255.0F){
            t_fg=255.0F;
        }
        if(t_fb<0.0F){
            t_fb=0.0F;
        }
        if(t_fb>255.0F){
            t_fb=255.0F;
        }
        m_braim=t_fr;
        m_bgaim=t_fg;
        m_bbaim=t_fb;
        return 0;
    }
    /**
     * Returns 1 if any active touch point lies strictly inside the rectangle, otherwise 0. Points
     * exactly on an edge do not count.
     */
    public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
        int t_fo=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(m_td[t_fn]!=0){
                if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
                    t_fo=1;
                }
            }
        }
        return t_fo;
    }
	/**
	 * All menu state lives in fields and persists between calls to p_Menu. The bar easing and the
	 * key-repeat counters depend on that.
	 */
    public final int p_Menu(){
        p_DoBG();
        p_DoSnow(0.0F,0.0F);
        bb_random.g_Seed=bb_app.g_Millisecs();
        m_n=0;
        while(m_n<=10){
            // Reseeds from the clock, then draws 11 values. Only the last one stays in m_r.
            m_r=(int)bb_random.g_Rnd2(0.0F,10.0F);
            m_n=m_n+1;
        }
        if(m_MenuIn<0){
            // Casting to int truncates toward zero, so each call raises m_MenuIn by a whole 1. For
            // example, -3 + 0.25 = -2.75, which becomes -2.
            m_MenuIn=(int)(m_MenuIn+0.25F);
        }
        m_BarWide=140.0F;
        p_SetCol(255.0F,255.0F,255.0F,0.15F);
        p_SetSize(3.0F,-3717.0F);
        p_SetRot(bb_app.g_Millisecs()/300.0F);
        p_DrawImg(99,bb_.g_jscrw/2.0F,bb_.g_jscrh/2.0F,0.0F);
        p_ResetDraw();
        // Games unlock one per day during December 2014
        int t_OpenTo=30;
        int[] t_date=bb_app.g_GetDate2();
        String[] ss={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        int t_day=t_date[2];
        int t_month=t_date[1];
        int t_year=t_date[0];
        if(t_month==11 && t_year==2014){
            t_OpenTo=1;
        }
        if(t_month==12 && t_year==2014){
            t_OpenTo=t_day+1;
        }
        // No more than 26 games are ever open, even when t_OpenTo starts at 30.
        if(t_OpenTo>26){
            t_OpenTo=26;
        }
        // While key 8 is held, keys 14 and 15 step m_ForceTo once. m_kdis=2 blocks repeats until
        // both 14 and 15 are released.
        if(p_PlayKey(8,1,0)!=0 && p_PlayKey(14,1,0)!=0 && m_kdis<2){
            m_kdis=2;
            m_ForceTo-=1;
        }
        if(p_PlayKey(8,1,0)!=0 && p_PlayKey(15,1,0)!=0 && m_kdis<2){
            m_kdis=2;
            m_ForceTo+=1;
        }
        if(p_PlayKey(8,1,0)!=0 && m_kdis>0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0){
            m_kdis=1;
        }
        if(m_ForceTo<0){
            m_ForceTo=0;
        }
        if(m_ForceTo>26){
            m_ForceTo=26;
        }
        // A value of 0 means no override. 1..26 replaces the date-based limit.
        if(m_ForceTo>0){
            t_OpenTo=m_ForceTo;
        }
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(99,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        p_ResetDraw();
        p_SetSize(8.0F,-3717.0F);
        if(m_MenuSelect<1 || m_MenuSelect>26){
            m_MenuSelect=1;
        }
        m_GameType=m_MenuSelect;
        m_s=m_MenuSelect-1;
        if(m_s<0){
            m_s=0;
        }
        if(m_s>63){
            m_s=63;
        }
        // A locked game shows frame 62 in place of its own picture.
        if(m_MenuSelect>t_OpenTo){
            m_s=62;
        }
        p_Alpha(0.25F);
        p_DrawImg(70,(bb_.g_jscrw-m_BarWide)/2.0F,bb_.g_jscrh/2.0F-64.0F,m_s);
        p_GameID(m_s+1);
        p_SetSize(4.0F,-3717.0F);
        m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0F);
        m_y=(int)(bb_.g_jscrh*0.2F);
        p_Alpha(1.0F);
        // Colour indices cycle through 1..7, the range p_SetBG tints distinctly.
        m_i=m_MenuSelect%7+1;
        p_Ink(m_i,5.0F);
        p_Text(64.0F,m_y-40,m_NameA,0.0F,1.0F);
        m_i=(m_MenuSelect+1)%7+1;
        p_Ink(m_i,5.0F);
        p_Text(128.0F,m_y,m_NameB,0.0F,1.0F);
        m_i=(m_MenuSelect+4)%7+1;
        p_Ink(m_i,5.0F);
        p_SetSize(2.0F,-3717.0F);
        p_Text(64.0F,m_y+32,m_NameDesc,0.0F,0.0F);
        p_SetCol(0.0F,0.0F,0.0F,0.4F);
        p_Rect((bb_.g_jscrw-m_BarWide-m_MenuIn*4),0.0F,m_BarWide,bb_.g_jscrh);
        p_ResetDraw();
        p_SetCol(255.0F,255.0F,255.0F,0.75F);
        p_SetSize(1.0F,-3717.0F);
        p_SetCol(255.0F,200.0F,100.0F,1.0F);
        p_SetSize(1.5F,-3717.0F);
        m_g=(m_GameType-1)*10;
        // Line height is the font entry's second value (3 values per font) times the Y scale. It
        // must come out at least 1, or the integer division below throws.
        m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
        // Example: jscrh=720 leaves 720-90-360 = 270 px. At a line height of 30 that fits 9 rows,
        // and the result is clamped to 1..10.
        m_s=(int)(bb_.g_jscrh-90.0F-bb_.g_jscrh/2.0F);
        m_l=(int)Math.floor((float)(m_s/m_t));
        if(m_l<1){
            m_l=1;
        }
        if(m_l>10){
            m_l=10;
        }
        String t_ftxto="Top "+String.valueOf(m_l);
        if(m_l==1){
            t_ftxto="Highscore";
        }
        m_m=0;
        while(m_m<=m_l-1){
            t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
            m_m=m_m+1;
        }
        if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<27){
            p_Text(20.0F+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0F,t_ftxto,0.0F,0.0F);
        }
        p_SetCol(200.0F,255.0F,100.0F,1.0F);
        p_SetSize(1.5F,-3717.0F);
        m_g=m_g+260;
        t_ftxto="Last "+String.valueOf(m_l);
        if(m_l==1){
            t_ftxto="Last";
        }
        m_m=0;
        while(m_m<=m_l-1){
            t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
            m_m=m_m+1;
        }
        if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<27){
            p_Text(20.0F+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0F+bb_.g_jscrh/2.0F,t_ftxto,0.0F,0.0F);
        }
        if(m_MenuSelect<1 || m_MenuSelect>27){
            m_MenuSelect=1;
        }
        // Splits the width left of the score bar into 28 slots. The 26 bars start one slot in.
        // Example: (1280-140)/28 gives 40 px per bar.
        m_w=(int)((bb_.g_jscrw-m_BarWide)/28.0F);
        m_x=m_w;
        m_n=1;
        float t_fp=.0F;
        while(m_n<=26){
            p_ResetDraw();
            // Per-game stride of 10: +5 and +6 hold the target alpha and y, +1 and +2 the current
            // ones.
            m_MenuBar[m_n*10+5]=0.3F;
            m_MenuBar[m_n*10+6]=bb_.g_jscrh-100.0F;
            if(bb_math.g_Abs(m_MenuSelect-m_n)==2){
                m_MenuBar[m_n*10+5]=0.5F;
                m_MenuBar[m_n*10+6]=bb_.g_jscrh-110.0F;
            }
            if(bb_math.g_Abs(m_MenuSelect-m_n)==1){
                m_MenuBar[m_n*10+5]=0.7F;
                m_MenuBar[m_n*10+6]=bb_.g_jscrh-120.0F;
            }
            if(m_MenuSelect==m_n){
                p_SetBG(m_n%7+1,0.25F);
                m_MenuBar[m_n*10+5]=1.0F;
                m_MenuBar[m_n*10+6]=bb_.g_jscrh-140.0F;
            }
            // Each call moves current values 1/6 of the remaining gap. An alpha going from 0
            // toward 1 reads about 0.167, then 0.306.
            m_MenuBar[m_n*10+1]=m_MenuBar[m_n*10+1]-(m_MenuBar[m_n*10+1]-m_MenuBar[m_n*10+5])/6.0F;
            m_MenuBar[m_n*10+2]=m_MenuBar[m_n*10+2]-(m_MenuBar[m_n*10+2]-m_MenuBar[m_n*10+6])/6.0F;
            p_Ink(m_n%7+1,m_MenuBar[m_n*10+1]);
            m_y=(int)m_MenuBar[m_n*10+2];
            // Locked bars are drawn dim at a fixed low y and use frame 63.
            if(m_n>t_OpenTo){
                p_Ink(m_n%7+1,0.2F);
                m_y=(int)(bb_.g_jscrh-60.0F);
            }
            p_Rect(m_x+1,m_y+16,m_w-2,180.0F);
            p_SetCol(255.0F,255.0F,255.0F,0.25F);
            p_Rect(m_x,m_y+14,m_w,5.0F);
            p_Rect(m_x-1,m_y+15,m_w+2,3.0F);
            p_SetCol(255.0F,255.0F,255.0F,0.5F);
            p_SetSize(0.5F,-3717.0F);
            m_s=m_n-1;
            if(m_n>t_OpenTo){
                m_s=63;
            }
            if(m_MenuSelect==m_n){
                p_Alpha(1.0F);
                p_SetSize(2.0F,-3717.0F);
                p_DrawImg(70,m_x+m_w/2,m_y-14,m_s);
            }
            if(m_MenuSelect!=m_n){
                p_DrawImg(70,m_x+m_w/2,m_y+8,m_s);
            }
            // Hovering over a bar selects it. Pitch runs from 1/26+0.5 up to 1.5, with bar 13 at
            // exactly 1.0. The sound plays only when the selection changes.
            if(p_MouseIn(m_x+1,bb_.g_jscrh-160.0F,m_w-2,160.0F)!=0){
                t_fp=m_n/26.0F+0.5F;
                if(m_MenuSelect!=m_n){
                    p_PlaySFX(99,t_fp,0.8F,0.0F);
                }
                m_MenuSelect=m_n;
            }
            m_x=m_x+m_w;
            m_n=m_n+1;
        }
        // Key repeat: m_plr[21] counts down and m_plr[22] holds the next delay. Releasing all
        // these keys resets the delay to 20.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0){
            m_plr[21]=0.0F;
            m_plr[22]=20.0F;
        }
        if(p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0){
            m_plr[21]=m_plr[21]-1.0F;
            // m_kdis is cleared only once the countdown passes 0, so the next step fires after the
            // current delay.
            if(m_plr[21]<0.0F){
                m_kdis=0;
            }
        }
        if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>1 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis=1;
            m_MenuSelect-=1;
            m_plr[21]=m_plr[22];
            // Successive delays run 20, 14, 8, then stay at 2.
            m_plr[22]=m_plr[22]-6.0F;
            if(m_plr[22]<2.0F){
                m_plr[22]=2.0F;
            }
            m_MenuFocus=m_MenuSelect;
            t_fp=m_MenuSelect/26.0F+0.5F;
            p_PlaySFX(99,t_fp,0.8F,0.0F);
            m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
            m_MenuAccel=0.0F;
            m_MenuPush=0.0F;
        }
        if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<26 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis=1;
            m_MenuSelect+=1;
            m_plr[21]=m_plr[22];
            m_plr[22]=m_plr[22]-6.0F;
            if(m_plr[22]<2.0F){
                m_plr[22]=2.0F;
            }
            m_MenuFocus=m_MenuSelect;
            t_fp=m_MenuSelect/26.0F+0.5F;
            p_PlaySFX(99,t_fp,0.8F,0.0F);
            m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
            m_MenuAccel=0.0F;
            m_MenuPush=0.0F;
        }
        m_GameType=m_MenuSelect;
        // && binds tighter than ||, so the g_isOuya==0 test guards only key 13.
        if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<=t_OpenTo){
            if(m_MenuSelect<27){
                m_GameType=m_MenuSelect;
                m_GameMode=11;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(98,1.0F,1.0F,0.0F);
                m_PrimaryController=0;
                m_KeyPadMouse=0;
                if(bb_.g_isOuya==1){
                    m_KeyPadMouse=1;
                }
                // The checks run from controller 3 down to -1 and the last match wins. A lower
                // index therefore overrides a higher one, and a -1 press turns m_KeyPadMouse off.
                if(p_PlayKey(10,1,3)!=0 || p_PlayKey(11,1,3)!=0 || p_PlayKey(12,1,3)!=0 || p_PlayKey(13,1,3)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,3)!=0 || p_PlayKey(17,1,3)!=0){
                    m_PrimaryController=3;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,2)!=0 || p_PlayKey(11,1,2)!=0 || p_PlayKey(12,1,2)!=0 || p_PlayKey(13,1,2)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,2)!=0 || p_PlayKey(17,1,2)!=0){
                    m_PrimaryController=2;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,1)!=0 || p_PlayKey(11,1,1)!=0 || p_PlayKey(12,1,1)!=0 || p_PlayKey(13,1,1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,1)!=0 || p_PlayKey(17,1,1)!=0){
                    m_PrimaryController=1;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
                    m_PrimaryController=0;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,-1)!=0 || p_PlayKey(11,1,-1)!=0 || p_PlayKey(12,1,-1)!=0 || p_PlayKey(13,1,-1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,-1)!=0 || p_PlayKey(17,1,-1)!=0){
                    m_PrimaryController=0;
                    m_KeyPadMouse=0;
                }
            }
            if(m_MenuSelect==27){
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(98,1.0F,1.0F,0.0F);
                m_OptionsOn=1;
                m_OptionsSelect=0;
            }
        }
        p_ResetDraw();
        p_SetSize(0.5F,-3717.0F);
        if(m_kdis==0 && p_PlayKeyAll(15,1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis=1;
            p_PlaySFX(99,1.0F,1.0F,0.0F);
            m_CreditsOn=1;
        }
        p_SetSize(0.35F,-3717.0F);
        if(p_Button(93,bb_.g_jscrw-70.0F,m_MenuIn*4+32,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_mdis=1;
            p_PlaySFX(99,1.0F,1.0F,0.0F);
            m_CreditsOn=1;
        }
        // Dragging scrolls the menu at 1.5 times the pointer offset. Moves within ±2 are ignored;
        // for example, a 3 px drag adds 4.5. m_mdis=2 then marks the drag as in progress.
        if(m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0){
            if(m_MenuOrientation==1){
                m_MenuPush=(m_my-m_mwy)*1.5F;
            }
            if(m_MenuOrientation==0){
                m_MenuPush=(m_mx-m_mwx)*1.5F;
            }
            if(m_MenuPush<-2.0F || m_MenuPush>2.0F){
                m_MenuAccel+=m_MenuPush;
                m_mdis=2;
            }
        }
        return 0;
    }

    /**
     * Inserts m_Score into the ten descending entries for m_GameType, starting at
     * (m_GameType-1)*10. Game type 3 uses m_High[20..29] and then m_High[280..289]. A score that
     * beats no entry leaves the table unchanged.
     */
    public final int p_LoadMenu() {
        this.m_g = (this.m_GameType - 1) * 10;
        this.m_u = -1;
        this.m_n = 0;
        while (this.m_n <= 9) {
            // The m_u check keeps the first, highest slot beaten. The strict compare puts a tied
            // score below the existing equal one.
            if (this.m_Score > this.m_High[this.m_g + this.m_n] && this.m_u == -1) {
                this.m_u = this.m_n;
            }
            this.m_n++;
        }
        if (this.m_u > -1) {
            this.m_n = 9;
            // Copies from the bottom up so each entry is read before it is overwritten. Slot 9
            // falls off.
            while (this.m_n >= this.m_u + 1) {
                this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + (this.m_n - 1)];
                this.m_n--;
            }
            this.m_High[this.m_g + this.m_u] = this.m_Score;
        }
        // Posts the best entry for this game type, which is this run's score only if it took slot
        // 0.
        p_GC_PostScore(this.m_GameType, this.m_High[this.m_g]);
        p_GC_Badges();
        // The second block sits 260 entries further on and takes every score, newest first,
        // whether or not it made the table. The oldest of its ten entries drops off.
        this.m_g += 260;
        this.m_n = 9;
        while (this.m_n >= 1) {
            this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + (this.m_n - 1)];
            this.m_n--;
        }
        this.m_High[this.m_g] = this.m_Score;
        p_Save();
        return 0;
    }

    public final int p_OuyaQuit() {
        p_CLS2D(180.0f, 180.0f, 180.0f, -1.0f);
        p_SetSize(3.0f, -3717.0f);
        p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f, 0.0f);
        p_SetSize(2.0f, -3717.0f);
        this.m_x = (int) (bb_.g_jscrw * 0.65f);
        this.m_y = (int) (bb_.g_jscrh * 0.3f);
        p_SetSize(3.0f, -3717.0f);
        p_Text(this.m_x, this.m_y, "It looks like you're", 1.0f, 1.0f);
        this.m_y += 32;
        p_Text(this.m_x, this.m_y, "trying to QUIT!", 1.0f, 1.0f);
        this.m_y += 36;
        p_SetSize(2.0f, -3717.0f);
        p_Text(this.m_x, this.m_y, "Are you absolutely sure", 1.0f, 1.0f);
        this.m_y += 20;
        p_Text(this.m_x, this.m_y, "you want to quit the game?", 1.0f, 1.0f);
        this.m_y += 28;
        p_Text(this.m_x, this.m_y, "Isn't this fun?", 1.0f, 1.0f);
        this.m_y += 20;
        this.m_y += 18;
        p_Text(this.m_x, this.m_y, "It'll be a shame to see you go.", 1.0f, 1.0f);
        this.m_y += 20;
        this.m_y += 18;
        p_Text(this.m_x, this.m_y, "Press \u00acK to Quit", 1.0f, 1.0f);
        this.m_y += 20;
        p_Text(this.m_x, this.m_y, "or \u00acJ to return to the fun!", 1.0f, 1.0f);
        this.m_y += 20;
        // Input is ignored while either disable flag is set. Key 10 sets both flags again, so the
        // same press is not read by mode 1.
        if (this.m_mdis != 0 || this.m_kdis != 0) {
            return 0;
        }
        if (p_PlayKeyAll(10, 1) != 0) {
            this.m_GameMode = 1;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        // Keys 11, 12 and 99 go to bb_std_lang.error instead.
        if (p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(99, 1) != 0) {
            bb_std_lang.error("");
        }
        return 0;
    }

    public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh) {
        // Each record is 15 floats, and 37485 is the last start that still fits in 37500. Calls
        // made while the buffer is full are dropped. Slots 8, 9 and 14 are not written here.
        // Rotation, alpha, colour and blend come from the current m_J_ state, so set them before
        // calling.
        if (this.m_sprtup <= 37485) {
            this.m_sprt[this.m_sprtup] = -3716.0f;
            this.m_sprt[this.m_sprtup + 1] = t_fx;
            this.m_sprt[this.m_sprtup + 2] = t_fy;
            this.m_sprt[this.m_sprtup + 6] = 0.0f;
            this.m_sprt[this.m_sprtup + 4] = t_fw;
            this.m_sprt[this.m_sprtup + 5] = t_fh;
            this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
            this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
            this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
            this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
            this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
            this.m_sprt[this.m_sprtup + 13] = this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }

    /**
     * m_u is the shorter screen side, and the dots circle at a quarter of it (480x800 gives radius
     * 120). m_wr advances 16 degrees per call. Dot n trails by n*16 degrees, and its alpha is
     * n/10.
     */
    public final int p_WaitStart(int t_fn) {
        p_CLS2D(40.0f, 40.0f, 80.0f, 1.0f);
        this.m_u = (int) bb_.g_jscrw;
        if (bb_.g_jscrh < bb_.g_jscrw) {
            this.m_u = (int) bb_.g_jscrh;
        }
        this.m_wr += 16;
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(250.0f, 250.0f, 250.0f, this.m_n / 10.0f);
                // Offset 180 degrees puts the light trail opposite the dark one.
                p_Oval(bb_.g_jscrw * 0.5f + (((float) Math.sin((this.m_wr + 180 + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + 180 + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        p_SetCol(255.0f, 255.0f, 0.0f, 0.8f);
        p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, this.m_u * 0.3f, this.m_u * 0.3f);
        p_SetCol(250.0f, 160.0f, 60.0f, 0.7f);
        p_Rect(0.0f, bb_.g_jscrh * 0.4f, bb_.g_jscrw, bb_.g_jscrh * 0.2f);
        p_ResetDraw();
        p_DrawImg(93, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.48f, 0.0f);
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(50.0f, 50.0f, 50.0f, this.m_n / 10.0f);
                p_Oval(bb_.g_jscrw * 0.5f + (((float) Math.sin((this.m_wr + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        if (t_fn == 0) {
            p_SetSize(1.0f, -3717.0f);
            p_SetCol(0.0f, 0.0f, 0.0f, 0.2f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 136.0f, 24.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 132.0f, 20.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 128.0f, 16.0f);
            p_SetSize(2.0f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, "Click to Start", 1.0f, 1.0f);
        }
        // Starting needs a press strictly inside the middle half of the screen on both axes, and
        // only with t_fn 0.
        if (t_fn == 0 && (this.m_mdAll2 > 0 || this.m_mdAll > 0) && this.m_mx > bb_.g_jscrw * 0.25f && this.m_my > bb_.g_jscrh * 0.25f && this.m_mx < bb_.g_jscrw * 0.75f && this.m_my < bb_.g_jscrh * 0.75f) {
            this.m_mdis = 1;
            this.m_GameMode = 1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }

    public final int p_AnalogueControl() {
        this.m_ControlX = 0.0f;
        this.m_ControlY = 0.0f;
        // While nothing is pressed, m_mcx of -1 marks "no anchor". The first frame of a press only
        // sets the anchor, so the control reads 0 on that frame.
        if (this.m_mdAll == 0) {
            this.m_mcx = -1;
        }
        if (this.m_mdAll > 0) {
            if (this.m_mcx > -1) {
                // 72 px of drag is full deflection, and there is a 0.1 dead zone on both axes. The
                // anchor creeps 4 px per frame toward a finger more than 64 px away.
                this.m_ControlX = (this.m_mx - this.m_mcx) / 72.0f;
                this.m_ControlY = (this.m_my - this.m_mcy) / 72.0f;
                if (bb_math.g_Abs2(this.m_ControlX) < 0.1f && bb_math.g_Abs2(this.m_ControlY) < 0.1f) {
                    this.m_ControlX = 0.0f;
                    this.m_ControlY = 0.0f;
                }
                if (this.m_mx < this.m_mcx - 64) {
                    this.m_mcx -= 4;
                }
                if (this.m_mx > this.m_mcx + 64) {
                    this.m_mcx += 4;
                }
                if (this.m_my < this.m_mcy - 64) {
                    this.m_mcy -= 4;
                }
                if (this.m_my > this.m_mcy + 64) {
                    this.m_mcy += 4;
                }
            }
            if (this.m_mcx < 0) {
                this.m_mcx = this.m_mx;
                this.m_mcy = this.m_my;
            }
            p_SetCol(0.0f, 100.0f, 250.0f, 0.25f);
            p_Oval(this.m_mcx, this.m_mcy, 12.0f, 12.0f);
            p_Oval(this.m_mx, this.m_my, 8.0f, 8.0f);
        }
        // The stick overrides touch past 0.2. Keys are read after it, so they override both.
        if (bb_math.g_Abs2(p_StickX(0, 0)) > 0.2f || bb_math.g_Abs2(p_StickY(0, 0)) > 0.2f) {
            this.m_ControlX = p_StickX(0, 0);
            this.m_ControlY = p_StickY(0, 0);
        }
        // Held keys ramp by 0.15 per frame, reaching full after 7 frames. On release they return
        // by 0.2 per frame and are clamped at 0, taking 5 frames from full.
        if (p_PlayKey(0, 0, 0) != 0) {
            this.m_ControlY2 -= 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(0, 0, 0) == 0 && this.m_ControlY2 < 0.0f) {
            this.m_ControlY2 += 0.2f;
            if (this.m_ControlY2 > 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) != 0) {
            this.m_ControlY2 += 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) == 0 && this.m_ControlY2 > 0.0f) {
            this.m_ControlY2 -= 0.2f;
            if (this.m_ControlY2 < 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(3, 0, 0) != 0) {
            this.m_ControlX2 -= 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(3, 0, 0) == 0 && this.m_ControlX2 < 0.0f) {
            this.m_ControlX2 += 0.2f;
            if (this.m_ControlX2 > 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) != 0) {
            this.m_ControlX2 += 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) == 0 && this.m_ControlX2 > 0.0f) {
            this.m_ControlX2 -= 0.2f;
            if (this.m_ControlX2 < 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (this.m_ControlX < -1.0f) {
            this.m_ControlX = -1.0f;
        }
        if (this.m_ControlX > 1.0f) {
            this.m_ControlX = 1.0f;
        }
        if (this.m_ControlY < -1.0f) {
            this.m_ControlY = -1.0f;
        }
        if (this.m_ControlY > 1.0f) {
            this.m_ControlY = 1.0f;
        }
        if (this.m_ControlX2 < -1.0f) {
            this.m_ControlX2 = -1.0f;
        }
        if (this.m_ControlX2 > 1.0f) {
            this.m_ControlX2 = 1.0f;
        }
        if (this.m_ControlY2 < -1.0f) {
            this.m_ControlY2 = -1.0f;
        }
        if (this.m_ControlY2 > 1.0f) {
            this.m_ControlY2 = 1.0f;
        }
        // The debug stick only appears when bb_.g_DebugMode is exactly 1 and either axis passes
        // 0.05.
        if ((bb_math.g_Abs2(this.m_ControlX) > 0.05f || bb_math.g_Abs2(this.m_ControlY) > 0.05f) && bb_.g_DebugMode == 1) {
            p_SetCol(0.0f, 180.0f, 250.0f, 0.5f);
            p_Oval(bb_.g_jscrw - 64.0f, bb_.g_jscrh - 64.0f, 12.0f, 12.0f);
            p_Oval((bb_.g_jscrw - 64.0f) + (this.m_ControlX * 52.0f), (bb_.g_jscrh - 64.0f) + (this.m_ControlY * 52.0f), 8.0f, 8.0f);
        }
        return 0;
    }

    /**
     * m_plr[11] cycles 0 to 19, so records of 10 floats start at 100+index*10 and reuse 100 to
     * 299. Index 19 writes at 290, then wraps to 0.
     */
    public final int p_Add_Abstract() {
        this.m_i = (int) (100.0f + (this.m_plr[11] * 10.0f));
        this.m_plr[this.m_i] = p_Rand(1.0f, 2.0f);
        this.m_plr[this.m_i + 1] = this.m_plr[10];
        this.m_plr[this.m_i + 2] = bb_random.g_Rnd2(0.0f, 360.0f);
        this.m_plr[this.m_i + 3] = bb_random.g_Rnd2(0.0f, 360.0f);
        this.m_plr[this.m_i + 4] = bb_random.g_Rnd2(2.0f, this.m_plr[25]);
        this.m_plr[this.m_i + 5] = bb_random.g_Rnd2(2.0f, 8.0f);
        this.m_plr[this.m_i + 9] = this.m_plr[21];
        this.m_plr[21] = this.m_plr[21] + 1.0f;
        // m_plr[12] shrinks by 4 per call to a floor of 128. m_plr[25] grows by 0.05 to a cap of
        // 10.
        this.m_plr[10] = this.m_plr[10] + bb_random.g_Rnd2(this.m_plr[12] - 64.0f, this.m_plr[12] + 64.0f);
        this.m_plr[11] = (this.m_plr[11] + 1.0f) % 20.0f;
        this.m_plr[12] = this.m_plr[12] - 4.0f;
        if (this.m_plr[12] < 128.0f) {
            this.m_plr[12] = 128.0f;
        }
        this.m_plr[25] = this.m_plr[25] + 0.05f;
        if (this.m_plr[25] <= 10.0f) {
            return 0;
        }
        this.m_plr[25] = 10.0f;
        return 0;
    }

    /**
     * Scans every slot from 0 to m_MostParticles inclusive. It returns the base index of the last
     * slot whose type is 0, or -1 when all are busy.
     */
    public final int p_FreeParticle() {
        int t_fc = -1;
        for (int t_fn = 0; t_fn <= this.m_MostParticles; t_fn++) {
            if (this.m_Part[t_fn * 10] == 0.0f) {
                t_fc = t_fn * 10;
            }
        }
        return t_fc;
    }

    /**
     * A direction or power of -3717 picks a random value. Direction 0 moves toward smaller y;
     * direction 90 with power 4 gives velocity (4, ~0). When no slot is free, nothing is thrown. A
     * type of 0 or below is never updated or drawn.
     */
    public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower) {
        if (t_fdirection == -3717.0f) {
            t_fdirection = bb_random.g_Rnd2(0.0f, 360.0f);
        }
        if (t_fpower == -3717.0f) {
            t_fpower = bb_random.g_Rnd2(3.0f, 8.0f);
        }
        int t_ff = p_FreeParticle();
        if (t_ff > -1) {
            this.m_Part[t_ff] = t_ftype;
            this.m_Part[t_ff + 1] = t_fx;
            this.m_Part[t_ff + 2] = t_fy;
            this.m_Part[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fdirection)) * t_fpower;
            this.m_Part[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fdirection))) * t_fpower;
            this.m_Part[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_Part[t_ff + 6] = bb_random.g_Rnd2(-8.0f, 8.0f);
            // Slot 7 is both alpha and life. It loses 0.01 per frame, so a particle lasts about 70
            // to 130 frames and draws at full alpha while above 1.
            this.m_Part[t_ff + 7] = bb_random.g_Rnd2(0.7f, 1.3f);
            this.m_Part[t_ff + 8] = t_fink;
            this.m_Part[t_ff + 9] = p_Rand(0.0f, 255.0f);
        }
        return 0;
    }

    /**
     * t_fn packs image and frame as image*64+frame. Example: 200 draws image 3, frame 8.
     */
    public final int p_DrawGfx(float t_fx, float t_fy, int t_fn) {
        int t_fi = (int) ((float) Math.floor((float) (t_fn / 64)));
        p_DrawImg(t_fi, t_fx, t_fy, t_fn % 64);
        return 0;
    }

    public final int p_DoParticles(float t_fz) {
        p_ResetDraw();
        for (int t_apart = 0; t_apart <= this.m_MostParticles; t_apart++) {
            int t_ID2 = t_apart * 10;
            if (this.m_Part[t_ID2] > 0.0f) {
                this.m_Part[t_ID2 + 1] = this.m_Part[t_ID2 + 1] + this.m_Part[t_ID2 + 3];
                this.m_Part[t_ID2 + 2] = this.m_Part[t_ID2 + 2] + this.m_Part[t_ID2 + 4];
                this.m_Part[t_ID2 + 5] = this.m_Part[t_ID2 + 5] + this.m_Part[t_ID2 + 6];
                p_SetRot(this.m_Part[t_ID2 + 5]);
                if (this.m_Part[t_ID2] == 99.0f) {
                    p_SetRot(0.0f);
                }
                if (this.m_Part[t_ID2] == 2.0f) {
                    this.m_Part[t_ID2 + 3] = this.m_Part[t_ID2 + 3] * 0.95f;
                    this.m_Part[t_ID2 + 4] = this.m_Part[t_ID2 + 4] + 0.2f;
                }
                p_Alpha(this.m_Part[t_ID2 + 7]);
                if (this.m_Part[t_ID2 + 7] > 1.0f) {
                    p_Alpha(1.0f);
                }
                p_SetSize(t_fz, -3717.0f);
                // Ink is reset to white before p_Ink so earlier colour does not carry over.
                this.m_J_R = 255.0f;
                this.m_J_G = 255.0f;
                this.m_J_B = 255.0f;
                p_Ink((int) this.m_Part[t_ID2 + 8], 1.0f);
                // Types 1 to 9 draw image 96 using slot 9 as the frame. Type 99 draws slot 9 as
                // unrotated integer text, and type 2 also gets x drag 0.95 and y gravity 0.2.
                if (this.m_Part[t_ID2] > 0.0f && this.m_Part[t_ID2] < 10.0f) {
                    p_DrawImg(96, this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, this.m_Part[t_ID2 + 9]);
                }
                if (this.m_Part[t_ID2] == 99.0f) {
                    p_Text(this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, String.valueOf((int) this.m_Part[t_ID2 + 9]), 1.0f, 1.0f);
                }
                // A particle is still drawn on the frame its life goes negative and is freed
                // afterwards.
                this.m_Part[t_ID2 + 7] = this.m_Part[t_ID2 + 7] - 0.01f;
                if (this.m_Part[t_ID2 + 7] < 0.0f) {
                    this.m_Part[t_ID2] = 0.0f;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }

    /**
     * Returns an empty string for anything outside 1 to 10.
     */
    public final String p_Nth(int t_fn) {
        String t_fout = "";
        if (t_fn == 1) {
            t_fout = "1st";
        } else if (t_fn == 2) {
            t_fout = "2nd";
        } else if (t_fn == 3) {
            t_fout = "3rd";
        } else if (t_fn == 4) {
            t_fout = "4th";
        } else if (t_fn == 5) {
            t_fout = "5th";
        } else if (t_fn == 6) {
            t_fout = "6th";
        } else if (t_fn == 7) {
            t_fout = "7th";
        } else if (t_fn == 8) {
            t_fout = "8th";
        } else if (t_fn == 9) {
            t_fout = "9th";
        } else if (t_fn == 10) {
            t_fout = "10th";
        }
        return t_fout;
    }

    public final int p_ScoreDisplay(int t_fLives) {
        // Eases the shown score toward m_Score by a sixth of the gap each call. Example: 0 toward
        // 600 gives 100, then 183. Once the gap is under 6, the integer division yields 0, so the
        // snap below is what finishes it.
        this.m_ShowScore -= (this.m_ShowScore - this.m_Score) / 6;
        if (bb_math.g_Abs(this.m_ShowScore - this.m_Score) < 6) {
            this.m_ShowScore = this.m_Score;
        }
        if (this.m_ScreenshotMode == 0) {
            p_ResetDraw();
            p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw / 2.0f, 28.0f, p_rstr(this.m_ShowScore, 8, "0"), 1.0f, 1.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 100.0f, 0.8f);
            this.m_a = 10;
            this.m_b = this.m_High[((this.m_GameType - 1) * 10) + 9];
            this.m_m = 9;
            // Walks from slot 9 up to slot 1 and keeps the last hit, so the target is the entry
            // just above the highest slot this score beats or that is still zero. If none
            // qualifies, m_a stays 10 and p_Nth(11) gives an empty place name. Example: table 900,
            // 800, 700…, score 850: stops at slot 1, shows "1st" and 900.
            while (this.m_m >= 1) {
                if (this.m_Score > this.m_High[((this.m_GameType - 1) * 10) + this.m_m] || this.m_High[((this.m_GameType - 1) * 10) + this.m_m] == 0) {
                    this.m_a = this.m_m - 1;
                    this.m_b = this.m_High[((this.m_GameType - 1) * 10) + (this.m_m - 1)];
                }
                this.m_m--;
            }
            p_SetSize(1.0f, -3717.0f);
            p_Text(bb_.g_jscrw / 2.0f, 10.0f, p_Nth(this.m_a + 1) + " " + p_rstr(this.m_b, 8, "0"), 1.0f, 1.0f);
            // t_fLives only switches the icons on. The count drawn is m_Lives, placed right to
            // left 24 px apart, starting 48 px from the right edge.
            if (t_fLives > 0) {
                p_ResetDraw();
                p_SetSize(1.0f, -3717.0f);
                int t_fx = (int) (bb_.g_jscrw - 48.0f);
                for (int t_fn = 1; t_fn <= this.m_Lives; t_fn++) {
                    p_DrawImg(50, t_fx, 24.0f, 0.0f);
                    t_fx -= 24;
                }
            }
        }
        return 0;
    }
    /**
     * m_plr holds single player slots plus obstacle records at 100+n*10 for n 0..19, which is
     * indices 100..299.
     */
    public final int p_Game_Abstract(){
        p_DoBG();
        this.m_braim=225.0f;
        this.m_bgaim=225.0f;
        this.m_bbaim=225.0f;
        // The camera eases 1/8 of the remaining distance each frame. For example, scrx=0 and
        // aimx=80 give dx=-10, so scrx becomes 10.
        float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
        float t_dy=(this.m_scry-this.m_aimy)/8.0f;
        this.m_scrx-=t_dx;
        this.m_scry-=t_dy;
        p_ResetDraw();
        p_AnalogueControl();
        p_ResetDraw();
        // The aim is read before the wall moves, so the camera follows a frame late.
        this.m_aimx=this.m_plr[8];
        // plr[8] is a left wall that trails the player by at most 128px. The left key cannot go
        // past it.
        if(this.m_plr[1]>this.m_plr[8]+128.0f){
            this.m_plr[8]=this.m_plr[1]-128.0f;
        }
        p_ResetDraw();
        p_SetSize(2.0f,-3717.0f);
        this.m_n=0;
        do{
            if(this.m_n<=19){
                this.m_i=this.m_n*10+100;
                if(this.m_plr[this.m_i]>0.0f){
                    t_dx=this.m_plr[this.m_i+1]-this.m_scrx;
                    if(t_dx<-256.0f){
                        p_Add_Abstract();
                    }
                    // With negative speeds, these wrap into (-360,0], not [0,360).
                    this.m_plr[this.m_i+2]=(this.m_plr[this.m_i+2]+this.m_plr[this.m_i+4])%360.0f;
                    this.m_plr[this.m_i+3]=(this.m_plr[this.m_i+3]+this.m_plr[this.m_i+5])%360.0f;
                    // If the type is neither 1 nor 2, t_dy, m_s and m_w keep the values left by
                    // the previous record.
                    if(this.m_plr[this.m_i]==1.0f){
                        p_SetRot(0.0f);
                        this.m_f=2;
                        // Java % keeps the sign of the dividend. A negative phase never exceeds 60
                        // here, so the sprite then never flips.
                        if(this.m_plr[this.m_i+3]%120.0f>60.0f){
                            this.m_f=-2;
                        }
                        p_SetSize(this.m_f,2.0f);
                        // Height is clamped to 4..32, then measured up from the ground line. For
                        // example, sin=1 gives 160, clamped to 32, so y=jscrh-128. sin=0 gives
                        // -96, clamped to 4, so y=jscrh-100.
                        t_dy=(float)(Math.sin((double)(this.m_plr[this.m_i+2])*bb_std_lang.D2R))*256.0f-96.0f;
                        if(t_dy<4.0f){
                            t_dy=4.0f;
                        }
                        if(t_dy>32.0f){
                            t_dy=32.0f;
                        }
                        t_dy=bb_.g_jscrh-96.0f-t_dy;
                        this.m_s=44;
                        this.m_w=34;
                    }
                    if(this.m_plr[this.m_i]==2.0f){
                        t_dy=bb_.g_jscrh-210.0f+(float)(Math.sin((double)(this.m_plr[this.m_i+2])*bb_std_lang.D2R))*96.0f;
                        this.m_r=(int)(this.m_plr[this.m_i+3]/45.0f);
                        p_SetSize(2.0f,-3717.0f);
                        p_SetRot(this.m_r*45);
                        this.m_s=45;
                        this.m_w=43;
                    }
                    // The player's hitbox row is jscrh-124. Only the first hit bursts particles,
                    // because m_EndofGame latches.
                    if(bb_math.g_Abs2(t_dx-(this.m_plr[1]-this.m_scrx))<this.m_w && bb_math.g_Abs2(t_dy-(bb_.g_jscrh-124.0f))<24.0f){
                        if(this.m_EndofGame==0){
                            this.m_EndofGame=1;
                            this.m_e=1;
                            for(;this.m_e<=90;this.m_e=this.m_e+1){
                                p_ThrowParticle(this.m_plr[1],bb_.g_jscrh-128.0f,(int)(bb_random.g_Rnd2(1.0f,2.0f)),(int)(bb_random.g_Rnd2(1.0f,3.0f)),bb_random.g_Rnd2(-128.0f,128.0f),bb_random.g_Rnd2(0.3f,4.0f));
                            }
                            p_PlaySFX(7,1.0f,1.0f,0.0f);
                            p_PlaySFX(9,1.0f,1.0f,0.0f);
                            p_PlaySFX(12,1.0f,1.0f,0.0f);
                        }
                    }
                    // Once an obstacle is 32px behind the player, plr[20] becomes the largest +9
                    // value passed. The score is that maximum, not a sum, and the sound plays only
                    // when it rises.
                    if(this.m_plr[this.m_i+1]<this.m_plr[1]-32.0f){
                        if(this.m_plr[20]<this.m_plr[this.m_i+9]){
                            if(this.m_plr[20]<this.m_plr[this.m_i+9]){
                                this.m_plr[20]=this.m_plr[this.m_i+9];
                                p_PlaySFX(3,1.0f,1.0f,0.0f);
                            }
                        }
                    }
                    p_DrawGfx(t_dx,t_dy,this.m_s);
                }
                this.m_n=this.m_n+1;
            }else{
                break;
            }
        }while(!(false));
        this.m_Score=(int)(this.m_plr[20]);
        if(this.m_EndofGame==0){
            if(p_PlayKey(3,1,0)!=0){
                if(this.m_plr[1]>this.m_plr[8]){
                    this.m_plr[1]=this.m_plr[1]-4.0f;
                    // Adding 3.8 mod 4 steps the phase back by 0.2, for example 0 to 3.8 to 3.6,
                    // so walking left plays frames in reverse.
                    this.m_plr[3]=(this.m_plr[3]+3.8f)%4.0f;
                }
            }
            if(p_PlayKey(5,1,0)!=0){
                this.m_plr[1]=this.m_plr[1]+4.0f;
                this.m_plr[3]=(this.m_plr[3]+0.2f)%4.0f;
            }
        }
        if(p_PlayKey(5,1,0)==0 && p_PlayKey(3,1,0)==0){
            this.m_plr[3]=0.0f;
        }
        // The frame is clamped to 0..3, which selects sprites 40..43.
        this.m_s=(int)(this.m_plr[3]);
        if(this.m_s<0){
            this.m_s=0;
        }
        if(this.m_s>3){
            this.m_s=3;
        }
        p_ResetDraw();
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(2.0f,-3717.0f);
        if(this.m_EndofGame==0){
            p_DrawGfx(this.m_plr[1]-this.m_scrx,bb_.g_jscrh-128.0f,40+this.m_s);
        }
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        // Each rect starts 64px left and is 128px wider than the screen, so the bands cover both
        // edges.
        p_Rect(-64.0f,bb_.g_jscrh-96.0f,bb_.g_jscrw+128.0f,128.0f);
        p_SetCol(0.0f,0.0f,0.0f,1.0f);
        p_Rect(-64.0f,bb_.g_jscrh-96.0f,bb_.g_jscrw+128.0f,8.0f);
        p_Rect(-64.0f,bb_.g_jscrh-40.0f,bb_.g_jscrw+128.0f,96.0f);
        p_Rect(-64.0f,-32.0f,bb_.g_jscrw+128.0f,72.0f);
        p_DoParticles(1.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_Next_Bobby(int t_fn,int t_fx,int t_fy,int t_ft){
        this.m_plr[12]=(this.m_plr[12]+1.0f)%20.0f;
        this.m_grid[t_fn*10]=p_Rand(0.0f,3.0f);
        if(t_ft>-1){
            this.m_grid[t_fn*10]=t_ft;
        }
        this.m_grid[t_fn*10+7]=0.0f;
        this.m_grid[t_fn*10+1]=this.m_plr[10];
        this.m_grid[t_fn*10+2]=this.m_plr[11];
        // Sequence numbers come from plr[18] and increase by one per platform generated. Scoring
        // compares them.
        this.m_grid[t_fn*10+3]=this.m_plr[18];
        this.m_plr[18]=this.m_plr[18]+1.0f;
        this.m_grid[t_fn*10+8]=2.0f;
        // Once plr[15] passes 32, there is a 1-in-4 chance of the narrow type (width 32).
        // Otherwise the platform is wide (56) with two side sprites.
        if(this.m_plr[15]>32.0f){
            if(bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
                this.m_grid[t_fn*10+8]=1.0f;
            }
        }
        // The sway amplitude is random up to plr[15], which grows 1.75 per platform and is capped
        // at 128. From 32, it takes about 55 platforms to reach the cap.
        this.m_grid[t_fn*10+9]=bb_random.g_Rnd2(0.0f,this.m_plr[15]);
        this.m_plr[15]=this.m_plr[15]+1.75f;
        if(this.m_plr[15]>128.0f){
            this.m_plr[15]=128.0f;
        }
        this.m_grid[t_fn*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
        this.m_grid[t_fn*10+6]=bb_random.g_Rnd2(2.0f,4.0f);
        // Odd indices spin the opposite way.
        if(t_fn%2==1){
            this.m_grid[t_fn*10+6]=-bb_random.g_Rnd2(2.0f,4.0f);
        }
        // With t_fx=-1, the gap is random (140-270) and the height resets to 32. t_fy is ignored
        // in that case.
        if(t_fx==-1){
            this.m_plr[10]=this.m_plr[10]+bb_random.g_Rnd2(140.0f,270.0f);
            this.m_plr[11]=32.0f;
        }
        if(t_fx>-1){
            this.m_plr[10]=this.m_plr[10]+t_fx;
            this.m_plr[11]=this.m_plr[11]+t_fy;
        }
        return 0;
    }
    public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
        int t_ff=0;
        // A negative result writes nothing, so the particle is dropped.
        t_ff=p_FreeParticle();
        if(t_ff>-1){
            this.m_Part[t_ff]=t_fType;
            this.m_Part[t_ff+1]=t_fx;
            this.m_Part[t_ff+2]=t_fy;
            this.m_Part[t_ff+3]=t_fgx;
            this.m_Part[t_ff+4]=t_fgy;
            this.m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
            this.m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
            // Life is stored as t_flife+1. Note that t_fparam goes to +9 and t_fparam2 to +8.
            this.m_Part[t_ff+7]=t_flife+1;
            this.m_Part[t_ff+8]=t_fparam2;
            this.m_Part[t_ff+9]=t_fparam;
        }
        return 0;
    }
    public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
        this.m_Score=this.m_Score+t_fScore;
        // This is a type-99 particle drifting up 0.25 per frame, carrying the score value.
        p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
        return 0;
    }
    public final int p_Game_Bobby(){
        p_DoBG();
        float t_dx=(this.m_scrx-this.m_aimx)/16.0f;
        float t_dy=(this.m_scry-this.m_aimy)/16.0f;
        this.m_scrx-=t_dx;
        this.m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        this.m_plr[3]=this.m_plr[3]+this.m_ControlX*1.0f;
        if(this.m_plr[3]>7.5f){
            this.m_plr[3]=7.5f;
        }
        if(this.m_plr[3]<-7.5f){
            this.m_plr[3]=-7.5f;
        }
        // Inside the 0.2 dead zone, the speed decays by 0.8 per frame toward 0 without crossing
        // it.
        if(bb_math.g_Abs2(this.m_ControlX)<0.2f){
            if(this.m_plr[3]>0.0f){
                this.m_plr[3]=this.m_plr[3]-0.8f;
                if(this.m_plr[3]<0.0f){
                    this.m_plr[3]=0.0f;
                }
            }
            if(this.m_plr[3]<0.0f){
                this.m_plr[3]=this.m_plr[3]+0.8f;
                if(this.m_plr[3]>0.0f){
                    this.m_plr[3]=0.0f;
                }
            }
        }
        // Below the screen, sideways motion stops. At 1.5 screen heights the game ends, but the
        // updates still run.
        if(this.m_plr[2]>bb_.g_jscrh){
            this.m_plr[3]=0.0f;
        }
        if(this.m_plr[2]>bb_.g_jscrh*1.5f){
            this.m_EndofGame=1;
        }
        this.m_plr[1]=this.m_plr[1]+this.m_plr[3];
        this.m_plr[2]=this.m_plr[2]+this.m_plr[4];
        // Gravity is 0.2 per frame, capped at 8. A bounce at -8 rises for 40 frames and climbs
        // about 164px (-320+156).
        this.m_plr[4]=this.m_plr[4]+0.2f;
        if(this.m_plr[4]>8.0f){
            this.m_plr[4]=8.0f;
        }
        // The camera aims 10% of a screen width behind the last landed platform's x.
        this.m_aimx=this.m_plr[20]-bb_.g_jscrw*0.1f;
        this.m_aimy=0.0f;
        p_DrawGfx(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,4);
        this.m_n=0;
        do{
            if(this.m_n<=19){
                t_dx=this.m_grid[this.m_n*10+1];
                t_dy=this.m_grid[this.m_n*10+2]+bb_.g_jscrh*0.7f;
                // Platforms more than 640px behind the camera are regenerated ahead, and their
                // position is re-read.
                if(t_dx-this.m_scrx<-640.0f){
                    p_Next_Bobby(this.m_n,-1,-1,-1);
                    t_dx=this.m_grid[this.m_n*10+1];
                    t_dy=this.m_grid[this.m_n*10+2]+bb_.g_jscrh*0.7f;
                }
                // Type 1 sways in x, type 2 in y, and type 3 in both, giving a circle. The
                // amplitude is +9.
                if(this.m_grid[this.m_n*10]==1.0f){
                    t_dx=t_dx+(float)(Math.sin((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                }
                if(this.m_grid[this.m_n*10]==2.0f){
                    t_dy=t_dy-(float)(Math.cos((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                }
                if(this.m_grid[this.m_n*10]==3.0f){
                    t_dx=t_dx+(float)(Math.sin((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                    t_dy=t_dy-(float)(Math.cos((double)(this.m_grid[this.m_n*10+5])*bb_std_lang.D2R))*this.m_grid[this.m_n*10+9];
                }
                // After a landing, +7 grows by 0.8-1.5 per frame. It drops the platform 4x that
                // amount and is also used as its rotation.
                if(this.m_grid[this.m_n*10+7]>0.0f){
                    this.m_grid[this.m_n*10+7]=this.m_grid[this.m_n*10+7]+bb_random.g_Rnd2(0.8f,1.5f);
                    t_dy=t_dy+this.m_grid[this.m_n*10+7]*4.0f;
                }
                this.m_w=32;
                if(this.m_grid[this.m_n*10+8]==2.0f){
                    this.m_w=56;
                }
                // Only platforms not yet landed on can be hit, and only while falling, within a
                // 12px vertical band.
                if(this.m_grid[this.m_n*10+7]==0.0f){
                    if(bb_math.g_Abs2(this.m_plr[1]-t_dx)<this.m_w){
                        if(bb_math.g_Abs2(this.m_plr[2]-t_dy)<12.0f){
                            if(this.m_plr[4]>0.0f){
                                this.m_plr[4]=-8.0f;
                                this.m_plr[20]=t_dx;
                                this.m_grid[this.m_n*10+7]=1.0f;
                                p_PlaySFX(2,bb_random.g_Rnd2(0.8f,1.3f),1.0f,0.0f);
                                // Scoring depends on the sequence gap from the last counted
                                // landing, plr[19]. A gap of +1 pays 5 and resets the multiplier
                                // plr[29]. Gaps of +2 to +5 raise the multiplier first, then pay
                                // 10/25/100/250 times it. For example, a multiplier of 2 and a gap
                                // of +4 make it 3 and pay 300.
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+1.0f){
                                    p_Gimme(5,t_dx,t_dy-64.0f);
                                    this.m_plr[29]=0.0f;
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+2.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(10.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+3.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(25.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+4.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(100.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                if(this.m_grid[this.m_n*10+3]==this.m_plr[19]+5.0f){
                                    this.m_plr[29]=this.m_plr[29]+1.0f;
                                    p_Gimme((int)(250.0f*this.m_plr[29]),t_dx,t_dy-64.0f);
                                }
                                // plr[19] only moves once a sequence number passes 10, so the
                                // earliest platforms never set the baseline.
                                if(this.m_grid[this.m_n*10+3]>10.0f){
                                    this.m_plr[19]=this.m_grid[this.m_n*10+3];
                                }
                            }
                        }
                    }
                }
                // Collision uses world coordinates, so the camera offset is removed only
                // afterwards.
                t_dx-=this.m_scrx;
                t_dy-=this.m_scry;
                p_SetRot(this.m_grid[this.m_n*10+7]);
                p_DrawGfx(t_dx,t_dy,(int)(this.m_grid[this.m_n*10]));
                if(this.m_grid[this.m_n*10+8]==2.0f){
                    p_SetRot(this.m_grid[this.m_n*10+7]*2.0f);
                    p_DrawGfx(28.0f+this.m_grid[this.m_n*10+7]/2.0f+t_dx,t_dy,(int)(this.m_grid[this.m_n*10]));
                    p_SetRot(-this.m_grid[this.m_n*10+7]*2.0f);
                    p_DrawGfx(t_dx-(28.0f+this.m_grid[this.m_n*10+7]/2.0f),t_dy,(int)(this.m_grid[this.m_n*10]));
                }
                // Spin stops once a platform has been landed on.
                if(this.m_grid[this.m_n*10+7]==0.0f){
                    this.m_grid[this.m_n*10+5]=(this.m_grid[this.m_n*10+5]+this.m_grid[this.m_n*10+6])%360.0f;
                }
                this.m_n=this.m_n+1;
            }else{
                break;
            }
        }while(!(false));
        p_DoParticles(2.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_DoStars(float t_movex,float t_movey){
        int t_astar=0;
        p_ResetDraw();
        t_astar=0;
        do{
            // The check is inclusive, so m_MostStars=100 draws 101 stars.
            if(t_astar<=this.m_MostStars){
                this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+this.m_Star[t_astar*10+3]*t_movex;
                this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+this.m_Star[t_astar*10+3]*t_movey;
                // Wrapping shifts by the full span (width+32+2*overscan) to keep the sub-pixel
                // offset. It then rerolls the cross-axis position, the depth and the frame.
                if(this.m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                if(this.m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                if(this.m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                if(this.m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
                    this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
                    this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
                    this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
                    this.m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
                }
                this.m_Star[t_astar*10+5]=this.m_Star[t_astar*10+5]+this.m_Star[t_astar*10+6];
                // Depth (+3) sets both the parallax factor and the alpha.
                p_Alpha(this.m_Star[t_astar*10+3]);
                p_DrawImg(96,this.m_Star[t_astar*10+1],this.m_Star[t_astar*10+2],this.m_Star[t_astar*10]);
                t_astar=t_astar+1;
            }else{
                break;
            }
        }while(!(false));
        p_ResetDraw();
        return 0;
    }
    public final int p_More_Chaos(){
        int t_fm=0;
        int t_fs=0;
        int t_fn=0;
        int t_fl=0;
        int t_fx=0;
        int t_fc=0;
        int t_ff=0;
        int t_fp=0;
        float t_ft=.0f;
        t_fm=1;
        t_fs=-1;
        if(bb_random.g_Rnd2(0.0f,1.0f)<0.5f){
            t_fs=1;
        }
        t_fn=0;
        do{
            if(t_fn<=199){
                // A new wave spawns only when no live row (type>0) sits above y=48. One row near
                // the top blocks all spawning.
                if(this.m_grid[t_fn*10]>0.0f){
                    if(this.m_grid[t_fn*10+2]<48.0f){
                        t_fm=0;
                    }
                }
                // one bubble pass: swap this row with the next when it sits lower
                if(this.m_grid[t_fn*10+2]>this.m_grid[t_fn*10+12]){
                    if(t_fn<199){
                        t_fp=0;
                        do{
                            if(t_fp<=9){
                                t_ft=this.m_grid[t_fn*10+t_fp];
                                this.m_grid[t_fn*10+t_fp]=this.m_grid[t_fn*10+(t_fp+10)];
                                this.m_grid[t_fn*10+(t_fp+10)]=t_ft;
                                t_fp=t_fp+1;
                            }else{
                                break;
                            }
                        }while(!(false));
                    }
                }
                t_fn=t_fn+1;
            }else{
                break;
            }
        }while(!(false));
        if(t_fm==1){
            t_fl=p_Rand(4.0f,12.0f);
            t_fc=p_Rand(1.0f,4.0f);
            t_fx=-16;
            if(t_fs==1){
                t_fx=(int)(bb_.g_jscrw+16.0f);
            }
            t_fm=1;
            for(;t_fm<=t_fl;t_fm=t_fm+1){
                t_ff=-1;
                t_fn=0;
                do{
                    // The search keeps overwriting t_ff, so it picks the highest-indexed empty
                    // row, not the first. If no row is free, that member of the wave is skipped.
                    if(t_fn<=199){
                        if(this.m_grid[t_fn*10]==0.0f){
                            t_ff=t_fn*10;
                        }
                        t_fn=t_fn+1;
                    }else{
                        break;
                    }
                }while(!(false));
                if(t_ff>-1){
                    this.m_grid[t_ff]=t_fc;
                    this.m_grid[t_ff+1]=t_fx;
                    this.m_grid[t_ff+2]=16.0f;
                    // Rows enter off the spawn side and move 3px per frame toward the other side.
                    // Each next row is placed 24px further out.
                    this.m_grid[t_ff+3]=-(t_fs*3.0f);
                    this.m_grid[t_ff+4]=0.0f;
                    this.m_grid[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
                    this.m_grid[t_ff+6]=bb_random.g_Rnd2(8.0f,16.0f);
                    t_fx=t_fx+t_fs*24;
                }
            }
        }
        return 0;
    }
    public final int p_Fire_Chaos(){
        int t_fn=0;
        int t_ff=0;
        t_ff=-1;
        t_fn=200;
        do{
            // Only rows 200-249 are searched for shots, picking the highest free one. When none
            // are free, nothing fires.
            if(t_fn<=249){
                if(this.m_grid[t_fn*10]==0.0f){
                    t_ff=t_fn*10;
                }
                t_fn=t_fn+1;
            }else{
                break;
            }
        }while(!(false));
        if(t_ff>-1){
            this.m_grid[t_ff]=1.0f;
            this.m_grid[t_ff+1]=this.m_plr[1];
            this.m_grid[t_ff+2]=this.m_plr[2];
            this.m_grid[t_ff+3]=0.0f;
            this.m_grid[t_ff+4]=-8.0f;
            this.m_grid[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
            this.m_grid[t_ff+6]=bb_random.g_Rnd2(-12.0f,12.0f);
        }
        return 0;
    }
    public final int p_Game_Chaos(){
        p_DoBG();
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoStars(0.0f,0.25f);
        p_AnalogueControl();
        p_ResetDraw();
        m_w=(int)((bb_.g_jscrw) / 18.0f);
        m_h=(int)((bb_.g_jscrh) / 10.0f);
        m_x=0;
        while(m_x<=15){
            m_y=0;
            while(m_y<=7){
                // Blocks form a 16x8 grid with a row stride of 20. Types are at offset 5000 and
                // health, also used as draw alpha, is at offset 6000.
                m_i=(int)m_grid[m_y*20+5000+m_x];
                // Bullets take 0.2 off a block's 1.0 health, so the third hit leaves about 0.4.
                // The block clears here on the next frame and scores 3.
                if(m_grid[m_y*20+6000+m_x]<0.5f && m_i>0){
                    m_grid[m_y*20+5000+m_x]=0.0f;
                    m_i=0;
                    m_Score+=3;
                }
                if(m_i>0){
                    // Column x is centred at (x+1)*w + w/2, with w one eighteenth of the screen
                    // width. For example, a screen width of 720 gives w=40, so column 0 is drawn
                    // at 60.
                    t_dx=(m_x+1)*m_w+m_w / 2;
                    t_dy=(m_y+1)*m_h+m_h / 2;
                    p_Alpha(m_grid[m_y*20+6000+m_x]);
                    p_DrawGfx(t_dx,t_dy,m_i+7);
                }
                m_y++;
            }
            m_x++;
        }
        // Horizontal speed is clamped to plus or minus 7.5. Near the stick centre it decays by 0.8
        // per frame, and it is pinned at zero rather than flipping sign.
        m_plr[3]+=(m_ControlX * 1.0f);
        if(m_plr[3]>7.5f){
            m_plr[3]=7.5f;
        }
        if(m_plr[3]<-7.5f){
            m_plr[3]=-7.5f;
        }
        if((bb_math.g_Abs2(m_ControlX))<0.2f){
            if(m_plr[3]>0.0f){
                m_plr[3]-=0.8f;
                if(m_plr[3]<0.0f){
                    m_plr[3]=0.0f;
                }
            }
            if(m_plr[3]<0.0f){
                m_plr[3]+=0.8f;
                if(m_plr[3]>0.0f){
                    m_plr[3]=0.0f;
                }
            }
        }
        m_plr[4]+=m_ControlY * 0.5f;
        if(m_plr[4]>3.5f){
            m_plr[4]=3.5f;
        }
        if(m_plr[4]<-3.5f){
            m_plr[4]=-3.5f;
        }
        if((bb_math.g_Abs2(m_ControlY))<0.2f){
            if(m_plr[4]>0.0f){
                m_plr[4]-=0.4f;
                if(m_plr[4]<0.0f){
                    m_plr[4]=0.0f;
                }
            }
            if(m_plr[4]<0.0f){
                m_plr[4]+=0.4f;
                if(m_plr[4]>0.0f){
                    m_plr[4]=0.0f;
                }
            }
        }
        p_More_Chaos();
        p_ResetDraw();
        m_b=0;
        m_n=0;
        while(m_n<=199){
            m_i=m_n*10;
            // Enemy records are 0 to 199, 10 floats each, and a record is live while its type is
            // between 0 and 10. Bullets use records 200 to 249.
            if(m_grid[m_i]>0.0f && m_grid[m_i]<10.0f){
                m_b+=1;
                // Contact within 32 px on both axes ends the game.
                if((bb_math.g_Abs2(m_grid[m_i+1]-m_plr[1]))<32.0f && (bb_math.g_Abs2(m_grid[m_i+2]-m_plr[2]))<32.0f){
                    m_EndofGame=1;
                }
                m_grid[m_i+1]+=m_grid[m_i+3];
                // Enemies reverse at 24 px from either edge, and on a block, and drop 12 px each
                // time.
                if(m_grid[m_i+3]>0.0f && m_grid[m_i+1]>(bb_.g_jscrw-24.0f)){
                    m_grid[m_i+3]=-m_grid[m_i+3];
                    m_grid[m_i+2]+=12.0f;
                }
                if(m_grid[m_i+3]<0.0f && m_grid[m_i+1]<24.0f){
                    m_grid[m_i+3]=-m_grid[m_i+3];
                    m_grid[m_i+2]+=12.0f;
                }
                // Maps a pixel position back to a block cell by undoing the draw offset of one
                // cell. For example, with a cell width of 40, x=100 gives 100/40-1=1.5, which
                // truncates to column 1.
                m_x=(int)((m_grid[m_i+1] / m_w)-1.0f);
                m_y=(int)((m_grid[m_i+2] / m_h)-1.0f);
                if(m_x>-1 && m_y>-1 && m_x<16 && m_y<8){
                    if(m_grid[m_y*20+5000+m_x]>0.0f){
                        m_grid[m_i+3]=-m_grid[m_i+3];
                        m_grid[m_i+2]+=12.0f;
                    }
                }
                m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]) % 360.0f;
                p_SetRot((float)(Math.sin(m_grid[m_i+5]*bb_std_lang.D2R))*16.0f);
                p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],(int)(m_grid[m_i]+10.0f));
                m_m=200;
                while(m_m<=249){
                    if(m_grid[m_m*10]>0.0f && (bb_math.g_Abs2(m_grid[m_m*10+1]-m_grid[m_i+1]))<22.0f && (bb_math.g_Abs2(m_grid[m_m*10+2]-m_grid[m_i+2]))<22.0f){
                        m_grid[m_m*10]=0.0f;
                        m_grid[m_i]=0.0f;
                        // A hit enemy only leaves a block in interior cells, columns 1 to 14 and
                        // rows 0 to 6, and only if that cell is empty. The enemy's cell was
                        // computed before this loop.
                        if(m_x>0 && m_y>-1 && m_x<15 && m_y<7){
                            if(m_grid[m_y*20+5000+m_x]==0.0f){
                                m_grid[m_y*20+5000+m_x]=p_Rand(1.0f,3.0f);
                                m_grid[m_y*20+6000+m_x]=1.0f;
                            }
                        }
                        p_PlaySFX(9,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                        m_e=0;
                        while(m_e<=8){
                            p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,9,-3717.0f,-3717.0f);
                            m_e+=1;
                        }
                        m_Score+=5;
                    }
                    m_m+=1;
                }
            }
            m_n+=1;
        }
        p_ResetDraw();
        p_SetSize(0.8f,-3717.0f);
        m_n=200;
        while(m_n<=249){
            m_i=m_n*10;
            if(m_grid[m_i]>0.0f){
                m_grid[m_i+1]+=m_grid[m_i+3];
                m_grid[m_i+2]+=m_grid[m_i+4];
                m_grid[m_i+5]+=m_grid[m_i+6];
                p_SetRot(90.0f);
                p_SetSize(0.5f,0.2f);
                p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],6);
                if(m_grid[m_i+2]<-64.0f){
                    m_grid[m_i]=0.0f;
                }
                m_x=(int)((m_grid[m_i+1] / m_w)-1.0f);
                m_y=(int)((m_grid[m_i+2] / m_h)-1.0f);
                if(m_x>-1 && m_y>-1 && m_x<16 && m_y<8){
                    if(m_grid[m_y*20+5000+m_x]>0.0f){
                        m_grid[m_i]=0.0f;
                        m_grid[m_y*20+6000+m_x]-=0.2f;
                        m_Score+=1;
                        p_PlaySFX(p_Rand(7.0f,8.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                        m_e=0;
                        while(m_e<=8){
                            p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,9,-3717.0f,-3717.0f);
                            m_e+=1;
                        }
                    }
                }
            }
            m_n+=1;
        }
        p_ResetDraw();
        if(m_EndofGame==0){
            m_plr[1]+=m_plr[3];
            m_plr[2]+=m_plr[4];
            if(m_plr[1]<16.0f){
                m_plr[1]=16.0f;
            }
            if(m_plr[1]>(bb_.g_jscrw-16.0f)){
                m_plr[1]=bb_.g_jscrw-16.0f;
            }
            if(m_plr[2]>(bb_.g_jscrh-16.0f)){
                m_plr[2]=bb_.g_jscrh-16.0f;
            }
            // The player is held within a band from 72 to 16 px above the bottom of the screen.
            if(m_plr[2]<(bb_.g_jscrh-72.0f)){
                m_plr[2]=bb_.g_jscrh-72.0f;
            }
            p_DrawGfx(m_plr[1],m_plr[2],15);
            // Releasing the key clears the cooldown, so each tap fires. Holding the key fires
            // every 6 frames, because the counter is decremented before the check.
            if(p_PlayKey(10,1,0)==0){
                m_plr[10]=0.0f;
            }
            if(m_plr[10]>0.0f){
                m_plr[10]-=1.0f;
            }
            if(p_PlayKey(10,1,0)!=0 && m_plr[10]<1.0f && m_EndofGame==0){
                m_plr[10]=6.0f;
                p_Fire_Chaos();
                p_PlaySFX(10,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
        }
        if(m_EndofGame>0){
            p_ThrowParticle(m_plr[1],m_plr[2],(int)(bb_random.g_Rnd2(1.0f,2.99f)),1,bb_random.g_Rnd2(-75.0f,75.0f),bb_random.g_Rnd2(3.0f,6.0f));
        }
        p_ResetDraw();
        p_DoParticles(1.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_Level_Detonation(){
        m_grid[0]=0.0f;
        m_plr[10]=0.0f;
        // The active dot count is 100 minus 8 per level above 1, with a floor of 20. For example,
        // plr[21]=3 gives 84. plr[50] keeps this count for the percentage.
        m_m=(int)(100.0f-((m_plr[21]-1.0f)*8.0f));
        if(m_m<20){
            m_m=20;
        }
        m_plr[50]=m_m;
        // Records 1 to 100 are dots, and only the first m are live. Record 0 is reserved for the
        // player's detonation.
        m_n=1;
        while(m_n<=100){
            m_grid[m_n*10]=1.0f;
            if(m_n>m_m){
                m_grid[m_n*10]=0.0f;
            }
            m_grid[m_n*10+1]=bb_random.g_Rnd2(0.0f,bb_.g_jscrw);
            m_grid[m_n*10+2]=bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
            m_grid[m_n*10+3]=bb_random.g_Rnd2(-2.0f,2.0f);
            m_grid[m_n*10+4]=bb_random.g_Rnd2(-2.0f,2.0f);
            m_n+=1;
        }
        m_plr[1]=bb_.g_jscrw / 2.0f;
        m_plr[2]=bb_.g_jscrh / 2.0f;
        m_kdis=1;
        m_mdis=1;
        return 0;
    }
    public final int p_Game_Detonation(){
        p_DoBG();
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_AnalogueControl();
        p_ResetDraw();
        if(m_plr[10]==0.0f){
            p_DrawGfx(m_plr[1],m_plr[2],32);
            m_plr[3]+=m_ControlX * 1.0f;
            if(m_plr[3]>7.5f){
                m_plr[3]=7.5f;
            }
            if(m_plr[3]<-7.5f){
                m_plr[3]=-7.5f;
            }
            if(bb_math.g_Abs2(m_ControlX)<0.2f){
                if(m_plr[3]>0.0f){
                    m_plr[3]-=0.8f;
                    if(m_plr[3]<0.0f){
                        m_plr[3]=0.0f;
                    }
                }
                if(m_plr[3]<0.0f){
                    m_plr[3]+=0.8f;
                    if(m_plr[3]>0.0f){
                        m_plr[3]=0.0f;
                    }
                }
            }
            m_plr[4]+=m_ControlY * 0.5f;
            if(m_plr[4]>3.5f){
                m_plr[4]=3.5f;
            }
            if(m_plr[4]<-3.5f){
                m_plr[4]=-3.5f;
            }
            if(bb_math.g_Abs2(m_ControlY)<0.2f){
                if(m_plr[4]>0.0f){
                    m_plr[4]-=0.4f;
                    if(m_plr[4]<0.0f){
                        m_plr[4]=0.0f;
                    }
                }
                if(m_plr[4]<0.0f){
                    m_plr[4]+=0.4f;
                    if(m_plr[4]>0.0f){
                        m_plr[4]=0.0f;
                    }
                }
            }
            m_plr[1]+=m_plr[3];
            m_plr[2]+=m_plr[4];
            if(m_plr[1]<16.0f){
                m_plr[1]=16.0f;
            }
            if(m_plr[2]<16.0f){
                m_plr[2]=16.0f;
            }
            if(m_plr[1]>(bb_.g_jscrw-16.0f)){
                m_plr[1]=bb_.g_jscrw-16.0f;
            }
            if(m_plr[2]>(bb_.g_jscrh-16.0f)){
                m_plr[2]=bb_.g_jscrh-16.0f;
            }
            // Firing only takes effect once m_kdis and m_mdis, both set to 1 at level start, have
            // been cleared. It triggers one detonation per level at the player's position.
            if(m_kdis==0 && m_mdis==0 && p_PlayKey(10,1,0)!=0){
                m_plr[10]=1.0f;
                m_grid[0]=2.0f;
                m_grid[1]=m_plr[1];
                m_grid[2]=m_plr[2];
                p_PlaySFX(9,1.0f,1.0f,0.0f);
            }
        }
        m_x=0;
        m_l=0;
        m_n=0;
        // Record state 1 is a drifting dot. A state above 1 is an expanding blast whose value is a
        // phase in degrees. The phase starts at 2, rises by 3 per frame and clears past 180, so
        // the radius sin(phase)*48 peaks at 48 at 90 degrees and then shrinks.
        while(m_n<=100){
            if(m_grid[m_n*10]==1.0f){
                m_l+=1;
                m_grid[m_n*10+1]+=m_grid[m_n*10+3];
                m_grid[m_n*10+2]+=m_grid[m_n*10+4];
                // Dots wrap around the screen edges.
                if(m_grid[m_n*10+1]<0.0f){
                    m_grid[m_n*10+1]+=bb_.g_jscrw;
                }
                if(m_grid[m_n*10+1]>bb_.g_jscrw){
                    m_grid[m_n*10+1]-=bb_.g_jscrw;
                }
                if(m_grid[m_n*10+2]<0.0f){
                    m_grid[m_n*10+2]+=bb_.g_jscrh;
                }
                if(m_grid[m_n*10+2]>bb_.g_jscrh){
                    m_grid[m_n*10+2]-=bb_.g_jscrh;
                }
                p_Alpha(1.0f);
                p_Ink(m_n%8,4.0f);
                p_Rect(m_grid[m_n*10+1]-2.0f,m_grid[m_n*10+2]-2.0f,5.0f,5.0f);
                m_m=0;
                while(m_m<=100){
                    if(m_grid[m_m*10]>1.0f && m_grid[m_n*10]==1.0f){
                        // The squared radius is compared with the squared distance, plus 4 as
                        // slack. For example, phase 30 gives 24, so dots within about 24.1 px are
                        // caught. A caught dot becomes a blast itself, which chains the reaction.
                        m_s=(int)(((float)(Math.sin(m_grid[m_m*10]*bb_std_lang.D2R))*48.0f));
                        m_s*=m_s;
                        t_dx=m_grid[m_n*10+1]-m_grid[m_m*10+1];
                        t_dy=m_grid[m_n*10+2]-m_grid[m_m*10+2];
                        if((t_dx*t_dx+t_dy*t_dy)<m_s+4){
                            m_grid[m_n*10]=2.0f;
                            // Each chained dot scores the percentage destroyed as of the previous
                            // frame, plus one, so later links in a chain are worth more.
                            m_Score+=m_p+1;
                            m_e=0;
                            while(m_e<=3){
                                p_ThrowParticle(m_grid[m_n*10+1],m_grid[m_n*10+2],1,9,-3717.0f,-3717.0f);
                                m_e+=1;
                            }
                            p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
                        }
                    }
                    m_m+=1;
                }
            }
            // This also runs for a dot converted earlier in this same pass, so a new blast starts
            // growing in the frame it was triggered.
            if(m_grid[m_n*10]>1.0f){
                m_x+=1;
                m_s=(int)(((float)(Math.sin(m_grid[m_n*10]*bb_std_lang.D2R))*48.0f));
                p_Ink(m_n%8,1.0f);
                p_Alpha(0.65f);
                p_Oval(m_grid[m_n*10+1],m_grid[m_n*10+2],m_s,m_s);
                m_grid[m_n*10]+=3.0f;
                if(m_grid[m_n*10]>180.0f){
                    m_grid[m_n*10]=0.0f;
                }
            }
            m_n+=1;
        }
        m_l=(int)(m_plr[50]-m_l);
        // Percentage of the level's starting count. For example, 42 destroyed out of 84 gives 50.
        m_p=(int)((m_l*100.0f) / m_plr[50]);
        if(m_ScreenshotMode==0){
            p_ResetDraw();
            p_SetCol(180.0f,255.0f,180.0f,0.9f);
            p_SetSize(3.0f,-3717.0f);
            p_Text(bb_.g_jscrw-8.0f,16.0f,String.valueOf(m_p)+"%",2.0f,1.0f);
            p_ResetDraw();
        }
        // The result shows only once no blast is active and the single detonation has been used.
        // plr[11] counts frames: a sound plays on frame 4, and after frame 120 the game either
        // ends below 40% or starts the next level.
        if(m_x==0 && m_plr[10]==1.0f){
            m_plr[11]+=1.0f;
            // m_w is reused here as a pass flag, overwriting the cell width that the Chaos mode
            // stores in it.
            m_w=0;
            if(m_p>=40){
                m_w=1;
            }
            if(m_plr[11]==4.0f){
                if(m_w==0){
                    p_PlaySFX(12,1.0f,1.0f,0.0f);
                }
                if(m_w==1){
                    p_PlaySFX(95,1.0f,1.0f,0.0f);
                }
            }
            p_Ink(2,1.0f);
            p_SetSize(6.0f,-3717.0f);
            p_Text(bb_.g_jscrw / 2.0f,bb_.g_jscrh / 2.0f,String.valueOf(m_p)+"% Destroyed",1.0f,1.0f);
            p_Ink(5,1.0f);
            if(m_w==0){
                p_Ink(1,1.0f);
            }
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw / 2.0f,(bb_.g_jscrh / 2.0f)+48.0f,"40% for the next level",1.0f,1.0f);
            if(m_plr[11]>120.0f){
                if(m_w==0){
                    m_EndofGame=1;
                }
                if(m_w==1){
                    m_plr[21]+=1.0f;
                    p_Level_Detonation();
                    m_plr[11]=0.0f;
                }
            }
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_AddWave_Engagement2(){
        // Each wave tightens plr[25] down to a floor of 30 and keeps plr[26] at least 20 above it.
        // It also raises plr[27] up to 12.
        m_plr[25]-=0.1f;
        m_plr[26]-=0.3f;
        if(m_plr[25]<30.0f){
            m_plr[25]=30.0f;
        }
        if(m_plr[26]<m_plr[25]+20.0f){
            m_plr[26]=m_plr[25]+20.0f;
        }
        m_plr[27]+=0.1f;
        if(m_plr[27]>12.0f){
            m_plr[27]=12.0f;
        }
        int t_fw=p_Rand(4.0f,8.0f);
        int t_fx=(int)(bb_.g_jscrw+128.0f);
        float t_fy=bb_random.g_Rnd2(0.2f,0.8f);
        float t_fx2=bb_random.g_Rnd2(m_plr[27]-5.0f,m_plr[27]);
        float t_fy2=bb_random.g_Rnd2(32.0f,bb_.g_jscrh-96.0f);
        float t_fy3=bb_random.g_Rnd2(-0.3f,0.3f);
        float t_fy4=bb_random.g_Rnd2(32.0f,120.0f);
        float t_fr=0;
        // Redraws until the magnitude exceeds 1, so the spin is between 1 and 3 in either
        // direction.
        do{
            t_fr=bb_random.g_Rnd2(-3.0f,3.0f);
        }while(!(bb_math.g_Abs2(t_fr)>1.0f));
        int t_fxd=(int)(bb_random.g_Rnd2(12.0f,36.0f));
        int t_fyd=(int)(bb_random.g_Rnd2(12.0f,36.0f));
        int t_ft=p_Rand(1.0f,4.0f);
        // The loop is inclusive, so a wave has t_fw+1 members.
        for(int t_fm=0;t_fm<=t_fw;t_fm++){
            int t_ff=-1;
            // Scans records 100 to 200 and keeps the last free one. If none is free, this member
            // is skipped, but the formation offsets still advance.
            for(int t_fn=0;t_fn<=100;t_fn++){
                if(m_grid[t_fn*10+1000]==0.0f){
                    t_ff=t_fn*10+1000;
                }
            }
            if(t_ff>-1) {
                m_grid[t_ff] = 1.0f;
                if (t_ft == 2 || t_ft == 4) {
                    m_grid[t_ff] = 2.0f;
                }
                m_grid[t_ff + 1] = t_fx;
                m_grid[t_ff + 2] = t_fy2;
                m_grid[t_ff + 3] = t_fx2;
                m_grid[t_ff + 4] = t_fy3;
                // Each member starts 30 degrees further along in phase.
                m_grid[t_ff + 5] = t_fm * 30;
                m_grid[t_ff + 6] = t_fr;
                m_grid[t_ff + 7] = 3.0f;
                m_grid[t_ff + 8] = t_fy;
                m_grid[t_ff + 9] = t_fy4;
            }
            // Types 1 and 2 form a horizontal line. Types 3 and 4 form a diagonal with jittered x
            // spacing.
            if(t_ft==1 || t_ft==2){
                t_fx+=t_fxd;
            }
            if(t_ft==3 || t_ft==4){
                t_fx=(int)(t_fx+bb_random.g_Rnd2(3.0f,6.0f));
                t_fy2+=t_fyd;
            }
        }
        return 0;
    }
	public final int p_Game_Engagement2()
	{
		
		p_DoBG();
		m_braim=100.0f;
		m_bgaim=180.0f;
		m_bbaim=220.0f;
		// The camera eases one eighth of the remaining gap per frame, so an 80 px gap closes by 10
		// px this frame.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		// Vertical scroll is pinned to zero in this mode, so only the horizontal easing has any
		// effect.
		m_scry=0.0f;
		m_aimy=0.0f;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		if (m_EndofGame==0 && m_plr[28]>0.0f)
		{
			m_plr[4]=m_plr[4]+m_ControlY*1.0f;
		}
		if (m_plr[28]<=0.0f)
		{
			m_plr[4]=m_plr[4]+1.0f;
		}
		// Clamp to ±7.5 before the edge pushes, so near the top or bottom the speed can reach
		// 10.5.
		if (m_plr[4]>7.5f)
		{
			m_plr[4]=7.5f;
		}
		if (m_plr[4]<-7.5f)
		{
			m_plr[4]=-7.5f;
		}
		if (m_EndofGame==0)
		{
			if (m_plr[2]<16.0f)
			{
				m_plr[4]=m_plr[4]+3.0f;
			}
			if (m_plr[2]>bb_.g_jscrh-32.0f)
			{
				m_plr[4]=m_plr[4]-3.0f;
			}
			if ((m_plr[28]<=0.0f) && m_plr[2]>bb_.g_jscrh-36.0f)
			{
				m_EndofGame=1;
			}
		}
		// With no stick input, speed decays 0.6 per frame toward zero and stops at zero instead of
		// overshooting.
		if (bb_math.g_Abs2(m_ControlY)<0.2f && m_plr[28]>0.0f && m_EndofGame==0)
		{
			if (m_plr[4]>0.0f)
			{
				m_plr[4]=m_plr[4]-0.6f;
				if (m_plr[4]<0.0f)
				{
					m_plr[4]=0.0f;
				}
			}
			if (m_plr[4]<0.0f)
			{
				m_plr[4]=m_plr[4]+0.6f;
				if (m_plr[4]>0.0f)
				{
					m_plr[4]=0.0f;
				}
			}
		}
		m_plr[2]=m_plr[2]+m_plr[4]*0.5f;
		m_plr[1]=m_plr[1]+4.0f;
		m_aimx=m_plr[1]-48.0f;
		m_w=32;
		//Back hills, scrolling slower than the front ones and wrapping every 6400 pixels
		t_dx=-(m_scrx*0.8f)%6400.0f-256.0f;
		p_SetCol(0.0f,120.0f,0.0f,1.0f);
		m_x=0;
		while (m_x<=200)
		{
			// Only columns within 128 px of the screen are drawn.
			if (t_dx>-128.0f && t_dx<bb_.g_jscrw+128.0f)
			{
				p_Rect(t_dx,bb_.g_jscrh-m_grid[(m_x+100)%201]-40.0f,m_w,m_grid[(m_x+100)%201]+104.0f);
			}
			t_dx+=m_w;
			if (t_dx<-3200.0f)
			{
				t_dx+=6400.0f;
			}
			if (t_dx>3200.0f)
			{
				t_dx-=6400.0f;
			}
			m_x++;
		}
		p_ResetDraw();
		p_SetRot(m_plr[4]*3.0f);
		if (m_EndofGame==0)
		{
			p_DrawGfx(m_plr[1]-m_scrx,m_plr[2],73);
		}
		if (m_EndofGame==1)
		{
			p_SetRot(m_plr[4]*3.0f);
			m_plr[4]=m_plr[4]+1.0f;
			p_DrawGfx(m_plr[1]-m_scrx,m_plr[2],73);
			m_e=0;
			while (m_e<=16)
			{
				p_ThrowParticle(m_plr[1],m_plr[2],2,9,-3717.0f,-3717.0f);
				m_e++;
			}
		}
		p_ResetDraw();
		m_plr[8]=m_plr[1]-m_scrx;
		m_plr[9]=m_plr[2];
		if (m_plr[20]>0.0f)
		{
			m_plr[20]=m_plr[20]-1.0f;
		}
		// Releasing fire clears the cooldown, so a tap fires at once; holding it fires every 8
		// frames.
		if (!(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0))
		{
			m_plr[20]=0.0f;
		}
		if (((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0)) && m_plr[20]<1.0f && m_plr[28]>0.0f && m_EndofGame==0)
		{
			m_plr[20]=8.0f;
			//Shots use m_plr slots 100-300, ten floats each
			m_f=-1;
			m_n=0;
			// The scan does not stop early, so the highest free slot among the 21 is used.
			while (m_n<=20)
			{
				if (m_plr[m_n*10+100]==0.0f)
				{
					m_f=m_n*10+100;
				}
				m_n++;
			}
			if ((m_f)>-1)
			{
				p_PlaySFX(10,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
				m_plr[m_f]=1.0f;
				m_plr[m_f+1]=m_plr[8];
				m_plr[m_f+2]=m_plr[9];
				m_plr[m_f+4]=m_plr[4];
			}
		}
		p_ResetDraw();
		p_SetSize(0.6f,0.2f);
		m_b=0;
		while (m_b<=20)
		{
			m_f=m_b*10+100;
			if (m_plr[m_f]==1.0f)
			{
				m_plr[m_f+1]=(m_plr[m_f+1]+12.0f);
				m_plr[m_f+2]=(m_plr[m_f+2]+m_plr[m_f+4]*0.6f);
				if (m_plr[m_f+1]>bb_.g_jscrw+64.0f)
				{
					m_plr[m_f]=0.0f;
				}
				p_SetRot(m_plr[m_f+4]);
				p_DrawGfx(m_plr[m_f+1],m_plr[m_f+2],6);
			}
			m_b++;
		}
		p_ResetDraw();
		m_y=120;
		m_b=0;
		p_SetSize(-1.0f,1.0f);
		//Enemies and pickups use m_grid slots from 1000, ten floats each
		m_n=0;
		while (m_n<=100)
		{
			m_i=m_n*10+1000;
			// State 3 is a pickup drifting left 3 px per frame; touching it adds 40 to m_plr[28].
			if (m_grid[m_i]==3.0f)
			{
				m_grid[m_i+1]=(m_grid[m_i+1]-3.0f);
				p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],74);
				if (bb_math.g_Abs2(m_plr[8]-m_grid[m_i+1])<18.0f && bb_math.g_Abs2(m_plr[9]-m_grid[m_i+2])<18.0f)
				{
					m_plr[28]=m_plr[28]+40.0f;
					m_grid[m_i]=0.0f;
					p_PlaySFX(13,1.0f,1.0f,0.0f);
				}
			}
			if (m_grid[m_i]==1.0f || m_grid[m_i]==2.0f)
			{
				m_b++;
				m_grid[m_i+1]=m_grid[m_i+1]-m_grid[m_i+3];
				m_grid[m_i+5]=m_grid[m_i+5]+m_grid[m_i+6]*0.3f;
				if (m_grid[m_i]==1.0f)
				{
					m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
				}
				if (m_grid[m_i]==2.0f)
				{
					// The height is a fraction of the screen from m_grid[i+8], plus a sine of the
					// phase m_grid[i+5] in degrees, scaled by m_grid[i+9].
					m_grid[m_i+2]=bb_.g_jscrh*(m_grid[m_i+8])+(float)(Math.sin(m_grid[m_i+5]*bb_std_lang.D2R))*m_grid[m_i+9];
				}
				p_SetRot(0.0f);
				p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],73);
				if (m_grid[m_i+1]<-128.0f)
				{
					m_grid[m_i]=0.0f;
				}
				if (bb_math.g_Abs2(m_plr[8]-m_grid[m_i+1])<18.0f && bb_math.g_Abs2(m_plr[9]-m_grid[m_i+2])<10.0f)
				{
					m_EndofGame=1;
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					p_PlaySFX(9,1.0f,1.0f,0.0f);
				}
				// m_b is reused here as the shot index.
				m_b=0;
				while (m_b<=20)
				{
					m_f=m_b*10+100;
					if (m_plr[m_f]==1.0f && bb_math.g_Abs2(m_plr[m_f+1]-m_grid[m_i+1])<16.0f && bb_math.g_Abs2(m_plr[m_f+2]-m_grid[m_i+2])<10.0f)
					{
						m_plr[m_f]=0.0f;
						m_grid[m_i]=0.0f;
						// m_plr[29] counts kills down; when it drops below zero, this enemy
						// becomes a pickup and the count restarts at 9–15.
						m_plr[29]=(m_plr[29]-1.0f);
						if (m_plr[29]<0.0f)
						{
							m_grid[m_i]=3.0f;
							m_plr[29]=p_Rand(9.0f,15.0f);
						}
						m_Score+=10;
						p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
						m_e=0;
						while (m_e<=12)
						{
							float t_gx=m_grid[m_i+1];
							// Particles take world x, so the scroll is added back to the enemy's
							// screen x.
							p_ThrowParticle(m_scrx+t_gx,m_grid[m_i+2],2,p_Rand(1.0f,3.0f),-3717.0f,-3717.0f);
							m_e++;
						}
					}
					m_b++;
				}
			}
			m_n++;
		}
		m_plr[15]=m_plr[15]-1.0f;
		if (m_plr[15]<0.0f)
		{
			m_plr[15]=p_Rand(m_plr[25],m_plr[26]);
			p_AddWave_Engagement2();
		}
		p_ResetDraw();
		//Front hills
		t_dx=-m_scrx%6400.0f-256.0f;
		p_SetCol(0.0f,180.0f,0.0f,1.0f);
		m_x=0;
		while (m_x<=200)
		{
			if (t_dx>-128.0f && t_dx<bb_.g_jscrw+128.0f)
			{
				p_Rect(t_dx,bb_.g_jscrh-m_grid[m_x],m_w,m_grid[m_x]+64.0f);
			}
			t_dx+=m_w;
			if (t_dx<-3200.0f)
			{
				t_dx+=6400.0f;
			}
			if (t_dx>3200.0f)
			{
				t_dx-=6400.0f;
			}
			m_x++;
		}
		p_DoParticles(1.0f);
		m_plr[28]=(m_plr[28]-0.1f);
		if (m_plr[28]>16.0f)
		{
			m_plr[38]=16.0f;
		}
		// m_plr[38] steps one rung per frame down 16, 13, 10, 7, 4, 3, 2, 1, 0, sounding a warning
		// as m_plr[28] crosses each one.
		if (m_plr[28]<m_plr[38] && m_plr[38]>0.0f)
		{
			p_PlaySFX(14,1.0f,1.0f,0.0f);
			if (m_plr[38]==1.0f)
			{
				m_plr[38]=0.0f;
			}
			if (m_plr[38]==2.0f)
			{
				m_plr[38]=1.0f;
			}
			if (m_plr[38]==3.0f)
			{
				m_plr[38]=2.0f;
			}
			if (m_plr[38]==4.0f)
			{
				m_plr[38]=3.0f;
			}
			if (m_plr[38]==7.0f)
			{
				m_plr[38]=4.0f;
			}
			if (m_plr[38]==10.0f)
			{
				m_plr[38]=7.0f;
			}
			if (m_plr[38]==13.0f)
			{
				m_plr[38]=10.0f;
			}
			if (m_plr[38]==16.0f)
			{
				m_plr[38]=13.0f;
			}
		}
		// This is true only on the frame m_plr[28] first goes negative, because the next lines
		// clamp it to -1.
		if (m_plr[28]<0.0f && m_plr[28]>-1.0f)
		{
			p_PlaySFX(14,1.0f,1.0f,0.0f);
			p_PlaySFX(12,1.0f,1.0f,0.0f);
		}
		if (m_plr[28]<0.0f)
		{
			m_plr[28]=-1.0f;
		}
		if (m_plr[28]>100.0f)
		{
			m_plr[28]=100.0f;
		}
		if (m_ScreenshotMode==0)
		{
			p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			p_Rect(16.0f,bb_.g_jscrh/2.0f-101.0f,12.0f,202.0f);
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			if (m_plr[28]<20.0f)
			{
				p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
			}
			if (m_plr[28]<10.0f)
			{
				p_SetCol(bb_random.g_Rnd3(255.0f),0.0f,0.0f,-3717.0f);
			}
			if (m_plr[28]>0.0f)
			{
				// At 2 px per unit, 100 fills the 200 px bar.
				p_Rect(17.0f,bb_.g_jscrh/2.0f+100.0f-m_plr[28]*2.0f,10.0f,m_plr[28]*2.0f);
			}
		}
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_GfxShow(int t_fn,int t_flit)
	{
		//m_GfxShowf counts down each frame; the credit is drawn while it is above zero.
		if (m_GfxShowf>-10.0f)
		{
			m_GfxShowf-=1.0f;
			if (m_GfxShowf>120.0f && m_GfxShowf<560.0f)
			{
				m_GfxShowf-=1.0f;
			}
		}
		p_ResetDraw();
		int t_fy=(int)(bb_.g_jscrh-18.0f);
		if (m_GfxShowf>560.0f)
		{
			t_fy=(int)(t_fy+(m_GfxShowf-560.0f)*4.0f);
		}
		// The text slides 4 px per unit below 120, so at 60 it is 240 px lower.
		if (m_GfxShowf<120.0f)
		{
			t_fy=(int)(t_fy+(120.0f-m_GfxShowf)*4.0f);
		}
		int t_fy2=(int)(bb_.g_jscrh);
		if (m_GfxShowf>600.0f)
		{
			t_fy2=(int)(t_fy2+(m_GfxShowf-600.0f)*8.0f);
		}
		if (m_GfxShowf<60.0f)
		{
			t_fy2=(int)(t_fy2+(60.0f-m_GfxShowf)*8.0f);
		}
		if (m_GfxShowf>0.0f)
		{
			p_SetCol(255.0f,255.0f,255.0f,0.4f);
			p_Oval(bb_.g_jscrw,t_fy2,164.0f+(float)(Math.sin(bb_app.g_Millisecs()/11*bb_std_lang.D2R))*4.0f,56.0f-(float)(Math.cos(bb_app.g_Millisecs()/9*bb_std_lang.D2R))*4.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw,t_fy2,164.0f+(float)(Math.sin(bb_app.g_Millisecs()/13*bb_std_lang.D2R))*4.0f,56.0f-(float)(Math.cos(bb_app.g_Millisecs()/7*bb_std_lang.D2R))*4.0f);
			m_i=(m_GameType)%7+1;
			p_Ink(m_i,0.3f);
			if (t_flit==1)
			{
				p_Ink(m_i,2.0f);
			}
			p_Alpha(0.8f);
			p_Oval(bb_.g_jscrw,t_fy2,160.0f,52.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_DrawImg(71,bb_.g_jscrw-66.0f,t_fy,t_fn);
			p_Text(bb_.g_jscrw-6.0f,t_fy-18,"Gfx By",2.0f,1.0f);
		}
		return 0;
	}
	public final int p_Game_Flappy(){
		p_DoBG();
		m_braim=40.0f;
		m_bgaim=150.0f;
		m_bbaim=220.0f;
		// The camera eases an eighth of the remaining distance each frame. For example, scrx=100
		// and aimx=180 give dx=-10, so scrx becomes 110.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoStars(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		m_aimx=m_plr[1]-128.0f;
		if(m_EndofGame==0){
			// Forward speed and gravity both scale with plr[55], which rises by 0.005 per respawn
			// up to 8.
			m_plr[1]+=3.0f*m_plr[55];
		}
		m_plr[4]+=0.15f*m_plr[55];
		if(m_plr[4]>6.0f) {
			m_plr[4]=6.0f;
		}
		m_plr[2]+=m_plr[4];
		// A flap needs input released since the last one (kdis and mdis are 0) and the player
		// below y=16, so it can't climb off the top.
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(0,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(5,1,0)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0 && m_plr[2]>16.0f && m_EndofGame==0){
			m_kdis=1;
			m_mdis=1;
			m_plr[4]=-4.0f;
		}
		p_SetSize(4.0f,-3717.0f);
		p_Alpha(0.80f);
		m_x=0;
		while(m_x<=15){
			// Java's % keeps the dividend's sign, so the offset goes negative as the camera
			// advances. Adding 1024 wraps a tile that is more than 128 px off the left edge back
			// onto the right. Sixteen 64 px tiles span exactly 1024. For example, x=0 with
			// scrx=1000 gives -900, which wraps to 124.
			t_dx=((m_x*64-m_scrx*0.90f))%1024.0f;
			if(t_dx<-128.0f){
				t_dx+=1024.0f;
			}
			m_y=(int)(bb_.g_jscrh-52.0f);
			p_SetSize(4.0f,-3717.0f);
			p_DrawGfx(t_dx,m_y,260);
			p_SetSize(2.0f,-3717.0f);
			if(m_x==3 || m_x==7 || m_x==12){
				p_DrawGfx(t_dx,m_y-58,282);
			}
			if(m_x==1 || m_x==6 || m_x==9 || m_x==14){
				p_DrawGfx(t_dx,m_y-58,280);
			}
			m_x+=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		m_s=257;
		if(m_plr[8]>0.0f){
			m_plr[8]-=1.0f;
			m_s+=1;
		}
		p_DrawGfx(m_plr[1]-m_scrx,m_plr[2],m_s);
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		// This steps through 8 angles of 45 degrees, one every 60 ms.
		m_r=(bb_app.g_Millisecs()/60 % 8)*45;
		// Every m_m-th respawn is a type 2 hazard, and m_m shrinks as the respawn count plr[50]
		// grows, so hazards come more often.
		m_m=30;
		if(m_plr[50]>100.0f){
			m_m=27;
		}
		if(m_plr[50]>300.0f){
			m_m=25;
		}
		if(m_plr[50]>500.0f){
			m_m=23;
		}
		if(m_plr[50]>700.0f){
			m_m=20;
		}
		if(m_plr[50]>850.0f){
			m_m=15;
		}
		if(m_plr[50]>1000.0f){
			m_m=10;
		}
		m_n=0;
		while(m_n<=100){
			// Each grid entry is 10 floats: [0] type (0 collected, 1 pickup, 2 spinning hazard, 3
			// tall hazard), [1] world x, [2] y. An entry more than 128 px behind the camera
			// respawns 2048 to 3096 px ahead.
			if(m_grid[m_n*10+1]-m_scrx<-128.0f){
				m_grid[m_n*10]=1.0f;
				m_grid[m_n*10+1]=bb_random.g_Rnd2(m_scrx+2048.0f,m_scrx+3096.0f);
				m_grid[m_n*10+2]=bb_random.g_Rnd2(32.0f,bb_.g_jscrh-96.0f);
				// This tests plr[50] before it is incremented. A type 3 set below overrides this.
				if((m_plr[50]%m_m)==0.0f){
					m_grid[m_n*10]=2.0f;
				}
				m_plr[50]+=1.0f;
				m_plr[55]+=0.005f;
				if(m_plr[55]>8.0f){
					m_plr[55]=8.0f;
				}
				// Once the count passes 60, this fires on counts 65, 95, 125 and so on.
				if((m_plr[50]%30.0f)==5.0f && m_plr[50]>60.0f){
					m_grid[m_n*10]=3.0f;
				}
			}
			if(m_grid[m_n*10+1]-m_scrx>-128.0f && m_grid[m_n*10+1]-m_scrx<bb_.g_jscrw+128.0f){
				p_SetSize(1.0f,-3717.0f);
				p_SetRot(0.0f);
				if(m_grid[m_n*10]==1.0f){
					p_DrawGfx(m_grid[m_n*10+1]-m_scrx,m_grid[m_n*10+2],265);
					if(bb_math.g_Abs2(m_grid[m_n*10+1]-m_plr[1])<32.0f && bb_math.g_Abs2(m_grid[m_n*10+2]-m_plr[2])<24.0f && m_EndofGame==0){
						m_Score+=1;
						// Type 0 is neither drawn nor scored again until the entry respawns.
						// Setting plr[8] shows sprite 258 for 4 frames.
						m_grid[m_n*10]=0.0f;
						p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.5f),1.0f,0.0f);
						m_plr[8]=4.0f;
					}
				}
				if(m_grid[m_n*10]==2.0f){
					p_SetRot(m_r);
					p_SetSize(1.5f,-3717.0f);
					p_DrawGfx(m_grid[m_n*10+1]-m_scrx,m_grid[m_n*10+2],273);
					if(bb_math.g_Abs2(m_grid[m_n*10+1]-m_plr[1])<32.0f && bb_math.g_Abs2(m_grid[m_n*10+2]-m_plr[2])<24.0f && m_EndofGame==0){
						p_PlaySFX(11,1.0f,1.0f,0.0f);
						p_PlaySFX(7,1.0f,1.0f,0.0f);
						m_EndofGame=1;
					}
				}
				if(m_grid[m_n*10]==3.0f){
					p_SetRot(0.0f);
					p_SetSize(4.0f,-3717.0f);
					p_DrawGfx(m_grid[m_n*10+1]-m_scrx,m_grid[m_n*10+2],276);
					if(bb_math.g_Abs2(m_grid[m_n*10+1]-m_plr[1])<16.0f && bb_math.g_Abs2(m_grid[m_n*10+2]-m_plr[2])<64.0f && m_EndofGame==0){
						m_EndofGame=1;
						p_PlaySFX(9,1.0f,1.0f,0.0f);
						p_PlaySFX(11,1.0f,1.0f,0.0f);
					}
				}
			}
			m_n+=1;
		}
		p_ResetDraw();
		p_SetSize(4.0f,-3717.0f);
		p_Alpha(1.0f);
		m_x=0;
		while(m_x<=15){
			t_dx=((m_x*64-m_scrx*1.10f))%1024.0f;
			if(t_dx<-128.0f){
				t_dx+=1024.0f;
			}
			m_y=(int)(bb_.g_jscrh-32.0f);
			p_SetSize(4.0f,-3717.0f);
			p_DrawGfx(t_dx,m_y,260);
			p_SetSize(2.0f,-3717.0f);
			if(m_x==4 || m_x==9){
				p_DrawGfx(t_dx,m_y-58,282);
			}
			if(m_x==2 || m_x==5 || m_x==8 || m_x==12){
				p_DrawGfx(t_dx,m_y-58,280);
			}
			m_x+=1;
		}
		if(m_plr[2]>bb_.g_jscrh-52.0f && m_EndofGame==0){
			p_PlaySFX(7,1.0f,1.0f,0.0f);
			m_EndofGame=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		p_GfxShow(8,1);
		return 0;
	}
	public final int p_Reseat_Golfing(){
		// The tee is the ball's current x, and it faces whichever side of the screen has more
		// room.
		m_plr[8]=m_plr[1];
		m_plr[9]=1.0f;
		if(m_plr[8]>bb_.g_jscrw/2.0f){
			m_plr[9]=-1.0f;
		}
		m_plr[5]=bb_random.g_Rnd2(0.0f,360.0f);
		m_plr[6]=bb_random.g_Rnd2(0.80f,2.0f);
		m_plr[7]=0.0f;
		return 0;
	}
	public final int p_Get_Golfing(){
		p_Reseat_Golfing();
		m_plr[2]=bb_.g_jscrh-66.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[50]=100.0f;
		m_plr[10]+=1.0f;
		if(m_plr[10]>7.0f){
			m_plr[10]=7.0f;
		}
		m_plr[7]=0.0f;
		// These draws are retried until the spacing holds: the hole plr[11] is more than 64 from
		// the tee. plr[12] is more than 96 from the hole and 64 from the tee. plr[13] also keeps
		// more than 48 from plr[12].
		do{
			m_plr[11]=p_Rand(96.0f,bb_.g_jscrw-96.0f);
		}while(!(bb_math.g_Abs2(m_plr[11]-m_plr[8])>64.0f));
		do{
			m_plr[12]=p_Rand(48.0f,bb_.g_jscrw-48.0f);
		}while(!(bb_math.g_Abs2(m_plr[12]-m_plr[11])>96.0f && bb_math.g_Abs2(m_plr[12]-m_plr[8])>64.0f));
		do{
			m_plr[13]=p_Rand(48.0f,bb_.g_jscrw-48.0f);
		}while(!(bb_math.g_Abs2(m_plr[13]-m_plr[11])>96.0f && bb_math.g_Abs2(m_plr[12]-m_plr[13])>48.0f && bb_math.g_Abs2(m_plr[13]-m_plr[8])>64.0f));
		m_kdis=1;
		return 0;
	}
	public final int p_Game_Golfing(){
		float t_dx=0f;
		float t_dy=0f;
		p_DoBG();
		m_braim=20.0f;
		m_bgaim=80.0f;
		m_bbaim=160.0f;
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		p_SetCol(0.0f,180.0f,0.0f,1.0f);
		p_Rect(-64.0f,bb_.g_jscrh-64.0f,bb_.g_jscrw+128.0f,128.0f);
		p_ResetDraw();
		p_DrawGfx(m_plr[11],bb_.g_jscrh-64.0f,105);
		p_DrawGfx(m_plr[12],bb_.g_jscrh-64.0f,107);
		p_DrawGfx(m_plr[13],bb_.g_jscrh-64.0f,108);
		// The power meter bounces between 0 and 200, reversing its rate at each end.
		m_plr[5]+=m_plr[6]*5.0f;
		if(m_plr[5]<0.0f){
			m_plr[5]=0.0f;
			m_plr[6]=bb_math.g_Abs2(m_plr[6]);
		}
		if(m_plr[5]>200.0f){
			m_plr[5]=200.0f;
			m_plr[6]=-bb_math.g_Abs2(m_plr[6]);
		}
		p_ResetDraw();
		p_DrawGfx(m_plr[1],m_plr[2],106);
		m_s=112;
		if(m_plr[7]>0.0f){
			m_s=113;
		}
		if(m_plr[9]==1.0f){
			p_SetSize(1.0f,1.0f);
			p_DrawGfx(m_plr[8]-9.0f,bb_.g_jscrh-64.0f,m_s);
		}
		if(m_plr[9]==-1.0f){
			p_SetSize(-1.0f,1.0f);
			p_DrawGfx(m_plr[8]+9.0f,bb_.g_jscrh-64.0f,m_s);
		}
		if(m_plr[7]==0.0f && m_plr[10]>0.0f){
			p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			m_x=32;
			if(m_plr[8]<bb_.g_jscrw/2.0f){
				m_x=(int)(bb_.g_jscrw-64.0f);
			}
			p_Rect(m_x,bb_.g_jscrh-257.0f,32.0f,202.0f);
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			m_y=(int)m_plr[5];
			if(m_y<1){
				m_y=1;
			}
			if(m_y>200){
				m_y=200;
			}
			p_Rect(m_x+1,bb_.g_jscrh-(m_y+56),30.0f,m_y);
			if(p_PlayKey(3,1,0)!=0){
				m_plr[9]=-1.0f;
			}
			if(p_PlayKey(5,1,0)!=0){
				m_plr[9]=1.0f;
			}
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0){
				m_plr[7]=1.0f;
				p_PlaySFX(4,1.0f,1.0f,0.0f);
				// Shot strength is the 1..200 meter plus 120. For example, a meter of 80 gives
				// 200: vx = ±400 (4 px per frame) and vy = -200 (-6.7 px per frame).
				m_y=m_y+120;
				m_plr[3]=(m_plr[9]*m_y)*2.0f;
				m_plr[4]=-((float)(m_y));
				m_kdis=1;
			}
		}
		if(m_plr[7]==1.0f){
			m_plr[1]+=m_plr[3]/100.0f;
			m_plr[2]+=m_plr[4]/30.0f;
			m_plr[4]+=8.0f;
			if(m_plr[3]>0.0f){
				m_plr[3]-=0.5f;
				if(m_plr[3]<0.0f){
					m_plr[3]=0.0f;
				}
			}
			if(m_plr[3]<0.0f){
				m_plr[3]+=0.5f;
				if(m_plr[3]>0.0f){
					m_plr[3]=0.0f;
				}
			}
			// Each ground-contact frame removes 12.5 of horizontal speed. The checks run in order,
			// so a later match overrides plr[7]: hole over plr[12] over plr[13]. "Green" applies
			// only if nothing else matched.
			if(m_plr[2]>bb_.g_jscrh-66.0f){
				m_plr[2]=bb_.g_jscrh-66.0f;
				m_plr[4]=0.1f;
				if(m_plr[3]>0.0f){
					m_plr[3]-=12.5f;
					if(m_plr[3]<0.0f){
						m_plr[3]=0.0f;
					}
				}
				if(m_plr[3]<0.0f){
					m_plr[3]+=12.5f;
					if(m_plr[3]>0.0f){
						m_plr[3]=0.0f;
					}
				}
				if(bb_math.g_Abs2(m_plr[1]-m_plr[13])<14.0f){
					m_plr[3]=m_plr[3]*0.20f;
					m_plr[7]=13.0f;
					m_plr[17]=120.0f;
					p_PlaySFX(9,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[1]-m_plr[12])<14.0f){
					m_plr[3]=0.0f;
					m_plr[7]=12.0f;
					m_plr[17]=120.0f;
					p_PlaySFX(7,1.0f,1.0f,0.0f);
					p_PlaySFX(15,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[1]-m_plr[11])<6.0f){
					m_plr[3]=0.0f;
					m_plr[1]=m_plr[11];
					m_plr[7]=11.0f;
					m_plr[17]=180.0f;
					p_PlaySFX(95,1.0f,1.0f,0.0f);
					p_PlaySFX(8,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[3])<0.10f && m_plr[7]==1.0f){
					m_plr[7]=10.0f;
					m_plr[17]=120.0f;
				}
			}
			if(m_plr[1]<8.0f){
				m_plr[1]=8.0f;
				m_plr[3]=bb_math.g_Abs2(m_plr[3]);
			}
			if(m_plr[1]>bb_.g_jscrw-8.0f){
				m_plr[1]=bb_.g_jscrw-8.0f;
				m_plr[3]=-bb_math.g_Abs2(m_plr[3]);
			}
		}
		// Water returns the ball to the tee and costs 2 strokes and 30 bonus. Sand and green
		// instead move the tee to the ball.
		if(m_plr[7]==12.0f){
			p_SetSize(4.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-32.0f,"WATER",1.0f,1.0f);
			p_Text(bb_.g_jscrw/2.0f,32.0f+bb_.g_jscrh/2.0f,"HAZARD",1.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,64.0f+bb_.g_jscrh/2.0f,"Lose a Stroke",1.0f,1.0f);
			m_plr[17]-=1.0f;
			if(m_plr[17]<0.0f){
				m_plr[7]=0.0f;
				m_plr[1]=m_plr[8];
				m_plr[10]-=2.0f;
				m_plr[50]-=30.0f;
			}
		}
		if(m_plr[7]==13.0f){
			p_SetSize(4.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-32.0f,"IN THE",1.0f,1.0f);
			p_Text(bb_.g_jscrw/2.0f,32.0f+bb_.g_jscrh/2.0f,"SAND",1.0f,1.0f);
			m_plr[17]-=1.0f;
			if(m_plr[17]<0.0f){
				m_plr[7]=0.0f;
				m_plr[8]=m_plr[1];
				m_plr[10]-=1.0f;
				m_plr[50]-=20.0f;
			}
		}
		if(m_plr[7]==11.0f){
			p_SetSize(4.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-32.0f,"GOLF",1.0f,1.0f);
			p_Text(bb_.g_jscrw/2.0f,32.0f+bb_.g_jscrh/2.0f,"MASTER!",1.0f,1.0f);
			m_plr[17]-=1.0f;
			if(m_plr[17]<0.0f){
				// The bonus is floored at 10. An untouched 100 earns 150 more, which is why the
				// display shows 250.
				if(m_plr[50]<10.0f){
					m_plr[50]=10.0f;
				}
				m_Score+=m_plr[50];
				if(m_plr[50]==100.0f){
					m_Score+=150;
				}
				p_Get_Golfing();
			}
		}
		if(m_plr[7]==10.0f){
			p_SetSize(4.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-32.0f,"ON THE",1.0f,1.0f);
			p_Text(bb_.g_jscrw/2.0f,32.0f+bb_.g_jscrh/2.0f,"GREEN",1.0f,1.0f);
			m_plr[17]-=1.0f;
			if(m_plr[17]<0.0f){
				m_plr[7]=0.0f;
				m_plr[8]=m_plr[1];
				m_plr[10]-=1.0f;
				m_plr[50]-=10.0f;
			}
		}
		if(m_plr[10]<1.0f){
			m_plr[10]=0.0f;
			m_EndofGame=1;
		}
		if(m_ScreenshotMode==0){
			p_ResetDraw();
			p_SetCol(150.0f,150.0f,150.0f,-3717.0f);
			p_Oval(bb_.g_jscrw-48.0f,32.0f,16.0f,16.0f);
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw-48.0f,32.0f,String.valueOf((int)(m_plr[10]))+"",0.75f,0.75f);
			m_b=(int)m_plr[50];
			if(m_b==100){
				m_b=250;
			}
			if(m_b<10){
				m_b=10;
			}
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw-48.0f,72.0f,"Bonus",0.75f,0.75f);
			p_Text(bb_.g_jscrw-48.0f,90.0f,String.valueOf(m_b),0.75f,0.75f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Add_Hover2(){
		int t_ff=-1;
		m_w=(int)((bb_.g_jscrw-128)/10.0f);
		int t_fn=0;
		// This scans entries 50..70 and keeps the last one whose type is 0.
		while(t_fn<=20){
			int t_fi=(t_fn+50)*10;
			if(m_grid[t_fi]==0.0f){
				t_ff=t_fi;
			}
			t_fn+=1;
		}
		if(t_ff>-1){
			m_grid[t_ff]=p_Rand(1.0f,2.0f);
			// Columns are w apart after a 64 px margin. For example, jscrw=1024 gives w=89.
			m_grid[t_ff+1]=p_Rand(1.0f,9.0f)*m_w+64;
			m_grid[t_ff+2]=m_plr[30]+p_Rand(-48.0f,48.0f);
		}
		return 0;
	}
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
			m_grid[t_ff] = p_Rand(1.0f,m_t);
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
			if(t_dy>-256.0f && t_dy<bb_.g_jscrh + 256.0f){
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
			if(m_plr[4]>m_g){
				m_plr[4] -= 0.03f;
				if(m_plr[4]<m_g){
					m_plr[4] = m_g;
				}
			}
			if(m_plr[4]<m_g){
				m_plr[4] += 0.03f;
				if(m_plr[4]>m_g){
					m_plr[4] = m_g;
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
	
	
	public final int p_Game_Jetpac(){
		p_DoBG();
		
		//scroll camera
		float t_dx = (m_scrx-m_aimx) / 8.0f;
		float t_dy = (m_scry-m_aimy) / 8.0f;
		m_scrx = m_scrx - t_dx;
		m_scry = m_scry - t_dy;
		
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		
		p_AnalogueControl();
		
		p_ResetDraw();
		float t_fz = bb_.g_jscrw / 17;
		float t_fzs=t_fz/32;
		float t_cx = bb_.g_jscrw / 2.0f - t_fz * 8;
		float t_cy = bb_.g_jscrh - t_fz*8.5f;
		
		m_f = -1;
		m_y = 100;
			
		// There are 51 alien slots of 10 floats from index 5000: colour (0 means free), x, y, x
		// speed, y speed, angle, spin. m_f ends as the highest free slot.
		for (m_n=0; m_n<=50; m_n=m_n+1){
			m_i = m_n * 10 + 5000;
			if (m_grid[m_i]==0.0f) m_f = m_i;
			if (m_grid[m_i]>0.0f){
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
				if (m_grid[m_i+1]<0.0f) m_grid[m_i + 3] = bb_math.g_Abs2(m_grid[m_i + 3]);
				if (m_grid[m_i+1]>bb_.g_jscrw) m_grid[m_i + 3] =-bb_math.g_Abs2(m_grid[m_i + 3]);
				if (m_grid[m_i+2]<0.0f) m_grid[m_i + 4] = bb_math.g_Abs2(m_grid[m_i + 4]);
				if (m_grid[m_i+2]>bb_.g_jscrh - t_fz) m_grid[m_i + 4] =-bb_math.g_Abs2(m_grid[m_i + 4]);
				m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]) % 360;
				m_d=(int)(m_grid[m_i+5]/90.0f); m_d=m_d*90;
				p_SetRot(m_d);
				p_SetSize(t_fzs, -3717.0f);
				p_Alpha(1.0f);
				p_DrawGfx (m_grid[m_i+1], m_grid[m_i+2], (int)(199+m_grid[m_i]));
				
				// Contact counts only while m_plr[55] is 0. It then becomes a frame counter, and
				// the game ends once it passes 40.
				if (bb_math.g_Abs2(m_grid[m_i+1]-m_plr[1])<20.0f*t_fzs && bb_math.g_Abs2(m_grid[m_i+2]-m_plr[2])<20.0f*t_fzs && m_plr[55]==0.0f){
					p_PlaySFX(13,1.0f,1.0f,0.0f);
					p_PlaySFX(7,1.0f,1.0f,0.0f);
					m_plr[55]=1.0f;
					for (m_e=0; m_e<=31; m_e=m_e+1){
						p_ThrowParticle(m_plr[1],m_plr[2],(int)(bb_random.g_Rnd2(1.0f,2.0f)),(int)(bb_random.g_Rnd2(1.0f,3.0f)),m_e*11.24f,bb_random.g_Rnd2(4.0f,8.0f)); // *360/32
					}
				}
					
				for (m_m=0; m_m<=5; m_m=m_m+1){
					m_u=m_m*10+1000;
					if (m_grid[m_u]>0.0f){
                        // The hit box is wider than it is tall: 20 by 13, scaled by t_fzs.
                        if (bb_math.g_Abs2(m_grid[m_u + 1] - m_grid[m_i + 1])<20.0f*t_fzs && bb_math.g_Abs2(m_grid[m_u + 2] - m_grid[m_i + 2])<13.0f*t_fzs){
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
			m_grid[m_f+2]=bb_random.g_Rnd2(32.0f, bb_.g_jscrh-64.0f); // Y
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
				if (m_grid[m_i]>0.0f && m_grid[m_i]<5.0f){
					m_s=(int)(159+m_grid[m_i]); p_SetSize(t_fzs,-3717.0f);
				}
				if (m_grid[m_i]==5.0f){
					m_s=183; // Platform
					p_SetSize(2.0f*t_fzs,-3717.0f);
					// The player lands only while falling and within 8 pixels of the platform top.
					if (bb_math.g_Abs2(t_dx1-m_plr[1])<36.0f && m_plr[4]>0.0f && bb_math.g_Abs2(m_plr[2]-(t_dy1-52.0f))<8.0f){
						m_plr[2]= t_dy1 - 52.0f; m_plr[4]=0.0f; m_plr[8]=4.0f;
					}
				}
				if (m_s>0) p_DrawGfx(t_dx1,t_dy1,m_s);
			}
		}
		// The player is drawn where they stood before this frame's move.
		float t_dxc = m_plr[1];
		float t_dyc = m_plr[2];
		
		if (m_plr[55]==0.0f){
			m_plr[7]=(m_plr[7]+bb_math.g_Abs2(m_ControlX)/6.0f) % 4.0f; if (bb_math.g_Abs2(m_ControlX)<0.2f) m_plr[7]=0.0f;
			if (m_ControlX<-0.25f) m_plr[5]=-1.0f;
			if (m_ControlX>0.25f) m_plr[5]=1.0f;
			m_plr[1]=m_plr[1] + m_ControlX*3;m_plr[2]=m_plr[2] + m_plr[4];
			
			m_a=0;
			if (p_PlayKey(11,1,0)!=0 || p_PlayKey(0,1,0)!=0) m_a=1;
			if (m_a==0){ m_plr[4]=m_plr[4] + 0.3f; m_plr[56]=0.0f; } // Gravity
			if (m_a!=0){
				m_plr[4]=m_plr[4] - 0.2f;
				m_plr[56]=m_plr[56] - 1.0f; if (m_plr[56]<0.0f){ p_PlaySFX(17,bb_random.g_Rnd2(0.8f,1.2f),0.35f,0.0f); m_plr[56]=30.0f; }
			}
			if (m_plr[4]>6.0f) m_plr[4]=6.0f;
			if (m_plr[4]<-4.0f) m_plr[4]=-4.0f;
			m_plr[8]=m_plr[8]-1.0f;
			
			// Keep In Bounds
			if (m_plr[1]<8.0f) m_plr[1]=m_plr[1] + (bb_.g_jscrw - 16.0f);
			if (m_plr[1]>bb_.g_jscrw - 8) m_plr[1]=m_plr[1] - (bb_.g_jscrw - 16.0f);
			if (m_plr[2]>bb_.g_jscrh-54){m_plr[2]=bb_.g_jscrh-54.0f; m_plr[4]=0.0f; m_plr[8]=4.0f;}
			if (m_plr[2]<-16.0f){m_plr[2]=-16.0f; m_plr[4]=0.0f; }
			m_s=(int)(0.0f+m_plr[7]); if (m_s<0) m_s=0; if (m_s>3) m_s=3;
			if (m_plr[5]>0.0f) p_SetSize(t_fzs,t_fzs);	
			if (m_plr[5]<0.0f) p_SetSize(-t_fzs,t_fzs);
			if (m_plr[11]>-5.0f) m_plr[11]=m_plr[11]-1.0f;
			// Player shoot
			if (p_PlayKey(10,1,0)!=0 && m_plr[11]<0.0f){
				// With the countdown restarting at 7, shots come at most every 8 frames.
				m_plr[11]=7.0f;
				m_f=-1;
				for (m_n=0; m_n<=5; m_n=m_n+1){
					if (m_grid[m_n*10+1000]==0.0f) m_f=m_n*10+1000;
				}
				if (m_f>-1){
					p_PlaySFX(14,bb_random.g_Rnd2(0.6f,1.2f),0.1f,0.0f);
					m_grid[m_f]=1.0f;
					m_grid[m_f+1]=m_plr[1]; m_grid[m_f+2]=m_plr[2]-8.0f; m_grid[m_f+5]=m_plr[5];
				}
			}
		
			// Thruster frames show only after 4 frames off the ground.
			if (m_plr[8]<0.0f){
				m_s=4; if (m_a==1){ m_s=m_s+p_Rand(0.0f,1.0f); if (p_Rand(0.0f,1.0f)==1) p_ThrowParticle(t_dxc,t_dyc,1,p_Rand(1.0f,3.0f),p_Rand(178.0f,182.0f),bb_random.g_Rnd2(3.0f,6.0f)); } // Thruster Fire
			}
			p_DrawGfx(t_dxc,t_dyc,m_s+192);
		}
		if (m_plr[55]>0.0f) m_plr[55] = m_plr[55] + 1.0f;
		if (m_plr[55]>40.0f) m_EndofGame=1;
		
		//bullets
		p_ResetDraw();
		p_SetSize(0.1f, 1.0f);
		p_SetRot(90.0f);
		for (m_n=0; m_n<=5; m_n=m_n+1){
			m_i=m_n*10+1000;
			if (m_grid[m_i]>0.0f){
				m_grid[m_i+1]=m_grid[m_i+1]+ m_grid[m_i+5]*12.0f;
				p_DrawGfx (m_grid[m_i+1], m_grid[m_i+2], 6);
				if (m_grid[m_i+1]<-32.0f || m_grid[m_i+1]>bb_.g_jscrw + 32) m_grid[m_i] = 0.0f;
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		
		return 0;
	}
	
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
		p_Rect(-64.0f, m_d, bb_.g_jscrw + 128.0f, 4.0f);
		p_SetCol(0.0f, 128.0f, 255.0f, -3717.0f);
		p_Rect(-64.0f, m_c, bb_.g_jscrw + 128.0f, 4.0f);
		p_SetCol(255.0f, 128.0f, 0.0f, -3717.0f);
		p_Rect(-64.0f, m_b, bb_.g_jscrw + 128.0f, 4.0f);
		p_SetCol(255.0f, 255.0f, 0.0f, -3717.0f);
		p_Rect(-64.0f, m_a, bb_.g_jscrw + 128.0f, 4.0f);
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
						p_PlaySFX((int)bb_random.g_Rnd2(7, 9), 1.0f, 1.0f, 0.0f);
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
				if (m_grid[m_i] > 0.0f && m_grid[m_i + 1] > bb_.g_jscrw / 2.0f - 33.0f && m_grid[m_i + 1] < bb_.g_jscrw / 2.0f + 33.0f) {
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
					p_PlaySFX((int)bb_random.g_Rnd2(7, 9), 1.0f, 1.0f, 0.0f);
					m_plr[15] = m_plr[15] - 25.0f;
				}
				if (m_grid[m_i]==1.0f) {
					p_DrawGfx(m_grid[m_i + 1], m_y, 122);
					if (m_KeyPadMouse==0) {
						p_Text(m_grid[m_i + 1], m_y, "\u00acL", 0.65f, 1.5f);
					}
				}
				if (m_grid[m_i]==2.0f) {
					p_DrawGfx(m_grid[m_i + 1], m_y, 120);
					if (m_KeyPadMouse==0) {
						p_Text(m_grid[m_i + 1], m_y, "\u00acJ", 0.65f, 1.5f);
					}
				}
				if (m_grid[m_i]==3.0f) {
					p_DrawGfx(m_grid[m_i + 1], m_y, 121);
					if (m_KeyPadMouse==0) {
						p_Text(m_grid[m_i + 1], m_y, "\u00acK", 0.65f, 1.5f);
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
			p_Rect(bb_.g_jscrw / 2.0f - 200.0f, bb_.g_jscrh - 31.0f, m_y, 14.0f);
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
				if (m_plr[10]==m_plr[9]) {
					m_Lives--;
					p_PlaySFX(5, 1.0f, 1.0f, 0.0f);
					m_plr[8] = 0.0f;
					m_e = 0;
					while (m_e <= 16) {
						p_ThrowParticle(bb_.g_jscrw - 32.0f, 32.0f, 2, 9, -3717.0f, -3717.0f);
						m_e++;
					}
				}
				if (m_plr[10]!=m_plr[9]) {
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

    /**
     * Per-frame update and draw of the 13x5 field; always returns 0.
     */
    public final int p_Game_NotSame(){
        p_DoBG();
        float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
        float t_dy=(this.m_scry-this.m_aimy)/8.0f;
        this.m_scrx-=t_dx;
        this.m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        p_AnalogueControl();
        p_ResetDraw();
        float t_fz=bb_.g_jscrw/15.0f;//scale
        float t_fzs=t_fz/32.0f;
        float t_cx=bb_.g_jscrw/2.0f-t_fz*6.0f;//grid origin
        float t_cy=bb_.g_jscrh/2.0f-t_fz*1.5f;
        p_SetSize(t_fzs,-3717.0f);
        this.m_x=-1;//draw field box
        while(this.m_x<=13){
            this.m_y=0;
            while(this.m_y<=4){
                if(this.m_x>-1 && this.m_x<13){
                    // Each field cell holds 10 floats and rows are 20 cells apart; slot 0 is the
                    // tile type, slot 2 its vertical offset and slot 4 its falling speed.
                    this.m_i=(this.m_y*20+this.m_x)*10;
                    if(this.m_grid[this.m_i]>0.0f){
                        // A negative offset rises 14 to 24 per frame and stops at 0.
                        if(this.m_grid[this.m_i+2]<0.0f){
                            this.m_grid[this.m_i+2]+=bb_random.g_Rnd2(14.0f,24.0f);
                            if(this.m_grid[this.m_i+2]>0.0f){
                            this.m_grid[this.m_i+2]=0.0f;
                            }
                        }
                        // A positive offset falls with speed growing 0.2 per frame; past 1.5
                        // screen heights the tile is removed.
                        if(this.m_grid[this.m_i+2]>0.0f){
                            this.m_grid[this.m_i+2]+=this.m_grid[this.m_i+4];
                            this.m_grid[this.m_i+4]+=0.2f;
                            if(this.m_grid[this.m_i+2]>bb_.g_jscrh*1.5f){
                            this.m_grid[this.m_i]=0.0f;
                            }
                        }
	    	t_dx=this.m_x*t_fz+t_cx;
	    	t_dy=this.m_y*t_fz+t_cy+this.m_grid[this.m_i+2];
                        p_Alpha(this.m_plr[(int)(this.m_grid[this.m_i]+10.0f)]);
                        p_DrawGfx(t_dx,t_dy,(int)(this.m_grid[this.m_i]+114.0f));
                    }
                }
                // Columns -1 and 13 are border cells, drawn with image 119 and never read from the
                // grid.
                if(this.m_x==-1 || this.m_x==13){
                    t_dx=this.m_x*t_fz+t_cx;
                    t_dy=this.m_y*t_fz+t_cy;
                    p_Alpha(1.0f);
                    p_DrawGfx(t_dx,t_dy,119);
                }
                this.m_y+=1;
            }
            this.m_x+=1;
        }
        this.m_c=0;
        // Only a cell inside the field counts; on a border column m_c stays 0 and the grey
        // background is kept.
        if(this.m_plr[1]>-1.0f && this.m_plr[1]<13.0f && this.m_plr[2]>-1.0f && this.m_plr[2]<5.0f && this.m_EndofGame==0){
            this.m_c=(int)this.m_grid[(int)((this.m_plr[2]*20.0f+this.m_plr[1])*10.0f)];
        }
        if(this.m_EndofGame>0){
            // This outweighs the 0.075 pull-back below, so after the game ends the player sinks
            // 0.125 cells per frame.
            this.m_plr[4]+=0.2f;
        }
        this.m_braim=30.0f;this.m_bgaim=30.0f;this.m_bbaim=30.0f;
        if(this.m_c==1){
            this.m_braim=80.0f;this.m_bgaim=0.0f;this.m_bbaim=0.0f;
        }
        if(this.m_c==2){
            this.m_braim=80.0f;this.m_bgaim=70.0f;this.m_bbaim=0.0f;
        }
        if(this.m_c==3){
            this.m_braim=0.0f;this.m_bgaim=80.0f;this.m_bbaim=0.0f;
        }
        if(this.m_c==4){
            this.m_braim=0.0f;this.m_bgaim=30.0f;this.m_bbaim=80.0f;
        }
        this.m_m=1;
        while(this.m_m<=4){
            t_dx=1.0f;
            if(this.m_c==this.m_m){t_dx=0.3f;}
            // Eases 1/16 of the gap per frame toward 0.3 for the tile type under the player and 1
            // otherwise; slots 11 to 14 match plr[type+10] above.
            this.m_plr[this.m_m+10]=this.m_plr[this.m_m+10]-(this.m_plr[this.m_m+10]-t_dx)/16.0f;
            this.m_m+=1;
        }
        t_dx=(this.m_plr[1]+this.m_plr[3])*t_fz+t_cx;
        t_dy=(this.m_plr[2]+this.m_plr[4])*t_fz+t_cy;
        p_SetSize(t_fzs,-3717.0f);
        if(this.m_plr[5]<0.0f){
            p_SetSize(-t_fzs,t_fzs);
        }
        p_Alpha(0.75f);
        p_DrawGfx(t_dx,t_dy,110);
        p_Alpha(1.0f);
        // Bob is sin of (|x offset|+|y offset|)*180 degrees: 0 at both ends of a move, half a tile
        // mid-move.
        t_dy=t_dy-(float)Math.sin(((bb_math.g_Abs2(this.m_plr[3])+bb_math.g_Abs2(this.m_plr[4]))*180.0f)*bb_std_lang.D2R)*(t_fz/2.0f);
        p_DrawGfx(t_dx,t_dy,109);
        //Start a move on key press while standing still
        if(this.m_plr[3]==0.0f){
            if(this.m_plr[4]==0.0f){
                // A move changes the cell at once and sets plr[3] or plr[4] to +1 or -1, so
                // drawing still starts from the old cell.
                if(p_PlayKey(0,1,0)!=0){
                    if(this.m_plr[2]>0.0f){
                        // These repeat the outer test because an earlier key in this frame may
                        // already have started a move; without them two keys could move the player
                        // twice in one frame.
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[2]-=1.0f;
                                this.m_plr[4]=1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);
                            }
                        }
                    }
                }
                if(p_PlayKey(3,1,0)!=0){
                    if(this.m_plr[1]>-1.0f){
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                this.m_plr[5]=-1.0f;
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[1]-=1.0f;
                                this.m_plr[3]=1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);
                            }
                        }
                    }
                }
                if(p_PlayKey(5,1,0)!=0){
                    if(this.m_plr[1]<13.0f){
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                this.m_plr[5]=1.0f;
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[1]+=1.0f;
                                this.m_plr[3]=-1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);
                            }
                        }
                    }
                }
                if(p_PlayKey(8,1,0)!=0){
                    if(this.m_plr[2]<4.0f){
                        if(this.m_plr[3]==0.0f){
                            if(this.m_plr[4]==0.0f){
                                p_Drop_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
                                this.m_plr[2]+=1.0f;
                                this.m_plr[4]=-1.0f;
                                p_PlaySFX(13,bb_random.g_Rnd2(0.7f,1.3f),0.3f,0.0f);
                            }
                        }
                    }
                }
            }
        }
        //Finish Moving
        if(this.m_plr[3]<0.0f){
            // Offsets shrink 0.075 per frame and snap to 0 inside 0.08, so a move of 1 takes 13
            // frames: 1-12*0.075=0.1, then 0.025 ends it.
            this.m_plr[3]=this.m_plr[3]+0.075f;
            if(this.m_plr[3]>-0.08f){
                this.m_plr[3]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        if(this.m_plr[3]>0.0f){
            this.m_plr[3]=this.m_plr[3]-0.075f;
            if(this.m_plr[3]<0.08f){
                this.m_plr[3]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        if(this.m_plr[4]<0.0f){
            this.m_plr[4]=this.m_plr[4]+0.075f;
            if(this.m_plr[4]>-0.08f){
                this.m_plr[4]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        if(this.m_plr[4]>0.0f){
            this.m_plr[4]=this.m_plr[4]-0.075f;
            if(this.m_plr[4]<0.08f){
                this.m_plr[4]=0.0f;
                p_NowAt_NotSame((int)this.m_plr[1],(int)this.m_plr[2]);
            }
        }
        p_DoParticles(1.0f);
        // plr[20] counts frames down; the display shows whole 60-frame blocks, and floor gives -1
        // as soon as plr[20] is negative, which ends the game.
        this.m_b=(int)(float)Math.floor(this.m_plr[20]/60.0f);
        if(this.m_b<0){
            this.m_b=0;
            this.m_EndofGame=1;
        }
        t_dx=13.0f*t_fz+t_cx;
        t_dy=2.0f*t_fz+t_cy;
        p_SetSize(2.0f*t_fzs,-3717.0f);
        p_Text(t_dx,t_dy,String.valueOf(this.m_b),1.0f,1.0f);
        // Clamped for display only; plr[8] itself may stay negative.
        this.m_s=(int)this.m_plr[8];
        if(this.m_s<0){
            this.m_s=0;
        }
        p_Text(bb_.g_jscrw-48.0f,64.0f/2.0f,String.valueOf(this.m_s),1.0f,1.0f);
        //Lives
        p_SetSize(1.0f/2.0f,-3717.0f);
        this.m_x=(int)(bb_.g_jscrw-64.0f);
        this.m_n=1;
        while(this.m_n<=3){
            p_Alpha(0.4f);
            if(this.m_n<=this.m_Lives){
                p_Alpha(1.0f);
            }
            p_DrawImg(50,this.m_x,48.0f,0.0f);
            this.m_x+=16;
            this.m_n+=1;
        }
        // Zero lives still plays; only a negative count ends the game.
        if(this.m_Lives<0){
            this.m_EndofGame=1;
        }
        this.m_plr[20]=this.m_plr[20]-1.0f;
        p_ScoreDisplay(0);
        return 0;
    }
    public final int p_ResetGrid(){
        for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
            this.m_grid[t_fn]=0.0f;
        }
        return 0;
    }
    /**
     * Builds a 31x31 map with a row stride of 50 in m_grid and puts the player at its centre;
     * returns 0.
     */
    public final int p_Make_Map(){
        p_ResetGrid();
        this.m_plr[21]=this.m_plr[21]+1.0f;
        this.m_plr[18]=368.0f;
        this.m_plr[17]=1.0f;
        //get rand values
        this.m_a=p_Rand(-2.0f,2.0f);
        this.m_b=p_Rand(-2.0f,2.0f);
        this.m_c=p_Rand(-2.0f,2.0f);
        this.m_d=p_Rand(-2.0f,2.0f);
        this.m_e=p_Rand(-1.0f,1.0f);
        this.m_f=p_Rand(-1.0f,1.0f);
        this.m_g=p_Rand(-1.0f,1.0f);
        this.m_h=p_Rand(-1.0f,1.0f);
        this.m_x=0;
        while(this.m_x<=30){
            this.m_y=0;
            while(this.m_y<=30){
                //make line
                this.m_grid[this.m_y*50+this.m_x]=0.0f;
                // Each wall cell is placed only when Rnd2(0,6) is below 4.
                if((this.m_x==this.m_a+10 && this.m_y!=this.m_e+10 && this.m_y!=this.m_f+20) || (this.m_x==this.m_b+20 && this.m_y!=this.m_f+10 && this.m_y!=this.m_e+20)){
                    if(bb_random.g_Rnd2(0.0f,6.0f)<4.0f){
                        this.m_grid[this.m_y*50+this.m_x]=1.0f;
                    }
                }
                if((this.m_y==this.m_c+10 && this.m_x!=this.m_g+10 && this.m_x!=this.m_h+20) || (this.m_y==this.m_d+20 && this.m_x!=this.m_h+20 && this.m_x!=this.m_g+10)){
                    if(bb_random.g_Rnd2(0.0f,6.0f)<4.0f){
                        this.m_grid[this.m_y*50+this.m_x]=1.0f;
                    }
                }
                //walls
                if(this.m_x==0 || this.m_y==0){this.m_grid[this.m_y*50+this.m_x]=1.0f;}
                if(this.m_x==30 || this.m_y==30){this.m_grid[this.m_y*50+this.m_x]=1.0f;}
                this.m_y+=1;
            }
            this.m_x+=1;
        }
        //create pickups
        this.m_n=0;
        while(this.m_n<=7){
            this.m_t=0;
            do{
                this.m_t+=1;
                this.m_x=p_Rand(2.0f,28.0f);this.m_y=p_Rand(2.0f,28.0f);
                //keep clear of occupied cells
                for(this.m_a=-1;this.m_a<=1;this.m_a=this.m_a+1){
                    for(this.m_b=-1;this.m_b<=1;this.m_b=this.m_b+1){
                        if(this.m_grid[(this.m_y+this.m_a)*50+(this.m_x+this.m_b)]!=0.0f && this.m_t<5000){this.m_x=-1;}
                    }
                }
                //keep away from the centre
                if(bb_math.g_Abs(this.m_x-15)<4 && bb_math.g_Abs(this.m_y-15)<4 && this.m_t<5000){this.m_x=-1;}
                if(bb_math.g_Abs(this.m_x-15)<2 && bb_math.g_Abs(this.m_y-15)<2){this.m_x=-1;}
            }while(!(this.m_x>-1));
            this.m_grid[this.m_y*50+this.m_x]=4.0f;
            this.m_n+=1;
        }
        // plr[52]*4 clamped to 2..32; the loop runs to m_c inclusive, giving 3 to 33 blocks.
        this.m_c=(int)(this.m_plr[52]*4.0f);
        if(this.m_c<2){this.m_c=2;}
        if(this.m_c>32){this.m_c=32;}
        this.m_t=0;
        this.m_n=0;
        while(this.m_n<=this.m_c){
            this.m_t=0;
            do{
                this.m_t+=1;
                this.m_x=p_Rand(3.0f,27.0f);this.m_y=p_Rand(3.0f,27.0f);
                if(this.m_grid[this.m_y*50+this.m_x]!=0.0f && this.m_t<5000){this.m_x=-1;}
                // A centre must lie outside the 11x11 centre square, or after 5000 tries the 7x7
                // one, so a 5x5 block never reaches the 3x3 round the start cell.
                if(bb_math.g_Abs(this.m_x-15)<6 && bb_math.g_Abs(this.m_y-15)<6 && this.m_t<5000){this.m_x=-1;}
                if(bb_math.g_Abs(this.m_x-15)<4 && bb_math.g_Abs(this.m_y-15)<4){this.m_x=-1;}
            }while(!(this.m_x>-1));
            //fill the free cells of a 5x5 block without its corners
            for(this.m_a=-2;this.m_a<=2;this.m_a=this.m_a+1){
                for(this.m_b=-2;this.m_b<=2;this.m_b=this.m_b+1){
                    this.m_d=1;
                    if((this.m_a==-2 && this.m_b==-2) || (this.m_a==-2 && this.m_b==2) || (this.m_a==2 && this.m_b==-2) || (this.m_a==2 && this.m_b==2)){this.m_d=0;}
                    // Only empty cells become 3, so walls and pickups inside the block survive.
                    if(this.m_grid[(this.m_y+this.m_a)*50+(this.m_x+this.m_b)]!=0.0f){this.m_d=0;}
                    if(this.m_d==1){this.m_grid[(this.m_y+this.m_a)*50+(this.m_x+this.m_b)]=3.0f;}
                }
            }
            // Block n's record sits at 5000+n*10, past the map's highest index 30*50+30=1530.
            this.m_grid[this.m_n*10+5000]=p_Rand(1.0f,3.0f);
            this.m_grid[this.m_n*10+5001]=this.m_x;
            this.m_grid[this.m_n*10+5002]=this.m_y;
            this.m_grid[this.m_n*10+5008]=bb_random.g_Rnd2(0.05f,0.1f);
            this.m_n+=1;
        }
        this.m_plr[1]=15.0f;this.m_plr[2]=15.0f;
        this.m_plr[7]=0.0f;
        this.m_plr[3]=0.0f;this.m_plr[4]=0.0f;
        this.m_kdis=1;this.m_mdis=1;
        return 0;
    }
    /**
     * Map cell y*50+x uses the first 1550 slots for rows 0 to 30, and enemy slots start at 5000,
     * so the two never overlap.
     */
	// Per-frame update of the map game (player movement, enemy movement, drawing and HUD).
    public final int p_Game_Map(){
        p_DoBG();
        // The camera closes one eighth of the remaining gap each frame, so 80 px behind moves it
        // 10 px. The aim is set only below, so the camera chases the previous frame's aim.
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        m_aimx=m_plr[1]*32.0f-bb_.g_jscrw/2.0f;
        m_aimy=m_plr[2]*32.0f-bb_.g_jscrh/2.0f;
        p_AnalogueControl();
        p_ResetDraw();
        m_y=(int)(m_plr[2]);
        m_x=(int)(m_plr[1]);
        // Input is read only while standing on a whole cell with direction 0, input not disabled
        // and the game not over. Stepping onto a 0 cell marks it 3 and scores one point.
        if(m_plr[7]==0.0f && m_kdis==0 && m_mdis==0 && m_EndofGame==0){
            if(m_grid[m_y*50+m_x]==0.0f){
                m_grid[m_y*50+m_x]=3.0f;
                m_Score+=1;
            }
            if(p_PlayKey(0,1,0)!=0){
                // The player may enter cells 0, 3, 5 or 7. Codes are 1 up, 2 down, 3 left and 4
                // right.
                if((m_grid[(m_y-1)*50+m_x]==0.0f || m_grid[(m_y-1)*50+m_x]==3.0f || m_grid[(m_y-1)*50+m_x]==5.0f || m_grid[(m_y-1)*50+m_x]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=1.0f;
                }
            }
            if(p_PlayKey(8,1,0)!=0){
                if((m_grid[(m_y+1)*50+m_x]==0.0f || m_grid[(m_y+1)*50+m_x]==3.0f || m_grid[(m_y+1)*50+m_x]==5.0f || m_grid[(m_y+1)*50+m_x]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=2.0f;
                }
            }
            if(p_PlayKey(3,1,0)!=0){
                if((m_grid[m_y*50+(m_x-1)]==0.0f || m_grid[m_y*50+(m_x-1)]==3.0f || m_grid[m_y*50+(m_x-1)]==5.0f || m_grid[m_y*50+(m_x-1)]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=3.0f;
                }
            }
            if(p_PlayKey(5,1,0)!=0){
                if((m_grid[m_y*50+(m_x+1)]==0.0f || m_grid[m_y*50+(m_x+1)]==3.0f || m_grid[m_y*50+(m_x+1)]==5.0f || m_grid[m_y*50+(m_x+1)]==7.0f) && m_plr[7]==0.0f){
                    m_plr[7]=4.0f;
                }
            }
        }
        // The offset moves 0.1 per frame and the cell coordinate changes once it passes 0.9, about
        // ten frames per step. Zeroing the direction lets input be read again.
        if(m_plr[7]==1.0f){
            // The animation counter wraps at 3, and the frame is clamped to 0 to 2 before drawing.
            m_plr[19]=(m_plr[19]+0.3f)%3.0f;
            m_plr[18]=376.0f;
            m_plr[17]=1.0f;
            m_plr[4]=m_plr[4]-0.1f;
            if(m_plr[4]<-0.9f){
                m_plr[4]=0.0f;
                m_plr[2]=m_plr[2]-1.0f;
                m_plr[7]=0.0f;
            }
        }else{
            if(m_plr[7]==2.0f){
                m_plr[19]=(m_plr[19]+0.3f)%3.0f;
                m_plr[18]=368.0f;
                m_plr[17]=1.0f;
                m_plr[4]=m_plr[4]+0.1f;
                if(m_plr[4]>0.9f){
                    m_plr[4]=0.0f;
                    m_plr[2]=m_plr[2]+1.0f;
                    m_plr[7]=0.0f;
                }
            }else{
                if(m_plr[7]==3.0f){
                    m_plr[19]=(m_plr[19]+0.3f)%3.0f;
                    m_plr[18]=371.0f;
                    // A horizontal scale of -1 mirrors the sideways sprite for leftward moves.
                    m_plr[17]=-1.0f;
                    m_plr[3]=m_plr[3]-0.1f;
                    if(m_plr[3]<-0.9f){
                        m_plr[3]=0.0f;
                        m_plr[1]=m_plr[1]-1.0f;
                        m_plr[7]=0.0f;
                    }
                }else{
                    if(m_plr[7]==4.0f){
                        m_plr[19]=(m_plr[19]+0.3f)%3.0f;
                        m_plr[18]=371.0f;
                        m_plr[17]=1.0f;
                        m_plr[3]=m_plr[3]+0.1f;
                        if(m_plr[3]>0.9f){
                            m_plr[3]=0.0f;
                            m_plr[1]=m_plr[1]+1.0f;
                            m_plr[7]=0.0f;
                        }
                    }
                }
            }
        }
        // The count of cells above 3 is rebuilt every frame during the draw scan, over cells 0 to
        // 30 only. When it reaches zero below, the map counter rises and a new map is made.
        m_plr[51]=0.0f;
        for(m_x=0;m_x<=30;m_x=m_x+1){
            for(m_y=0;m_y<=30;m_y=m_y+1){
                t_dx=m_x*32-m_scrx;
                t_dy=m_y*32-m_scry;
                if(m_grid[m_y*50+m_x]>3.0f){
                    m_plr[51]=m_plr[51]+1.0f;
                }
                if(t_dx>-64.0f && t_dy>-64.0f && t_dx<bb_.g_jscrw+64.0f && t_dy<bb_.g_jscrh+64.0f){
                    // The sprite is 352 plus the cell value. Values above 3 use 352 as the base,
                    // with an overlay for 4 and 5.
                    m_s=(int)(352.0f+m_grid[m_y*50+m_x]);
                    if(m_s>355){
                        m_s=352;
                    }
                    p_DrawGfx(t_dx,t_dy,m_s);
                    if(m_grid[m_y*50+m_x]==4.0f){
                        p_DrawGfx(t_dx,t_dy,363);
                    }
                    if(m_grid[m_y*50+m_x]==5.0f){
                        p_DrawGfx(t_dx,t_dy,364);
                    }
                }
            }
        }
        t_dx=(m_plr[1]+m_plr[3])*32.0f-m_scrx;
        t_dy=(m_plr[2]+m_plr[4])*32.0f-m_scry;
        // The player's screen position is stored before the enemy loop, so the contact test uses
        // the position after this frame's move.
        m_plr[8]=t_dx;
        m_plr[9]=t_dy;
        // Enemies: 31 slots of 10 floats each, starting at index 5000 of m_grid.
        for(m_n=0;m_n<=30;m_n=m_n+1){
            m_i=m_n*10+5000;
            if(m_grid[m_i]>0.0f){
                m_y=(int)(m_grid[m_i+2]);
                m_x=(int)(m_grid[m_i+1]);
                m_c=0;
                // Steering happens only when the enemy rests on a whole cell away from rows and
                // columns 0 and 30, because it reads the neighbouring cells. Each rule fires with
                // a 3 in 4 chance, and later rules overwrite earlier ones.
                if(m_grid[m_i+4]==0.0f && m_grid[m_i+3]==0.0f && m_x>0 && m_y>0 && m_x<30 && m_y<30){
                    if(m_grid[m_y*50+(m_x+1)]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+1]<m_plr[1]){
                        m_grid[m_i+5]=3.0f;
                    }
                    if(m_grid[m_y*50+(m_x-1)]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+1]>m_plr[1]){
                        m_grid[m_i+5]=4.0f;
                    }
                    if(m_grid[(m_y+1)*50+m_x]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+2]<m_plr[2]){
                        m_grid[m_i+5]=1.0f;
                    }
                    if(m_grid[(m_y-1)*50+m_x]==3.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f && m_grid[m_i+2]>m_plr[2]){
                        m_grid[m_i+5]=2.0f;
                    }
                }
                // Enemy direction codes differ from the player's: 1 adds to y, 2 subtracts from y,
                // 3 adds to x and 4 subtracts from x.
                if(m_grid[m_i+5]==1.0f){
                    // Enemies travel only along cells of value 3, the cells the player has
                    // visited, and the step is cancelled when the next cell is not 3.
                    if(m_grid[(m_y+1)*50+m_x]!=3.0f){
                        m_grid[m_i+4]=0.0f;
                        m_grid[m_i+5]=0.0f;
                        m_c=1;
                    }
                    m_grid[m_i+4]=m_grid[m_i+4]+m_grid[m_i+8];
                    if(m_grid[m_i+4]>0.9f){
                        m_grid[m_i+4]=0.0f;
                        m_grid[m_i+2]=m_grid[m_i+2]+1.0f;
                        m_c=1;
                    }
                }else{
                    if(m_grid[m_i+5]==2.0f){
                        if(m_grid[(m_y-1)*50+m_x]!=3.0f){
                            m_grid[m_i+4]=0.0f;
                            m_grid[m_i+5]=0.0f;
                            m_c=1;
                        }
                        m_grid[m_i+4]=m_grid[m_i+4]-m_grid[m_i+8];
                        if(m_grid[m_i+4]<-0.9f){
                            m_grid[m_i+4]=0.0f;
                            m_grid[m_i+2]=m_grid[m_i+2]-1.0f;
                            m_c=1;
                        }
                    }else{
                        if(m_grid[m_i+5]==3.0f){
                            if(m_grid[m_y*50+(m_x+1)]!=3.0f){
                                m_grid[m_i+3]=0.0f;
                                m_grid[m_i+5]=0.0f;
                                m_c=1;
                            }
                            m_grid[m_i+3]=m_grid[m_i+3]+m_grid[m_i+8];
                            if(m_grid[m_i+3]>0.9f){
                                m_grid[m_i+3]=0.0f;
                                m_grid[m_i+1]=m_grid[m_i+1]+1.0f;
                                m_c=1;
                            }
                        }else{
                            if(m_grid[m_i+5]==4.0f){
                                if(m_grid[m_y*50+(m_x-1)]!=3.0f){
                                    m_grid[m_i+3]=0.0f;
                                    m_grid[m_i+5]=0.0f;
                                    m_c=1;
                                }
                                m_grid[m_i+3]=m_grid[m_i+3]-m_grid[m_i+8];
                                if(m_grid[m_i+3]<-0.9f){
                                    m_grid[m_i+3]=0.0f;
                                    m_grid[m_i+1]=m_grid[m_i+1]-1.0f;
                                    m_c=1;
                                }
                            }else{
                                m_grid[m_i+5]=p_Rand(1.0f,4.0f);
                                if(m_grid[m_i+1]<m_plr[1]+1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=3.0f;
                                }
                                if(m_grid[m_i+2]<m_plr[2]+1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=1.0f;
                                }
                                if(m_grid[m_i+1]>m_plr[1]-1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=4.0f;
                                }
                                if(m_grid[m_i+2]>m_plr[2]-1.0f && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
                                    m_grid[m_i+5]=2.0f;
                                }
                            }
                        }
                    }
                }
                // After a stop or a finished step there is a 1 in 8 chance to clear the direction,
                // so a new one is rolled next frame.
                if(m_c==1 && bb_random.g_Rnd2(0.0f,8.0f)<1.0f){
                    m_grid[m_i+5]=0.0f;
                }
                t_dx=(m_grid[m_i+1]+m_grid[m_i+3])*32.0f-m_scrx;
                t_dy=(m_grid[m_i+2]+m_grid[m_i+4])*32.0f-m_scry;
                m_s=358;
                if(m_grid[m_i]==2.0f){
                    m_s=356;
                }
                if(m_grid[m_i]==3.0f){
                    m_s=374;
                }
                // The sprite alternates between two frames every 250 ms, so 1300 ms gives 5 % 2 =
                // 1, the second frame.
                m_q=m_s+bb_app.g_Millisecs()/250%2;
                p_DrawGfx(t_dx,t_dy,m_q);
                // Contact means within 20 px on both axes. It costs a life and removes the enemy,
                // which has already been drawn this frame.
                if(bb_math.g_Abs2(t_dx-m_plr[8])<20.0f && bb_math.g_Abs2(t_dy-m_plr[9])<20.0f){
                    m_plr[15]=m_plr[15]-1.0f;
                    m_grid[m_i]=0.0f;
                    p_PlaySFX(12,1.0f,1.0f,0.0f);
                    p_PlaySFX(5,1.0f,1.0f,0.0f);
                }
            }
        }
        m_x=(int)(m_plr[1]);
        m_y=(int)(m_plr[2]);
        // A 5 under the player turns back to 3, and a 4 beside the player becomes 5, so a 4 needs
        // the player beside it and then on it. The 1 to 29 bound keeps neighbour reads on the map.
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==5.0f){
                m_grid[m_y*50+m_x]=3.0f;
                p_PlaySFX(1,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]-1.0f);
        m_y=(int)(m_plr[2]);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]+1.0f);
        m_y=(int)(m_plr[2]);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]);
        m_y=(int)(m_plr[2]-1.0f);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        m_x=(int)(m_plr[1]);
        m_y=(int)(m_plr[2]+1.0f);
        if(m_x>0 && m_y>0 && m_x<30 && m_y<30){
            if(m_grid[m_y*50+m_x]==4.0f){
                m_grid[m_y*50+m_x]=5.0f;
                p_PlaySFX(13,1.0f,1.0f,0.0f);
            }
        }
        t_dx=(m_plr[1]+m_plr[3])*32.0f-m_scrx;
        t_dy=(m_plr[2]+m_plr[4])*32.0f-m_scry;
        p_SetSize(m_plr[17],1.0f);
        m_d=(int)(m_plr[19]);
        if(m_d<0){
            m_d=0;
        }
        if(m_d>2){
            m_d=2;
        }
        m_s=(int)(m_plr[18]+m_d);
        if(m_EndofGame==0){
            p_DrawGfx(t_dx,t_dy,m_s);
        }
        m_plr[8]=t_dx;
        m_plr[9]=t_dy;
        p_DoParticles(1.0f);
        p_ResetDraw();
        p_SetSize(3.0f,-3717.0f);
        if(m_ScreenshotMode==0){
            p_Alpha(0.4f);
            p_SetSize(2.0f,-3717.0f);
            p_DrawGfx(bb_.g_jscrw-64.0f,32.0f,364);
            p_Alpha(1.0f);
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw-64.0f,32.0f,String.valueOf((int)(m_plr[51])),0.5f,1.0f);
            p_SetSize(0.5f,-3717.0f);
            p_Alpha(1.0f);
            m_x=(int)(bb_.g_jscrw-16.0f);
            // One icon is drawn per life, right to left, 14 px apart.
            for(m_n=1;m_n<=m_plr[15];m_n=m_n+1){
                p_DrawImg(50,m_x,48.0f,0.0f);
                m_x-=14;
            }
        }
        // The game ends only when lives drop below zero, so with 0 lives play continues until the
        // next hit.
        if(m_plr[15]<0.0f){
            m_EndofGame=1;
        }
        if(m_plr[51]<1.0f){
            p_PlaySFX(95,1.0f,1.0f,0.0f);
            m_plr[52]=m_plr[52]+1.0f;
            p_Make_Map();
        }
        p_GfxShow(10,0);
        p_ScoreDisplay(0);
        return 0;
    }
    /**
     * Rolls seven numbers from 1 to m_plr[12] into m_plr[21..27]. Each has a 5 in 8 chance of
     * joining the target m_t, and m_b sums all seven.
     */
    public final int p_Get_Numbers(){
        m_t=0;
        m_b=0;
        for(m_n=1;m_n<=7;m_n=m_n+1){
            m_plr[m_n+20]=p_Rand(1.0f,m_plr[12]);
            if(bb_random.g_Rnd2(0.0f,8.0f)<5.0f){
                m_t=(int)(m_t+m_plr[m_n+20]);
            }
            m_b=(int)(m_b+m_plr[m_n+20]);
        }
        // These flags block map input until cleared elsewhere, and lives restart at 0.
        m_kdis=1;
        m_mdis=1;
        m_plr[15]=0.0f;
        m_plr[11]=bb_.g_jscrw+32.0f;
        m_plr[10]=m_t;
        // The range widens by 0.4 on every call, rerolls included, so 6 becomes 6.4.
        m_plr[12]=m_plr[12]+0.4f;
        // Roll again when every number was picked for the total.
        if(m_t==m_b){
            // All seven are picked with chance (5/8)^7, about 1 in 27, so deep recursion is rare.
            p_Get_Numbers();
        }
        return 0;
    }
	public final int p_Game_Numbers(){
		p_DoBG();
		// Eases the scroll an eighth of the remaining distance per frame.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;
		p_ResetDraw();
		p_DoSnow(-0.5f,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		int t_cy=(int)(bb_.g_jscrh/2.0f-112.0f);
		m_plr[11]=m_plr[11]-m_plr[13];
		if(m_plr[11]<80.0f){
			m_plr[11]=80.0f;
		}
		m_t=0;
		m_y=1;
		while(m_y<=7){
			t_dy=m_y*32+t_cy;
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.6f);
			p_Rect(0.0f,t_dy-16.0f,bb_.g_jscrw,32.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Ink(m_y,0.4f);
			if(m_y==m_plr[2]){
				p_Ink(m_y,0.75f);
			}
			p_Rect(0.0f,t_dy-15.0f,bb_.g_jscrw,30.0f);
			if(m_plr[m_y+20]>0.0f){
				m_t=(int)(m_t+m_plr[m_y+20]);
				p_SetCol(0.0f,0.0f,0.0f,1.0f);
				p_Oval(m_plr[11],m_plr[15]+t_dy,15.0f,15.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(2.5f,-3717.0f);
				p_Text(m_plr[11],t_dy+m_plr[15],String.valueOf((int)(m_plr[m_y+20])),0.8f,0.8f);
			}
			m_y=m_y+1;
		}
		p_SetCol(100.0f,180.0f,100.0f,0.5f);
		p_Oval(96.0f,t_cy-16,32.0f,32.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.5f,-3717.0f);
		p_Text(96.0f,t_cy-16,String.valueOf((int)(m_plr[10])),0.8f,0.8f);
		p_Text(m_plr[11],t_dy+32.0f,String.valueOf(m_t),0.8f,0.8f);
		if(m_t==m_plr[10]){
			m_plr[11]=m_plr[11]-5.0f;
		}
		if(m_t<m_plr[10]){
			m_plr[11]=m_plr[11]-5.0f;
		}
		if(m_plr[11]<81.0f && m_EndofGame==0){
			m_plr[11]=80.0f;
			if(m_plr[10]==m_t){
				// Grows each frame: 0, -0.1, -0.3, -0.7, and so on.
				m_plr[15]=m_plr[15]-(bb_math.g_Abs2(m_plr[15])+0.1f);
			}
			if(m_plr[10]!=m_t){
				m_plr[15]=m_plr[15]+(bb_math.g_Abs2(m_plr[15])+0.1f);
			}
			if(m_plr[15]>bb_.g_jscrh){
				m_EndofGame=1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			if(m_plr[15]<-bb_.g_jscrh){
				m_Score=m_Score+(m_t+10);
				p_Get_Numbers();
				p_PlaySFX(95,1.0f,1.0f,0.0f);
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,0.5f);
		p_Rect(64.0f,0.0f,4.0f,bb_.g_jscrh);
		t_dy=t_cy+m_plr[2]*32.0f;
		m_plr[4]=m_plr[4]-(m_plr[4]-t_dy)/8.0f;
		// Setting both flags blocks any further move or fire later in this frame.
		if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_plr[2]>1.0f){
			m_plr[2]=m_plr[2]-1.0f;
			m_kdis=1;
			m_mdis=1;
		}
		if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_plr[2]<7.0f){
			m_plr[2]=m_plr[2]+1.0f;
			m_kdis=1;
			m_mdis=1;
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0 && m_plr[11]>80.0f){
			m_mdis=1;
			m_kdis=1;
			m_plr[51]=m_plr[2];
			m_plr[50]=8.0f;
			p_PlaySFX(5,1.0f,1.0f,0.0f);
			if(m_plr[(int)(m_plr[2]+20.0f)]>0.0f){
				m_plr[(int)(m_plr[2]+20.0f)]=0.0f;
				p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
				m_m=0;
				while(m_m<=15){
					p_ThrowParticle(m_plr[11],m_plr[2]*32.0f+t_cy,p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,5.0f));
					m_m=m_m+1;
				}
			}
		}
		if(m_plr[50]>0.0f){
			p_SetCol(100.0f,bb_random.g_Rnd2(150.0f,255.0f),255.0f,0.75f);
			p_Rect(32.0f,t_cy+m_plr[51]*32.0f-4.0f,bb_.g_jscrw,9.0f);
			// The flash starts at 8 and lasts about 11 frames.
			m_plr[50]=m_plr[50]-0.75f;
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetRot(90.0f);
		p_DrawGfx(32.0f,m_plr[4],15);
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Add_Octopus(int t_fx,int t_fy){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=19;t_fn=t_fn+1){
			// Keeps the last free slot found, not the first; with all 20 slots in use nothing is
			// added, but plr[40] still grows.
			if(m_grid[t_fn*10+10000]==0.0f){
				t_ff=t_fn*10+10000;
			}
		}
		if(t_ff>-1){
			m_grid[t_ff+0]=1.0f;
			m_grid[t_ff+1]=t_fx;
			m_grid[t_ff+2]=t_fy;
			m_grid[t_ff+3]=0.0f;
			m_grid[t_ff+4]=0.0f;
			m_grid[t_ff+5]=0.0f;
			m_grid[t_ff+6]=0.0f;
			// plr[40] is the upper bound for this speed and rises by 0.002 per call up to 0.14.
			m_grid[t_ff+7]=bb_random.g_Rnd2(0.05f,m_plr[40]);
			m_grid[t_ff+8]=p_Rand(0.0f,4.0f);
			m_grid[t_ff+9]=90.0f;
		}
		m_plr[40]=m_plr[40]+0.002f;
		if(m_plr[40]>0.14f){
			m_plr[40]=0.14f;
		}
		return 0;
	}
	public final int p_Add2_Octopus(int t_fx,int t_fy){
		// Fixed slot just past the 20 regular slots (10000..10199), so it is overwritten on every
		// call.
		int t_ff=10200;
		if(t_ff>-1){
			m_grid[t_ff+0]=2.0f;
			m_grid[t_ff+1]=t_fx;
			m_grid[t_ff+2]=t_fy;
			m_grid[t_ff+3]=0.0f;
			m_grid[t_ff+4]=0.0f;
			m_grid[t_ff+5]=0.0f;
			m_grid[t_ff+6]=0.0f;
			m_grid[t_ff+7]=bb_random.g_Rnd2(0.05f,0.08f);
			m_grid[t_ff+8]=p_Rand(0.0f,4.0f);
			m_grid[t_ff+9]=90.0f;
		}
		m_plr[40]=m_plr[40]+0.002f;
		if(m_plr[40]>0.14f){
			m_plr[40]=0.14f;
		}
		return 0;
	}
	// Signed step from t_ImAt towards t_WantToGo within a wrapping range
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_dip=t_TopLimit-t_BotLimit+1.0f;
		// Java's % keeps the sign of the dividend, so negative remainders are shifted up by the
		// range width to land in 0..width-1.
		float t_from=t_ImAt%t_dip;
		float t_to=t_WantToGo%t_dip;
		if(t_to<0.0f){
			t_to=t_to+t_dip;
		}
		if(t_from<0.0f){
			t_from=t_from+t_dip;
		}
		// For limits 0 and 359, going from 350 to 10 gives (10-350)%360 = -340, shifted to 20, so
		// the result is +20.
		float t_Difference=t_to-t_from;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference=t_Difference+t_dip;
		}
		t_Difference=t_Difference+t_BotLimit;
		int t_out=(int)(t_Difference);
		// Integer division, so the half-range for 0..359 is 179; larger differences become
		// negative steps.
		if(t_Difference>t_BotLimit+(t_TopLimit-t_BotLimit)/2){
			t_out=(int)(-(t_dip-t_Difference));
		}
		return t_out;
	}
	public final int p_NewMap_Octopus(){
		m_plr[41]=m_plr[41]+1.0f;
		m_braim=p_Rand(0.0f,2.0f)*15;
		m_bgaim=p_Rand(0.0f,2.0f)*15;
		m_bbaim=p_Rand(0.0f,2.0f)*15;
		m_n=0;
		// Runs to 20 so slot 10200 is also cleared.
		while(m_n<=20){
			m_grid[m_n*10+10000]=0.0f;
			m_n=m_n+1;
		}
		p_Add_Octopus(0,9);
		if(m_plr[41]>1.0f){
			p_Add_Octopus(16,9);
		}
		m_x=0;
		while(m_x<=16){
			m_y=0;
			while(m_y<=9){
				m_grid[(m_y*20+m_x)*10+0]=-1.0f;
				// Cells on every fourth column or third row become -1; only the rest get values
				// and can be marked below.
				if(m_x%4>0 && m_y%3>0){
					m_grid[(m_y*20+m_x)*10+0]=p_Rand(1.0f,3.0f);
				}
				m_grid[(m_y*20+m_x)*10+1]=0.0f;
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_b=(int)(m_plr[41]);
		if(m_b<1){
			m_b=1;
		}
		if(m_b>6){
			m_b=6;
		}
		m_n=1;
		while(m_n<=m_b){
			// Retries until an unmarked cell of value 1 or more is found, so the map must hold at
			// least m_b such cells.
			do{
				m_x=p_Rand(0.0f,16.0f);
				m_y=p_Rand(0.0f,9.0f);
				if(m_grid[(m_y*20+m_x)*10+1]!=0.0f){
					m_x=-1;
				}
				if(m_grid[(m_y*20+m_x)*10+0]<1.0f){
					m_x=-1;
				}
			}while(!(m_x>-1));
			m_grid[(m_y*20+m_x)*10+1]=1.0f;
			m_n=m_n+1;
		}
		m_plr[1]=8.0f;
		m_plr[2]=5.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[5]=90.0f;
		m_plr[6]=90.0f;
		m_plr[7]=0.0f;
		m_plr[8]=0.0f;
		m_plr[9]=0.0f;
		return 0;
	}
	
	
	/**
	 * Runs one frame of the octopus game: it scrolls, draws the grid, scores blocks, spawns
	 * octopi, moves the player and guardians, and draws lives. It always returns 0.
	 */
	public final int p_Game_Octopus(){
		float t_dx = 0.0f;
		int t_cl = 0;
		int t_cr = 0;
		int t_cu = 0;
		int t_cd = 0;
		float t_fz = 0.0f;
		float t_fzs = 0.0f;
		float t_cy = 0.0f;
		float t_cx = 0.0f;
		float t_dy = 0.0f;
		p_DoBG();
		//Scroll to player
		t_dx = (m_scrx - m_aimx) / 8.0f;
		t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		//Go for an aspect based movement system.
		p_ResetDraw();
		//Find the cell size that fits both width and height.
		t_fz = bb_.g_jscrw / 18.0f;
		if(bb_.g_jscrh / 11.0f < t_fz){
			t_fz = bb_.g_jscrh / 11.0f;
		}
		//Set the right width ect.
		t_fzs = t_fz / (32.0f);
		t_cy = bb_.g_jscrh - (t_fz * 9.5f);
		// This puts column 8 of the 17 columns at the screen centre.
		t_cx = (bb_.g_jscrw / 2.0f) - (t_fz * 8.0f);
		//Get ready to draw.
		p_ResetDraw();
		p_SetSize(t_fzs,-3717.0f);
		//Draw the Playing Grid...
		for(m_x = 0; m_x <= 16; m_x = m_x + 1){//0 to 16
			for(m_y = 0; m_y <= 9; m_y = m_y + 1){//0 to 9
				// Each cell is 10 floats and each row is 20 cells wide, though only columns 0 to
				// 16 are used. For example x=3, y=2 gives (40+3)*10 = 430.
				m_i = ((m_y * 20) + m_x ) * 10;
				//Draw Square
				t_dx = (m_x * t_fz) + t_cx;
				t_dy = (m_y * t_fz) + t_cy;
				p_Alpha(1.0f);
				p_SetSize(t_fzs + (float) Math.sin((m_x * 16 + m_y * 12 + bb_app.g_Millisecs() / 3) * bb_std_lang.D2R) * 0.1f,t_fzs + (float) Math.cos((m_x * 18 + m_y * 10 + bb_app.g_Millisecs() / 4) * bb_std_lang.D2R) * 0.1f);
				m_s = 176;
				// Values 1 to 3 pick frames 173 to 175. Values above 99 are cleared cells and are
				// drawn faded.
				if(m_grid[m_i] > 0.0f && m_grid[m_i] < 4.0f){
					m_s = (int) (172.0f + m_grid[m_i]);
				}
				if(m_grid[m_i] > 99.0f){
					m_s = (int) (72.0f + m_grid[m_i]);
					p_Alpha(0.35f);
				}
				if(m_grid[m_i] != 0.0f){
					p_DrawGfx(t_dx,t_dy,m_s);
				}
			}
		}
		//Check each block...
		m_l = 0;
		for (m_j = 0; m_j <= 3; m_j = m_j + 1) {
									//j < 4
			for (m_k = 0; m_k <= 2; m_k = m_k + 1) {
									//k < 3
				m_c = 1;
				m_d = 1;
				// The 4x3 blocks are 5x4 cells but start every 4 columns and every 3 rows, so
				// neighbouring blocks share their edge cells.
				for (m_a = 0; m_a <= 4; m_a = m_a + 1) {
									//a < 5
					for (m_b = 0; m_b <= 3; m_b = m_b + 1) {
									//b < 4
						m_x = m_j * 4 + m_a;
						m_y = m_k * 3 + m_b;
						m_i = ((m_y * 20) + m_x) * 10;
						// Any cell below 0 (an orb) stops the block matching.
						if (m_grid[m_i] < 0.0f) {
							m_c = 0;
						}
						// Any cell above 4, which includes an already cleared cell, also stops the
						// match. This is what keeps a block from scoring twice.
						if (m_grid[m_i] > 4.0f) {
							m_d = 0;
						}
						// Any octopus cell anywhere on the grid blocks a new spawn.
						if (m_grid[m_i] > 0.0f && m_grid[m_i] < 5.0f) {
									//Octi near by.
							m_l = 1;
						}
					}
				}
				if (m_c == 1 && m_d == 1) {
					//Match
					//Add score
					p_PlaySFX(14,1.0f,1.0f,0.0f);
					m_Score = m_Score + 50;
					//Mark the block as clear.
					for (m_a = 1; m_a <= 3; m_a = m_a + 1) {
						for (m_b = 1; m_b <= 2; m_b = m_b + 1) {
							m_x = m_j * 4 + m_a;
							m_y = m_k * 3 + m_b;
							m_i = ((m_y * 20) + m_x) * 10;
							// Only the inner 3x2 cells get 100 added. The shared edge cells stay
							// as they are for the neighbouring blocks.
							m_grid[m_i] = 100.0f + m_grid[m_i];
							if (m_grid[m_i + 1] == 1.0f) {
									//Catch an octopus.
								m_grid[m_i + 1] = 0.0f;
								p_Add_Octopus(m_x,m_y);
								p_PlaySFX(2,1.0f,1.0f,0.0f);
							}
						}
					}
				}
			}
		}
		//Add new passing Octi....	
		if(m_l == 0 && m_grid[10200] == 0.0f){
			do{
				m_x = p_Rand(0.0f,16.0f);
				m_y = p_Rand(0.0f,9.0f);
				// A cell is rejected unless it is empty and at least 3 cells from the player on
				// both axes. The loop repeats until a cell passes.
				if(bb_math.g_Abs2(m_x - m_plr[1]) < 3.0f || bb_math.g_Abs2(m_y - m_plr[2]) < 3.0f || m_grid[((m_y * 20) + m_x) * 10] > 0.0f){
					m_x = -1;
				}
			}while(!(m_x > -1));
			p_Add2_Octopus(m_x,m_y);
			p_PlaySFX(15,1.0f,1.0f,0.0f);
			p_PlaySFX(3,1.0f,1.0f,0.0f);
		}
		//Get the right player sprite frame...etc.
		m_s = (int) (169.0f + (m_plr[7] % 4.0f));
		if(m_s < 169){
			m_s = 169;
		}
		if(m_s > 172){
			m_s = 172;
		}
		//Get the right drawing place.
		t_dx = (m_plr[1] + m_plr[3]) * t_fz + t_cx;
		t_dy = (m_plr[2] + m_plr[4]) * t_fz + t_cy;
		//Animate the player.
		if(m_plr[8] > 0.0f){
			m_plr[7] = m_plr[7] + 0.1f;
		}else{
			m_plr[7] = m_plr[7] + 0.0f;
		}
		//Draw the player at position.
		p_ResetDraw();
		p_SetSize(t_fzs,-3717.0f);
		p_SetRot(m_plr[5]);
			if(m_Lives > -1){
				p_DrawGfx(t_dx,t_dy,m_s);
			}
		// The guardian collision tests below use this frame's position.
		m_plr[18] = t_dx;
		m_plr[19] = t_dy;
		//Out of lives, end the game.
		if(m_Lives < 0){
			m_EndofGame = 1;
		}
		//Step the current move..........................................
		//Up
		if(m_plr[8] == 1.0f){
			// The offset moves 0.1 per frame, so a step to the next cell takes about ten frames.
			// The 0.9 limit keeps float error from skipping the commit.
			m_plr[4] = m_plr[4] - 0.1f;
			if(m_plr[4] < -0.9f){
				m_plr[4] = 0.0f;
				m_plr[2] = m_plr[2] - 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Right
		if(m_plr[8] == 2.0f){
			m_plr[3] = m_plr[3] + 0.1f;
			if(m_plr[3] > 0.9f){
				m_plr[3] = 0.0f;
				m_plr[1] = m_plr[1] + 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Down
		if(m_plr[8] == 3.0f){
			m_plr[4] = m_plr[4] + 0.1f;
			if(m_plr[4] > 0.9f){
				m_plr[4] = 0.0f;
				m_plr[2] = m_plr[2] + 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Left
		if(m_plr[8] == 4.0f){
			m_plr[3] = m_plr[3] - 0.1f;
			if(m_plr[3] < -0.9f){
				m_plr[3] = 0.0f;
				m_plr[1] = m_plr[1] - 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Check Collection orbs...
		m_x = (int) m_plr[1];
		m_y = (int) m_plr[2];
		if(m_grid[((m_y * 20) + m_x) * 10] == -1.0f){
			m_Score = m_Score + 1;
			m_grid[((m_y * 20) + m_x) * 10] = 0.0f;
			//Play SFX
			p_PlaySFX(16,bb_random.g_Rnd2(0.6f,1.30f),0.50f,0.0f);
			//Add Particle
			for(m_e = 0; m_e <= 3; m_e = m_e + 1){
			p_ThrowParticle(t_dx,t_dy,1,9,-3717.0f,-3717.0f);
			}
		}
		//Which neighbouring cells are free?
					t_cu = 0;
					// A cell below 1 can be walked on: it is empty or holds an orb. Walls and
					// cleared cells block.
					if(m_y > 0 && m_grid[((((m_y - 1) * 20) + m_x)) * 10] < 1.0f){
						t_cu = 1;
					}
					t_cd = 0;
					if(m_y < 9 && m_grid[((((m_y + 1) * 20) + m_x)) * 10] < 1.0f){
						t_cd = 1;
					}
					t_cl = 0;
					if(m_x > 0 && m_grid[((((m_y) * 20) + (m_x - 1))) * 10] < 1.0f){
						t_cl = 1;
					}
					t_cr = 0;
					if(m_x < 16 && m_grid[((((m_y) * 20) + m_x + 1)) * 10] < 1.0f){
						t_cr = 1;
					}
					// Once lives drop below 0, the player cannot move.
					if (m_Lives < 0) {
						t_cu = 0;
						t_cd = 0;
						t_cl = 0;
						t_cr = 0;
					}
					//Control Player...
					//Key presses..........................................
					//Up
					if(m_plr[8] == 0.0f){
						// A later key test overrides an earlier one. After a vertical move or at
						// rest, horizontal keys win when two are held. After a horizontal move,
						// vertical keys win.
						if(m_plr[9] == 1.0f || m_plr[9] == 3.0f || m_plr[9] == 0.0f){
							if (p_PlayKey(0,1,0) != 0 && t_cu == 1) {
								m_plr[8] = 1.0f;
								m_plr[6] = -90.0f;
							}
							//Down
							if (p_PlayKey(8,1,0) != 0 && t_cd == 1) {
								m_plr[8] = 3.0f;
								m_plr[6] = 90.0f;
							}
							//Right
							if (p_PlayKey(5,1,0) != 0 && t_cr == 1) {
								m_plr[8] = 2.0f;
								m_plr[6] = 0.0f;
							}
							//Left
							if (p_PlayKey(3,1,0) != 0 && t_cl == 1) {
								m_plr[8] = 4.0f;
								m_plr[6] = 180.0f;
							}
						}
						if(m_plr[9] == 2.0f || m_plr[9] == 4.0f){
							//Right
							if (p_PlayKey(5,1,0) != 0 && t_cr == 1) {
								m_plr[8] = 2.0f;
								m_plr[6] = 0.0f;
							}
							//Left
							if (p_PlayKey(3,1,0) != 0 && t_cl == 1) {
								m_plr[8] = 4.0f;
								m_plr[6] = 180.0f;
							}
							//Up
							if (p_PlayKey(0,1,0) != 0 && t_cu == 1) {
								m_plr[8] = 1.0f;
								m_plr[6] = -90.0f;
							}
							//Down
							if (p_PlayKey(8,1,0) != 0 && t_cd == 1) {
								m_plr[8] = 3.0f;
								m_plr[6] = 90.0f;
							}
						}
					}
					if(m_plr[8] > 0.0f){
						m_plr[9] = m_plr[8];
					}
		//Faceing the right Direction..
		m_d = m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
		if (m_d < -20) {
			m_d = -20;
		}
		if (m_d > 20) {
			m_d = 20;
		}
		m_plr[5] = m_plr[5] + m_d;
		if (bb_math.g_Abs(m_d) < 20) {
			m_plr[5] = m_plr[6];
		}
		//Draw the guardians...
		p_ResetDraw();
		p_SetSize(t_fzs * 1.25f,-3717.0f);
		for(m_n = 0; m_n <= 20; m_n = m_n + 1){
			// Guardian records start at 10000, 10 floats each. Offsets are +1/+2 cell, +3/+4
			// offset, +5 heading (1 up, 2 right, 3 down, 4 left, 0 pick), +7 speed, +8 frame, +9
			// countdown.
			m_i = 10000 + ((m_n) * 10);
			if(m_grid[m_i] == 1.0f){
				//Get the right drawing place.
				t_dx = (m_grid[m_i + 1] + m_grid[m_i + 3]) * t_fz + t_cx;
				t_dy = (m_grid[m_i + 2] + m_grid[m_i + 4]) * t_fz + t_cy;
				//Random animation frame.
				if(bb_random.g_Rnd2(0.0f,10.0f) < 1.0f){
					m_grid[m_i + 8] = p_Rand(0.0f,4.0f);
				}
					p_SetRot(0.0f);
					p_DrawGfx(t_dx,t_dy,(int)(177.0f + m_grid[m_i + 8]));
				// A hit counts when both axes are within 0.7 of a cell.
				if(bb_math.g_Abs2(t_dx - m_plr[18]) < (0.7f * t_fz) && bb_math.g_Abs2(t_dy - m_plr[19]) < (0.7f * t_fz)){
					m_grid[m_i] = 0.0f;
					//Kill G
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					m_Lives = m_Lives - 1;
				}	
			}
			if(m_grid[m_i] == 2.0f){
				//Get the right drawing place.
				t_dx = (m_grid[m_i + 1] + m_grid[m_i + 3]) * t_fz + t_cx;
				t_dy = (m_grid[m_i + 2] + m_grid[m_i + 4]) * t_fz + t_cy;
				p_SetRot(bb_app.g_Millisecs() / 10);
				p_DrawGfx(t_dx,t_dy,182);
				if(bb_math.g_Abs2(t_dx - m_plr[18]) < (0.7f * t_fz) && bb_math.g_Abs2(t_dy - m_plr[19]) < (0.7f * t_fz)){
					m_grid[m_i] = 0.0f;
					//Use
					p_PlaySFX(95,1.0f,1.0f,0.0f);
					p_PlaySFX(15,1.0f,1.0f,0.0f);
					//Move onto next level
					p_NewMap_Octopus();
				}	
			}
			//Algorithm Going..
			m_x = (int) m_grid[m_i + 1];
			m_y = (int) m_grid[m_i + 2];
			t_cu = 0;
			if(m_y > 0 && m_grid[((((m_y - 1) * 20) + m_x)) * 10] < 1.0f){
				t_cu = 1;
			}
			t_cd = 0;
			if(m_y < 9 && m_grid[((((m_y + 1) * 20) + m_x)) * 10] < 1.0f){
				t_cd = 1;
			}
			t_cl = 0;
			if(m_x > 0 && m_grid[((((m_y) * 20) + (m_x - 1))) * 10] < 1.0f){
				t_cl = 1;
			}
			t_cr = 0;
			if(m_x < 16 && m_grid[((((m_y) * 20) + m_x + 1)) * 10] < 1.0f){
				t_cr = 1;
			}
			//Ok well do patroling.
			if(m_grid[m_i + 9] > 0.0f){
				m_grid[m_i + 9] = m_grid[m_i + 9] -1;
			}
			// A guardian only chooses a direction when it sits exactly on a cell and its countdown
			// has run out.
			if(m_grid[m_i + 9] < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
				//Can I go to my left?
				if(m_grid[m_i + 5] == 1.0f && t_cl == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 4.0f;
				}
				//Can I go to my Right?
				if(m_grid[m_i + 5] == 1.0f && t_cr == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 2.0f;
				}
				//Can I go up?
				if(m_grid[m_i + 5] == 1.0f && t_cu == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = -m_grid[m_i + 7];
				}
				//Have I stopped going up?
				if(m_grid[m_i + 5] == 1.0f && t_cu == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				//Can I go up?
				if(m_grid[m_i + 5] == 2.0f && t_cu == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 1.0f;
				}
				//Can I go down?
				if(m_grid[m_i + 5] == 2.0f && t_cd == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 3.0f;
				}
				//Can I go Right?
				if(m_grid[m_i + 5] == 2.0f && t_cr == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = m_grid[m_i + 7];
				}
				//Have I stopped going Right?
				if(m_grid[m_i + 5] == 2.0f && t_cr == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				//Can I go to my left?
				if(m_grid[m_i + 5] == 3.0f && t_cl == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 4.0f;
				}
				//Can I go to my Right?
				if(m_grid[m_i + 5] == 3.0f && t_cr == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 2.0f;
				}
				//Can I go down?
				if(m_grid[m_i + 5] == 3.0f && t_cd == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = m_grid[m_i + 7];
				}
				//Have I stopped going down?
				if(m_grid[m_i + 5] == 3.0f && t_cd == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				//Can I go up?
				if(m_grid[m_i + 5] == 4.0f && t_cu == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 1.0f;
				}
				//Can I go down?
				if(m_grid[m_i + 5] == 4.0f && t_cd == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 3.0f;
				}
				//Can I go Left?
				if(m_grid[m_i + 5] == 4.0f && t_cl == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = -m_grid[m_i + 7];
				}
				//Have I stopped going Left?
				if(m_grid[m_i + 5] == 4.0f && t_cl == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				// A blocked heading was reset to 0, so a new heading from 1 to 4 is picked at
				// random.
				if(m_grid[m_i + 5] == 0.0f){
					//Pick a new direction.
					m_grid[m_i + 5] = p_Rand(1.0f,4.0f);
				}
			}
			//Movement...
			if(m_grid[m_i + 3] > 0.0f){
				m_grid[m_i + 3] = m_grid[m_i + 3] + m_grid[m_i + 7];
				if(m_grid[m_i + 3] > 0.95f){
					m_grid[m_i + 3] = 0.0f;
					m_grid[m_i + 1] = m_grid[m_i + 1] + 1;
				}
			}
			if(m_grid[m_i + 3] < 0.0f){
				m_grid[m_i + 3] = m_grid[m_i + 3] - m_grid[m_i + 7];
				if(m_grid[m_i + 3] < -0.95f){
					m_grid[m_i + 3] = 0.0f;
					m_grid[m_i + 1] = m_grid[m_i + 1] - 1;
				}
			}
			if(m_grid[m_i + 4] > 0.0f){
				m_grid[m_i + 4] = m_grid[m_i + 4] + m_grid[m_i + 7];
				if(m_grid[m_i + 4] > 0.95f){
					m_grid[m_i + 4] = 0.0f;
					m_grid[m_i + 2] = m_grid[m_i + 2] + 1;
				}
			}
			if(m_grid[m_i + 4] < 0.0f){
				m_grid[m_i + 4] = m_grid[m_i + 4] - m_grid[m_i + 7];
				if(m_grid[m_i + 4] < -0.95f){
					m_grid[m_i + 4] = 0.0f;
					m_grid[m_i + 2] = m_grid[m_i + 2] - 1;
				}
			}
		}
		//Draw the lives
		m_x = (int) ((bb_.g_jscrw / 2.0f) + 80.0f);
		p_ResetDraw();
		p_SetSize(0.75f,-3717.0f);
		for(m_n = 1; m_n <= 3; m_n = m_n + 1){
			p_Alpha(1.0f);
			// The three icons sit 24 pixels apart. Icons beyond the remaining lives are dimmed.
			if(m_n > m_Lives){
				p_Alpha(0.4f);
			}
			p_DrawGfx(m_x,24.0f,169);
			m_x = m_x + 24;
		}
		//Draw Particles.
		p_DoParticles(1.0f);
		//Score	
		p_ScoreDisplay(0);
		return 0;
	}
	
	/**
	 * Penguin platforms sit in m_grid at a stride of 10 (0 type, 1-2
	 * current x/y, 5 phase, 6 phase speed, 7 solid, 8-9 base x/y). Penguins sit in m_plr: slot 0 at
	 * 0-9 and slot n at 100+n*10.
	 */
	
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
			m_grid[m_i] = m_t;
			m_grid[m_i + 1] = m_x;
			m_grid[m_i + 8] = m_x;
			m_grid[m_i + 2] = m_y;
			m_grid[m_i + 9] = m_y;
			m_grid[m_i + 5] = p_Rand(0.0f,360.0f);
			m_grid[m_i + 6] = bb_random.g_Rnd2(1.0f,3.0f);
			m_a = p_Rand(5.0f,m_w) * 16;
			m_b = p_Rand(-m_h,m_h) * 12;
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
		m_aimx = m_plr[1] - bb_.g_jscrw * 0.4f;
		m_aimy = m_plr[2] - bb_.g_jscrh * 0.6f;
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
					if(m_plr[m_p + 2] - m_scry < bb_.g_jscrh + 32.0f){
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
							t_dy = (11 - m_n) * 0.08f - 0.5f;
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
				if(m_plr[m_p + 2] - m_scry > bb_.g_jscrh + 64.0f){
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
					if(t_dx < bb_.g_jscrw + 160.0f){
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
		m_aimy = t_vy - bb_.g_jscrh * 0.6f;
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
				m_grid[m_n * 10 + m_h + 100] = -bb_.g_jscrh;
				if(p_Rand(0.0f,m_d) < 1){
					if(m_plr[21] > 1.0f){
						m_grid[m_n * 10 + m_h] = 2.0f;
					}
				}
				m_n += 1;
			}
			m_h += 1;
		}
		m_plr[31] = bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
		m_plr[32] = bb_random.g_Rnd2(-2.0f,2.0f);
		m_plr[33] = bb_random.g_Rnd2(0.0f,bb_.g_jscrh);
		m_plr[34] = bb_random.g_Rnd2(-2.0f,2.0f);
		m_plr[35] = 600.0f;
		m_plr[36] = bb_.g_jscrw + 128.0f;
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
			m_n = p_Rand(2.0f,m_h - 1);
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

    public final int p_Game_Qubic(){
    	float t_dx=0,t_dy=0,t_dx2=0,t_fz=0,t_fzs=0,t_dy2=0;
    	//qubic-------
  
			p_DoBG();
			// The camera closes one eighth of the remaining gap each frame, so 80 away becomes 70.
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			m_scrx-=t_dx;
			m_scry-=t_dy;
			p_ResetDraw();
			p_DoSnow(t_dx,t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			// Seven tiles fit the shorter screen side. A 720-high screen gives 102.86, and t_fzs
			// scales 32-pixel sprites to that, about 3.21.
			t_fz=bb_.g_jscrh/7.0f;
			if(bb_.g_jscrw/7.0f<t_fz){
				t_fz=bb_.g_jscrw/7.0f;
			}
			t_fzs=t_fz/32.0f;
			p_SetSize(t_fzs,-3717.0f);
			// Any cell in state 0, 2 or 4, or still counting down, clears m_a, so the level ends
			// only when every cell is 1 or 3. m_q stays 1 only once every drop offset is back at
			// 0.
			m_a=1;
			m_q=1;

			for(m_h=1;m_h<=6;m_h++){
				for(m_n=1;m_n<=m_h;m_n++){
					t_dx2=(bb_.g_jscrw/2.0f)-((m_h+1)*(t_fz/2.0f))+m_n*(t_fz);
					t_dy2=(m_h+2)*(0.75f*t_fz);
					t_dy2+=m_grid[m_n*10+m_h+100];
					if(m_grid[m_n*10+m_h+100]<0){
						m_q=0;
						// Offsets rise 8 to 16 a frame and are clamped at 0, so cells land exactly
						// in place.
						m_grid[m_n*10+m_h+100]=m_grid[m_n*10+m_h+100]+bb_random.g_Rnd2(8.0f,16.0f);
		 				if(m_grid[m_n*10+m_h+100]>0){
		 					m_grid[m_n*10+m_h+100]=0;
		 				}
					}
					m_s=22;
					if(m_grid[m_n*10+m_h]==1.0f){
						m_s=23;
					}
					if(m_grid[m_n*10+m_h]==2.0f){
						m_s=24;
						m_a=0;
					}
					if(m_grid[m_n*10+m_h]==3.0f){
						m_s=25;
					}
					if(m_grid[m_n*10+m_h]==4.0f){
						m_s=(bb_app.g_Millisecs()/350+m_h*4+m_n*3)%2+26;
						m_a=0;
					}
					if(m_grid[m_n*10+m_h]>10.0f){
						m_a=0;
						m_s=p_Rand(26.0f,27.0f);
						// Counts down from 140 to 10, so a struck cell flashes for 130 frames
						// before it clears.
						m_grid[m_n*10+m_h]=m_grid[m_n*10+m_h]-1.0f;
						if(m_grid[m_n*10+m_h]==10.0f){
						//destroy block.
							p_PlaySFX(7,1.0f,1.0f,0.0f);
							m_grid[m_n*10+m_h]=0.0f;
							for(m_e=m_h-2;m_e<=m_h+2;m_e++){
								for(m_m=m_n-1;m_m<=m_n+1;m_m++){
									// Keeps only cells inside the pyramid: rows 1 to 6, and
									// columns 1 up to the row number. Nearby 1s revert to 0 and
									// nearby 3s revert to 2.
									if(m_e>0 && m_m>0 && m_e<7 && m_m<m_e+1){
										if(m_grid[m_m*10+m_e]==1.0f){
											m_grid[m_m*10+m_e]=0.0f;
										}
										if(m_grid[m_m*10+m_e]==3.0f){
											m_grid[m_m*10+m_e]=2.0f;
										}
									}
								}
							}
						}
					}
					if(m_s==22){
						m_a=0;
					}
					p_DrawGfx(t_dx2,t_dy2,m_s);
				}
			}
			if(m_a==1){
				p_Level_Qubic();
				p_PlaySFX(95,1.0f,1.0f,0.0f);
				m_Score+=50;
			}
			if(m_plr[6]>0 && m_q==1){
				// Height starts at 0.1 with speed 0.5 and loses 0.05 speed a frame, so it drops
				// below zero on the 22nd frame, when the blend toward the target cell has reached
				// 1.1. The jump is held while any cell is still dropping in.
				m_plr[6]=m_plr[6]+m_plr[7];
				m_plr[7]=m_plr[7]-0.05f;
				m_plr[8]=m_plr[8]+0.05f;
			}
			if(m_plr[6]<0){
				m_plr[6]=0;
				m_plr[8]=0;
				m_plr[1]=m_plr[11];
				m_plr[2]=m_plr[12];
				// This is set before the bounds check, so landing off the pyramid starts a fall.
				// Landing on a cell clears it again.
				m_plr[9]=0.1f;
				if(m_plr[1]>0 && m_plr[2]>0 && m_plr[1]<m_plr[2]+1 && m_plr[2]<7){
					// Cells are stored at column*10+row, so column 3 of row 6 is index 36. That
					// cell's drop offset sits 100 higher.
					m_i=(int)m_grid[(int)(m_plr[1]*10+m_plr[2])];
					if(m_i==0){
						m_grid[(int)(m_plr[1]*10+m_plr[2])]=1.0f;
						p_PlaySFX(3,1.0f,1.0f,0.0f);
						m_Score+=5;
					}
					if(m_i==2 || m_i==3){
						// Swaps 2 and 3.
						m_grid[(int)(m_plr[1]*10+m_plr[2])]=5-m_i;
					}
					if(m_i==2){
						p_PlaySFX(4,1.0f,1.0f,0.0f);
						m_Score+=5;
					}
					if(m_i==3){
						p_PlaySFX(5,1.0f,1.0f,0.0f);
						m_Score-=5;
					}
					m_plr[9]=0.0f;
					if(m_i==4){
						m_grid[(int)(m_plr[1]*10+m_plr[2])]=140.0f;
						p_PlaySFX(6,1.0f,1.0f,0.0f);
						m_Score+=10;
					}
				}
				if(m_plr[9]>0){
					p_PlaySFX(12,1.0f,1.0f,0.0f);
				}
				
			}
			//--play
			if(m_kdis==0 && m_plr[9]==0 && m_plr[6]==0 && m_EndofGame==0 && m_q==1){
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]-1.0f;
					m_plr[11]=m_plr[1];
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=1.0f;
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]+1.0f;
					m_plr[11]=m_plr[1];
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=-1.0f;
				}
				if(p_PlayKey(3,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]-1.0f;
					m_plr[11]=m_plr[1]-1.0f;
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=-1.0f;
				}
				if(p_PlayKey(5,1,0)!=0 && m_kdis==0){
					m_kdis=1;
					m_plr[12]=m_plr[2]+1.0f;
					m_plr[11]=m_plr[1]+1.0f;
					m_plr[6]=0.1f;
					m_plr[7]=0.5f;
					m_plr[8]=0.0f;
					m_plr[5]=1.0f;
				}
				
			}
			p_ResetDraw();
			p_SetSize(t_fzs,-3717.0f);
			if(m_plr[5]==1){
				p_SetSize(-t_fzs,t_fzs);
			}
			// Uses the tile layout one row higher, so the player stands on its cell. m_plr[8]
			// blends from the current cell to the target.
			t_dx=(bb_.g_jscrw/2.0f)-((m_plr[2]+1)*(t_fz/2.0f))+m_plr[1]*(t_fz);
			t_dy=(m_plr[2]+1)*(0.75f*t_fz);
			t_dx2=(bb_.g_jscrw/2.0f)-((m_plr[12]+1)*(t_fz/2.0f))+m_plr[11]*(t_fz);
			t_dy2=(m_plr[12]+1)*(0.75f*t_fz);
			t_dx=t_dx+(t_dx2-t_dx)*m_plr[8];
			t_dy=t_dy+(t_dy2-t_dy)*m_plr[8]+m_plr[9];
			if(m_q==0){
				t_dy+=m_grid[(int)(m_plr[1]*10+m_plr[2]+100)];
			}
			if(m_plr[9]>0){
				// The fall moves a steady half tile per frame.
				m_plr[9]=m_plr[9]+0.5f*t_fz;
			}
			if(t_dy>bb_.g_jscrh+32.0f){
				m_Lives--;
				if(m_Lives>0){
					m_plr[9]=0.0f;
					m_plr[1]=1.0f;
					m_plr[2]=1.0f;
					// Respawns on the top cell, 64 quarter-tiles up, so the player drops back in.
					m_plr[6]=64.0f;
					m_plr[7]=0.1f;
					m_plr[11]=1.0f;
					m_plr[12]=1.0f;
				}
				if(m_Lives==0){
					m_EndofGame=1;
				}
			}
			m_s=19;
			if(m_plr[6]>0){
				m_s=20;
			}
			if(m_plr[9]>0){
				m_s=21;
			}
			p_DrawGfx(t_dx,t_dy-m_plr[6]*(t_fz/4.0f),m_s);
			m_plr[31]=m_plr[31]+m_plr[32];
			if(m_plr[31]<t_fz/2.0f){
				m_plr[32]=bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(m_plr[31]>bb_.g_jscrh-t_fz/2.0f){
				m_plr[32]=-bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(bb_random.g_Rnd2(0.0f,320.0f)<1){
				m_plr[32]=bb_random.g_Rnd2(-2.0f,2.0f);
			}
			m_plr[33]=m_plr[33]+m_plr[34];
			if(m_plr[33]<t_fz/2.0f){
				m_plr[34]=bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(m_plr[33]>bb_.g_jscrh-t_fz/2.0f){
				m_plr[34]=-bb_random.g_Rnd2(1.0f,2.0f);
			}
			if(bb_random.g_Rnd2(0.0f,320.0f)<1){
				m_plr[34]=bb_random.g_Rnd2(-2.0f,2.0f);
			}
			if(m_plr[21]>3){
				p_ResetDraw();
				p_SetSize(t_fzs,t_fzs*0.2f);
				if(m_plr[36]<bb_.g_jscrw+64.0f){
					m_plr[36]=m_plr[36]+6.0f;
					p_DrawGfx(m_plr[36],m_plr[37],6);
					// The hit box is 32 by 22 sprite pixels. A hit starts a fall unless one has
					// already begun, and both shots are parked off screen.
					if(bb_math.g_Abs2(m_plr[36]-t_dx)<t_fzs*32.0f && bb_math.g_Abs2(m_plr[37]-t_dy)<t_fzs*22.0f){
						if(m_plr[9]<0.1f){
							m_plr[9]=0.1f;
							m_plr[6]=0.0f;
							p_PlaySFX(12,1.0f,1.0f,0.0f);
						}
						m_plr[36]=bb_.g_jscrw+128.0f;
						m_plr[38]=-128.0f;
					}
				}
				if(m_plr[38]>-64.0f){
					m_plr[38]=m_plr[38]-6.0f;
					p_DrawGfx(m_plr[38],m_plr[39],6);
					if(bb_math.g_Abs2(m_plr[38]-t_dx)<t_fzs*32.0f && bb_math.g_Abs2(m_plr[39]-t_dy)<t_fzs*22.0f){
						if(m_plr[9]<0.1f){
							m_plr[9]=0.1f;
							m_plr[6]=0.0f;
							p_PlaySFX(12,1.0f,1.0f,0.0f);
						}
						m_plr[36]=bb_.g_jscrw+128.0f;
						m_plr[38]=-128.0f;
					}
				}
				
				p_ResetDraw();
				p_SetSize(t_fzs,-3717.0f);
				p_SetRot(90.0f);
				p_DrawGfx(32.0f,m_plr[31],15);
				p_SetRot(270.0f);
				p_DrawGfx(bb_.g_jscrw-32.0f,m_plr[33],15);
				m_plr[35]=m_plr[35]-m_plr[21]/3.0f;
				// Each check sounds once as the timer passes 30, 60, 90 or 120, because the
				// tolerance is half a frame's step, so the window is one step wide.
				if(bb_math.g_Abs2(m_plr[35]-30)<m_plr[21]/6.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[35]-60)<m_plr[21]/6.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[35]-90)<m_plr[21]/6.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(bb_math.g_Abs2(m_plr[35]-120)<m_plr[21]/6.0f){
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
				if(m_plr[35]<0.0f){
					m_plr[35]=(p_Rand(5.0f,10.0f)*60);
					p_PlaySFX(11,1.0f,1.0f,0.0f);
					m_plr[36]=32.0f;
					m_plr[37]=m_plr[31];
					m_plr[38]=bb_.g_jscrw-32.0f;
					m_plr[39]=m_plr[33];
				}
				
		
			}
			p_DoParticles(1.0f);
			p_ScoreDisplay(1);
			
    	return 0;
    }

    public final int p_GetLev_Roller(){
		for(m_x=0;m_x<=16;m_x++){
			for(m_y=0;m_y<=10;m_y++){
		 		m_n=0;
		 		if(m_x==0 || m_y==0 || m_x==16 || m_y==10){
		 			m_n=1;
		 		}
		 		if(m_x%2==0 && m_y%2==0){
		 			if(bb_random.g_Rnd2(0.0f,4.0f)<1){
		 				m_n=1;
		 			}
		 		}
		 		// The grid is 17 by 11 at row*50+column and shares m_grid with the pyramid.
		 		// Borders are wall, and each even-even interior cell is wall one time in four.
		 		m_grid[m_y*50+m_x]=m_n;
			}
		}
		for(m_g=0;m_g<=3;m_g++){
		 	do{
		 		m_x=p_Rand(1.0f,15.0f);
		 		m_y=p_Rand(1.0f,9.0f);
		 		if(m_grid[m_y*50+m_x]>0){
		 			// A zero x rejects the pick and forces another try.
		 			m_x=0;
		 		}
		 	}
		 	while (m_x<=0);
		 		m_grid[m_y*50+m_x]=m_g%4+2;		
		}
		// Places m_b+1 enemies, capped at 10. An m_plr[21] of 2 gives 5, and 0 gives none.
		m_b=(int)(m_plr[21]*3-2);
	 	if(m_b>9){
	 		m_b=9;
	 	}
		for(m_n=0;m_n<=10;m_n++){
			m_plr[m_n*10+100]=0;
		}
		for(m_n=0;m_n<=m_b;m_n++){
			do{
		 		m_x=p_Rand(1.0f,15.0f);
		 		m_y=p_Rand(1.0f,9.0f);
		 		if(m_grid[m_y*50+m_x]>0){
		 			m_x=0;
		 		}
		 		// Keeps spawns out of the 5-by-5 area around the start cell 8,5.
		 		if(bb_math.g_Abs(m_x-8)<3 && bb_math.g_Abs(m_y-5)<3){
		 			m_x=0;
		 		}
		 	}while (m_x<=0);
		 	// Marked 10 only so later picks skip this cell. It is cleared again below.
		 	m_grid[m_y*50+m_x]=10.0f;
		 	m_plr[m_n*10+100]=1.0f;
		 	m_plr[m_n*10+100+1]=m_x;
		 	m_plr[m_n*10+100+2]=m_y;
		 	m_plr[m_n*10+100+3]=0.0f;
		 	m_plr[m_n*10+100+4]=0.0f;
		 	m_plr[m_n*10+100+5]=p_Rand(0.0f,3.0f);
		 	// A wall above or below turns 0 or 2 into 1 or 3, and a wall left or right turns 1 or
		 	// 3 into 0 or 2. Later checks win.
		 	if(m_grid[(m_y-1)*50+m_x]!=0){
		 		if(m_plr[m_n*10+100+5]==0 || m_plr[m_n*10+100+5]==2){
		 			m_plr[m_n*10+100+5]=1;
		 		}
		 	}
		 	if(m_grid[(m_y+1)*50+m_x]!=0){
		 		if(m_plr[m_n*10+100+5]==0 || m_plr[m_n*10+100+5]==2){
		 			m_plr[m_n*10+100+5]=3;
		 		}
		 	}	
			if(m_grid[m_y*50+m_x-1]!=0){
		 		if(m_plr[m_n*10+100+5]==1 || m_plr[m_n*10+100+5]==3){
		 			m_plr[m_n*10+100+5]=0;
		 		}
		 	}
			if(m_grid[m_y*50+m_x+1]!=0){
		 		if(m_plr[m_n*10+100+5]==3 || m_plr[m_n*10+100+5]==1){
		 			m_plr[m_n*10+100+5]=2;
		 		}
		 	}
		}
			
		for(m_x=0;m_x<=16;m_x++){
			for(m_y=0;m_y<=10;m_y++){
		 		if(m_grid[m_y*50+m_x]==10){
		 			m_grid[m_y*50+m_x]=0;
		 		}
			}
		}
		m_plr[1]=8;
		m_plr[2]=5;
		m_plr[7]=0.0f;
		m_plr[8]=0.0f;
		m_plr[9]=0.0f;
		
	    return 0;
	}
    



	public final int p_Game_Roller(){
		
p_DoBG();
// Scroll eases one eighth of the remaining distance per frame.
float t_dx=(m_scrx-m_aimx)/8.0f;
float t_dy=(m_scry-m_aimy)/8.0f;
m_scrx=m_scrx-t_dx;
m_scry=m_scry-t_dy;
p_ResetDraw();
p_DoSnow(t_dx,t_dy);
p_AnalogueControl();
p_ResetDraw();
// The tile is the smaller of width/18 and height/12, so the 17x11 board always fits. t_ms scales
// 32-pixel sprites to it.
float t_s=bb_.g_jscrw/18.0f;
if (bb_.g_jscrh/12.0f<t_s){
t_s=bb_.g_jscrh/12.0f;
}
float t_px=bb_.g_jscrw/2.0f-(t_s*8.0f);
float t_py=bb_.g_jscrh/2.0f-(t_s*4.5f);
float t_ms=t_s/32.0f;
m_g=0;
p_ResetDraw();
p_SetSize(t_ms,-3717.0f);
for (m_x=0;m_x<=16;m_x=m_x+1){
for (m_y=0;m_y<=10;m_y=m_y+1){
float t_x=(m_x*t_s)+t_px;
float t_y=(m_y*t_s)+t_py;
p_DrawGfx(t_x,t_y,84);
m_t=((m_x+m_y) % 3)+77;
if (m_grid[m_y*50+m_x]==1.0f){
p_DrawGfx(t_x,t_y,m_t);
}
if (m_grid[m_y*50+m_x]>1.0f){
p_DrawGfx(t_x,t_y,(int)(m_grid[m_y*50+m_x]+78.0f));
m_g=m_g+1;
}
}
}
// Only values above 1 count as pickups, so clearing them all loads the next level.
if (m_g==0 && m_EndofGame==0){
p_PlaySFX(95,1.0f,1.0f,0.0f);
m_plr[21]=m_plr[21]+1.0f;
p_GetLev_Roller();
}
p_ResetDraw();
p_SetSize(t_ms,-3717.0f);
float t_csx=(m_plr[1]+m_plr[3])*t_s+t_px;
float t_csy=(m_plr[2]+m_plr[4])*t_s+t_py;
p_DrawGfx(t_csx,t_csy,76);
m_x=(int)(m_plr[1]);
m_y=(int)(m_plr[2]);
if (m_grid[m_y*50+m_x]>1.0f){
p_PlaySFX(98,1.0f,1.0f,0.0f);
m_Score=m_Score+25;
m_grid[m_y*50+m_x]=0.0f;
}
// Offsets move 0.15 toward zero each frame, so a one-cell slide lasts about 7 frames. Moves are
// accepted only at zero.
if (m_plr[3]>0.0f){
m_plr[3]=m_plr[3]-0.15f;
if (m_plr[3]<0.0f){
m_plr[3]=0.0f;
}
}
if (m_plr[4]>0.0f){
m_plr[4]=m_plr[4]-0.15f;
if (m_plr[4]<0.0f){
m_plr[4]=0.0f;
}
}
if (m_plr[3]<0.0f){
m_plr[3]=m_plr[3]+0.15f;
if (m_plr[3]>0.0f){
m_plr[3]=0.0f;
}
}
if (m_plr[4]<0.0f){
m_plr[4]=m_plr[4]+0.15f;
if (m_plr[4]>0.0f){
m_plr[4]=0.0f;
}
}
if (m_plr[7]==2.0f && m_plr[9]>0.0f && (m_plr[3]==0.0f && m_plr[4]==0.0f) && m_EndofGame==0){
// Position changes at once, while the offset is set to +1 or -1 away from the move, so the sprite
// slides in from the old cell. Stride 50 makes -50 and +50 the rows above and below.
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(0,1,0))!=0 && (m_grid[m_y*50+m_x-50]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[2]=m_plr[2]-1.0f;
m_plr[4]=1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(3,1,0))!=0 && (m_grid[m_y*50+m_x-1]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[1]=m_plr[1]-1.0f;
m_plr[3]=1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(5,1,0))!=0 && (m_grid[m_y*50+m_x+1]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[1]=m_plr[1]+1.0f;
m_plr[3]=-1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(8,1,0))!=0 && (m_grid[m_y*50+m_x+50]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[2]=m_plr[2]+1.0f;
m_plr[4]=-1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
}
if (m_plr[7]==2.0f && m_plr[9]==0.0f){
m_plr[7]=13.0f;
}
m_m=0;
p_ResetDraw();
p_SetSize(t_ms,-3717.0f);
for (m_n=0;m_n<=9;m_n=m_n+1){
m_b=100+m_n*10;
if (m_plr[m_b]>0.0f){
t_csx=(m_plr[m_b+1]+m_plr[m_b+3])*t_s+t_px;
t_csy=(m_plr[m_b+2]+m_plr[m_b+4])*t_s+t_py;
if (m_plr[m_b+3]>0.0f){
m_m=1;
m_plr[m_b+3]=m_plr[m_b+3]-0.07f;
if (m_plr[m_b+3]<0.0f){
m_plr[m_b+3]=0.0f;
}
}
if (m_plr[m_b+4]>0.0f){
m_m=1;
m_plr[m_b+4]=m_plr[m_b+4]-0.07f;
if (m_plr[m_b+4]<0.0f){
m_plr[m_b+4]=0.0f;
}
}
if (m_plr[m_b+3]<0.0f){
m_m=1;
m_plr[m_b+3]=m_plr[m_b+3]+0.07f;
if (m_plr[m_b+3]>0.0f){
m_plr[m_b+3]=0.0f;
}
}
if (m_plr[m_b+4]<0.0f){
m_m=1;
m_plr[m_b+4]=m_plr[m_b+4]+0.07f;
if (m_plr[m_b+4]>0.0f){
m_plr[m_b+4]=0.0f;
}
}
if (m_plr[m_b+1]==m_plr[1] && m_plr[m_b+2]==m_plr[2] && m_EndofGame==0){
m_EndofGame=1;
}
p_SetRot(m_plr[m_b+5]*90.0f);
p_DrawGfx(t_csx,t_csy,75);
}
}
if (m_m==0 && m_plr[7]==10.0f){
m_plr[7]=0.0f;
m_plr[8]=0.0f;
m_plr[9]=0.0f;
}
// Enemies step only once every slide has settled, and each step lowers plr[7], so from 13 they
// take three cells per turn before plr[7] reaches 10 and resets.
if (m_m==0 && m_plr[7]>10.0f && m_EndofGame==0){
for (m_n=0;m_n<=9;m_n=m_n+1){
m_b=100+m_n*10;
if (m_plr[m_b]>0.0f){
m_x=(int)(m_plr[m_b+1]);
m_y=(int)(m_plr[m_b+2]);
m_t=-1;
if (m_plr[m_b+5]==0.0f && (m_grid[m_y*50+m_x-50]!=1.0f)){
m_plr[m_b+2]=m_plr[m_b+2]-1.0f;
m_plr[m_b+4]=1.0f;
}
if (m_plr[m_b+5]==0.0f && m_grid[m_y*50+m_x-50]==1.0f){
m_t=2;
}
if (m_plr[m_b+5]==1.0f && (m_grid[m_y*50+m_x+1]!=1.0f)){
m_plr[m_b+1]=m_plr[m_b+1]+1.0f;
m_plr[m_b+3]=-1.0f;
}
if (m_plr[m_b+5]==1.0f && m_grid[m_y*50+m_x+1]==1.0f){
m_t=3;
}
if (m_plr[m_b+5]==2.0f && (m_grid[m_y*50+m_x+50]!=1.0f)){
m_plr[m_b+2]=m_plr[m_b+2]+1.0f;
m_plr[m_b+4]=-1.0f;
}
if (m_plr[m_b+5]==2.0f && m_grid[m_y*50+m_x+50]==1.0f){
m_t=0;
}
if (m_plr[m_b+5]==3.0f && (m_grid[m_y*50+m_x-1]!=1.0f)){
m_plr[m_b+1]=m_plr[m_b+1]-1.0f;
m_plr[m_b+3]=1.0f;
}
if (m_plr[m_b+5]==3.0f && m_grid[m_y*50+m_x-1]==1.0f){
m_t=1;
}
// A blocked enemy reverses: up (0) and down (2) swap, right (1) and left (3) swap. The blocked
// checks read the cached m_x/m_y, so one enemy never both moves and turns in a step.
if (m_t>-1){
m_plr[m_b+5]=m_t;
}
}
}
m_plr[7]=m_plr[7]-1.0f;
p_PlaySFX(10,1.0f,1.0f,0.0f);
}
if (m_EndofGame>0){
m_plr[8]=100.0f;
m_plr[7]=0.0f;
m_plr[9]=0.0f;
}
p_ResetDraw();
p_SetSize(4.0f,-3717.0f);
if (m_plr[8]==0.0f){
p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+96.0f,"Roll The Dice",1.0f,1.0f);
if ((((p_PlayKey(10,1,0))!=0) || ((p_PlayKey(11,1,0))!=0)) && m_mdis==0 && m_kdis==0){
m_mdis=1;
m_kdis=1;
m_plr[8]=1.0f;
m_plr[7]=1.0f;
}
}
// Each frame adds 1.6 to 3.5, so the roll lasts about 29 to 63 frames.
if (m_plr[8]>0.0f && m_plr[8]<100.0f){
m_plr[8]=m_plr[8]+bb_random.g_Rnd2(1.6f,3.5f);
m_plr[9]=p_Rand(1.0f,6.0f);
if (m_plr[8]>99.0f){
m_plr[8]=100.0f;
m_plr[7]=2.0f;
}
}
float t_dx1=bb_.g_jscrw/2.0f+(m_plr[8]/100.0f)*(bb_.g_jscrw/2.0f-32.0f);
float t_dy1=bb_.g_jscrh/2.0f-(m_plr[8]/100.0f)*(bb_.g_jscrh/2.0f-32.0f);
float t_dw=32.0f+(100.0f-m_plr[8]);
p_SetCol(0.0f,0.0f,200.0f,-3717.0f);
p_Rect(t_dx1-t_dw/2.0f,t_dy1-t_dw/2.0f,t_dw,t_dw);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_SetSize(t_dw/16.0f,-3717.0f);
p_Text(t_dx1,t_dy1,(String.valueOf((int)(m_plr[9]))),0.75f,0.75f);
p_DoParticles(1.0f);
p_ScoreDisplay(0);
return 0;
	}
	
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
		// below depends on that snap.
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
		if (m_p < (float)Math.floor(m_plr[499]) && m_y > 0 && m_f > -1) {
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
		// Held indicators are drawn again so they appear over the shelves drawn above.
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

	public final int p_Game_Tower(){
		m_braim=0;
		m_bgaim=80;
		m_bbaim=140;

		p_DoBG();
		// The camera closes an eighth of the gap each frame; a gap of 80 moves it 10.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		// Tiles are a twelfth of the screen width, so 960 pixels give 80-pixel tiles drawn at
		// scale 2.5.
		float t_fz=bb_.g_jscrw/12.0f;
		float t_fzs=t_fz/32.0f;
		p_SetSize(t_fzs,-3717.0f);
		int t_cy=(int)(bb_.g_jscrh-5.5f*t_fz);
		if (t_cy<24) t_cy=24;
		for (m_x=0;m_x<=12;m_x++){
			for (m_y=-4;m_y<=0;m_y++){
				t_dx=(m_x*t_fz-t_fz/2);
				t_dy=(t_cy+m_y*t_fz);
				if (m_y>1) p_DrawGfx(t_dx,t_dy,33);
				if (m_y<1&&(m_x<3||m_x>10)) p_DrawGfx(t_dx,t_dy,33);
				if (m_y==1) p_DrawGfx(t_dx,t_dy,360);
			}
		}
		if (m_plr[10]==0){
			if (m_plr[15]==0) m_plr[1]=(m_plr[1]+m_ControlX*.1f);
			if (m_plr[15]==1) m_plr[1]=(m_plr[1]+m_ControlX*.075f);
			m_plr[5]=0;
			if (m_ControlX>.2f) m_plr[5]=1;
			if (m_ControlX<-.2f) m_plr[5]=-1;
			if (m_plr[1]<.75f) m_plr[1]=.75f;
			if (m_plr[1]>11.25f) m_plr[1]=11.25f;
			m_plr[8]=(m_plr[1]*t_fz);
			m_plr[9]=(m_plr[2]+.5f)*t_fz+t_cy;
			if (m_plr[5]==0) p_DrawGfx(m_plr[8],m_plr[9],368);
			if (m_plr[5]==1) p_DrawGfx(m_plr[8],m_plr[9],371);
			if (m_plr[5]==-1){
				// A negative x scale mirrors the walk frame for moving left. The following SetSize
				// restores it.
				p_SetSize(-t_fzs,t_fzs);
				p_DrawGfx(m_plr[8],m_plr[9],371);
			}
			p_SetSize(t_fzs,-3717.0f);
			if (m_plr[15]>0){
				p_DrawGfx(m_plr[8],m_plr[9]-.1f*t_fz,379);
				// A throw sets m_kdis and m_mdis, and both must be zero to throw, so a held key or
				// press throws only once.
				if ((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0
					|| m_mdAll>0 && bb_math.g_Abs2(m_mx-m_plr[8])<32 && bb_math.g_Abs2(m_my-m_plr[9])<32)
					&& m_kdis==0 && m_mdis==0){
					// throw a ball into the next of the 20 ball records
					m_plr[16]=(m_plr[16]+1)%20;
					// Each ball record is ten floats from slot*10: 0 active, 1 x and 2 y in tiles,
					// 3 and 4 speed, 5 angle, 6 spin, 9 hits scored. Slot 3 uses 30 to 39.
					m_grid[(int)(m_plr[16]*10)]=1;
					m_grid[(int)(m_plr[16]*10+1)]=m_plr[1]+.5f;
					m_grid[(int)(m_plr[16]*10+2)]=m_plr[2]+.3f;
					m_grid[(int)(m_plr[16]*10+3)]=0;
					m_grid[(int)(m_plr[16]*10+4)]=-.1f;
					m_grid[(int)(m_plr[16]*10+5)]=0;
					m_grid[(int)(m_plr[16]*10+6)]=bb_random.g_Rnd2(-8.0f,8.0f);
					m_grid[(int)(m_plr[16]*10+9)]=0;
					m_plr[15]=0;
					p_PlaySFX(5,1,1,0);
					m_mdis=1;
					m_kdis=1;
				}
			}
		}
		p_SetSize(t_fzs,-3717.0f);
		// About one frame in 60 a ball slides in from 8 tiles out at 0.1 per frame. It then waits
		// at 1 until an empty-handed player stands near this edge; the right side mirrors this.
		if (m_plr[12]==0 && bb_random.g_Rnd2(0,60)<1) m_plr[12]=8;
		t_dx=(2.5f-m_plr[12])*t_fz-t_fz/2;
		t_dy=(t_cy+.4f*t_fz);
		if (m_plr[12]>0){
			p_DrawGfx(t_dx,t_dy,379);
			m_plr[12]=m_plr[12]-.1f;
			if (m_plr[12]<1){
				m_plr[12]=1;
				if (m_plr[1]<1.5f && m_plr[15]==0){
					m_plr[12]=0;
					m_plr[15]=1;
					p_PlaySFX(13,1,1,0);
				}
			}
		}
		if (m_plr[13]==0 && bb_random.g_Rnd2(0,60)<1) m_plr[13]=8;
		t_dx=(10.5f+m_plr[13])*t_fz-t_fz/2;
		t_dy=(t_cy+.4f*t_fz);
		if (m_plr[13]>0){
			p_DrawGfx(t_dx,t_dy,379);
			m_plr[13]=m_plr[13]-.1f;
			if (m_plr[13]<1){
				m_plr[13]=1;
				if (m_plr[1]>10.5f && m_plr[15]==0){
					m_plr[13]=0;
					m_plr[15]=1;
					p_PlaySFX(13,1,1,0);
				}
			}
		}
		// These floor rows are drawn after the player and feeders, so those appear behind them.
		for (m_x=0;m_x<=12;m_x++){
			for (m_y=1;m_y<=5;m_y++){
				t_dx=(m_x*t_fz-t_fz/2);
				t_dy=(t_cy+m_y*t_fz);
				if (m_y>1) p_DrawGfx(t_dx,t_dy,33);
				if (m_y<1&&(m_x<3||m_x>10)) p_DrawGfx(t_dx,t_dy,33);
				if (m_y==1) p_DrawGfx(t_dx,t_dy,360);
			}
		}
		p_ResetDraw();
		p_SetSize(t_fzs,-3717.0f);
		// thrown balls: grid records 0..20
		for (m_n=0;m_n<=20;m_n++){
			m_i=m_n*10;
			if (m_grid[m_i]==1){
				m_grid[m_i+1]=(m_grid[m_i+1]+m_grid[m_i+3]);
				m_grid[m_i+2]=(m_grid[m_i+2]+m_grid[m_i+4]);
				m_grid[m_i+4]=(m_grid[m_i+4]+.01f);
				if (m_grid[m_i+4]>.2f) m_grid[m_i+4]=.2f;
				m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]);
				p_SetRot(m_grid[m_i+5]);
				t_dx=(m_grid[m_i+1]*t_fz-t_fz/2);
				t_dy=(t_cy+m_grid[m_i+2]*t_fz);
				p_DrawGfx(t_dx,t_dy,379);
				if (t_dy>bb_.g_jscrh+64) m_grid[m_i]=0;
			}
		}
		m_b=0;

		// rising enemies: grid records 100..120
		for (m_n=0;m_n<=20;m_n++){
			// Enemy records start at index 1000, clear of the ball records.
			m_i=(m_n+100)*10;
			if (m_grid[m_i]>0){
				if (m_grid[m_i+9]==0) m_b=m_b+1;
				m_grid[m_i+1]=(m_grid[m_i+1]+m_grid[m_i+3]);
				m_grid[m_i+2]=(m_grid[m_i+2]+m_grid[m_i+4]);
				// An enemy that reaches the top row stops there and creeps 0.02 tiles per frame
				// toward the player. Within half a tile of the player's centre it knocks a
				// standing player off.
				if (m_grid[m_i+2]<.2f){
					m_grid[m_i+2]=.2f;
					if (m_plr[1]<m_grid[m_i+1]) m_grid[m_i+1]=(m_grid[m_i+1]-.02f);
					if (m_plr[1]>m_grid[m_i+1]) m_grid[m_i+1]=(m_grid[m_i+1]+.02f);

					if (bb_math.g_Abs2(m_plr[1]+.5f-m_grid[m_i+1])<.5f && m_plr[10]==0){
						m_plr[10]=1;
						m_plr[4]=-.3f;
						p_PlaySFX(12,1,1,0);
					}
				}
				m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]);
				p_SetRot(m_grid[m_i+5]);
				t_dx=(m_grid[m_i+1]*t_fz-t_fz/2);
				t_dy=(t_cy+m_grid[m_i+2]*t_fz);
				if (m_grid[m_i+9]==1){
					m_grid[m_i+4]=(m_grid[m_i+4]+.01f);
					if (m_grid[m_i+4]>.2f) m_grid[m_i+4]=.2f;
					if (t_dy>bb_.g_jscrh+64){
						m_grid[m_i]=0;
						m_grid[m_i+9]=0;
					}
				}
				m_s=374;//Frame
				if (m_grid[m_i]==2) m_s=356;//Frame
				if (m_grid[m_i]==3) m_s=358;//Frame
				if (m_grid[m_i+9]==1) m_s=m_s+1;//Frame
				p_DrawGfx(t_dx,t_dy,m_s);

				// check for a hit by any thrown ball
				for (m_m=0;m_m<=20;m_m++){
					m_j=m_m*10;
					float t_dx2=m_grid[m_j+1]*t_fz-t_fz/2;
					float t_dy2=t_cy+m_grid[m_j+2]*t_fz;
					// Hits on already-hit enemies still count, so one ball can juggle an enemy. A
					// ball with n hits scores n*n*5, so its third hit gives 45.
					if (m_grid[m_j]==1 && m_grid[m_i]>0 && bb_math.g_Abs2(t_dx-t_dx2)<.6f*t_fz
							&& bb_math.g_Abs2(t_dy-t_dy2)<.4f*t_fz){
						m_grid[m_i+9]=1;
						m_grid[m_i+3]=(m_grid[m_i+1]-m_grid[m_j+1])*.4f;
						m_grid[m_i+4]=0;
						m_grid[m_i+6]=bb_random.g_Rnd2(-3.0f,3.0f);
						m_grid[m_j+4]=-.2f;
						m_grid[m_j+3]=-m_grid[m_i+3];
						m_grid[m_j+9]=m_grid[m_j+9]+1;
						p_Gimme((int)(m_grid[m_j+9]*m_grid[m_j+9]*5),t_dx,t_dy-32);
						for (m_e=0;m_e<=6;m_e++) p_ThrowParticle(t_dx,t_dy,2,p_Rand(1,9),-3717.0f,-3717.0f);
						p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(.7f,1.3f),1,0);
						p_PlaySFX(10,1,1,0);
					}
				}
			}
		}

		m_n=(int)bb_random.g_Rnd2(0,19);
		m_i=(m_n+100)*10;

		m_d=(int)bb_random.g_Rnd2(0,600);
		m_plr[20]=m_plr[20]-1;
		if (m_plr[20]<0) m_d=0;
		// A spawn needs a free slot. If the slot is taken while the countdown is below zero, the
		// countdown stays negative and the spawn is retried next frame.
		if (m_grid[m_i]==0 && m_d<1){
			m_grid[m_i]=(p_Rand(1,3));
			m_grid[m_i+1]=(bb_random.g_Rnd2(1.5f,10.5f));
			m_grid[m_i+2]=6;
			m_grid[m_i+3]=0;
			m_grid[m_i+4]=bb_random.g_Rnd2(-.005f,-.02f);
			m_grid[m_i+5]=0;
			m_grid[m_i+6]=0;
			m_grid[m_i+9]=0;
			// Each timed spawn shortens the interval by 16 frames, never below 90.
			if (m_plr[20]<0){
				m_plr[21]=(m_plr[21]-16);
				if (m_plr[21]<90) m_plr[21]=90;
				m_plr[20]=(m_plr[21]);
			}
		}
		p_ResetDraw();
		p_SetSize(t_fzs,-3717.0f);

		// A knocked-off player falls with speed capped at 0.3 and spins. The game ends once the
		// player is 64 pixels below the screen.
		if (m_plr[10]>0){
			m_plr[4]=(m_plr[4]+.02f);
			if (m_plr[4]>.3f) m_plr[4]=.3f;
			m_plr[5]=(m_plr[5]+5);
			p_SetRot(m_plr[5]);
			m_plr[8]=(m_plr[1]*t_fz);
			m_plr[9]=(m_plr[2]+.5f)*t_fz+t_cy;
			m_plr[2]=(m_plr[2]+m_plr[4]);
			p_DrawGfx(m_plr[8],m_plr[9],368);
			if (m_plr[9]>bb_.g_jscrh+64) m_EndofGame=1;
		}
		p_ResetDraw();
		p_DoParticles(2);
		p_GfxShow(10,0);
		p_ScoreDisplay(0);

		return 0;
	}


	public final int p_Game_Umbrella(){

		p_DoBG();
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;

		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();

		p_ResetDraw();
		// falling drops; remember a free record for the next one
		m_f=-1;
		for (m_n=0;m_n<=30;m_n++){
			m_i=m_n*10;
			if (m_grid[m_i]==0) m_f=m_i;
			if (m_grid[m_i]>0){
				m_grid[m_i+2]=(m_grid[m_i+2]+m_grid[m_i+4]);
				if (m_grid[m_i+4]<4) m_grid[m_i+4]=(m_grid[m_i+4]+.05f);
				// A drop is caught between 64 and 32 pixels above the bottom and within 24 pixels
				// of the umbrella.
				if (m_grid[m_i+2]>bb_.g_jscrh-64 && m_grid[m_i+2]<bb_.g_jscrh-32
					&& bb_math.g_Abs2(m_grid[m_i+1]-m_plr[1])<24) {
					m_grid[m_i]=0;
					m_Score=(m_Score+1);
					p_PlaySFX(14,1,1,0);
				}
				if (m_grid[m_i+2]>bb_.g_jscrh+16){
					m_Lives=(m_Lives-1);
					m_grid[m_i]=0;
					p_PlaySFX(5,1,1,0);
				}
				p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],303);
			}
		}

		m_d=0;
		m_plr[49]=(m_plr[49]-1);
		if (m_plr[49]<0){
			m_d=1;
			m_plr[49]=(30);
			// The burst counter only runs once the warning countdown in m_plr[52] has reached
			// zero.
			if (m_plr[52]<1) m_plr[50]=(m_plr[50]-1);
			if (m_plr[50]<0){
				m_plr[50]=((p_Rand(2,4))*2);
				m_plr[51]=(p_Rand(1,3));
				m_plr[52]=(4);
				p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(.5f,1.3f),1,0);
			}
			if (m_plr[51]>0 && m_plr[50]>0){
				m_plr[52]=(m_plr[52]-1);
				if (m_plr[52]>0) p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(.5f,.8f),1,0);
				if (m_plr[52]<1 && m_f>-1){
					m_grid[m_f]=(1);
					// The drop starts under the chosen cloud; cloud n keeps its x in
					// m_plr[n*10+1].
					m_grid[m_f+1]=(m_plr[(int)(m_plr[51]*10+1)]);
					m_grid[m_f+2]=(52);
					m_grid[m_f+4]=(.2f);
				}
			}
			if (m_plr[50]<0) m_plr[51]=(0);
		}

		float t_fs=2.0f;
		// the three clouds wander along the top
		for (m_n=1;m_n<=3;m_n++){
			m_i=m_n*10;
			m_plr[m_i+1]=(m_plr[m_i+1]+m_plr[m_i+3]);
			if (bb_random.g_Rnd2(0,300)<1) m_plr[m_i+3]=bb_random.g_Rnd2(-t_fs,t_fs);
			if (m_plr[m_i+1]<64) m_plr[m_i+3]=bb_random.g_Rnd2(.5f,t_fs);
			if (m_plr[m_i+1]>bb_.g_jscrw-64) m_plr[m_i+3]=-bb_random.g_Rnd2(.5f,t_fs);
			m_t=291;
			if (m_plr[50]>0 && m_plr[51]==m_n) m_t=292;
			if ((m_plr[52]==4 || m_plr[52]==2) && bb_random.g_Rnd2(0,4)<3) p_DrawGfx(m_plr[m_i+1],56,294);
			if ((m_plr[52]==4||m_plr[52]==3||m_plr[52]==1) && m_t==292
				&& bb_random.g_Rnd2(0,4)<3) p_DrawGfx(m_plr[m_i+1],56,294);
			p_DrawGfx(m_plr[m_i+1],42,m_t);
		}

		p_ResetDraw();

		p_DrawGfx(m_plr[1],bb_.g_jscrh-40,302);
		m_q=(int)(bb_.g_jscrw-60);
		for (m_l=1;m_l<=5;m_l++){
			p_Alpha(0.2f);
			if (m_l<=m_Lives) p_Alpha(1);
			p_DrawGfx(m_q,16,303);
			m_q=(m_q+12);
		}
		if (m_Lives<1) m_EndofGame=1;

		p_ResetDraw();
		// The ground strip fades with lives: 5 lives give alpha 1.0, none gives 0.5.
		p_SetCol(100,100,100,m_Lives*.1f+0.5f);
		p_Rect(-64,bb_.g_jscrh-8,bb_.g_jscrw+128,96);

		p_DoParticles(1);

		// Position moves by last frame's speed before the stick changes it.
		m_plr[1]=(m_plr[1]+m_plr[3]*.65f);
		if (m_plr[1]<32) m_plr[1]=(32);
		if (m_plr[1]>bb_.g_jscrw-32) m_plr[1]=(bb_.g_jscrw-32);

		m_plr[3]=(m_plr[3]+m_ControlX*1);
		if (m_plr[3]>7.5f) m_plr[3]=(7.5f);
		if (m_plr[3]<-7.5f) m_plr[3]=(-7.5f);
		// With the stick near centre, speed decays by 0.8 per frame and stops at zero without
		// overshooting.
		if (bb_math.g_Abs2(m_ControlX)<.2f){
			if (m_plr[3]>0){
				m_plr[3]=(m_plr[3]-.8f);
				if (m_plr[3]<0) m_plr[3]=(0);
			}
			if (m_plr[3]<0){
				m_plr[3]=(m_plr[3]+.8f);
				if (m_plr[3]>0) m_plr[3]=(0);
			}
		}

		p_GfxShow(9,0);
		p_ScoreDisplay(0);
		return 0;
	}

	public final int p_More_Jump(){
		m_d=p_Rand(2,3)*128+32;
		// A 32-pixel gap happens at most twice in a row. m_plr[23] counts these, and any longer
		// gap resets it.
		if (bb_random.g_Rnd2(0,4)<2 && m_plr[23]<2){
			m_d=32;
			m_plr[23]=(m_plr[23]+1);
		}
		if (m_d>32) m_plr[23]=(0);

		m_plr[21]=(m_plr[21]+m_d);
		m_plr[22]=(m_plr[22]+1)%20;
		m_u=(int)(m_plr[22]*10);
		m_grid[m_u]=(p_Rand(1,4));
		m_grid[m_u+1]=(m_plr[21]);
		m_grid[m_u+5]=(0);
		return 0;
	}

 
 
 


 
 public final int p_More2_Jump(){
  m_f=-1;
  for(m_p=0;m_p<=19;m_p+=1){
   // Keeps the last free slot of the 20 pickup slots at 1000..1190; each slot holds type at +0,
   // world x at +1, y offset at +2 and a flag at +5.
   if(m_grid[m_p*10+1000]==0.0){
    m_f=m_p*10+1000;
   }
  }
  if(m_f>-1){
   m_d=p_Rand(2.0f,3.0f)*128+32;
   // m_plr[33] counts consecutive short gaps, so a gap of 32 comes at most twice in a row; any
   // longer gap resets the count.
   if(bb_random.g_Rnd2(0.0f,4.0f)<2.0f && m_plr[33]<2.0f){
    //short gap, at most twice in a row
    m_d=32;
    m_plr[33]=m_plr[33]+1.0f;
   }
   if(m_d>32){
    m_plr[33]=0.0f;
   }
   m_plr[31]=m_plr[31]+m_d;
   if(m_plr[31]-m_scrx<bb_.g_jscrw+128.0f){
    m_plr[31]=m_scrx+bb_.g_jscrw+128.0f;
   }
   m_plr[32]=(m_plr[32]+1.0f) % 20.0f;
   m_u=m_f;
   m_grid[ m_u]=p_Rand(1.0f,4.0f);
   m_grid[m_u+1]=m_plr[31];
   m_grid[m_u+2]=p_Rand(-8.0f,-2.0f)*8.0f;
   m_grid[m_u+5]=0.0f;
  }
  return 0;
 }
 public final int p_Game_Jump(){
  m_braim=0.0f;
  m_bgaim=60.0f;
  m_bbaim=140.0f;
  p_DoBG();
  // The camera closes one eighth of its distance to the aim each frame: a gap of 80 moves it 10.
  float t_jdx=(m_scrx-m_aimx) / 8.0f;
  float t_jdy=(m_scry-m_aimy) / 8.0f;
  m_scrx-=t_jdx;
  m_scry-=t_jdy;
  m_plr[1]=m_plr[1]+m_plr[3];
  m_plr[3]=m_plr[3]+0.05f;
  // m_plr[6] grows by 0.002 every frame, raising both the top run speed and the fall rate over
  // time.
  if(m_plr[3]>6.0f+m_plr[6]){
   m_plr[3]=6.0f+m_plr[6];
  }
  m_a=0;
  if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(0,1,0)!=0){
   m_a=1;
  }
  m_plr[6]=m_plr[6]+0.002f;
  m_plr[4]=m_plr[4]+0.5f;
  // Holding a key while airborne halves the pull back to the ground, giving a floatier jump.
  if(m_a==0){
   m_plr[4]=m_plr[4]+0.5f+m_plr[6];
  }
  m_plr[2]=m_plr[2]+m_plr[4];
  // m_plr[2] is the height above the ground and is never positive; zero means standing.
  if(m_plr[2]>0.0f){
   m_plr[2]=0.0f;
   m_plr[4]=0.0f;
   // A jump needs the ground, a held key and m_kdis at zero; m_kdis is set here and not cleared in
   // this method.
   if(m_a!=0 && m_kdis==0){
    m_plr[4]=-10.0f;
    m_kdis=1;
    p_PlaySFX(2,1.0f,1.0f,0.0f);
   }
  }
  m_aimx=m_plr[1]-64.0f;
  p_ResetDraw();
  p_DoSnow(t_jdx,t_jdy);
  p_AnalogueControl();
  p_ResetDraw();
  //---- objects in the level ----
  //blocks
  p_ResetDraw();
  p_SetSize(2.0f,-3717.0f);
  for(m_x=0;m_x<=15;m_x+=1){
   t_jdx=m_x*64-m_scrx;
   // Java % keeps the dividend's sign, so results below -128 are lifted by 1024: with scrx 1200,
   // tile 0 gives -176, then 848.
   t_jdx=(t_jdx % 1024.0f);
   if(t_jdx<-128.0f){
    t_jdx=t_jdx+1024.0f;
   }
   p_DrawGfx(t_jdx,bb_.g_jscrh-32.0f,m_x % 4+160);
  }
  //columns
  for(m_n=0;m_n<=19;m_n+=1){
   m_u=m_n*10;
   t_jdx=m_grid[m_u+1]-m_scrx;
   p_DrawGfx(t_jdx,bb_.g_jscrh-96.0f,(int)(163.0f+m_grid[m_u]));
   if(t_jdx<-128.0f){
    p_More_Jump();
   }
   //scoring
   if(m_grid[m_u+1]<m_plr[1]-32.0f && m_grid[m_u+5]==0.0f){
    m_Score+=1;
    m_grid[m_u+5]=1.0f;
   }
   //collision
   if(bb_math.g_Abs2(m_grid[m_u+1]-m_plr[1])<26.0f && m_plr[2]>-16.0f){
    // The sounds play only on the first hit, but speed is zeroed on every overlapping frame.
    if(m_EndofGame==0){
     p_PlaySFX(7,1.0f,1.0f,0.0f);
     p_PlaySFX(12,1.0f,1.0f,0.0f);
    }
    m_EndofGame=1;
    m_plr[3]=0.0f;
    m_plr[4]=0.0f;
   }
  }
  //secondary item
  p_SetSize(1.0f,-3717.0f);
  for(m_n=0;m_n<=19;m_n+=1){
   m_u=m_n*10+1000;
   if(m_grid[m_u]==0.0f){
    p_More2_Jump();
   }
   if(m_grid[m_u]>0.0f){
    t_jdx=m_grid[m_u+1]-m_scrx;
    t_jdy=bb_.g_jscrh-96.0f+m_grid[m_u+2];
    p_DrawGfx(t_jdx,t_jdy,38);
    if(t_jdx<-128.0f){
     m_grid[m_u]=0.0f;
    }
    if(bb_math.g_Abs2(m_grid[m_u+1]-m_plr[1])<20.0f && bb_math.g_Abs2((bb_.g_jscrh-72.0f+m_plr[2])-t_jdy)<20.0f){
     m_Score+=5;
     m_grid[m_u]=0.0f;
     p_PlaySFX(13,1.0f,1.0f,0.0f);
     //particle burst
     for(m_e=0;m_e<=7;m_e+=1){
      p_ThrowParticle(t_jdx+m_scrx,t_jdy,2,p_Rand(1.0f,8.0f),m_e*45+bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(2.0f,3.0f));
     }
    }
   }
  }
  //player, particles and stuff
  p_ResetDraw();
  p_SetSize(1.0f,-3717.0f);
  p_SetRot(m_plr[1]*2.0f);
  p_DrawGfx(m_plr[1]-m_scrx,bb_.g_jscrh-72.0f+m_plr[2],168);
  p_DoParticles(1.0f);
  p_ScoreDisplay(0);
  return 0;
 }
 public final int p_Add_Waves(int t_fx,int t_fy,int t_fd,float t_fs,int t_fp){
  int t_ff=-1;
  // Searches 401 slots (indices 0..4000) and fills the last free one.
  for(int t_fn=0;t_fn<=400;t_fn+=1){
   if(m_grid[t_fn*10]==0.0){
    t_ff=t_fn*10;
   }
  }
  if(t_ff>-1){
   m_grid[t_ff]=p_Rand(1.0f,3.0f);
   // Types 38..39 are pickups; types 1..3 are hazards, which are told apart by the threshold of 30
   // in p_Game_Waves.
   if(t_fp==2){
    m_grid[t_ff]=p_Rand(38.0f,39.0f);
   }
   m_grid[t_ff+1]=t_fx;
   m_grid[t_ff+2]=t_fy;
   // Direction codes: 1 up, 2 right, 3 down, 4 left.
   if(t_fd==3){
    //down
    m_grid[t_ff+3]=0.0f;
    m_grid[t_ff+4]=t_fs;
   }
   if(t_fd==4){
    //left
    m_grid[t_ff+3]=-t_fs;
    m_grid[t_ff+4]=0.0f;
   }
   if(t_fd==1){
    //up
    m_grid[t_ff+3]=0.0f;
    m_grid[t_ff+4]=-t_fs;
   }
   if(t_fd==2){
    //right
    m_grid[t_ff+3]=t_fs;
    m_grid[t_ff+4]=0.0f;
   }
   m_grid[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
   m_grid[t_ff+6]=bb_random.g_Rnd2(-6.0f,6.0f);
  }
  return 0;
 }
 public final int p_Launch_Waves2(){
  int t_ft=p_Rand(1.0f,4.0f);
  if(t_ft==1){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),-32,3,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  if(t_ft==2){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),(int)(bb_.g_jscrh+32.0f),1,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  if(t_ft==3){
   p_Add_Waves(-32,(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),2,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  if(t_ft==4){
   p_Add_Waves((int)(bb_.g_jscrw+32.0f),(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),4,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  return 0;
 }
 public final int p_Launch_Waves(int t_fi){
  int t_ft=p_Rand(5.0f,8.0f);
  // Mode 2 launches one object from an edge; otherwise one of four walls.
  if(t_fi==2){
   t_ft=p_Rand(1.0f,4.0f);
  }
  if(t_ft==1){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),-32,3,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  if(t_ft==2){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),(int)(bb_.g_jscrh+32.0f),1,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  if(t_ft==3){
   p_Add_Waves(-32,(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),2,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  if(t_ft==4){
   p_Add_Waves((int)(bb_.g_jscrw+32.0f),(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),4,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  int t_fx=0;
  int t_fm=0;
  int t_fy=0;
  if(t_ft==5){
   //wall with a gap
   t_fx=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrw-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrw-8.0f;t_fm+=32){
    // Positions within 48 of the gap centre are skipped; with a 32 step that drops three entries,
    // and the centre is kept 96 from each edge.
    if(bb_math.g_Abs(t_fm-t_fx)>48){
     p_Add_Waves((int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),(int)bb_random.g_Rnd2(-48.0f,-32.0f),3,1.5f,0);
    }
   }
  }
  if(t_ft==6){
   //wall with a gap
   t_fx=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrw-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrw-8.0f;t_fm+=32){
    if(bb_math.g_Abs(t_fm-t_fx)>48){
     p_Add_Waves((int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),(int)(bb_.g_jscrh+bb_random.g_Rnd2(32.0f,48.0f)),1,1.5f,0);
    }
   }
  }
  if(t_ft==7){
   //wall with a gap
   t_fy=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrh-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrh-8.0f;t_fm+=32){
    if(bb_math.g_Abs(t_fm-t_fy)>48){
     p_Add_Waves((int)-bb_random.g_Rnd2(32.0f,48.0f),(int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),2,1.5f,0);
    }
   }
  }
  if(t_ft==8){
   //wall with a gap
   t_fy=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrh-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrh-8.0f;t_fm+=32){
    if(bb_math.g_Abs(t_fm-t_fy)>48){
     p_Add_Waves((int)(bb_.g_jscrw+bb_random.g_Rnd2(32.0f,48.0f)),(int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),4,1.5f,0);
    }
   }
  }
  return 0;
 }
 public final int p_Game_Waves(){
  p_DoBG();
  float t_jdx=(m_scrx-m_aimx) / 8.0f;
  float t_jdy=(m_scry-m_aimy) / 8.0f;
  m_scrx-=t_jdx;
  m_scry-=t_jdy;
  p_ResetDraw();
  p_DoSnow(t_jdx,t_jdy);
  p_AnalogueControl();
  p_ResetDraw();
  //launch a pickup
  m_plr[25]=m_plr[25]-1.0f;
  if(m_plr[25]<0.0f){
   m_plr[25]=bb_random.g_Rnd2(50.0f,100.0f);
   p_Launch_Waves2();
  }
  //pop out waves
  m_plr[20]=m_plr[20]-1.0f;
  // Once expired, a wave has a 1 in 8 chance per frame; the next delay shrinks by 8 each time,
  // never below 60.
  if(m_plr[20]<0.0f && bb_random.g_Rnd2(0.0f,8.0f)<1.0f){
   p_Launch_Waves(1);
   //reset timer
   m_plr[20]=m_plr[21];
   m_plr[21]=m_plr[21]-8.0f;
   if(m_plr[21]<60){
    m_plr[21]=60.0f;
   }
  }
  if(m_plr[21]<6*60.0f && bb_random.g_Rnd2(0.0f,160.0f)<1.0f){
   p_Launch_Waves(2);
  }
  //controls
  m_plr[5]=m_plr[5]+(m_ControlX*6.0f);
  m_a=0;
  if(m_mdAll>0){
   m_a=1;
  }
  if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0){
   m_a=1;
  }
  if(m_a==1 && m_plr[50]==0.0f){
   p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(177.0f,183.0f)+m_plr[5],bb_random.g_Rnd2(0.5f,2.5f));
   //thrust
   m_plr[3]=m_plr[3]+(float)Math.sin(m_plr[5]*bb_std_lang.D2R)*0.15f;
   m_plr[4]=m_plr[4]-(float)Math.cos(m_plr[5]*bb_std_lang.D2R)*0.15f;
  }
  t_jdx=(float)Math.sqrt(m_plr[3]*m_plr[3]+m_plr[4]*m_plr[4]);
  t_jdy=(float)(Math.atan2(m_plr[3],-m_plr[4])*bb_std_lang.R2D);

  // Speed is capped at 8, then drag applies: 8 becomes 7.88.
  if(t_jdx>8.0f){
   t_jdx=8.0f;
  }
  //drag
  t_jdx=t_jdx*0.985f;
  // At or below 0.2 the velocity is left unchanged, so drag no longer slows it.
  if(t_jdx>0.2f){
   m_plr[3]=(float)Math.sin(bb_std_lang.D2R*t_jdy)*t_jdx;
   m_plr[4]=-(float)Math.cos(bb_std_lang.D2R*t_jdy)*t_jdx;
  }
  m_plr[1]=m_plr[1]+m_plr[3];
  m_plr[2]=m_plr[2]+m_plr[4];
  // The playfield wraps with an 8 px margin, shifting by the size minus 16.
  if(m_plr[1]<8.0f){
   m_plr[1]=m_plr[1]+(bb_.g_jscrw-16.0f);
  }
  if(m_plr[1]>bb_.g_jscrw-8.0f){
   m_plr[1]=m_plr[1]-(bb_.g_jscrw-16.0f);
  }
  if(m_plr[2]<8.0f){
   m_plr[2]=m_plr[2]+(bb_.g_jscrh-16.0f);
  }
  if(m_plr[2]>bb_.g_jscrh-8.0f){
   m_plr[2]=m_plr[2]-(bb_.g_jscrh-16.0f);
  }
  p_SetRot(m_plr[5]);
  p_SetSize(0.5f,-3717.0f);
  if(m_plr[50]==0.0f){
   p_DrawGfx(m_plr[1],m_plr[2],34);
  }
  // m_plr[50] counts frames since death: particles for the first 15, game over after 30.
  if(m_plr[50]>0.0f){
   if(m_plr[50]<16.0f){
    p_ThrowParticle(m_plr[1],m_plr[2],1,1,bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.5f,3.0f));
   }
   m_plr[50]=m_plr[50]+1.0f;
   if(m_plr[50]>30.0f){
    m_EndofGame=1;
   }
  }
  for(m_n=0;m_n<=400;m_n+=1){
   m_i=m_n*10;
   if(m_grid[m_i]>30.0f){
    m_grid[m_i+1]=m_grid[m_i+1]+m_grid[m_i+3];
    m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
    p_SetRot(0.0f);
    p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],(int)m_grid[m_i]);
    //collision with player?
    t_jdx=m_grid[m_i+1]-m_plr[1];
    t_jdy=m_grid[m_i+2]-m_plr[2];
    if(t_jdx*t_jdx+t_jdy*t_jdy<32.0f*32.0f && m_plr[50]==0.0f){
     m_grid[m_i]=0.0f;
     p_Gimme(1,m_plr[1],m_plr[2]);
     p_PlaySFX(1,1.0f,1.0f,0.0f);
     //particle burst / colour burst
     m_r=(int)bb_random.g_Rnd2(0.0f,360.0f);
     for(m_e=0;m_e<=7;m_e+=1){
      p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,2,m_e*45+m_r,0.4f);
      p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,3,m_e*45+m_r,0.7f);
     }
    }
    // Objects 96 px beyond any edge free their slot.
    if(m_grid[m_i+1]<-96.0f || m_grid[m_i+1]>bb_.g_jscrw+96.0f || 
     m_grid[m_i+2]<-96.0f || m_grid[m_i+2]>bb_.g_jscrh+96.0f){
     m_grid[m_i]=0.0f;
    }
   }
   if(m_grid[m_i]>0.0f && m_grid[m_i]<30.0f){
    m_grid[m_i+1]=m_grid[m_i+1]+m_grid[m_i+3];
    m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
    m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]) % 360.0f;
    p_SetRot(m_grid[m_i+5]);
    p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],(int)(34.0f+m_grid[m_i]));
    //collision with player?
    t_jdx=m_grid[m_i+1]-m_plr[1];
    t_jdy=m_grid[m_i+2]-m_plr[2];
    if(t_jdx*t_jdx+t_jdy*t_jdy<18.0f*18.0f && m_plr[50]==0.0f){
     //player destroyed
     m_plr[50]=1.0f;
     p_PlaySFX(7,1.0f,1.0f,0.0f);
     p_PlaySFX(9,1.0f,1.0f,0.0f);
     for(m_e=0;m_e<=35;m_e+=1){
      p_ThrowParticle(m_plr[1],m_plr[2],1,4,m_e*10,5.0f);
      p_ThrowParticle(m_plr[1],m_plr[2],1,4,m_e*10,2.0f);
     }
    }
    if(m_grid[m_i+1]<-96.0f || m_grid[m_i+1]>bb_.g_jscrw+96.0f || 
     m_grid[m_i+2]<-96.0f || m_grid[m_i+2]>bb_.g_jscrh+96.0f){
     m_grid[m_i]=0.0f;
    }
   }
  }
  p_DoParticles(1.0f);
  p_ScoreDisplay(0);
  return 0;
 }
	/**
	 * Shots use 10-float slots at 100+n*10 for n 0..50: flag, x, y, vx, vy, angle.
	 */
	/**
	 * Enemy records use 10-float slots at n*10 for n 0..100: type (0 = free), x, y, vx, vy, angle,
	 * spin.
	 */
	public final int p_Game_Xplode(){
		float t_dx;
		float t_dy;
		p_DoBG();
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		p_ResetDraw();
		p_SetCol(.0f,.0f,.0f,.25f);
		p_Oval(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,128.0f,128.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		t_dx=m_ControlX;
		t_dy=m_ControlY;
		m_a=0;
		// Dead zone of 0.2 on each stick axis, so small drift neither moves nor fires.
		if(t_dx<-0.2f || t_dx>0.2f || t_dy<-0.2f || t_dy>0.2f){
			m_a=1;
		}
		// Once the explosion counter in plr[8] starts, the ship stops responding.
		if(m_plr[8]>.0f){
			m_a=0;
		}
		if(m_a==1){
			m_plr[1]=m_plr[1]+3.0f*t_dx;
			m_plr[2]=m_plr[2]+3.0f*t_dy;
			t_dx=bb_.g_jscrw/2.0f-m_plr[1];
			t_dy=bb_.g_jscrh/2.0f-m_plr[2];
			float t_dz2=(float)(Math.atan2(-t_dx,t_dy)*bb_std_lang.R2D);
			float t_dz=(float)(Math.sqrt(t_dx*t_dx+t_dy*t_dy));
			m_d=(int)(t_dz2);
			// Keeps the ship on or inside the 128 px circle drawn around the screen centre.
			if(t_dz>128.0f){
				m_plr[1]=bb_.g_jscrw/2.0f+(float)(Math.sin(bb_std_lang.D2R*t_dz2))*128.0f;
				m_plr[2]=bb_.g_jscrh/2.0f-(float)(Math.cos(bb_std_lang.D2R*t_dz2))*128.0f;
			}
			t_dz2=(float)(Math.atan2(m_ControlX,-m_ControlY)*bb_std_lang.R2D);
			m_d=(int)(t_dz2);
			// Turning is capped at 8 degrees per frame, so the arrow swings toward the stick
			// angle.
			m_g=m_WhichWayDoIGo(m_plr[5],m_d,0,359);
			if(m_g>8){
				m_g=8;
			}
			if(m_g<-8){
				m_g=-8;
			}
			m_plr[5]=m_plr[5]+m_g;
		}
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		p_SetRot(m_plr[5]);
		if(m_plr[8]==.0f){
			p_DrawGfx(m_plr[1],m_plr[2],34);//arrow
		}
		// The explosion runs until the counter passes 39, then jumps to 60 so neither this branch
		// nor the arrow draw runs again.
		if(m_plr[8]>.0f && m_plr[8]<40.0f){
			//EXPLODE
			p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,3.0f),p_Rand(.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
			m_plr[8]=m_plr[8]+1.0f;
			if(m_plr[8]>39.0f){
				m_EndofGame=1;
				m_plr[8]=60.0f;
			}
		}
		// Releasing the stick clears the cooldown, so the next push fires at once.
		if(m_a==0){
			m_plr[7]=.0f;
		}
		if(m_plr[7]>.0f){
			m_plr[7]=m_plr[7]-1.0f;
		}
		if(m_a==1 && m_plr[7]<1.0f){
			m_plr[7]=6.0f;
			m_f=-1;
			//GET SPACE
			m_n=0;
			// The last free slot found wins, and m_f stays -1 when every slot is busy, so no shot
			// is fired.
			while(m_n<=50){
				if(m_plr[100+m_n*10]==.0f){
					m_f=100+m_n*10;
				}
				m_n=m_n+1;
			}
			if(m_f>-1){
				// Angle 0 points up, so sin and -cos turn the stick angle into a 16 px per frame
				// velocity.
				m_a=(int)((float)(Math.atan2(m_ControlX,-m_ControlY)*bb_std_lang.R2D));
				m_plr[m_f]=1.0f;
				m_plr[m_f+1]=m_plr[1];
				m_plr[m_f+2]=m_plr[2];
				m_plr[m_f+3]=(float)(Math.sin((double)(float)(m_a)*bb_std_lang.D2R))*16.0f;
				m_plr[m_f+4]=-(float)(Math.cos((double)(float)(m_a)*bb_std_lang.D2R))*16.0f;
				m_plr[m_f+5]=m_a;
			}
		}
		p_ResetDraw();
		p_SetSize(1.0f,0.2f);
		m_n=0;
		while(m_n<=50){
			m_f=100+m_n*10;
			if(m_plr[m_f]>.0f){
				m_plr[m_f+1]=m_plr[m_f+1]+m_plr[m_f+3];
				m_plr[m_f+2]=m_plr[m_f+2]+m_plr[m_f+4];
				p_SetRot(m_plr[m_f+5]+90.0f);
				p_DrawGfx(m_plr[m_f+1],m_plr[m_f+2],6);
				if(m_plr[m_f+1]<-64.0f || m_plr[m_f+2]<-64.0f){
					m_plr[m_f]=.0f;
				}
				if(m_plr[m_f+1]>bb_.g_jscrw+64.0f || m_plr[m_f+2]>bb_.g_jscrh+64.0f){
					m_plr[m_f]=.0f;
				}
			}
			m_n=m_n+1;
		}
		p_DoParticles(2.0f);
		m_f=-1;
		p_ResetDraw();
		m_n=0;
		// This pass also records the last free enemy slot in m_f for the spawn below.
		while(m_n<=100){
			m_b=m_n*10;
			if(m_grid[m_b]==.0f){
				m_f=m_b;
			}
			//MOVE + DRAW
			if(m_grid[m_b]>.0f){
				// Trail positions are taken 3 and 6 steps behind before the move.
				t_dx=m_grid[m_b+1]-m_grid[m_b+3]*3.0f;
				t_dy=m_grid[m_b+2]-m_grid[m_b+4]*3.0f;
				m_x=(int)(m_grid[m_b+1]-m_grid[m_b+3]*6.0f);
				m_y=(int)(m_grid[m_b+2]-m_grid[m_b+4]*6.0f);
				m_grid[m_b+1]=m_grid[m_b+1]+m_grid[m_b+3];
				m_grid[m_b+2]=m_grid[m_b+2]+m_grid[m_b+4];
				if(m_grid[m_b+1]<-140.0f || m_grid[m_b+2]<-140.0f){
					m_grid[m_b]=.0f;
				}
				if(m_grid[m_b+1]>bb_.g_jscrw+140.0f || m_grid[m_b+2]>bb_.g_jscrh+140.0f){
					m_grid[m_b]=.0f;
				}
				m_grid[m_b+5]=(m_grid[m_b+5]+m_grid[m_b+6])%360.0f;
				p_SetRot(m_grid[m_b+5]);
				p_Alpha(1.0f);
				p_SetSize(1.0f,-3717.0f);
				p_DrawGfx(m_grid[m_b+1],m_grid[m_b+2],(int)(87.0f+m_grid[m_b]));
				p_Alpha(0.5f);
				p_SetSize(1.2f,-3717.0f);
				p_DrawGfx(t_dx,t_dy,(int)(87.0f+m_grid[m_b]));
				p_Alpha(.2f);
				p_SetSize(1.5f,-3717.0f);
				p_DrawGfx(m_x,m_y,(int)(87.0f+m_grid[m_b]));
				// 24 px square hit test, skipped once the ship is already exploding.
				if(bb_math.g_Abs2(m_plr[1]-m_grid[m_b+1])<24.0f && bb_math.g_Abs2(m_plr[2]-m_grid[m_b+2])<24.0f && m_plr[8]==.0f){
					m_plr[8]=1.0f;
					p_PlaySFX(7,0.5f,1.0f,0.0f);
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					m_e=0;
					while(m_e<=15){
						p_ThrowParticle(m_plr[1],m_plr[2],1,3,22.5f*m_e,3.0f);
						p_ThrowParticle(m_plr[1],m_plr[2],1,3,22.5f*m_e,5.0f);
						m_e=m_e+1;
					}
				}
				m_m=0;
				while(m_m<=50){
					// Only shots flagged exactly 1.0 can hit.
					if(m_plr[100+m_m*10]==1.0f){
						if(bb_math.g_Abs2(m_plr[100+m_m*10+1]-m_grid[m_b+1])<24.0f && bb_math.g_Abs2(m_plr[100+m_m*10+2]-m_grid[m_b+2])<24.0f){
							m_Score=m_Score+5;
							p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
							m_plr[100+m_m*10]=.0f;
							m_grid[m_b]=.0f;
							m_e=0;
							while(m_e<=16){
								p_ThrowParticle(m_grid[m_b+1],m_grid[m_b+2],1,p_Rand(1.0f,9.0f),p_Rand(.0f,360.0f),p_Rand(6.0f,12.0f));
								m_e=m_e+1;
							}
						}
					}
					m_m=m_m+1;
				}
			}
			m_n=m_n+1;
		}
			
		// plr[51] counts down to the next spawn. Each spawn shortens the interval in plr[52] by 2,
		// down to 8. With no free slot the timer stays negative and the spawn is retried next
		// frame.
		m_plr[51]=m_plr[51]-1.0f;
		if(m_plr[51]<.0f){
			if(m_f>-1){
				m_plr[51]=m_plr[52];
				m_plr[52]=m_plr[52]-2.0f;
				if(m_plr[52]<8.0f){
					m_plr[52]=8.0f;
				}
				m_grid[m_f]=p_Rand(1.0f,4.0f);
				// pick a spawn point outside the visible screen
				do{
					m_a=0;
					m_grid[m_f+1]=bb_random.g_Rnd2(-128.0f,bb_.g_jscrw+128.0f);
					m_grid[m_f+2]=bb_random.g_Rnd2(-128.0f,bb_.g_jscrh+128.0f);				
					if(m_grid[m_f+1]<-32.0f || m_grid[m_f+1]>bb_.g_jscrw+32.0f){
						m_a=1;
					}
					if(m_grid[m_f+2]<-32.0f || m_grid[m_f+2]>bb_.g_jscrh+32.0f){
						m_a=1;
					}
				}while(!(m_a==1));
				// Heads the enemy at the screen centre, give or take 10 degrees.
				m_a=(int)((float)(Math.atan2(bb_.g_jscrw/2.0f-m_grid[m_f+1],m_grid[m_f+2]-bb_.g_jscrh/2.0f)*bb_std_lang.R2D)+bb_random.g_Rnd2(-10.0f,10.0f));
				t_dx=bb_random.g_Rnd2(2.5f,5.0f);
				m_grid[m_f+3]=(float)(Math.sin((double)(float)(m_a)*bb_std_lang.D2R))*t_dx;
				m_grid[m_f+4]=-(float)(Math.cos((double)(float)(m_a)*bb_std_lang.D2R))*t_dx;
				m_grid[m_f+5]=p_Rand(.0f,360.0f);
				m_grid[m_f+6]=bb_random.g_Rnd2(-12.0f,12.0f);
			}
		}
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Next_Yahtzee(){
		// plr[25] counts the remaining dice, and the game ends when it drops below 1.
		m_plr[25]=m_plr[25]-1.0f;
		if(m_plr[25]<1.0f){
			m_EndofGame=1;
			m_plr[1]=2.0f;
			m_plr[2]=-20.0f;
		}
		if(m_plr[25]>.0f){
			//NEXT Die
			m_plr[8]=p_Rand(1.0f,6.0f);
			m_plr[9]=p_Rand(1.0f,6.0f);
			m_plr[1]=2.0f;
			m_plr[2]=.0f;
			m_plr[3]=.0f;
			m_plr[4]=.0f;
			m_plr[7]=1.0f;//grow
			m_kdis=1;
		}
		return 0;
	}
	/**
	 * Each face must be 1..6 so the counts land in plr[51..56].
	 */
	public final int p_Score_Yahtzee(int t_fa,int t_fb,int t_fc,int t_fd,int t_fe,float t_fdx,float t_fdy){
		int t_fi;
		int t_fw=10;
		//Reset counts of 1 2 3 4 5 6
		m_plr[51]=.0f;
		m_plr[52]=.0f;
		m_plr[53]=.0f;
		m_plr[54]=.0f;
		m_plr[55]=.0f;
		m_plr[56]=.0f;
		m_plr[50+t_fa]=m_plr[50+t_fa]+1.0f;
		m_plr[50+t_fb]=m_plr[50+t_fb]+1.0f;
		m_plr[50+t_fc]=m_plr[50+t_fc]+1.0f;
		m_plr[50+t_fd]=m_plr[50+t_fd]+1.0f;
		m_plr[50+t_fe]=m_plr[50+t_fe]+1.0f;
		// Later checks overwrite earlier ones. The full house needs t_fw==1, and five of a kind
		// must stay last. A value of 10 means no combination.
		if(m_plr[51]==3.0f || m_plr[52]==3.0f || m_plr[53]==3.0f || m_plr[54]==3.0f || m_plr[55]==3.0f || m_plr[56]==3.0f){
			t_fw=1;
		}
		if(m_plr[51]==4.0f || m_plr[52]==4.0f || m_plr[53]==4.0f || m_plr[54]==4.0f || m_plr[55]==4.0f || m_plr[56]==4.0f){
			t_fw=2;
		}
		if(m_plr[51]==1.0f && m_plr[52]==1.0f && m_plr[53]==1.0f && m_plr[54]==1.0f && m_plr[55]==1.0f){
			t_fw=3;
		}
		if(m_plr[56]==1.0f && m_plr[52]==1.0f && m_plr[53]==1.0f && m_plr[54]==1.0f && m_plr[55]==1.0f){
			t_fw=4;
		}
		if((m_plr[51]==2.0f || m_plr[52]==2.0f || m_plr[53]==2.0f || m_plr[54]==2.0f || m_plr[55]==2.0f || m_plr[56]==2.0f) && t_fw==1){
			t_fw=5;
		}
		if(m_plr[51]==5.0f || m_plr[52]==5.0f || m_plr[53]==5.0f || m_plr[54]==5.0f || m_plr[55]==5.0f || m_plr[56]==5.0f){
			t_fw=6;
		}
		//SCORE IT
		int t_fbonus=0;
		if(t_fw==1){
			t_fbonus=100;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==2){
			t_fbonus=200;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==3){
			t_fbonus=300;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==4){
			t_fbonus=400;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==5){
			t_fbonus=500;
			p_PlaySFX(95,1.0f,1.0f,0.0f);
		}
		if(t_fw==6){
			t_fbonus=1000;
			p_PlaySFX(96,1.0f,1.0f,0.0f);
		}
		int t_fsc=t_fa+t_fb+t_fc+t_fd+t_fe;
		// plr[42] cycles 1,2,3,0, so the popups use a ring of four slots at 910, 920, 930, 900.
		m_plr[42]=((m_plr[42]+1.0f))%4.0f;
		t_fi=(int)(900.0f+m_plr[42]*10.0f);
		m_plr[t_fi]=t_fw;
		m_plr[t_fi+1]=t_fdx;
		m_plr[t_fi+2]=t_fdy;
		m_plr[t_fi+3]=.0f;
		m_plr[t_fi+4]=.0f;
		m_plr[t_fi+5]=.0f;
		m_plr[t_fi+6]=.01f;
		m_plr[t_fi+7]=.0f;//spin
		if(t_fbonus==0){
			m_plr[t_fi+8]=t_fsc;
			m_Score=m_Score+t_fsc;
		}
		if(t_fbonus>0){
			m_plr[t_fi+8]=t_fbonus;
			m_Score=m_Score+t_fbonus;
		}		
		if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
			m_plr[t_fi+6]=-0.01f;
		}
		return 0;
	}
	public final int p_Magic_Yahtzee(float t_fx,float t_fy,int t_fn){
		int t_ff=-1;
		int t_fm;
		// Searches slots 110..350, and the last free one is used. If none is free, nothing is
		// added.
		for(t_fm=1;t_fm<=25;t_fm=t_fm+1){
			if(m_plr[100+t_fm*10]==.0f){
				t_ff=100+t_fm*10;
			}
		}		
		if(t_ff>-1){
			m_plr[t_ff]=t_fn;
			m_plr[t_ff+1]=t_fx;
			m_plr[t_ff+2]=t_fy;
			m_plr[t_ff+3]=.0f;
			m_plr[t_ff+4]=.0f;
			m_plr[t_ff+5]=.0f;
			m_plr[t_ff+6]=0.01f;
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				m_plr[t_ff+6]=-0.01f;
			}
		}
		return 0;
	}
	/**
	 * The two modes share this array. Yahtzee uses cells row*10+col. Zone uses slots of stride 10,
	 * where [0] is the type, [1] the world x and [2] the y offset from the screen bottom.
	 */

	public final int p_Game_Yahtzee(){
		//YAHTZEE STILE GAMEPLAY----------------------
			float t_dx, t_dy, t_fz, t_fzs, t_cx, t_cy;
			p_DoBG();
			
			// The camera eases by an eighth of the remaining gap each frame. With scrx=100 and
			// aimx=20, dx=10 and scrx becomes 90.
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			
			m_scrx=m_scrx-t_dx;
			m_scry=m_scry-t_dy;
			
			p_ResetDraw();
			p_DoSnow(t_dx, t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			
			//Draw Grid
			t_fz=bb_.g_jscrh/10.0f;
			t_fzs=t_fz/32.0f;
			t_cx=(bb_.g_jscrw/2.0f)-(2.5f*t_fz);
			t_cy=bb_.g_jscrh-(9.0f*t_fz);
			p_ResetDraw();
			p_SetSize(t_fzs, -3717);
			
			for ( m_x=0; m_x<= 4;m_x=m_x+1){
				for ( m_y=0; m_y<= 8;m_y=m_y+1){
					t_dx=(m_x*t_fz)+t_cx;
					t_dy=(m_y*t_fz)+t_cy;
					if(m_y<4){p_DrawGfx(t_dx,t_dy,214);}
					if(m_y>3){p_DrawGfx(t_dx,t_dy,215);}
				}
			}
			
			//Player Block
			if(m_EndofGame==0){
				m_plr[4]+=0.01f;
				
				//Auto-Drop Controll
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0){
					m_plr[4]+=0.2f;
				}
				// m_plr[4] is fractional drop progress. At 0.01 per frame a row takes about 100
				// frames; with the drop key it gains 0.21 per frame, so about 5 frames.
				if(m_plr[4]>1){
					m_plr[4]-=1.0f;
					m_plr[2]+=1;
					if(m_plr[2]>3){
						//Place Pieces
						m_grid[(int)(40+m_plr[1])]=m_plr[8];
						m_grid[(int)(40+(m_plr[1]+1))]=m_plr[9];
						
						p_Next_Yahtzee();
						p_PlaySFX(8,1.0f,1.0f,0.0f);
					}
				}
			}
			t_dx=(m_plr[1]*t_fz)+t_cx;
			t_dy=((m_plr[2]+m_plr[4])*t_fz)+t_cy;
			p_DrawGfx(t_dx,t_dy,(int)(207+m_plr[8]));
			p_DrawGfx(t_dx+t_fz,t_dy,(int)(207+m_plr[9]));
			
			//Draw the placed pieces and let them drop into free cells below
			for ( m_x=0; m_x<= 4;m_x=m_x+1){
				for ( m_y=4; m_y<= 8;m_y=m_y+1){
					t_dx=(m_x*t_fz)+t_cx;
					t_dy=(m_y*t_fz)+t_cy;
					m_i=(m_y*10)+m_x;
					if(m_grid[m_i]>0){p_DrawGfx(t_dx,t_dy,(int)(207+m_grid[m_i]));}
					// The loop runs top to bottom, so a piece moved into row y+1 is checked again
					// on the next pass and can fall through several free cells in one frame. The
					// m_y<8 test stops anything moving into row 9.
					if(m_grid[m_i+10]==0 && m_y<8){
						m_grid[m_i+10]=m_grid[m_i];
						m_grid[m_i]=0;
					}
				}
				
				//Full column scores
				if(m_grid[m_x+40]>0 && m_grid[m_x+50]>0 && m_grid[m_x+60]>0 && m_grid[m_x+70]>0 && m_grid[m_x+80]>0){
					t_dy=((m_plr[42]+2)*t_fz)+t_cy;
					p_Score_Yahtzee( (int)m_grid[m_x+40],  (int)m_grid[m_x+50],  (int)m_grid[m_x+60],  (int)m_grid[m_x+70],  (int)m_grid[m_x+80],t_dx, t_dy);
					p_PlaySFX(13,1.0f,1.0f,0.0f);
					for (m_y=4;m_y<=8;m_y++){
						t_dy=(m_y*t_fz)+t_cy;
						p_Magic_Yahtzee(t_dx,t_dy, (int)m_grid[(m_y*10)+m_x]);
						m_grid[(m_y*10)+m_x]=0;
						
					}
					
				}
			}
			
			//---------------------------
			//Particles
			//---------------------------
			p_ResetDraw();
			p_SetSize(t_fzs, -3717);
			m_y=100;
			
			// There are 26 particle slots at m_plr[100..359]. Slot [0] is the type, [1]/[2] the
			// position, [4] the fall speed, [5] the rotation and [6] the spin. A spin of zero
			// stays zero.
			for ( m_n=0; m_n<=25;m_n=m_n+1){
				m_i=100+(m_n*10);
				if(m_plr[m_i]>0){
					m_plr[m_i+4]+=bb_random.g_Rnd2(0.06f,0.12f);
					m_plr[m_i+2]+=m_plr[m_i+4];
					m_plr[m_i+5]+=m_plr[m_i+6];
					if(m_plr[m_i+6]>0){m_plr[m_i+6]+=bb_random.g_Rnd2(0.01f,0.03f);}
					if(m_plr[m_i+6]<0){m_plr[m_i+6]-=bb_random.g_Rnd2(0.01f,0.03f);}
				
					p_SetRot(m_plr[m_i+5]);
					p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],(int)(207+m_plr[m_i]));
					if(m_plr[m_i+2]>bb_.g_jscrh+64){m_plr[m_i]=0;}
				}
			}
			p_SetRot(0);
			
			//---------------------------
			//Move Player Block
			//---------------------------
			if(p_PlayKey(3,1,0)!=0 && m_kdis==0 && m_plr[1]>0){
				m_kdis=1;
				m_plr[1]-=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(p_PlayKey(5,1,0)!=0 && m_kdis==0 && m_plr[1]<3){
				m_kdis=1;
				m_plr[1]+=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			//Swap Pieces
			if(p_PlayKey(10,1,0)!=0 && m_kdis==0){
				m_kdis=1;
				m_t=(int)m_plr[8];
				m_plr[8]=m_plr[9];
				m_plr[9]=m_t;
				p_PlaySFX(14,1.0f,1.0f,0.0f);
			}
			
			//---------------------------
			//Text
			//---------------------------
			p_ResetDraw();
			p_SetSize(2, -3717);
			// There are 6 popup slots at m_plr[900..959]. [7] and [8] are numbers drawn above and
			// below the label. A slot is freed once it rises above -32.
			for ( m_n=0; m_n<=5;m_n=m_n+1){
				m_i=900+(m_n*10);
				if(m_plr[m_i]>0){
					//Move
					m_plr[m_i+2]+=m_plr[m_i+4];
					m_plr[m_i+4]-=bb_random.g_Rnd2(0.005f,0.015f);
					if(m_plr[m_i+2]<-32){m_plr[m_i]=0;}
					m_plr[m_i+5]+=m_plr[m_i+6];
					p_SetRot(m_plr[m_i+5]);
					
					//Details
					if(m_plr[m_i]==10){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Chance",1,1);}
					if(m_plr[m_i]==1){p_Text(m_plr[m_i+1],m_plr[m_i+2],"3 of a Kind",1,1);}
					if(m_plr[m_i]==2){p_Text(m_plr[m_i+1],m_plr[m_i+2],"4 of a Kind",1,1);}
					if(m_plr[m_i]==3){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Low Seq",1,1);}
					if(m_plr[m_i]==4){p_Text(m_plr[m_i+1],m_plr[m_i+2],"High Seq",1,1);}
					if(m_plr[m_i]==5){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Full House",1,1);}
					if(m_plr[m_i]==6){p_Text(m_plr[m_i+1],m_plr[m_i+2],"Yahtzee",1,1);}
					
					if(m_plr[m_i+7]>0){p_Text(m_plr[m_i+1],m_plr[m_i+2]-20,String.valueOf((int)m_plr[m_i+7]),1,1);}
					if(m_plr[m_i+8]>0){p_Text(m_plr[m_i+1],m_plr[m_i+2]+20,String.valueOf((int)m_plr[m_i+8]),1,1);}
				}
			}
			
			p_SetSize(5, -3717);
			p_Text(bb_.g_jscrw-64,bb_.g_jscrh*0.5f,String.valueOf((int)m_plr[25]),1,1);
			
			p_SetSize(2, -3717);
			p_Text(bb_.g_jscrw-64,(bb_.g_jscrh*0.5f)-48,"Remaining",1,1);
			
			//---------------------------
			//Draw Effects
			//---------------------------
			p_DoParticles(1.0f);
			p_ScoreDisplay(0);
		
	//YAHTZEE STILE GAMEPLAY-------------------------------------
	return 0;
	}
	public final int p_More_Zone(){
		// A column is generated only while the next column position is within one screen plus 256
		// of the camera. Each call advances it by 64.
		if(m_plr[21]>m_scrx+bb_.g_jscrw+256){
			//Do Nothing
		}else{
			//Next column position
			m_plr[21]+=64;
			
			//Timer
			m_plr[20]-=1;
			if(m_plr[20]<0){
				m_plr[20]=p_Rand(1,3);
				for ( m_e=2; m_e<=6; m_e=m_e+1){
					if(m_plr[m_e+20]==1 && p_Rand(0,2)==1){
						if(m_plr[m_e+19]>0 || m_plr[m_e+21]>0 || m_e==2){m_plr[m_e+20]=0;}
					}
				}
			}
			if(m_plr[20]==1){
				for ( m_e=2; m_e<=6; m_e=m_e+1){
					if(m_plr[m_e+20]==0){
						if(m_plr[m_e+21]>0 || (m_e==6)){
							m_plr[m_e+20]=3;
						}
					}
				}
			}
			
			//Count
			m_c=0;
			for ( m_e=2; m_e<=6; m_e=m_e+1){
				if(m_plr[m_e+20]>0){m_c++;}
			}
			// If no row is active, row 6 is reactivated so the floor never fully stops.
			if(m_c==0){m_plr[26]=1;}	
			
			//Place Pieces
			for ( m_m=1; m_m<=6; m_m=m_m+1){
				m_f=-1;m_g=-1;m_h=-1;
				m_t=0;
				// This scans 101 slots of stride 10. m_f becomes the first free slot and m_g the
				// last free slot after it. Slots more than 256 left of the camera are cleared
				// first, so they count as free.
				for ( m_n=0 ; m_n <=100; m_n=m_n+1){
					if(m_grid[m_n*10]>0){m_t+=1;}
					
					if(m_grid[m_n*10]>0 && m_grid[(m_n*10)+1]-m_scrx<-256){m_grid[m_n*10]=0;}
					if(m_grid[m_n*10]==0 && m_g>-1){m_h=m_n*10;}
					if(m_grid[m_n*10]==0 && m_f>-1){m_g=m_n*10;}
					if(m_grid[m_n*10]==0 && m_f==-1){m_f=m_n*10;}
				}
				
				// Row 1 always receives a solid block whenever a slot is free.
				if(m_f>-1 && (m_plr[m_m+20]>0 || m_m==1)){
					m_grid[m_f]=1;
					m_grid[m_f+1]=m_plr[21];
					// Rows 1..6 map to offsets -320..0 above the screen bottom.
					m_grid[m_f+2]=(m_m-6)*64;
				}
				
				// Spikes appear only on timer value 2 and coins on 1 or 3, each with about a 50%
				// chance.
				if(m_g>-1 && m_plr[m_m+20]>0 && m_m>1 && m_plr[20]==2){
					if(bb_random.g_Rnd2(0,2)<1){
						m_grid[m_g]=2;
						m_grid[m_g+1]=m_plr[21];
						m_grid[m_g+2]=(m_m-6)*64;
					}
				}
				
				if(m_g>-1 && m_plr[m_m+20]>0 && m_m>1 && (m_plr[20]==1 || m_plr[20]==3)){
					if(bb_random.g_Rnd2(0,2)<1){
						m_grid[m_g]=3;
						m_grid[m_g+1]=m_plr[21];
						m_grid[m_g+2]=(m_m-6)*64;
					}
				}
				
				if(m_m>1 && m_plr[m_m+20]>1){m_plr[m_m+20]-=1;}
			}
			
			
		}
		
	return 0;}
	public final int p_Game_Zone(){
		//--------------------------------
		//ZONE STILE GAMEPLAY
		//--------------------------------		
			float t_dx;
			float t_dy;
			
			p_DoBG();
			
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			
			m_scrx=m_scrx-t_dx;
			m_scry=m_scry-t_dy;
			
			m_aimx=m_plr[32];
			
			p_ResetDraw();
			p_DoSnow(t_dx, t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			
			//Jump
			m_plr[6]-=1;
			if(p_PlayKey(10,1,0)==0){m_kdis=0;}
			
			if(m_plr[6]>0 && p_PlayKey(10,1,0)!=0 && m_kdis==0){
				m_kdis=1;
				m_plr[4]=-16;
			}

			//Get Movement
			if(m_EndofGame==0){m_plr[2]+=m_plr[4];}
			m_plr[4]+=1;
			if(m_plr[4]>12){m_plr[4]=12;}
			
			//Axis Controll
			if(bb_math.g_Abs2(m_ControlX)>0.15f && m_EndofGame==0){
				m_plr[1]+=(m_ControlX*6);
				// The walk frame wraps at 4. It is clamped again below because it is a float.
				m_plr[7]=(m_plr[7]+(bb_math.g_Abs2(m_ControlX)*0.3f))%4;
			}
			if(bb_math.g_Abs2(m_ControlX)<=0.15f){m_plr[7]=0;}
			
			//Forward Movement
			t_dx=2;
			m_plr[32]+=2;
			if(m_plr[1]>bb_.g_jscrw-200){m_plr[32]+=1;t_dx+=1;}
			if(m_plr[1]>bb_.g_jscrw-150){m_plr[32]+=1;t_dx+=1;}
			if(m_plr[1]>bb_.g_jscrw-128){m_plr[32]+=1;t_dx+=1;}
			if(m_plr[1]>bb_.g_jscrw-96){m_plr[32]+=1;t_dx+=1;}
			m_plr[1]-=t_dx;
						
			//---------------------------
			//Enemies
			//---------------------------
			p_SetSize(2, -3717);
			m_m=0;
			m_y=40;
			m_a=0;
			m_f=-1;
			
			for (m_n=0; m_n<=100; m_n++){
				if(m_grid[m_n*10]==0){m_f=m_n*10;}
				if(m_grid[m_n*10]>0){
					t_dx=m_grid[(m_n*10)+1]-m_scrx;
					t_dy=bb_.g_jscrh+m_grid[(m_n*10)+2];
					
					//Solid
					if(m_grid[m_n*10]==1){
						if(m_plr[4]>-0.1f && bb_math.g_Abs2((m_plr[2]+8)-(t_dy-32))<12 && bb_math.g_Abs2(m_plr[1]-(t_dx))<32){
							m_plr[2]=t_dy-40;
							m_plr[6]=4;
							m_plr[4]=0;
						}
						// Hitting a block from below snaps the player under it and starts a fall
						// at speed 2.
						if(m_plr[4]<-0.1f && bb_math.g_Abs2((m_plr[2]+8)-(t_dy-32))<12 && bb_math.g_Abs2(m_plr[1]-(t_dx))<32){
							m_plr[2]=t_dy-40+16;
							m_plr[6]=0;
							m_plr[4]=2;
						}
					
					}	
					//Spikes
					if(m_grid[m_n*10]==2){
						if(bb_math.g_Abs2(t_dx-m_plr[1])<20 && bb_math.g_Abs2((t_dy-42)-m_plr[2])<10){
							if(m_EndofGame==0){p_PlaySFX(12,1.0f,1.0f,0.0f);}
							m_EndofGame=1;
						}
					}
					//Floor Spikes
					if(m_grid[m_n*10]==4){
						if(bb_math.g_Abs2(t_dx-m_plr[1])<22 && bb_math.g_Abs2((t_dy-42)-m_plr[2])<10){
							if(m_EndofGame==0){p_PlaySFX(12,1.0f,1.0f,0.0f);}
							m_EndofGame=1;
						}
					}
					
					//Coin
					if(m_grid[m_n*10]==3){
						if(bb_math.g_Abs2(t_dx-m_plr[1])<22 && bb_math.g_Abs2((t_dy-58)-m_plr[2])<22){
							m_grid[m_n*10]=0;
							p_PlaySFX(1,1.0f,1.0f,0.0f);
							m_Score+=5;
							for (m_e=0 ; m_e<=7; m_e=m_e+1){
								p_ThrowParticle(t_dx+m_scrx,m_scry+(t_dy-58),p_Rand(1,2),5,45.0f*m_e,bb_random.g_Rnd2(4,8));
							}
						}
					}
					
					if(m_grid[m_n*10]==1){
						p_SetSize(2, -3717);
						p_DrawGfx(t_dx,t_dy,198);
					}
					if(m_grid[m_n*10]==2){
						p_SetSize(1, -3717);
						p_DrawGfx(t_dx,(t_dy-42),206);
					}
					if(m_grid[m_n*10]==3){
						p_SetSize(1, -3717);
						p_DrawGfx(t_dx,(t_dy-58),207);
					}
					if(m_grid[m_n*10]==4){
						p_SetSize(1, -3717);
						p_DrawGfx(t_dx,(t_dy-42),199);
						m_a=1;
						// Floor spikes slide left 4.5 px per frame in world space on top of the
						// scroll.
						m_grid[(m_n*10)+1]-=4.5f;
					}
					
					
					if(t_dx<-160){m_m=1;m_grid[m_n*10]=0;}
					
				}
			}
			
			//No floor spikes left: spawn a new one in a free slot
			if(m_a==0 && m_f>-1){
				m_grid[m_f]=4;
				m_grid[m_f+1]=m_plr[21];
				m_grid[m_f+2]=((p_Rand(2,6))-6)*64;
				p_PlaySFX(5,1.0f,1.0f,0.0f);
			}
			
			//Fall off screen
			if(m_plr[1]<-32 && m_EndofGame==0){
				m_EndofGame=1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			//More World
			p_More_Zone();
			
			//---------------------------
			//Turn Player
			//---------------------------
			if(m_ControlX<-0.2f){m_plr[5]=-1;}
			if(m_ControlX>0.2f){m_plr[5]=1;}
			// Facing defaults to 1 and is used as the horizontal scale to mirror the sprite.
			if(m_plr[5]!=-1 && m_plr[5]!=1){m_plr[5]=1;}
			
			//Clamp
			m_s=(int)m_plr[7];
			if(m_s>3){m_s=3;}
			if(m_s<0){m_s=0;}
			
			//---------------------------
			//Player
			//---------------------------
			p_ResetDraw();
			p_SetSize(m_plr[5], 1);
			if(m_EndofGame==0){p_DrawGfx(m_plr[1],m_plr[2],m_s+216);}
			if(m_plr[2]>bb_.g_jscrh+64 && m_EndofGame==0){
				m_EndofGame=1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			
			//---------------------------
			//Draw Effects
			//---------------------------
			p_DoParticles(1.0f);
			p_ScoreDisplay(0);
		
	//ZONE STILE GAMEPLAY-------------------------------------
	return 0;
	}
	public final int p_Game(){
			float t_dx;
			float t_dy;
			p_DoBG();
			
			t_dx=(m_scrx-m_aimx)/8.0f;
			t_dy=(m_scry-m_aimy)/8.0f;
			
			m_scrx=m_scrx-t_dx;
			m_scry=m_scry-t_dy;
			
			p_ResetDraw();
			p_DoSnow(t_dx, t_dy);
			p_AnalogueControl();
			p_ResetDraw();
			
			//Test
			p_DrawGfx(100,100,257);
			
			//---------------------------
			//Draw Effects
			//---------------------------
			p_DoParticles(1.0f);
			p_ScoreDisplay(0);
		
	//STANDARD STILE GAMEPLAY-------------------------------------
	return 0;
	}
	
	/**
	 * Returns 1 if any held touch lies strictly inside the rectangle centred on fx,fy. Touches
	 * exactly on an edge do not count.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn++){
			if(m_td[t_fn]!=0){
				//Look for Buttons being Held
				if(m_tx[t_fn]>t_fx-(t_fw*0.5f) && m_ty[t_fn]>t_fy-(t_fh*0.5f) && m_tx[t_fn]<(t_fw*0.5f)+t_fx && m_ty[t_fn]<(t_fh*0.5f)+t_fy){t_fo=1;}
			}
		}
	return t_fo;
	}
	public final int p_PauseMenu(){
		p_ResetDraw();
		// Overlay alpha follows the panel position. With jscrh=600 and m_PausedIn=240, the alpha
		// is 240/480=0.5.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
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
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn-64,256.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-140.0f,m_PausedIn-52,280.0f,104.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn+56,256.0f,8.0f);
		}
		if(m_Orientation==0){
			p_SetCol(255.0f,255.0f,10.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,m_PausedIn-92,192.0f,8.0f);
			p_SetCol(255.0f,150.0f,10.0f,0.7f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn-80,256.0f,160.0f);
			p_SetCol(10.0f,150.0f,255.0f,0.6f);
			p_Rect(bb_.g_jscrw/2.0f-96.0f,m_PausedIn+84,192.0f,8.0f);
		}
		// Overscan slider, shown on Ouya only
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,m_PausedIn-150,"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,m_PausedIn-154,256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 96*2.67 is about 256, so the knob travels the full width of the 256-pixel bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+m_Set[14]*2.67f,m_PausedIn-158,8.0f,16.0f);
			// A tap jumps the slider to an end: 1 when overscan is at least 32, otherwise 96.
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,m_PausedIn-158,256.0f,16.0f)!=0 && m_mdis==0){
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
		if(p_Button(97,bb_.g_jscrw/2.0f,m_PausedIn,3)!=0 && m_mdis==0){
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
			p_DrawImg(97,bb_.g_jscrw/2.0f,m_PausedIn,6.0f);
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
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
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
			p_DrawImg(97,m_x,m_y,6.0f);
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
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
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
		m_plr[18]=m_plr[1]-m_scrx;
		m_plr[19]=m_plr[2]-m_scry;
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
		if(m_n==1){
			t_fout="1st!";
		}else if(m_n==2){
			t_fout="2nd";
		}else if(m_n==3){
			t_fout="3rd";
		}else if(m_n==4){
			t_fout="4th";
		}else if(m_n==5){
			t_fout="5th";
		}else if(m_n==6){
			t_fout="6th";
		}else if(m_n==7){
			t_fout="7th";
		}else if(m_n==8){
			t_fout="8th";
		}else if(m_n==9){
			t_fout="9th";
		}else if(m_n==10){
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
			float t_floaty=m_Ending/40.0f;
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
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-m_y*2,bb_.g_jscrh*0.55f-8.0f,m_y*2+1,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(0.35f*bb_.g_jscrw,m_y,"GAME",1.0f,1.0f);
			p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f);
			// Called here only to set m_n; the text is fetched again below.
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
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
		float t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*0.5f;
		float t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*0.5f;
		// m_p falls to 0 as m_CreditsIn reaches 30. Cells start pushed outward by m_p*q*|q| and
		// settle into place.
		m_p=30-m_CreditsIn;
		p_Alpha(m_CreditsIn/30.0f);
		float t_dx=0.0f,t_dy=0.0f;
		float t_gz=t_gw;
		if(m_CreditsIn<20){
			// Cells grow from nothing over the first 20 steps.
			t_gz=t_gw*(m_CreditsIn/20.0f);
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
				t_dx=m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx=t_dx-t_gz/2.0f;
				m_q=m_y-m_credy/2;
				if(m_q<1){
					m_q=m_q-1;
				}
				t_dy=m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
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
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
				}
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Edge colour ramps are clamped into 0..255 before use.
					m_b=(int)(512.0f/(m_credx-2)*(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f/(m_credx-2)*(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f/(m_credy-2)*(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f/(m_credy-2)*(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f/(m_credx-2)*(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					if(m_y==0){
						p_SetCol(m_b,m_d,0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,m_e,m_c,-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol(m_e,0.0f,m_c,-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol(m_f,m_f,m_f,-3717.0f);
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
						p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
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
		p_Alpha(m_CreditsIn/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-m_p*24,0.0f);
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
			float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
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
			p_Text(bb_.g_jscrw/2.0f+24.0f,m_credscrA+(bb_.g_jscrh/2.0f-m_p*24+m_n*16),bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n+=1;
		}
		p_Alpha(m_CreditsIn/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		t_dy=(m_credy-1)*t_gh+m_p*4+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
		p_ResetDraw();
		p_Alpha(m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		p_Text(t_dx,t_dy,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_dx,t_dy,12.0f);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;
		t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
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
		if(t_fn==0){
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
			m_BadgesAimScr-=m_d*1.5f;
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
				p_Text(0.18f*bb_.g_jscrw,m_y+16,p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,m_y+32,m_b)!=0){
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
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,m_q);
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}

	// Draws the touch area and reports whether any active touch lies inside it (with a small margin).
	public final int p_Touch(float t_fx, float t_fy, float t_fw, float t_fh) {p_Rect(t_fx, t_fy, t_fw, t_fh);
		int t_fo = 0;
		// Checks all 10 touch slots. The hit box grows by 6 px on the left and top, but by 12 px
		// on the right and bottom.
		for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {if (m_td[t_fn]!=0) {if ((m_tx[t_fn] > t_fx - 6.0f) && (m_ty[t_fn] > t_fy - 6.0f) && (m_tx[t_fn] < t_fx + t_fw + 12.0f) && (m_ty[t_fn] < t_fy + t_fh + 12.0f)) {t_fo = 1;}}}
		return t_fo;
	}
	
	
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
			p_Rect(bb_.g_jscrw * 0.6f - 132.0f + m_Set[14] * 2.67f, (m_y - 8), 8.0f, 16.0f);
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
			bb_.g_overscan = m_Set[14];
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
			if ((m_a) != 0 && m_Okdis == 0 && m_Omdis == 0) {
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
	
	/**
	 * Pads the number to three digits: 7 → "sfx/007.wav", 42 → "sfx/042.wav".
	 */
	public final int p_LoadSFX(int t_fs) {if (t_fs < 10) {m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");}
		if (t_fs > 9 && t_fs < 100) {m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");}
		if (t_fs > 99) {m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");}
		return 0;
	}
	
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
	
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {int t_fn = 0;
		p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		// Tests only touch slot 0, and only while a button is down. The box is the image size
		// (m_imgd holds 3 ints per image: width, then height) scaled by m_J_RetinaD and m_J_Scale
		// and centred on (t_fx, t_fy).
		return (((m_tx[t_fn] > t_fx - m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[t_fn] < m_imgd[t_fi * 3] * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[t_fn] > t_fy - m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[t_fn] < m_imgd[t_fi * 3 + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy) && (m_mdAll) > 0)?1:0);
	}
	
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
	// Per-frame update of c_MyApp: reading mouse, touch and key input, the menu and game state dispatch, the on-screen and accelerometer controls, and the debug overlay.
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
			if(m_GameMode==1){
				p_Menu();
			}else{
				// Mode 2 loads the menu once and then moves on to mode 1.
				if(m_GameMode==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,.0f);
					m_GameMode=1;
				}else{
					if(m_GameMode==4){
						p_OuyaQuit();
					}else{
						if(m_GameMode==5){
							p_WaitStart(0);
						}else{
							if(m_GameMode==10){
								// When paused, the game update is skipped, but p_InGame still
								// runs.
								if(m_Paused!=0){
									p_CLS2D(.0f,.0f,.0f,-1.0f);
								}
								if(m_Paused==0){
									// GameType 1 to 26 selects a game. Any other value falls
									// through to p_Game.
									if(m_GameType==1){
										p_Game_Abstract();
									}else{
										if(m_GameType==2){
											p_Game_Bobby();
										}else{
											if(m_GameType==3){
												p_Game_Chaos();
											}else{
												if(m_GameType==4){
													p_Game_Detonation();
												}else{
													if(m_GameType==5){
														p_Game_Engagement2();
													}else{
														if(m_GameType==6){
															p_Game_Flappy();
														}else{
															if(m_GameType==7){
																p_Game_Golfing();
															}else{
																if(m_GameType==8){
																	p_Game_Hover();
																}else{
																	if(m_GameType==9){
																		p_Game_Ice();
																	}else{
																		if(m_GameType==10){
																			p_Game_Jetpac();
																		}else{
																			if(m_GameType==11){
																				p_Game_Karate();
																			}else{
																				if(m_GameType==12){
																					p_Game_NotSame();
																				}else{
																					if(m_GameType==13){
																						p_Game_Map();
																					}else{
																						if(m_GameType==14){
																							p_Game_Numbers();
																						}else{
																							if(m_GameType==15){
																								p_Game_Octopus();
																							}else{
																								if(m_GameType==16){
																									p_Game_Penguin();
																								}else{
																									if(m_GameType==17){
																										p_Game_Qubic();
																									}else{
																										if(m_GameType==18){
																											p_Game_Roller();
																										}else{
																											if(m_GameType==19){
																												p_Game_Soda();
																											}else{
																												if(m_GameType==20){
																													p_Game_Tower();
																												}else{
																													if(m_GameType==21){
																														p_Game_Umbrella();
																													}else{
																														if(m_GameType==22){
																															p_Game_Jump();
																														}else{
																															if(m_GameType==23){
																																p_Game_Waves();
																															}else{
																																if(m_GameType==24){
																																	p_Game_Xplode();
																																}else{
																																	if(m_GameType==25){
																																		p_Game_Yahtzee();
																																	}else{
																																		if(m_GameType==26){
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
								if(m_GameMode==11){
									m_GfxShowf=640.0f;
									if(m_GameType==1){
										p_LoadGame_Abstract();
									}else{
										if(m_GameType==2){
											p_LoadGame_Bobby();
										}else{
											if(m_GameType==3){
												p_LoadGame_Chaos();
											}else{
												if(m_GameType==4){
													p_LoadGame_Detonation();
												}else{
													if(m_GameType==5){
														p_LoadGame_Engagement2();
													}else{
														if(m_GameType==6){
															p_LoadGame_Flappy();
														}else{
															if(m_GameType==7){
																p_LoadGame_Golfing();
															}else{
																if(m_GameType==8){
																	p_LoadGame_Hover();
																}else{
																	if(m_GameType==9){
																		p_LoadGame_Ice();
																	}else{
																		if(m_GameType==10){
																			p_LoadGame_Jetpac();
																		}else{
																			if(m_GameType==11){
																				p_LoadGame_Karate();
																			}else{
																				if(m_GameType==12){
																					p_LoadGame_NotSame();
																				}else{
																					if(m_GameType==13){
																						p_LoadGame_Map();
																					}else{
																						if(m_GameType==14){
																							p_LoadGame_Numbers();
																						}else{
																							if(m_GameType==15){
																								p_LoadGame_Octopus();
																							}else{
																								if(m_GameType==16){
																									p_LoadGame_Penguin();
																								}else{
																									if(m_GameType==17){
																										p_LoadGame_Qubic();
																									}else{
																										if(m_GameType==18){
																											p_LoadGame_Roller();
																										}else{
																											if(m_GameType==19){
																												p_LoadGame_Soda();
																											}else{
																												if(m_GameType==20){
																													p_LoadGame_Tower();
																												}else{
																													if(m_GameType==21){
																														p_LoadGame_Umbrella();
																													}else{
																														if(m_GameType==22){
																															p_LoadGame_Jump();
																														}else{
																															if(m_GameType==23){
																																p_LoadGame_Waves();
																															}else{
																																if(m_GameType==24){
																																	p_LoadGame_Xplode();
																																}else{
																																	if(m_GameType==25){
																																		p_LoadGame_Yahtzee();
																																	}else{
																																		if(m_GameType==26){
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
			do{
				m_a = bb_input.g_GetChar();
				if(m_a>0){
					String t_fkey = String.valueOf((char)(m_a));
					if(t_fkey.compareTo("W")==0 || t_fkey.compareTo("w")==0){
						m_but[0]=2;
					}else{
						if(t_fkey.compareTo("E")==0 || t_fkey.compareTo("e")==0){
							m_but[0]=0;
						}else{
							if(t_fkey.compareTo("X")==0 || t_fkey.compareTo("x")==0){
								m_but[8]=2;
							}else{
								if(t_fkey.compareTo("Z")==0 || t_fkey.compareTo("z")==0){
									m_but[8]=0;
								}else{
									if(t_fkey.compareTo("A")==0 || t_fkey.compareTo("a")==0){
										m_but[3]=2;
									}else{
										if(t_fkey.compareTo("Q")==0 || t_fkey.compareTo("q")==0){
											m_but[3]=0;
										}else{
											if(t_fkey.compareTo("D")==0 || t_fkey.compareTo("d")==0){
												m_but[5]=2;
											}else{
												if(t_fkey.compareTo("C")==0 || t_fkey.compareTo("c")==0){
													m_but[5]=0;
												}else{
													if(t_fkey.compareTo("Y")==0 || t_fkey.compareTo("y")==0){
														m_but[13]=2;
													}else{
														if(t_fkey.compareTo("T")==0 || t_fkey.compareTo("t")==0){
															m_but[13]=0;
														}else{
															if(t_fkey.compareTo("U")==0 || t_fkey.compareTo("u")==0){
																m_but[14]=2;
															}else{
																if(t_fkey.compareTo("F")==0 || t_fkey.compareTo("f")==0){
																	m_but[14]=0;
																}else{
																	if(t_fkey.compareTo("I")==0 || t_fkey.compareTo("i")==0){
																		m_but[15]=2;
																	}else{
																		if(t_fkey.compareTo("M")==0 || t_fkey.compareTo("m")==0){
																			m_but[15]=0;
																		}else{
																			if(t_fkey.compareTo("O")==0 || t_fkey.compareTo("o")==0){
																				m_but[16]=2;
																			}else{
																				if(t_fkey.compareTo("G")==0 || t_fkey.compareTo("g")==0){
																					m_but[16]=0;
																				}else{
																					if(t_fkey.compareTo("H")==0 || t_fkey.compareTo("h")==0){
																						m_but[10]=2;
																					}else{
																						if(t_fkey.compareTo("R")==0 || t_fkey.compareTo("r")==0){
																							m_but[10]=0;
																						}else{
																							if(t_fkey.compareTo("J")==0 || t_fkey.compareTo("j")==0){
																								m_but[11]=2;
																							}else{
																								if(t_fkey.compareTo("N")==0 || t_fkey.compareTo("n")==0){
																									m_but[11]=0;
																								}else{
																									if(t_fkey.compareTo("K")==0 || t_fkey.compareTo("k")==0){
																										m_but[12]=2;
																									}else{
																										if(t_fkey.compareTo("P")==0 || t_fkey.compareTo("p")==0){
																											m_but[12]=0;
																										}else{
																											if(t_fkey.compareTo("L")==0 || t_fkey.compareTo("l")==0){
																												m_but[17]=2;
																											}else{
																												if(t_fkey.compareTo("V")==0 || t_fkey.compareTo("v")==0){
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
			m_DPadZ=m_Set[12]/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// The direction buttons sit 32×scale from the centre, for example 48 at 1.5. They are
			// ignored while paused.
			if(p_Button(94,m_DPadX-32.0f*m_DPadZ,m_DPadY,4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,m_DPadX,m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,m_DPadX,m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,m_DPadX+32.0f*m_DPadZ,m_DPadY,6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,m_DPadX,m_DPadY,5.0f);
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				// A one-finger drag while paused moves the pad. Set[11] is stored as a distance
				// from the bottom edge.
				if(p_Button0(94,m_DPadX,m_DPadY,0)!=0 && m_td[1]==0){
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
			if(p_Button(94,bb_.g_jscrw-(m_DPadX-24.0f*m_DPadZ),m_DPadY-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-(m_DPadX+24.0f*m_DPadZ),m_DPadY+24.0f*m_DPadZ,0)!=0){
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
