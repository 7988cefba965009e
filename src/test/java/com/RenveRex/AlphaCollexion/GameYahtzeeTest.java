/*
 * Plays game 25: checks that fire swaps the two dice and that right moves the pair, then drops
 * pairs into the leftmost columns. Before the fifth drop it predicts that drop's score with
 * value(), and afterwards it drops until the game ends. Each drop first walks the pair fully left,
 * so columns 0 and 1 fill first.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameYahtzeeTest{
	/**
	 * Scores column x as if die sat on grid rows 5 to 8: five alike 1000, 1-5 straight 300, 2-6
	 * straight 400, three with a pair 500, four alike 200, three alike 100, otherwise the sum. For
	 * example, 3,3,3,5,5 gives 500 and 2,2,4,5,6 gives 19.
	 */
	static int value(c_MyApp a,int x,float die){
		int[] c=new int[7];
		int s=(int)die,w=0;
		c[(int)die]++;
		for(int y=5;y<=8;y++){
			int v=(int)a.m_grid[y*10+x];
			c[v]++;
			s+=v;
		}
		boolean two=false,three=false;
		for(int k=1;k<=6;k++){
			two|=c[k]==2;
			three|=c[k]==3;
			if(c[k]==4) w=200;
			if(c[k]==5) return 1000;
		}
		if(c[1]==1 && c[2]==1 && c[3]==1 && c[4]==1 && c[5]==1) return 300;
		if(c[6]==1 && c[2]==1 && c[3]==1 && c[4]==1 && c[5]==1) return 400;
		if(three) w=two ? 500 : 100;
		return w>0 ? w : s;
	}
	static void drop(c_MyApp a){
		// Presses left until the pair is at column 0, then presses down until m_plr[25] changes,
		// which marks the landing, or until the game ends.
		while(a.m_plr[1]>0){
			Play.press(37,1);
		}
		float left=a.m_plr[25];
		while(a.m_plr[25]==left && a.m_EndofGame==0){
			Play.press(40,3);
		}
	}
	@Test
	void stacksDiceScoresFullColumnsAndEndsAfterTheLastPair() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(25);
		assertEquals(25,a.m_GameType);
		Play.frames(2);
		assertTrue(a.m_sprtup>0);
		float d8=a.m_plr[8],d9=a.m_plr[9];
		Play.press(32,1);
		assertTrue(a.m_plr[8]==d9 && a.m_plr[9]==d8,"fire swaps the dice");
		Play.press(39,1);
		assertEquals(3,a.m_plr[1],"right moves the pair");
		for(int i=0;i<4;i++){
			drop(a);
		}
		assertEquals(0,a.m_Score);
		// Computed before the fifth drop, because that drop lands the current dice on top of the
		// four filled rows in columns 0 and 1.
		int want=value(a,0,a.m_plr[8])+value(a,1,a.m_plr[9]);
		drop(a);
		assertEquals(want,a.m_Score,"two full columns score");
		while(a.m_EndofGame==0){
			drop(a);
		}
		assertEquals(0,a.m_plr[25]);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[260+240]);
	}
}
