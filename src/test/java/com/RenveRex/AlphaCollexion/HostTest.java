/*
 * Checks the host hooks: suspend drops the update rate to 5 and saves state, and resume restores
 * 60 with the game paused. Escape in the menu and host key 432 anywhere throw an empty-message
 * RuntimeException, which bb_host.p_Fail turns into exit status 0. F1 and F2 toggle debug and
 * screenshot modes, and a resize reruns the loader at the new scale.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HostTest{
	@Test
	void suspendPausesTheGameSlowsAndSavesResumeRestoresTheRate() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(1);
		Play.frames(2);
		// Deleting the file first lets the exists check prove that suspend itself saved the state.
		java.nio.file.Files.deleteIfExists(bb_app.g_stateFile);
		bb_host.g_app.p_OnSuspend();
		assertEquals(5,bb_app.g_updateRate);
		assertTrue(java.nio.file.Files.exists(bb_app.g_stateFile));
		bb_host.g_app.p_OnResume();
		assertEquals(60,bb_app.g_updateRate);
		Play.frames(1);
		assertEquals(1,app.m_Paused);
		assertTrue(app.m_PausedIn>=240,"the pause menu shows");
	}

	@Test
	void escapeInTheMenuOrTheCloseButtonAnywhereQuits() throws Exception{
		Play.start(null);
		Play.key(27,true);
		RuntimeException quit=assertThrows(RuntimeException.class,()->Play.frames(1));
		assertEquals("",quit.getMessage());
		Play.key(27,false);
		Play.play(3);
		// 432 is the key that bb_host's window-closing handler sends down and up.
		bb_input.p_SetKey(432,true);
		bb_input.p_SetKey(432,false);
		assertEquals("",assertThrows(RuntimeException.class,()->Play.frames(1)).getMessage());
	}

	@Test
	void f1ShowsTheRateLineF2HidesScoreAndPauseButton() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(1);
		Play.press(112,1);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(Play.text().contains(":1.0,1.0"),Play.text());
		Play.press(113,1);
		assertEquals(1,app.m_ScreenshotMode);
		Play.frames(1);
		// Counts the sprites queued with the score display and pause button hidden, to compare
		// after F2 restores them.
		int withoutHud=app.m_sprtup;
		Play.press(113,1);
		Play.frames(1);
		assertTrue(app.m_sprtup>withoutHud,"score display and pause button are back");
		Play.click(16,16);
		assertEquals(1,app.m_Paused);
	}

	@Test
	void aNewWindowSizeRerunsTheLoaderAndFitsTheScreen() throws Exception{
		c_MyApp app=Play.start(null);
		// A 1280x720 area gives a scale of 1280/640 = 2.0, so the logical screen becomes 640x360.
		bb_host.p_Resize(1280,720);
		Play.frames(1);
		assertTrue(app.m_J_Loader>0);
		assertTrue(Play.until(()->app.m_J_Loader==0,200));
		assertEquals(4,app.m_J_Retina);
		// The wider side sets the scale; the logical screen takes the window's shape.
		assertEquals(2.0f,app.m_scaleX);
		assertEquals(2.0f,app.m_scaleY);
		assertEquals(640.0f,bb_.g_jscrw,0.01f);
		assertEquals(360.0f,bb_.g_jscrh,0.01f);
		assertEquals(1024,app.m_img[93].m_frames[0].getWidth());
	}
}
