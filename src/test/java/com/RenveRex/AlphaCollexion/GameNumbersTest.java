package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameNumbersTest{
	static c_MyApp app;
	// Moves the marker to the row with the arrow keys and fires with space or the mouse.
	static void shoot(int row,boolean mouse){
		// Rows run 1 to 7; 40 moves down and 38 moves up.
		while(app.m_plr[2]<row){
			Play.press(40,1);
		}
		while(app.m_plr[2]>row){
			Play.press(38,1);
		}
		if(mouse){
			Play.click(320,240);
		}else{
			Play.press(32,1);
		}
		// A shot row's number, at 20+row, becomes 0.
		assertEquals(0.0f,app.m_plr[20+row]);
	}
	@Test
	void leavingTheTargetSumScoresAndAWrongSumEndsTheGame() throws Exception{
		app=Play.start(null);
		Play.play(14);
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		// Finds rows to keep whose numbers add up to the target, and shoots the others.
		int keep=0,target=(int)app.m_plr[10];
		// Tries the subsets of the seven numbers, with bit r keeping row r+1.
		for(int m=0;m<128 && keep==0;m++){
			int sum=0;
			for(int r=0;r<7;r++){
				sum+=(m>>r&1)*(int)app.m_plr[21+r];
			}
			keep=sum==target ? m : 0;
		}
		assertTrue(keep>0);
		for(int r=0;r<7;r++){
			if((keep>>r&1)==0){
				shoot(r+1,false);
			}
		}
		assertTrue(Play.until(()->app.m_Score>0,400));
		// A round that meets the target pays the target plus 10.
		assertEquals(target+10,app.m_Score);
		assertEquals(0,app.m_EndofGame);
		// With every number of the next round shot, the sum falls short and the game ends.
		Play.frames(1);
		for(int r=7;r>=1;r--){
			shoot(r,true);
		}
		assertTrue(Play.until(()->app.m_EndofGame>0,400));
		assertEquals(target+10,app.m_Score);
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(target+10,app.m_High[260+130]);
	}
}
