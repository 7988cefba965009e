/*
 * Plays game 23: checks that right turns the ship, then turns toward the nearest pickup and
 * thrusts until one point is taken. After that it drifts with no keys held until a wave destroys
 * the ship, and then checks the end state and the high-score entry at 260+220.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameWavesTest{
	@Test
	void steersToPickupsForPointsAndEndsWhenHit() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(23);
		assertEquals(23,a.m_GameType);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		Play.press(39,10);
		assertTrue(a.m_plr[5]>20,"right turns the ship");
		// turn to the nearest pickup and thrust until one is taken, then drift until a wave hits
		for(int f=0;f<5000 && a.m_EndofGame==0;f++){
			float best=1e9f,aim=a.m_plr[5];
			// Scans 401 records; only those whose first value exceeds 30 count as pickups. The
			// heading is atan2(dx,-dy) in degrees, so 0 is up and a pickup straight to the right
			// (dx 10, dy 0) gives 90.
			for(int n=0;n<=400;n++){
				float dx=a.m_grid[n*10+1]-a.m_plr[1],dy=a.m_grid[n*10+2]-a.m_plr[2];
				if(a.m_grid[n*10]>30 && dx*dx+dy*dy<best){
					best=dx*dx+dy*dy;
					aim=(float)Math.toDegrees(Math.atan2(dx,-dy));
				}
			}
			// Wraps the turn into -180..180: aim 10 with heading 350 gives (-340+540)%360-180 =
			// 20, so the ship turns right by 20.
			float diff=((aim-a.m_plr[5])%360+540)%360-180;
			boolean seek=a.m_Score==0;
			Play.key(39,seek && diff>8);
			Play.key(37,seek && diff<-8);
			float v=a.m_plr[3]*a.m_plr[3]+a.m_plr[4]*a.m_plr[4];
			// Thrusts only while facing within 20 degrees of the aim and while squared speed is
			// below 9, so the ship's speed stays under 3.
			Play.key(32,seek && Math.abs(diff)<20 && v<9);
			int s=a.m_Score;
			Play.frames(1);
			assertTrue(a.m_Score-s==0 || a.m_Score-s==1,"a pickup gives one point");
		}
		Play.key(39,false);
		Play.key(37,false);
		Play.key(32,false);
		assertEquals(1,a.m_EndofGame);
		assertTrue(a.m_plr[50]>30,"ended by the ship's destruction");
		assertTrue(a.m_Score>=1);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[260+220]);
	}
}
