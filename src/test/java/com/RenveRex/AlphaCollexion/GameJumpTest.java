/*
 * Plays game 22: it jumps whenever a column lies 0 to 60 px ahead until five points are scored,
 * then runs into the next column, checking that each frame's gain is 0, 1, 5 or 6 (a column and a
 * pickup at once) and that the crash stops the runner and heads the Last table.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameJumpTest{
	@Test
	void jumpsColumnsForPointsAndEndsOnACrash() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(22);
		assertEquals(22,a.m_GameType);
		Play.frames(2);
		assertTrue(a.m_sprtup>0);
		Play.press(32,3);
		assertTrue(a.m_plr[2]<-10,"space jumps");
		// jump over every column just ahead until five are passed, then run into the next one
		for(int f=0;f<2000 && a.m_EndofGame==0;f++){
			boolean near=false;
			for(int n=0;n<=19;n++){
				float d=a.m_grid[n*10+1]-a.m_plr[1];
				near|=d>0 && d<60;
			}
			Play.key(32,near && a.m_Score<5);
			int s=a.m_Score;
			Play.frames(1);
			int ds=a.m_Score-s;
			assertTrue(ds==0 || ds==1 || ds==5 || ds==6,"a column gives 1, a pickup 5");
		}
		Play.key(32,false);
		assertEquals(1,a.m_EndofGame);
		assertEquals(0,a.m_plr[3],"the crash stops the runner");
		assertTrue(a.m_Score>=5);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[260+210]);
	}
}
