package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameKarateTest{
	// The first enemies all walk lane 2 from the right; answers the slot of one within reach.
	static int near(c_MyApp app){
		for(int i=0;i<=500;i+=10){
			// Reach is an x strictly between 355 and 378.
			if(app.m_grid[i]>0.0f && app.m_grid[i+1]>355.0f && app.m_grid[i+1]<378.0f){
				return i;
			}
		}
		return -1;
	}
	@Test
	void strikesScoreOrHurtAndBlowsEndTheGame() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(11);
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		// C, Z and X strike enemy types 1, 2 and 3.
		int[] keys={0,67,90,88};
		assertTrue(Play.until(()->near(app)>-1,600));
		int type=(int)app.m_grid[near(app)];
		Play.press(keys[type],1);
		assertEquals(5,app.m_Score);
		assertEquals(100.0f,app.m_plr[15]);
		assertTrue(Play.until(()->near(app)>-1,600));
		type=(int)app.m_grid[near(app)];
		// type%3+1 always picks a wrong key: 1 gives 2, 2 gives 3 and 3 gives 1.
		Play.press(keys[type%3+1],1);
		assertEquals(5,app.m_Score);
		// A wrong strike costs 15 health and scores nothing.
		assertEquals(85.0f,app.m_plr[15]);
		// Enemies left alone strike for 25 each until the health bar is empty.
		assertTrue(Play.until(()->app.m_EndofGame>0,800));
		assertTrue(app.m_plr[15]<=0.0f);
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(5,app.m_High[260+100]);
	}
}
