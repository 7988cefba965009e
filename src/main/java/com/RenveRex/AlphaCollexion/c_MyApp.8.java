package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n=0;
	int m_w=0;
	int m_b=0;
	int m_ScreenshotMode=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_GameType=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_ControlY=0.0f;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	float[] m_grid=new float[5000000];
	float m_GfxShowf=480.0f;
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
				p_Rect(t_dx,bb_.g_jscrh-m_grid[(m_x+100)%201]-40.0f,(float)(m_w),m_grid[(m_x+100)%201]+104.0f);
			}
			t_dx+=(float)(m_w);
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
				p_Rect(t_dx,bb_.g_jscrh-m_grid[m_x],(float)(m_w),m_grid[m_x]+64.0f);
			}
			t_dx+=(float)(m_w);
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
}
