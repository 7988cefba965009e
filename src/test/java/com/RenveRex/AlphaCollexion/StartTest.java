/*
 * Starts with no saved state and checks that the loader has finished in menu mode 1 with each
 * listed image slot filled. After five frames it checks that more than 26 sprite records of 15
 * values are queued and that the host has a frame image.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest{
	@Test
	void startsFromMainThroughTheLoaderIntoTheMenu() throws Exception{
		c_MyApp app=Play.start(null);
		assertEquals(0,app.m_J_Loader);
		assertEquals(1,app.m_GameMode);
		for(int slot:new int[]{97,95,94,93,91,90,99,98,96,80,50,70,71,0,1,2,3,4,5}){
			assertNotNull(app.m_img[slot],"image slot "+slot);
		}
		Play.frames(5);
		assertTrue(app.m_sprtup>26*15,"the menu queues its 26 bars");
		assertNotNull(bb_host.g_frame);
	}
}
