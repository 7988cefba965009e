package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameNotSameTest{
	static c_MyApp app;
	static float chain,time;
	// Tile type at a cell, or -1 once it has dropped.
	static float tile(int x,int y){
		int i=(y*20+x)*10;
		return app.m_grid[i+4]>0.0f ? -1.0f : app.m_grid[i];
	}
	// Holds the key for a frame, then steps until the hop has landed, keeping the chain and time
	// seen just before the landing.
	static void hop(int code){
		Play.key(code,true);
		do{
			chain=app.m_plr[8];
			time=app.m_plr[20];
			Play.frames(1);
			Play.key(code,false);
		}while((app.m_plr[3]!=0.0f || app.m_plr[4]!=0.0f) && app.m_EndofGame==0);
	}
	@Test
	void crossingPaysTheChainAndADroppedTileEndsTheGame() throws Exception{
		app=Play.start(null);
		Play.play(12);
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		assertEquals(-1.0f,app.m_plr[1]);
		Play.frames(40);
		float level=app.m_plr[31];
		// Hops right, or up or down where the next tile matches this one.
		while(app.m_Score==0 && app.m_plr[1]<13.0f){
			int x=(int)app.m_plr[1],y=(int)app.m_plr[2];
			float now=x<0 ? 0.0f : tile(x,y);
			int code=39;
			if(x>=0 && x<12 && tile(x+1,y)==now){
				code=y>0 && tile(x,y-1)>0.0f && tile(x,y-1)!=now ? 38 : y<4 && tile(x,y+1)>0.0f && tile(x,y+1)!=now ? 40 : 39;
			}
			hop(code);
		}
		// The far edge pays chain x whole seconds left x level and starts the next level.
		assertTrue(chain>0.0f);
		assertEquals((int)(chain*Math.floor(time/60.0f)*level),app.m_Score);
		assertEquals(level+1.0f,app.m_plr[31]);
		assertEquals(-1.0f,app.m_plr[1]);
		int score=app.m_Score;
		hop(39);
		hop(37);
		assertEquals(0,app.m_EndofGame);
		hop(39);
		assertTrue(app.m_EndofGame>0);
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(score,app.m_High[260+110]);
	}
}
