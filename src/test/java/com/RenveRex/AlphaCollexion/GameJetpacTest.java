package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameJetpacTest{
	static c_MyApp app;
	static float[] p;
	@Test
	void fliesShootsAliensAndDiesOnContact() throws Exception{
		// An alien can reach the player before any shot reaches one: then the game is played again.
		boolean t_shot=false;
		for(int t_try=0;t_try<3 && !t_shot;t_try++){
			app=Play.start(null);
			Play.play(10);
			p=app.m_plr;
			float[] g=app.m_grid;
			Play.frames(1);
			assertTrue(app.m_sprtup>0);
			Play.press(38,30);
			assertTrue(p[2]<bb_.g_jscrh-54-40,"up thrusts");
			Play.press(37,10);
			assertEquals(-1.0f,p[5],"left turns");
			// Fires at the nearest alien's side, turning to it when needed.
			for(int f=0;f<1500 && app.m_Score==0 && p[55]==0;f++){
				float best=1e9f,side=p[5];
				// Alien records sit every 10 floats from 5000 to 5500.
				for(int i=5000;i<=5500;i+=10){
					if(g[i]>0 && Math.abs(g[i+1]-p[1])<best){
						best=Math.abs(g[i+1]-p[1]);
						side=Math.signum(g[i+1]-p[1]);
					}
				}
				// A turn key is pressed only when facing away from the nearest alien.
				Play.key(side<0 ? 37 : 39,side!=p[5]);
				// Fire goes down and up on alternate frames.
				Play.key(32,f%2==0);
				Play.frames(1);
				Play.key(37,false);
				Play.key(39,false);
			}
			Play.key(32,false);
			t_shot=app.m_Score>0;
		}
		assertEquals(5,app.m_Score,"a shot alien is worth 5");
		assertTrue(Play.until(()->p[55]>0,6000),"an alien hits the player");
		// The game ends within 41 frames of the hit.
		assertTrue(Play.until(()->app.m_EndofGame>0,41));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(app.m_Score,app.m_High[260+90]);
	}
}
