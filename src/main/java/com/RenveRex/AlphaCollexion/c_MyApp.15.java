package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    
	int m_n=0;
	int m_b=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_x=0;
	int m_y=0;
	int m_t=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_EndofGame=0;
	float[] m_grid=new float[5000000];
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
			t_dy=(float)(m_y*32+t_cy);
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.6f);
			p_Rect(0.0f,t_dy-16.0f,bb_.g_jscrw,32.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Ink(m_y,0.4f);
			if((float)(m_y)==m_plr[2]){
				p_Ink(m_y,0.75f);
			}
			p_Rect(0.0f,t_dy-15.0f,bb_.g_jscrw,30.0f);
			if(m_plr[m_y+20]>0.0f){
				m_t=(int)((float)(m_t)+m_plr[m_y+20]);
				p_SetCol(0.0f,0.0f,0.0f,1.0f);
				p_Oval(m_plr[11],m_plr[15]+t_dy,15.0f,15.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetSize(2.5f,-3717.0f);
				p_Text(m_plr[11],t_dy+m_plr[15],String.valueOf((int)(m_plr[m_y+20])),0.8f,0.8f);
			}
			m_y=m_y+1;
		}
		p_SetCol(100.0f,180.0f,100.0f,0.5f);
		p_Oval(96.0f,(float)(t_cy-16),32.0f,32.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.5f,-3717.0f);
		p_Text(96.0f,(float)(t_cy-16),String.valueOf((int)(m_plr[10])),0.8f,0.8f);
		p_Text(m_plr[11],t_dy+32.0f,String.valueOf(m_t),0.8f,0.8f);
		if((float)(m_t)==m_plr[10]){
			m_plr[11]=m_plr[11]-5.0f;
		}
		if((float)(m_t)<m_plr[10]){
			m_plr[11]=m_plr[11]-5.0f;
		}
		if(m_plr[11]<81.0f && m_EndofGame==0){
			m_plr[11]=80.0f;
			if(m_plr[10]==(float)(m_t)){
				// Grows each frame: 0, -0.1, -0.3, -0.7, and so on.
				m_plr[15]=m_plr[15]-(bb_math.g_Abs2(m_plr[15])+0.1f);
			}
			if(m_plr[10]!=(float)(m_t)){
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
		t_dy=(float)(t_cy)+m_plr[2]*32.0f;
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
					p_ThrowParticle(m_plr[11],m_plr[2]*32.0f+(float)(t_cy),p_Rand(1.0f,2.0f),p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,5.0f));
					m_m=m_m+1;
				}
			}
		}
		if(m_plr[50]>0.0f){
			p_SetCol(100.0f,bb_random.g_Rnd2(150.0f,255.0f),255.0f,0.75f);
			p_Rect(32.0f,(float)(t_cy)+m_plr[51]*32.0f-4.0f,bb_.g_jscrw,9.0f);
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
			m_grid[t_ff+1]=(float)(t_fx);
			m_grid[t_ff+2]=(float)(t_fy);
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
			m_grid[t_ff+1]=(float)(t_fx);
			m_grid[t_ff+2]=(float)(t_fy);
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
		float t_dip=(float)(t_TopLimit-t_BotLimit)+1.0f;
		// Java's % keeps the sign of the dividend, so negative remainders are shifted up by the
		// range width to land in 0..width-1.
		float dumb1=t_ImAt%t_dip;
		float dumb2=t_WantToGo%t_dip;
		if(dumb2<0.0f){
			dumb2=dumb2+t_dip;
		}
		if(dumb1<0.0f){
			dumb1=dumb1+t_dip;
		}
		// For limits 0 and 359, going from 350 to 10 gives (10-350)%360 = -340, shifted to 20, so
		// the result is +20.
		float t_Difference=dumb2-dumb1;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference=t_Difference+t_dip;
		}
		t_Difference=t_Difference+(float)(t_BotLimit);
		int t_out=(int)(t_Difference);
		// Integer division, so the half-range for 0..359 is 179; larger differences become
		// negative steps.
		if(t_Difference>t_BotLimit+(t_TopLimit-t_BotLimit)/2){
			t_out=(int)(-(((float)(t_TopLimit)-(float)(t_BotLimit))-(float)(t_Difference)));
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
}
