/*
 * Plays game 3 by holding fire for 2000 frames and then letting the caterpillars come, checking
 * each frame that the score gained, less what block wear accounts for, is a non-negative multiple
 * of 5, until a caterpillar reaches the player and the score heads the Last table.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GameChaosTest{
	@Test
	void shootsTheCaterpillarsForScoreUntilOneReachesThePlayer() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(3);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		Play.press(37,5);
		assertTrue(a.m_plr[1]<315,"left moves the player");
		Play.press(39,5);
		Play.press(38,20);
		assertEquals(480-72,a.m_plr[2],"up moves the player to the top of his band");
		// Holds fire, then lets the caterpillars come: a shot on a block scores 1, a block worn
		// below half clears for 3 and every caterpillar part shot scores 5.
		for(int f=0;f<9000 && a.m_EndofGame==0;f++){
			Play.key(32,f<2000);
			float[] t_was=Arrays.copyOf(a.m_grid,6200);
			int t_score=a.m_Score,t_rest=0;
			Play.frames(1);
			for(int c=5000;c<5160;c++){
				// Block records span grid 5000..5159 with their health 1000 further on, each shot
				// taking 0.2: a block going from 0.8 to 0.6 accounts for 1 point, and a record
				// alive below 0.5 before the frame for 3.
				boolean t_clears=t_was[c]>0 && t_was[c+1000]<0.5f;
				t_rest-=t_clears ? 3 : 0;
				if(a.m_grid[c]>0){
					t_rest-=Math.round(((t_was[c]>0 && !t_clears ? t_was[c+1000] : 1)-a.m_grid[c+1000])/0.2f);
				}
			}
			t_rest+=a.m_Score-t_score;
			assertTrue(t_rest>=0 && t_rest%5==0,"score step "+t_rest);
		}
		Play.key(32,false);
		assertEquals(1,a.m_EndofGame,"a caterpillar reaches the player");
		assertTrue(a.m_Score>0);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[280],"the score heads the Last table");
	}
}
