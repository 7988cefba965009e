/*
 * Plays game 16: space makes the leader jump and right walks it, and holding right carries the
 * parade to the goal until plr[21] reaches 3; 55 then means all 11 penguins finished, and walking
 * left off the first platform ends the game with 55 in High[410].
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GamePenguinTest{
	@Test
	void paradeWalksToTheGoalAndEndsWhenAllFall() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(16);
		Play.frames(30);
		assertTrue(app.m_sprtup>0,"draws");
		float y=app.m_plr[2];
		Play.press(32,1);
		assertTrue(app.m_plr[2]<y,"space makes the leader jump");
		Play.frames(40);
		float x=app.m_plr[1];
		Play.key(39,true);
		Play.frames(20);
		assertTrue(app.m_plr[1]>x+20,"right walks the leader right");
		assertTrue(Play.until(()->app.m_plr[21]==3.0f,2500),"the parade reaches the goal and the next level starts");
		Play.key(39,false);
		assertEquals(55,app.m_Score,"5 for each of the 11 penguins that finish");
		assertEquals(0,app.m_EndofGame);
		Play.key(37,true);
		assertTrue(Play.until(()->app.m_EndofGame>0,600),"walking off the first platform loses them all");
		Play.key(37,false);
		Play.frames(2);
		assertTrue(app.m_Ending>0);
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(55,app.m_High[260+150]);
	}
}
