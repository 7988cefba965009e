package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameMapTest{
	static c_MyApp app;
	// A cell holding a robber or, once none is left, a coin or a cell beside a hidden one.
	static boolean goal(int c){
		boolean robbers=false;
		for(int i=5000;i<=5300;i+=10){
			robbers|=app.m_grid[i]>0.0f;
			// Robber records sit every 10 floats from 5000 to 5300, with x at +1 and y at +2. A
			// cell is y*50+x.
			if(app.m_grid[i]>0.0f && (int)app.m_grid[i+2]*50+(int)app.m_grid[i+1]==c){
				return true;
			}
		}
		float[] g=app.m_grid;
		// With no robber left, a cell of 5 or one beside a 4 is a goal.
		return !robbers && (g[c]==5.0f || g[c-1]==4.0f || g[c+1]==4.0f || g[c-50]==4.0f || g[c+50]==4.0f);
	}
	// First cell of a shortest walk to a goal, or -1.
	static int next(int from){
		// Cells of 0, 3 and 5 can be walked on, searched over 1550 cells in rows of 50.
		return Play.firstStep(from,1550,c->new int[]{c-50,c+50,c-1,c+1},n->app.m_grid[n]==0.0f || app.m_grid[n]==3.0f || app.m_grid[n]==5.0f,GameMapTest::goal);
	}
	@Test
	void newCellsScoreAndRobbersTakeTheLives() throws Exception{
		app=Play.start(null);
		Play.play(13);
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		assertEquals(1,app.m_Score);
		for(int i=0;i<600 && app.m_EndofGame==0;i++){
			int at=(int)app.m_plr[2]*50+(int)app.m_plr[1],to=next(at),score=app.m_Score;
			float map=app.m_plr[52];
			if(to<0){
				Play.frames(1);
				continue;
			}
			// Only a 0 cell scores when first walked on.
			boolean fresh=app.m_grid[to]==0.0f;
			Play.press(to-at==-50 ? 38 : to-at==50 ? 40 : to-at==-1 ? 37 : 39,1);
			// Waits up to 15 frames for the move, p[7], to finish.
			Play.until(()->app.m_plr[7]==0.0f,15);
			Play.frames(1);
			// Each cell walked on for the first time scores one.
			if(app.m_plr[52]==map && app.m_EndofGame==0){
				assertEquals(to,(int)app.m_plr[2]*50+(int)app.m_plr[1]);
				assertEquals(score+(fresh ? 1 : 0),app.m_Score);
			}else{
				// A new map holds the keys until they have been let go for a frame.
				Play.frames(1);
			}
		}
		assertTrue(app.m_EndofGame>0);
		assertTrue(app.m_plr[15]<0.0f);
		assertTrue(app.m_plr[52]>=1.0f);
		int score=app.m_Score;
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(score,app.m_High[260+120]);
	}
}
