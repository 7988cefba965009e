/*
 * Plays game 1 by walking right past obstacles: the loop holds right only when no obstacle just
 * ahead will stand in the player's row within 30 frames, then checks that the score equals the
 * highest obstacle number passed and heads the Last table once one hits.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameAbstractTest{
	static c_MyApp a;
	// Whether obstacle record i stands in the player's row k frames from now.
	static boolean hits(int i,int k){
		// An obstacle's angle starts at plr[i+2] and grows by plr[i+4] a frame; type 1 sits at 384
		// less its sine times 256 minus 96, kept to 4..32 px, and others swing 96 px about 270.
		double t_s=Math.sin(Math.toRadians(a.m_plr[i+2]+k*a.m_plr[i+4]));
		double t_y=a.m_plr[i]==1 ? 384-Math.min(32,Math.max(4,t_s*256-96)) : 270+t_s*96;
		return Math.abs(t_y-356)<24;
	}
	@Test
	void walksPastObstaclesForScoreUntilOneHits() throws Exception{
		a=Play.start(null);
		Play.play(1);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		assertEquals(1,a.m_Score);
		Play.press(39,10);
		assertEquals(72.0f,a.m_plr[1]);
		Play.press(37,20);
		assertEquals(0.0f,a.m_plr[1],"the left wall stops the player");
		// Walks right, waiting before each obstacle until it will stay out of the way.
		for(int f=0;f<3000 && a.m_Score<4 && a.m_EndofGame==0;f++){
			boolean t_go=true;
			for(int i=100;i<300;i+=10){
				float t_dx=a.m_plr[i+1]-a.m_plr[1];
				int t_w=a.m_plr[i]==1 ? 34 : 43;
				for(int k=0;t_dx>=t_w && t_dx<t_w+8 && k<30;k++){
					t_go&=!hits(i,k);
				}
			}
			Play.key(39,t_go);
			Play.frames(1);
		}
		assertEquals(0,a.m_EndofGame);
		assertEquals(4,a.m_Score,"passing obstacles raises the score");
		int t_passed=1;
		for(int i=100;i<300;i+=10){
			if(a.m_plr[i+1]<a.m_plr[1]-32){
				t_passed=Math.max(t_passed,(int)a.m_plr[i+9]);
			}
		}
		assertEquals(t_passed,a.m_Score,"the score is the highest obstacle passed");
		Play.key(39,true);
		assertTrue(Play.until(()->a.m_EndofGame>0,3000),"walking on, an obstacle hits");
		Play.key(39,false);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[260],"the score heads the Last table");
	}
}
