package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_b=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_ControlX=0.0f;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_Lives=0;
	float[] m_grid=new float[5000000];
	int m_j=0;
	int m_d=0;
	int m_q=0;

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
			if (m_plr[15]==1) m_plr[1]=(m_plr[1]+m_ControlX*75E-3f);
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
}
