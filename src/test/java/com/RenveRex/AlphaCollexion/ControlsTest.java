/*
 * Drives the on-screen controls with the mouse: holding the pad's right arrow near (64,416) walks
 * the player right, the two lower-right buttons set but[10] and but[11], and once Escape (27)
 * pauses, dragging the pad 100 px each way moves it with no game button registering.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ControlsTest{
	@Test
	void padAndButtonsPressAndThePadDragsWhilePaused() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(1);
		Play.frames(2);
		assertEquals(64,app.m_DPadX);
		assertEquals(416,app.m_DPadY);
		float x=app.m_plr[1];
		Play.mouse(96,416,true);
		Play.frames(10);
		assertTrue(app.m_plr[1]>x,"the pad's right arrow walks right");
		Play.mouse(600,392,true);
		Play.frames(1);
		assertEquals(1,app.m_but[10]);
		Play.mouse(552,440,true);
		Play.frames(1);
		assertEquals(1,app.m_but[11]);
		Play.mouse(0,0,false);
		Play.press(27,1);
		Play.frames(20);
		for(int step=0;step<=10;step++){
			Play.mouse(64+step*10,416-step*10,true);
			Play.frames(1);
		}
		Play.mouse(164,316,false);
		Play.frames(1);
		assertEquals(164,app.m_Set[10]);
		// Set[11] holds y measured from the bottom, here 480-316.
		assertEquals(480-316,app.m_Set[11]);
		assertEquals(0,app.m_but[3]+app.m_but[0]+app.m_but[8]+app.m_but[5],"no presses while paused");
	}
}
