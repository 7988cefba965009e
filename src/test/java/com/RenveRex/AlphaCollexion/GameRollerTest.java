package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameRollerTest{
	@Test
	void rollsMovesByTheDiceUntilAnEnemyMeetsIt() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(18);
		Play.frames(1);
		assertTrue(app.m_sprtup>0,"draws");
		int steps=0;
		for(int r=0;r<20 && app.m_EndofGame==0;r++){
			Play.press(32,1);
			assertTrue(Play.until(()->app.m_plr[7]==2.0f || app.m_EndofGame>0,100),"space rolls the dice");
			int roll=(int)app.m_plr[9];
			assertTrue(roll>=0 && roll<=6);
			for(int i=0;i<roll && app.m_EndofGame==0;i++){
				// walk toward the first enemy, around walls
				int x=(int)app.m_plr[1],y=(int)app.m_plr[2],dx=(int)Math.signum(app.m_plr[101]-x),dy=(int)Math.signum(app.m_plr[102]-y);
				int[] c={dx,0,0,dy,1,0,-1,0,0,1,0,-1};
				int j=0;
				while(c[j]+c[j+1]==0 || app.m_grid[(y+c[j+1])*50+x+c[j]]==1){
					j+=2;
				}
				int k=c[j]>0 ? 39 : c[j]<0 ? 37 : c[j+1]>0 ? 40 : 38;
				Play.press(k,1);
				assertEquals(1,Math.abs(app.m_plr[1]-x)+Math.abs(app.m_plr[2]-y),"an arrow moves one cell");
				steps++;
				assertEquals(0,(app.m_Score-steps)%25,"1 a step and 25 a pickup");
				Play.frames(8);
			}
			Play.until(()->app.m_plr[8]==0.0f || app.m_EndofGame>0,200);
		}
		assertTrue(app.m_EndofGame>0,"meeting an enemy ends it");
		Play.frames(2);
		assertTrue(app.m_Ending>0);
		int score=app.m_Score;
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(score,app.m_High[260+170]);
	}
}
