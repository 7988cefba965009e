/*
 * Plays game 4: each level the test waits for dotNear, detonates with space, and checks that every
 * dot caught adds the percentage destroyed so far plus one, that a level under 40 percent ends the
 * game while others advance plr[21], and that each level starts with 8 fewer dots down to 20. A
 * second test jumps to level 10 and compares the drawn percentage with p.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameDetonationTest{
	static c_MyApp a;
	// A dot within 20 px that drifts to pass within 8 px of the player, so the blast catches it.
	static boolean dotNear(){
		for(int n=1;n<=100;n++){
			float t_dx=a.m_plr[1]-a.m_grid[n*10+1],t_dy=a.m_plr[2]-a.m_grid[n*10+2],t_vx=a.m_grid[n*10+3],t_vy=a.m_grid[n*10+4];
			// The cross product divided by the speed is the dot's distance of closest approach,
			// and a positive dot product means it is moving toward the player.
			if(a.m_grid[n*10]==1 && Math.hypot(t_dx,t_dy)<20 && t_dx*t_vx+t_dy*t_vy>0 && Math.abs(t_dx*t_vy-t_dy*t_vx)<8*Math.hypot(t_vx,t_vy)){
				return true;
			}
		}
		return false;
	}
	@Test
	void oneDetonationPerLevelChainsDotsForScoreUntilUnder40Percent() throws Exception{
		a=Play.start(null);
		Play.play(4);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		Play.press(37,10);
		Play.press(38,10);
		assertTrue(a.m_plr[1]<300 && a.m_plr[2]<230,"left and up move the player");
		for(int t_level=0;t_level<20 && a.m_EndofGame==0;t_level++){
			// waits, keys up, for a dot to drift close
			Play.frames(1);
			assertTrue(Play.until(GameDetonationTest::dotNear,3000));
			Play.press(32,1);
			assertEquals(1.0f,a.m_plr[10],"space detonates");
			// Each dot caught scores the percentage destroyed before this frame, plus one.
			while(a.m_plr[11]==0 && a.m_EndofGame==0){
				int t_p=a.m_p,t_score=a.m_Score,t_caught=0;
				boolean[] t_dot=new boolean[101];
				for(int n=1;n<=100;n++){
					t_dot[n]=a.m_grid[n*10]==1;
				}
				Play.frames(1);
				for(int n=1;n<=100;n++){
					t_caught+=t_dot[n] && a.m_grid[n*10]!=1 ? 1 : 0;
				}
				assertEquals(t_score+t_caught*(t_p+1),a.m_Score);
			}
			int t_p=a.m_p;
			assertTrue(Play.until(()->a.m_plr[11]==0 || a.m_EndofGame>0,200));
			assertEquals(t_p<40,a.m_EndofGame>0,"under 40% ends the game, else the next level");
			assertEquals(t_level+1+(t_p<40 ? 0 : 1),(int)a.m_plr[21]);
			// Level 3 starts with 100-16=84 dots; from level 11 on the floor of 20 holds.
			assertEquals(Math.max(20,100-8*(int)(a.m_plr[21]-1)),(int)a.m_plr[50],"fewer dots each level");
		}
		assertTrue(a.m_Score>0);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[290],"the score heads the Last table");
	}
	@Test
	void cornerShowsThePercentageOfALaterLevelsDots() throws Exception{
		a=Play.start(null);
		Play.play(4);
		a.m_plr[21]=10.0f;
		// Setting plr[21] before p_Level_Detonation rebuilds the level with 100-8*9=28 dots.
		a.p_Level_Detonation();
		Play.frames(1);
		assertTrue(Play.until(GameDetonationTest::dotNear,3000));
		Play.press(32,1);
		assertTrue(Play.until(()->a.m_p>0,100));
		java.util.regex.Matcher t_m=java.util.regex.Pattern.compile("(\\d+)%").matcher(Play.text());
		assertTrue(t_m.find());
		assertEquals(a.m_p,Integer.parseInt(t_m.group(1)),"of 28 dots");
	}
}
