/*
 * Plays game 18 by pressing space to roll and reading the roll from m_plr[9]. It spends each roll
 * on arrow steps toward the line that the first enemy sweeps, until meeting an enemy ends the
 * game. A breadth-first search in Play.firstStep picks each step on a 50-column grid of 550 cells.
 * Score is checked per step, and the final score must reach the high-score entry at 260+170.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameRollerTest{
	@Test
	void rollsMovesByTheDiceUntilAnEnemyMeetsIt() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(18);
		Play.frames(1);
		assertTrue(app.m_sprtup>0,"draws");
		int steps=0;
		for(int r=0;r<60 && app.m_EndofGame==0;r++){
			Play.press(32,1);
			assertTrue(Play.until(()->app.m_plr[7]==2.0f || app.m_EndofGame>0,100),"space rolls the dice");
			int roll=(int)app.m_plr[9];
			assertTrue(roll>=0 && roll<=6);
			for(int i=0;i<roll && app.m_EndofGame==0;i++){
				// get onto the line the first enemy sweeps, then walk along it toward the enemy
				int x=(int)app.m_plr[1],y=(int)app.m_plr[2],e=(int)(app.m_plr[102]*50+app.m_plr[101]),d=app.m_plr[105]%2==0 ? 50 : 1;
				// Marks every open cell from the enemy cell e outward both ways until a wall (grid
				// value 1). The stride d is 50 when m_plr[105] is even, which walks a column;
				// otherwise it is 1, which walks a row.
				boolean[] line=new boolean[550];
				for(int s=-d;s<=d;s+=2*d){
					for(int c=e;app.m_grid[c]!=1;c+=s){
						line[c]=true;
					}
				}
				// Off the line, the goal is any marked cell; already on it, the goal is the enemy
				// cell itself.
				int step=Play.firstStep(y*50+x,550,c->new int[]{c-50,c+1,c+50,c-1},c->app.m_grid[c]!=1,line[y*50+x] ? c->c==e : c->line[c]);
				// Maps the chosen cell to an arrow: from cell 103 (x 3, y 2), 104 gives right
				// (39), 102 left (37), 153 down (40) and 53 up (38).
				int k=step==y*50+x+1 ? 39 : step==y*50+x-1 ? 37 : step>y*50+x ? 40 : 38;
				Play.press(k,1);
				assertEquals(1,Math.abs(app.m_plr[1]-x)+Math.abs(app.m_plr[2]-y),"an arrow moves one cell");
				steps++;
				// Each step scores 1 and each pickup 25, so score minus steps stays a multiple of
				// 25; for example, 7 steps with one pickup gives 32.
				assertEquals(0,(app.m_Score-steps)%25,"1 a step and 25 a pickup");
				Play.frames(8);
			}
			Play.until(()->app.m_plr[8]==0.0f || app.m_EndofGame>0,200);
		}
		assertTrue(app.m_EndofGame>0,"meeting an enemy ends it");
		Play.frames(2);
		assertTrue(app.m_Ending>0);
		int score=app.m_Score;
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(score,app.m_High[260+170]);
	}
}
