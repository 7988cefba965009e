package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;

class GameOctopusTest{
	static c_MyApp app;
	static float cell(int c){
		// Cells are 10-float records, 20 to a row, 200 in all. -1 is an orb, under 1 is walkable
		// and over 99 is cleared.
		return app.m_grid[c*10];
	}
	// An octopus's cell while one is out, else a cell with an orb.
	static boolean goal(int c,boolean octopi){
		// Octopus records sit every 10 floats from 10000 to 10200.
		for(int i=10000;i<=10200 && octopi;i+=10){
			if(app.m_grid[i]>0.0f && (int)app.m_grid[i+2]*20+(int)app.m_grid[i+1]==c){
				return true;
			}
		}
		return !octopi && cell(c)==-1.0f;
	}
	// First cell of a shortest walk to a goal, or -1.
	static int next(int from){
		boolean octopi=IntStream.rangeClosed(0,20).anyMatch(i->app.m_grid[10000+i*10]>0.0f);
		// Sideways moves stay within columns 0 to 16, and -1 marks no neighbour.
		return Play.firstStep(from,200,c->new int[]{c-20,c+20,c%20>0 ? c-1 : -1,c%20<16 ? c+1 : -1},n->cell(n)<1.0f,c->goal(c,octopi));
	}
	static int cleared(){
		int n=0;
		for(int c=0;c<200;c++){
			n+=cell(c)>99.0f ? 1 : 0;
		}
		return n;
	}
	@Test
	void orbsAndBlocksScoreAndOctopiTakeTheLives() throws Exception{
		app=Play.start(null);
		Play.play(15);
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		for(int i=0;i<400 && app.m_EndofGame==0;i++){
			int at=(int)app.m_plr[2]*20+(int)app.m_plr[1],to=next(at),score=app.m_Score,blocks=cleared();
			// p[41] is the level. A change in it means the step began a new level.
			float level=app.m_plr[41];
			if(to<0){
				Play.frames(1);
				continue;
			}
			boolean orb=cell(to)==-1.0f;
			Play.press(to-at==-20 ? 38 : to-at==20 ? 40 : to-at==-1 ? 37 : 39,1);
			// Waits up to 15 frames for the move, p[8], to finish.
			Play.until(()->app.m_plr[8]==0.0f,15);
			Play.frames(1);
			// An orb scores 1 and each block whose rim is cleared scores 50 (6 cells fade).
			if(app.m_plr[41]==level && app.m_EndofGame==0){
				assertEquals(to,(int)app.m_plr[2]*20+(int)app.m_plr[1]);
				// For example, 12 cells cleared in one step are two blocks, worth 100.
				assertEquals(score+(orb ? 1 : 0)+50*(cleared()-blocks)/6,app.m_Score);
			}else{
				// A new level's start cell holds an orb, taken a frame later.
				Play.frames(1);
			}
		}
		assertTrue(app.m_EndofGame>0);
		assertTrue(app.m_Lives<0);
		assertTrue(app.m_plr[41]>=2.0f);
		int score=app.m_Score;
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(score,app.m_High[260+140]);
	}
}
