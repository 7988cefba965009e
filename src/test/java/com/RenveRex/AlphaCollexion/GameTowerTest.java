/*
 * Plays game 20: collects a ball at the left edge, walks under a climber that is 2 to 5 tiles high
 * and throws. It repeats this up to six times until a hit scores. It then waits for a climber to
 * reach the top, stands beneath it until the player is knocked off, and checks the high-score
 * entry at 260+190.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameTowerTest{
	// x of a climber whose height lies in lo..hi tiles, or -1
	static float climber(float lo,float hi){
		// Scans 21 records of 10 floats from m_grid[1000]. A record counts when its first value is
		// positive and its tenth is 0; its x is at +1 and its height at +2.
		for(int i=1000;i<=1200;i+=10){
			if(Play.app.m_grid[i]>0.0f && Play.app.m_grid[i+9]==0.0f && Play.app.m_grid[i+2]>=lo && Play.app.m_grid[i+2]<=hi){
				return Play.app.m_grid[i+1];
			}
		}
		return -1.0f;
	}
	/**
	 * Holds right or left toward x, comparing with the player's x plus 0.5. For example, from 3.0
	 * toward 1.25 it holds left until m_plr[1] drops below 0.95, or until m_plr[10] turns
	 * positive. It then releases the key and lets 5 frames settle.
	 */
	static void walkTo(float x,int max){
		int k=Play.app.m_plr[1]+0.5f<x ? 39 : 37;
		Play.key(k,true);
		Play.until(()->(k==39 ? x-Play.app.m_plr[1]-0.5f : Play.app.m_plr[1]+0.5f-x)<0.2f || Play.app.m_plr[10]>0.0f,max);
		Play.key(k,false);
		Play.frames(5);
	}
	@Test
	void throwsBallsAtClimbersUntilOneKnocksThePlayerOff() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(20);
		Play.frames(1);
		assertTrue(app.m_sprtup>0,"draws");
		for(int t=0;t<6 && app.m_Score==0;t++){
			walkTo(1.25f,200);
			assertTrue(Play.until(()->app.m_plr[15]==1.0f,200),"the left edge hands over a ball");
			assertTrue(Play.until(()->climber(2.0f,5.0f)>0.0f,600));
			walkTo(climber(2.0f,5.0f),200);
			Play.press(32,1);
			// m_plr[16] indexes the thrown ball's record in m_grid; its first value becomes 1 on
			// the throw.
			assertEquals(1.0f,app.m_grid[(int)app.m_plr[16]*10],"space throws the ball");
			Play.until(()->app.m_Score>0,60);
		}
		assertTrue(app.m_Score>=5 && app.m_Score%5==0,"a ball hitting a climber scores 5 for its first hit");
		int score=app.m_Score;
		// A height of 0 to 0.2 tiles is taken as the top.
		assertTrue(Play.until(()->climber(0.0f,0.2f)>0.0f,1500),"a climber reaches the top");
		walkTo(climber(0.0f,0.2f),300);
		assertTrue(Play.until(()->app.m_EndofGame>0,300),"a climber knocks the player off");
		Play.frames(2);
		assertTrue(app.m_Ending>0);
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(app.m_Score,app.m_High[260+190]);
		assertTrue(app.m_Score>=score);
	}
}
