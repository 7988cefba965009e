package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GameEngagement2Test{
	static c_MyApp a;
	@Test
	void shootsEnemiesForTenEachUntilHitOrOutOfFuel() throws Exception{
		int t_kills=0;
		// A pickup taken on the last frame can fill the tank again, so the least fuel seen counts.
		float t_least=100;
		// An enemy can meet the plane before any shot meets one: then it flies again.
		for(int t_try=0;t_try<3 && t_kills==0;t_try++){
			a=Play.start(null);
			Play.play(5);
			Play.frames(1);
			assertTrue(a.m_sprtup>0);
			Play.press(38,10);
			assertTrue(a.m_plr[2]<230,"up climbs");
			// Holds fire; each enemy a shot takes out scores 10.
			Play.key(32,true);
			for(int f=0;f<400 && a.m_EndofGame==0;f++){
				// Enemy records run every 10 floats from 1000 to 2000, and only types 1 and 2 are
				// counted.
				float[] t_was=Arrays.copyOf(a.m_grid,2010);
				// steers to the height of the nearest enemy ahead
				float t_aim=a.m_plr[2],t_near=9999;
				for(int i=1000;i<=2000;i+=10){
					// Only enemies more than 32 px beyond plr[8] are aimed at.
					if((t_was[i]==1 || t_was[i]==2) && t_was[i+1]>a.m_plr[8]+32 && t_was[i+1]<t_near){
						t_near=t_was[i+1];
						t_aim=t_was[i+2];
					}
				}
				// A 4 px dead band keeps the plane from jittering.
				Play.key(38,t_aim<a.m_plr[2]-4);
				Play.key(40,t_aim>a.m_plr[2]+4);
				Play.frames(1);
				for(int i=1000;i<=2000;i+=10){
					// An enemy is counted as shot when its slot empties, turns 3 or its x grows.
					// Enemies at x -110 or less are skipped.
					if((t_was[i]==1 || t_was[i]==2) && t_was[i+1]>-110 && (a.m_grid[i]==0 || a.m_grid[i]==3 || a.m_grid[i+1]>t_was[i+1])){
						t_kills++;
					}
				}
				// The score must equal 10 per kill on every frame.
				assertEquals(t_kills*10,a.m_Score);
				t_least=Math.min(t_least,a.m_plr[28]);
			}
			Play.key(32,false);
			Play.key(38,false);
			Play.key(40,false);
		}
		assertTrue(t_kills>0);
		assertTrue(t_least<100,"the fuel burns");
		assertTrue(Play.until(()->a.m_EndofGame>0,1500),"an enemy or the ground ends the flight");
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[300],"the score heads the Last table");
	}
}
