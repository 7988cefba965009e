/*
 * Opens the credits with N (78) or a click on the logo at (570,32), and checks that the first
 * credit name appears in the drawn text with its spaces removed and that credscrB grows as the
 * lines scroll; a click, O (79) or space closes them, leaving GameMode at 1, and space does not
 * start a game.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CreditsTest{
	@Test
	void keyOrLogoOpensCreditsWhoseLinesScrollAndClickOrKeyCloses() throws Exception{
		c_MyApp app=Play.start(null);
		Play.press(78,1);
		assertEquals(1,app.m_CreditsOn);
		Play.frames(30);
		assertTrue(Play.text().contains(bb_.g_CreditText[0].replace(" ","")),Play.text());
		int line=app.m_credscrB;
		Play.frames(60);
		assertTrue(app.m_credscrB>line,"the lines scroll");
		Play.click(100,100);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(1,app.m_GameMode);
		Play.frames(40);
		Play.click(570,32);
		assertEquals(1,app.m_CreditsOn,"the logo at the top right");
		Play.press(79,1);
		assertEquals(0,app.m_CreditsOn);
		Play.press(78,1);
		Play.frames(5);
		Play.press(32,1);
		assertEquals(0,app.m_CreditsOn);
		assertEquals(1,app.m_GameMode,"space closes the box without starting a game");
	}
}
