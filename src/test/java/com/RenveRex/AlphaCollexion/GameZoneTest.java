/*
 * Plays game 26: checks that fire jumps, then runs right while x is below 300 and hops for 20 of
 * every 50 frames until a fall or spike ends the run. Every frame's score change must be 0 or 5.
 * Since a run may miss every coin, up to four runs are played until the high-score entry at
 * 260+250 reaches 5.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameZoneTest{
	@Test
	void runsJumpsTakesCoinsAndEndsOnAFallOrSpike() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(26);
		assertEquals(26,a.m_GameType);
		Play.until(()->a.m_plr[6]>0,60);
		assertTrue(a.m_sprtup>0);
		float y=a.m_plr[2];
		Play.press(32,3);
		assertTrue(a.m_plr[2]<y-20,"fire jumps");
		// run and hop along; coins are random, so a run may end without one: up to four runs
		for(int run=0;run<4 && a.m_High[260+250]<5;run++){
			if(run>0){
				// The 60 frames let the previous ending finish before the game is started again
				// from the menu.
				Play.frames(60);
				Play.play(26);
			}
			for(int f=0;f<1500 && a.m_EndofGame==0;f++){
				Play.key(39,a.m_plr[1]<300);
				Play.key(32,f%50<20);
				int s=a.m_Score;
				Play.frames(1);
				assertTrue(a.m_Score-s==0 || a.m_Score-s==5,"five points a coin");
			}
			Play.key(39,false);
			Play.key(32,false);
			assertEquals(1,a.m_EndofGame);
			assertTrue(Play.until(()->a.m_Ending>0,5));
			assertTrue(Play.until(()->a.m_GameMode==1,200));
			assertEquals(a.m_Score,a.m_High[260+250]);
		}
		assertTrue(a.m_Score>=5);
	}
}
