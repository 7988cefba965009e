/*
 * Plays game 24: checks that right moves, turns and fires, then steers by holding the mouse 25
 * units from the centre toward the nearest enemy. Once 5 points are scored it steers back to the
 * centre and releases the button. It waits there until the ship is hit, then checks that every
 * score change was a multiple of 5 and that the high-score entry at 260+230 holds the score.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameXplodeTest{
	@Test
	void shootsEnemiesForPointsAndEndsWhenHit() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(24);
		assertEquals(24,a.m_GameType);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		Play.press(39,10);
		assertTrue(a.m_plr[1]>330 && a.m_plr[5]>30,"right moves and turns the ship");
		assertTrue(a.m_plr[110]>0 || a.m_plr[100]>0 || a.m_plr[600]>0,"it fires");
		// drag towards the nearest enemy until one is shot, then back to the centre and wait
		Play.mouse(320,240,true);
		Play.frames(1);
		for(int f=0;f<3000 && a.m_EndofGame==0;f++){
			// Without a chosen enemy, the direction points back to the screen centre at 320,240.
			float best=1e9f,dx=320-a.m_plr[1],dy=240-a.m_plr[2];
			if(a.m_Score<5){
				for(int n=0;n<=100;n++){
					float ex=a.m_grid[n*10+1]-a.m_plr[1],ey=a.m_grid[n*10+2]-a.m_plr[2];
					if(a.m_grid[n*10]>0 && ex*ex+ey*ey<best){
						best=ex*ex+ey*ey;
						dx=ex;
						dy=ey;
					}
				}
			}
			// The 1e-3 keeps the division finite when the ship is exactly on its target.
			float d=(float)Math.sqrt(dx*dx+dy*dy)+1e-3f;
			boolean hold=a.m_Score<5 || d>12;
			Play.mouse(320+25*dx/d,240+25*dy/d,hold);
			// With 5 points scored and the ship within 12 units of the centre, the button is
			// released.
			if(!hold){
				Play.mouse(320,240,false);
			}
			int s=a.m_Score;
			Play.frames(1);
			assertEquals(0,(a.m_Score-s)%5,"five points a hit");
		}
		Play.mouse(320,240,false);
		assertEquals(1,a.m_EndofGame);
		assertTrue(a.m_Score>=5);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(a.m_Score,a.m_High[260+230]);
	}
}
