/*
 * Checks the pause panel. Escape pauses and blocks play; left then space on resume closes the
 * panel and play goes on, while the pause button followed by the quit entry ends the game. The cog
 * opens options, where clicking or holding space flips a row once and back writes field 5 of the
 * saved state. Typed iCade letters hold and release m_but[5].
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class PauseTest{
	@Test
	void escapePausesResumeGoesOnAndQuitEndsTheGame() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(1);
		Play.press(27,2);
		assertEquals(1,app.m_Paused);
		// The 20 frames let the panel slide in until m_PausedIn reaches 240.
		Play.frames(20);
		assertTrue(app.m_PausedIn>=240);
		float x=app.m_plr[1];
		Play.press(39,10);
		assertEquals(x,app.m_plr[1],"no play while paused");
		assertEquals(1,app.m_PausedMenu);
		Play.press(37,1);
		assertEquals(0,app.m_PausedMenu);
		Play.press(32,1);
		// m_PausedMove turns -1 as the panel closes; the wait below gives it 30 frames to clear
		// m_Paused.
		assertEquals(-1,app.m_PausedMove);
		assertTrue(Play.until(()->app.m_Paused==0,30));
		Play.press(39,10);
		assertTrue(app.m_plr[1]>x,"play goes on");
		// The pause button at the top left, then quit on the panel's left.
		Play.click(16,16);
		assertEquals(1,app.m_Paused);
		Play.frames(20);
		Play.press(37,1);
		// Index -1 is the quit entry on the panel's left; space on it sets m_EndofGame to 1.
		assertEquals(-1,app.m_PausedMenu);
		Play.press(32,1);
		assertEquals(1,app.m_EndofGame);
		assertTrue(Play.until(()->app.m_GameMode==1,200));
	}

	@Test
	void cogOpensOptionsWhoseRowsFlipSoundAndICadeAndBackSaves() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(1);
		Play.press(27,1);
		Play.frames(20);
		int channel=app.m_LChan;
		Play.click(460,176);
		assertEquals(1,app.m_OptionsOn);
		// Opening options with sound on starts a sound, which moves m_LChan.
		assertNotEquals(channel,app.m_LChan,"sound asked for while on");
		Play.frames(30);
		Play.click(320,140);
		assertEquals(0,app.m_Set[5],"sound off");
		channel=app.m_LChan;
		Play.press(40,1);
		assertEquals(2,app.m_OptionsSelect);
		assertEquals(channel,app.m_LChan,"no sound asked for while off");
		// Space is held for 4 frames, yet the row flips only once.
		Play.press(32,4);
		assertEquals(1,bb_.g_iCadeControls,"a held key flips the row once");
		Play.click(100,60);
		assertEquals(0,app.m_OptionsOn);
		// Back saves the state; its fifth field after splitting on "|" is the sound setting, now
		// "0".
		assertEquals("0",bb_std_lang.split(Files.readString(bb_app.g_stateFile),"|")[5]);
		// iCade: a typed letter presses a button until its release letter comes.
		Play.press(27,1);
		Play.until(()->app.m_Paused==0,30);
		bb_input.p_PutChar('d');
		Play.frames(1);
		assertEquals(2,app.m_but[5]);
		Play.frames(3);
		assertEquals(2,app.m_but[5]);
		bb_input.p_PutChar('c');
		Play.frames(1);
		assertEquals(0,app.m_but[5]);
	}
}
