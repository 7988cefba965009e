/*
 * Plays game 19: finds the first live customer, moves to its lane, serves a drink and checks the 5
 * points it scores. It then serves into a different lane until the lost glasses end the game with
 * code 11, and checks that the score of 5 reaches the high-score entry at 260+180.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameSodaTest{
	/**
	 * Presses up when the player's lane is below the target, otherwise down, for at most 17
	 * presses of 12 frames each. It then lets 20 frames settle and returns the lane it reached.
	 */
	static int lane(float to){
		for(int n=0;n<=16 && to!=Play.app.m_plr[2];n++){
			Play.press(Play.app.m_plr[2]<to ? 38 : 40,1);
			Play.frames(12);
		}
		Play.frames(20);
		return (int)Play.app.m_plr[2];
	}
	@Test
	void servesCustomersAndEndsWhenThreeGlassesAreLost() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(19);
		Play.frames(60);
		assertTrue(app.m_sprtup>0,"draws");
		// Customer records are 10 floats apart from m_plr[400]; the first one with a positive
		// value is taken, and its lane is at c+2.
		int c=400;
		while(app.m_plr[c]<=0.0f){
			c+=10;
		}
		float l=app.m_plr[c+2];
		assertEquals((int)l,lane(l),"up and down change lanes");
		Play.press(32,5);
		assertTrue(Play.until(()->app.m_Score>0,200),"the served drink reaches the customer");
		assertEquals(5,app.m_Score,"a drink scores its charge");
		assertEquals(3.0f,app.m_plr[498]);
		// l%4+1 always differs from l (2 gives 3, 4 gives 1), so these drinks go to a lane other
		// than the served customer's.
		lane(l%4+1);
		Play.press(32,5);
		Play.frames(35);
		Play.press(32,5);
		assertTrue(Play.until(()->app.m_EndofGame>0,400),"two drinks into an empty lane and the missed glass end it");
		assertEquals(11,app.m_EndofGame);
		assertEquals(5,app.m_Score);
		Play.frames(2);
		assertTrue(app.m_Ending>0);
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(5,app.m_High[260+180]);
	}
}
