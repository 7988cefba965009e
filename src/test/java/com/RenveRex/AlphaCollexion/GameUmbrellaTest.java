/*
 * Plays game 21 with 5 lives: checks that right moves the umbrella, then steers under the lowest
 * drop until one is caught. After that it stands away from the drops so that misses use up the
 * lives. Each frame it checks that score and lives change by at most 1 and that the end flag is
 * set exactly when lives run out.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameUmbrellaTest{
	@Test
	void catchesDropsLosesLivesOnMissesAndEnds() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(21);
		assertEquals(21,a.m_GameType);
		assertEquals(5,a.m_Lives);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		float x=a.m_plr[1];
		Play.press(39,20);
		assertTrue(a.m_plr[1]>x+30,"right moves the umbrella");
		// follow the lowest drop until one is caught, then stand aside and miss the rest
		for(int f=0;f<4000 && a.m_EndofGame==0;f++){
			float by=-1,bx=a.m_plr[1];
			// Scans 31 drop records of 10 floats; the drop with the largest y (index +2) is
			// followed.
			for(int n=0;n<=30;n++){
				if(a.m_grid[n*10]>0 && a.m_grid[n*10+2]>by){
					by=a.m_grid[n*10+2];
					bx=a.m_grid[n*10+1];
				}
			}
			if(a.m_Score>=1){
				// After one catch the target flips to the far side: a drop left of 320 sends the
				// umbrella to 600, otherwise to 40.
				bx=bx<320 ? 600 : 40;
			}
			// The umbrella's reference point is m_plr[1] plus m_plr[3]*4. Within 6 units of the
			// target neither key is held, which keeps it from jittering.
			float d=bx-(a.m_plr[1]+a.m_plr[3]*4);
			Play.key(39,d>6);
			Play.key(37,d<-6);
			int s=a.m_Score,l=a.m_Lives;
			Play.frames(1);
			assertTrue(a.m_Score-s==0 || a.m_Score-s==1,"one point per caught drop");
			assertTrue(l-a.m_Lives==0 || l-a.m_Lives==1,"one life per missed drop");
			assertEquals(a.m_Lives<1 ? 1 : 0,a.m_EndofGame);
		}
		Play.key(39,false);
		Play.key(37,false);
		assertEquals(0,a.m_Lives);
		assertTrue(a.m_Score>=1);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[260+200]);
	}
}
