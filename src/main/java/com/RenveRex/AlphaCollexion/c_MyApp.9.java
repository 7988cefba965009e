package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_w=0;
	int m_b=0;
	int m_r=0;
	int m_ScreenshotMode=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_braim=.0f;
	float m_bgaim=.0f;
	float m_bbaim=.0f;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_EndofGame=0;
	float[] m_grid=new float[5000000];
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
			p_DrawGfx(t_dx,(float)(m_y),((int)(260)));
			p_SetSize(2.0f,-3717.0f);
			if(m_x==3 || m_x==7 || m_x==12){
				p_DrawGfx(t_dx,(float)(m_y-58),((int)(282)));
			}
			if(m_x==1 || m_x==6 || m_x==9 || m_x==14){
				p_DrawGfx(t_dx,(float)(m_y-58),((int)(280)));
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
		p_DrawGfx(m_plr[1]-m_scrx,m_plr[2],((int)(m_s)));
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
					p_DrawGfx(m_grid[m_n*10+1]-m_scrx,m_grid[m_n*10+2],((int)(265)));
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
					p_SetRot((float)(m_r));
					p_SetSize(1.5f,-3717.0f);
					p_DrawGfx(m_grid[m_n*10+1]-m_scrx,m_grid[m_n*10+2],((int)(273)));
					if(bb_math.g_Abs2(m_grid[m_n*10+1]-m_plr[1])<32.0f && bb_math.g_Abs2(m_grid[m_n*10+2]-m_plr[2])<24.0f && m_EndofGame==0){
						p_PlaySFX(11,1.0f,1.0f,0.0f);
						p_PlaySFX(7,1.0f,1.0f,0.0f);
						m_EndofGame=1;
					}
				}
				if(m_grid[m_n*10]==3.0f){
					p_SetRot(0.0f);
					p_SetSize(4.0f,-3717.0f);
					p_DrawGfx(m_grid[m_n*10+1]-m_scrx,m_grid[m_n*10+2],((int)(276)));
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
			p_DrawGfx(t_dx,(float)(m_y),((int)(260)));
			p_SetSize(2.0f,-3717.0f);
			if(m_x==4 || m_x==9){
				p_DrawGfx(t_dx,(float)(m_y-58),((int)(282)));
			}
			if(m_x==2 || m_x==5 || m_x==8 || m_x==12){
				p_DrawGfx(t_dx,(float)(m_y-58),((int)(280)));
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
		if(m_plr[8]>(float)(bb_.g_jscrw)/2.0f){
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
		p_DrawGfx(m_plr[11],bb_.g_jscrh-64.0f,((int)(105)));
		p_DrawGfx(m_plr[12],bb_.g_jscrh-64.0f,((int)(107)));
		p_DrawGfx(m_plr[13],bb_.g_jscrh-64.0f,((int)(108)));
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
		p_DrawGfx(m_plr[1],m_plr[2],((int)(106)));
		m_s=112;
		if(m_plr[7]>0.0f){
			m_s=113;
		}
		if(m_plr[9]==1.0f){
			p_SetSize(1.0f,1.0f);
			p_DrawGfx(m_plr[8]-9.0f,bb_.g_jscrh-64.0f,((int)(m_s)));
		}
		if(m_plr[9]==-1.0f){
			p_SetSize(-1.0f,1.0f);
			p_DrawGfx(m_plr[8]+9.0f,bb_.g_jscrh-64.0f,((int)(m_s)));
		}
		if(m_plr[7]==0.0f && m_plr[10]>0.0f){
			p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			m_x=32;
			if(m_plr[8]<(float)(bb_.g_jscrw)/2.0f){
				m_x=(int)(bb_.g_jscrw-64.0f);
			}
			p_Rect((float)(m_x),bb_.g_jscrh-257.0f,32.0f,202.0f);
			p_SetCol(255.0f,255.0f,0.0f,-3717.0f);
			m_y=(int)m_plr[5];
			if(m_y<1){
				m_y=1;
			}
			if(m_y>200){
				m_y=200;
			}
			p_Rect((float)(m_x+1),bb_.g_jscrh-(m_y+56),30.0f,(float)(m_y));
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
				m_plr[3]=(m_plr[9]*(float)(m_y))*2.0f;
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
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f-32.0f,"WATER",1.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,32.0f+(float)(bb_.g_jscrh)/2.0f,"HAZARD",1.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,64.0f+(float)(bb_.g_jscrh)/2.0f,"Lose a Stroke",1.0f,1.0f);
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
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f-32.0f,"IN THE",1.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,32.0f+(float)(bb_.g_jscrh)/2.0f,"SAND",1.0f,1.0f);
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
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f-32.0f,"GOLF",1.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,32.0f+(float)(bb_.g_jscrh)/2.0f,"MASTER!",1.0f,1.0f);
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
			p_Text((float)(bb_.g_jscrw)/2.0f,(float)(bb_.g_jscrh)/2.0f-32.0f,"ON THE",1.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)/2.0f,32.0f+(float)(bb_.g_jscrh)/2.0f,"GREEN",1.0f,1.0f);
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
			p_Oval((float)(bb_.g_jscrw)-48.0f,32.0f,16.0f,16.0f);
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text((float)(bb_.g_jscrw)-48.0f,32.0f,String.valueOf((int)(m_plr[10]))+"",0.75f,0.75f);
			m_b=(int)m_plr[50];
			if(m_b==100){
				m_b=250;
			}
			if(m_b<10){
				m_b=10;
			}
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw)-48.0f,72.0f,"Bonus",0.75f,0.75f);
			p_Text((float)(bb_.g_jscrw)-48.0f,90.0f,String.valueOf(m_b),0.75f,0.75f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Add_Hover2(){
		int t_ff=-1;
		m_w=(int)((float)(bb_.g_jscrw-128)/10.0f);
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
}
