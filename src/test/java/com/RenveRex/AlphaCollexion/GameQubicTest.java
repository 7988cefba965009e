/*
 * Plays game 17 headless: waits for the first landing on the top cube, then hops with the arrow
 * keys and checks the position, grid and score after each hop. It then hops up until all three
 * lives are gone, and checks the ending, the return to menu mode 1 and the high-score entry at
 * 260+160.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameQubicTest{
	@Test
	void hopsColourCubesAndThreeFallsEndIt() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(17);
		Play.frames(1);
		assertTrue(app.m_sprtup>0,"draws");
		assertTrue(Play.until(()->app.m_q==1 && app.m_plr[6]==0.0f,300),"drops onto the top cube");
		assertEquals(5,app.m_Score,"landing colours the top cube");
		Play.press(40,1);
		Play.frames(30);
		assertEquals(2.0f,app.m_plr[2],"down hops one row down");
		assertEquals(1.0f,app.m_grid[12]);
		Play.press(39,1);
		Play.frames(30);
		assertEquals(2.0f,app.m_plr[1],"right hops down and right");
		assertEquals(15,app.m_Score,"5 for each new cube");
		Play.press(38,1);
		Play.frames(30);
		assertEquals(20,app.m_Score);
		assertEquals(3,app.m_Lives);
		// Each pass begins with one more life lost. The wait ends once lives are below 3 and both
		// m_plr[6] and m_plr[9] are back to 0, or once the game has ended.
		for(int i=3;i>0;i--){
			assertEquals(i,app.m_Lives);
			Play.press(38,1);
			assertTrue(Play.until(()->app.m_Lives<3 && app.m_plr[6]==0.0f && app.m_plr[9]==0.0f || app.m_EndofGame>0,300));
		}
		assertTrue(app.m_EndofGame>0,"hopping off the pyramid three times ends it");
		Play.frames(2);
		assertTrue(app.m_Ending>0);
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(20,app.m_High[260+160]);
	}
}
