package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameNotSameTest{
	static c_MyApp app;
	static float chain,time;
	// Tile type at a cell, or -1 once it has dropped.
	static float tile(int x,int y){
		// Tiles are 10-float records, 20 to a row. A field +4 above 0 marks a tile as dropped.
		int i=(y*20+x)*10;
		return app.m_grid[i+4]>0.0f ? -1.0f : app.m_grid[i];
	}
	static int[] seen=new int[13*5*3];
	// What a hop from tile now to a cell costs on the way to the far edge: the repeats it takes
	// there, with dir -1 or 1 keeping a vertical run going one way as the cell left behind drops;
	// 99 for a hole or off the field.
	static int cost(int x,int y,int dir,float now){
		if(y<0 || y>4 || tile(x,y)<=0.0f){
			return 99;
		}
		// There is one memo slot per column, row and direction: 13*5*3. It holds the cost plus 1,
		// so 0 means not yet worked out.
		int k=(x*5+y)*3+dir+1;
		if(seen[k]==0){
			float t=tile(x,y);
			// Column 12 is the far edge. A vertical run never turns back, so the cell it left is
			// not revisited.
			seen[k]=1+(x==12 ? 0 : Math.min(cost(x+1,y,0,t),Math.min(dir<=0 ? cost(x,y-1,-1,t) : 99,dir>=0 ? cost(x,y+1,1,t) : 99)));
		}
		// Landing on the same type as the tile left counts as a repeat and costs 1.
		return seen[k]-1+(tile(x,y)==now ? 1 : 0);
	}
	// The key for the next hop on the way to the far edge with the fewest repeats.
	static int step(int x,int y){
		java.util.Arrays.fill(seen,0);
		// Off the field (x -1), it picks the best entry row in column 0, moves to it, then steps
		// right.
		if(x<0){
			int best=0;
			for(int r=1;r<5;r++){
				best=cost(0,r,0,0.0f)<cost(0,best,0,0.0f) ? r : best;
			}
			return best<y ? 38 : best>y ? 40 : 39;
		}
		float now=tile(x,y);
		int right=x==12 ? 0 : cost(x+1,y,0,now),up=cost(x,y-1,-1,now),down=cost(x,y+1,1,now);
		// Ties go right first, then up.
		return right<=Math.min(up,down) ? 39 : up<=down ? 38 : 40;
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
		float level=0.0f;
		// Hops along the path to the far edge with the fewest repeats. A crossing right after a
		// repeat pays nothing, so the level is read before each hop.
		while(app.m_Score==0 && app.m_EndofGame==0){
			level=app.m_plr[31];
			int code=step((int)app.m_plr[1],(int)app.m_plr[2]);
			hop(code);
		}
		// The far edge pays chain x whole seconds left x level and starts the next level.
		assertTrue(chain>0.0f);
		// For example, chain 3 with 1250 frames left (20 whole seconds at 60) at level 2 pays
		// 3*20*2=120.
		assertEquals((int)(chain*Math.floor(time/60.0f)*level),app.m_Score);
		assertEquals(level+1.0f,app.m_plr[31]);
		assertEquals(-1.0f,app.m_plr[1]);
		int score=app.m_Score;
		// Stepping back off the field is allowed, but the tile just left has dropped, so stepping
		// on it again ends the game.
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
