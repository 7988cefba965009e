/*
 * Plays game 6: it waits for the bird to drop below y 100, checks that a flap sets the vertical
 * speed to -4, then flaps only while falling below the nearest pickup ahead, checking that each
 * pickup taken scores 1 and shows the flash, until two are taken; left alone the bird hits the
 * ground and the score is checked in High[310] and High[50].
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameFlappyTest{
	@Test
	void flapsCollectsPointsAndDiesOnTheGround() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(6);
		float[] p=app.m_plr,g=app.m_grid;
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		assertTrue(Play.until(()->p[2]>100,120));
		Play.key(32,true);
		Play.frames(1);
		assertEquals(-4.0f,p[4],"space flaps");
		Play.key(32,false);
		// Steer for the nearest pickup ahead; each one taken is worth 1.
		for(int f=0;f<1500 && app.m_Score<2;f++){
			float ty=240,best=1e9f;
			for(int n=0;n<=100;n++){
				float dx=g[n*10+1]-p[1];
				// Pickups up to 10 px behind still count, so one being passed stays the target.
				if(g[n*10]==1 && dx>-10 && dx<best){
					best=dx;
					ty=g[n*10+2];
				}
			}
			Play.key(32,p[2]>ty && p[4]>0);
			int s=app.m_Score,t_taken=0;
			boolean[] t_up=new boolean[101];
			for(int n=0;n<=100;n++){
				t_up[n]=g[n*10]==1;
			}
			Play.frames(1);
			for(int n=0;n<=100;n++){
				t_taken+=t_up[n] && g[n*10]==0 ? 1 : 0;
			}
			assertEquals(s+t_taken,app.m_Score);
			if(t_taken>0){
				assertEquals(4.0f,p[8],"the pickup flash shows");
			}
		}
		assertTrue(app.m_Score>=2);
		assertEquals(0,app.m_EndofGame);
		Play.key(32,false);
		assertTrue(Play.until(()->app.m_EndofGame>0,300));
		assertTrue(p[2]>bb_.g_jscrh-52.0f,"fell to the ground");
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(app.m_Score,app.m_High[260+50]);
		assertEquals(app.m_Score,app.m_High[50]);
	}
}
