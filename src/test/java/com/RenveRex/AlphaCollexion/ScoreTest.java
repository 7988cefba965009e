package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class ScoreTest{
	// Penguin Parade: right walks the parade to the goal (55), left walks it off the first platform.
	@Test
	void aScoreMakesBothTablesIsSavedAndLoadsAgainUnlessItsChecksumFails() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(16);
		Play.press(27,1);
		Play.frames(20);
		// These clicks turn sound off through the options, so the saved settings differ from a
		// fresh start.
		Play.click(460,176);
		Play.frames(30);
		Play.click(320,140);
		Play.click(100,60);
		Play.frames(30);
		Play.press(27,1);
		assertTrue(Play.until(()->app.m_Paused==0,30));
		Play.key(39,true);
		Play.until(()->app.m_Score==55,3000);
		Play.key(39,false);
		Play.key(37,true);
		assertTrue(Play.until(()->app.m_Ending>30,900));
		Play.key(37,false);
		assertTrue(Play.text().contains("NewHighscore1st!"),Play.text());
		assertTrue(Play.until(()->app.m_GameMode==1,100));
		// 410 is 260+150, this game's slot by the same rule as in the other tests; 150 also holds
		// 55.
		assertEquals(55,app.m_High[150]);
		assertEquals(55,app.m_High[410]);
		String saved=Files.readString(bb_app.g_stateFile);
		String[] fields=bb_std_lang.split(saved,"|");
		// The saved score appears as field 350 of the state.
		assertEquals("55",fields[350]);
		// The next start reads it all back.
		c_MyApp next=Play.start(saved);
		assertEquals(0,next.m_Set[5]);
		assertEquals(55,next.m_High[150]);
		assertEquals(55,next.m_High[410]);
		// A section whose checksum fails is reset; the others still load.
		fields[25]=String.valueOf(Integer.parseInt(fields[25])+1);
		next=Play.start(String.join("|",fields));
		assertEquals(1,next.m_Set[5]);
		assertEquals(55,next.m_High[150]);
		fields=bb_std_lang.split(saved,"|");
		// Adding 1 to field 370 resets the scores but keeps sound off.
		fields[370]=String.valueOf(Integer.parseInt(fields[370])+1);
		next=Play.start(String.join("|",fields));
		assertEquals(0,next.m_Set[5]);
		assertEquals(0,next.m_High[150]);
		assertEquals(0,next.m_High[410]);
	}
}
