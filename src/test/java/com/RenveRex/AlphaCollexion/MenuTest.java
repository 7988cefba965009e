package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest{
	@Test
	void keysStepWithRepeatMouseSelectsAndSpaceStarts() throws Exception{
		c_MyApp app=Play.start(null);
		// Starting from bar 1 makes the step timings below exact.
		while(app.m_MenuSelect>1){
			Play.press(37,1);
		}
		// Held right: one step at once, then after delays of 21, 15, 9 and 3 frames.
		Play.key(39,true);
		int[] steps=new int[60];
		for(int f=0;f<60;f++){
			Play.frames(1);
			steps[f]=app.m_MenuSelect;
		}
		Play.key(39,false);
		Play.frames(1);
		assertEquals(2,steps[0]);
		assertEquals(2,steps[20]);
		assertEquals(3,steps[21]);
		assertEquals(3,steps[35]);
		assertEquals(4,steps[36]);
		assertEquals(5,steps[45]);
		assertEquals(6,steps[48]);
		// Key 65 steps the selection back by one.
		Play.press(65,1);
		assertEquals(app.m_MenuSelect,steps[59]-1);
		// Pressing over bar 4 (17 units wide, from x 68) selects it; its names and tables show.
		Play.mouse(76,400,true);
		Play.frames(2);
		Play.mouse(76,400,false);
		Play.frames(1);
		assertEquals(4,app.m_MenuSelect);
		String shown=Play.text();
		assertTrue(shown.contains("Destructive") && shown.contains("Detonation"),shown);
		assertTrue(shown.contains("Top10") && shown.contains("Last10"),shown);
		// Key 90 starts the game: mode 11 for one frame, then 10.
		Play.key(90,true);
		Play.frames(1);
		assertEquals(11,app.m_GameMode);
		Play.frames(1);
		Play.key(90,false);
		assertEquals(10,app.m_GameMode);
		assertEquals(4,app.m_GameType);
	}
}
