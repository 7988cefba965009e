package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameHoverTest{
	@Test
	void climbsToPickupsUntilItCrashes() throws Exception{
		c_MyApp app=Play.start(null);
		float[] p=app.m_plr,g=app.m_grid;
		// The spikes are random, so a game that crashes before any pickup is played again.
		for(int game=0;game<3 && app.m_Score==0;game++){
			// Each try plays again on the same app, so the score is checked after the loop.
			Play.play(8);
			Play.frames(1);
			assertTrue(app.m_sprtup>0);
			assertEquals(0,p[9],"alive at the start");
			for(int f=0;f<1500 && app.m_EndofGame==0;f++){
				float tx=320,best=1e9f;
				for(int n=500;n<=700;n+=10){
					// Compares the player with each pickup's y less the scroll m_scry.
					float dy=p[19]-(g[n+2]-app.m_scry);
					if(g[n]>0 && dy>0 && dy<best){
						best=dy;
						tx=g[n+1];
					}
				}
				// Climbs when under the nearest pickup above, else hovers and steers to it.
				float want=(tx-p[18])/40-p[3];
				// Holds up while p[4] is above -2 within 16 px of the pickup's x, and above 0
				// elsewhere.
				Play.key(38,p[4]>(Math.abs(tx-p[18])<16 ? -2 : 0));
				Play.key(37,want<-0.3f);
				Play.key(39,want>0.3f);
				int s=app.m_Score;
				Play.frames(1);
				assertTrue(app.m_Score==s || app.m_Score==s+10,"a pickup is worth 10");
			}
			for(int k=37;k<=39;k++){
				Play.key(k,false);
			}
			assertTrue(p[2]<0,"up lifts off");
			assertTrue(Play.until(()->app.m_EndofGame>0,600),"falls off the screen");
			assertTrue(p[9]>30);
			assertTrue(Play.until(()->app.m_GameMode==1,200));
			assertEquals(app.m_Score,app.m_High[260+70]);
		}
		assertTrue(app.m_Score>0);
	}
}
