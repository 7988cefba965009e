/*
 * Plays game 2 by steering Bobby over the platform with the smallest grid[+3] above 10 among those
 * with grid[+7] still 0, ten floats per platform, until the score reaches 20, then lets him fall
 * below the screen and checks that 20 heads the Last table.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameBobbyTest{
	@Test
	void bouncesFromPlatformToPlatformForScoreUntilHeFalls() throws Exception{
		c_MyApp a=Play.start(null);
		Play.play(2);
		Play.frames(1);
		assertTrue(a.m_sprtup>0);
		Play.press(39,10);
		assertTrue(a.m_plr[1]>20,"right moves him right");
		// Steers above the next platform in sequence that he has not landed on yet.
		for(int f=0;f<2000 && a.m_Score<20 && a.m_EndofGame==0;f++){
			int t=-1;
			for(int n=0;n<20;n++){
				if(a.m_grid[n*10+7]==0 && a.m_grid[n*10+3]>10 && (t<0 || a.m_grid[n*10+3]<a.m_grid[t*10+3])){
					t=n;
				}
			}
			float tx=a.m_grid[t*10+1];
			if(a.m_grid[t*10]==1 || a.m_grid[t*10]==3){
				// Types 1 and 3 sway, so their x is offset by the sine of grid[+5] degrees times
				// grid[+9].
				tx+=(float)Math.sin(Math.toRadians(a.m_grid[t*10+5]))*a.m_grid[t*10+9];
			}
			// where he stops if let go: the speed falls by 0.8 a frame
			tx-=a.m_plr[1]+a.m_plr[3]*Math.abs(a.m_plr[3])/1.6f;
			// The slide added at speed v is v*|v|/1.6, 10 px at 4 px a frame, and a key is held
			// only when the target lies more than 6 px off.
			Play.key(39,tx>6);
			Play.key(37,tx<-6);
			Play.frames(1);
		}
		Play.key(39,false);
		Play.key(37,false);
		assertEquals(0,a.m_EndofGame);
		assertEquals(20,a.m_Score,"each next platform in sequence pays 5");
		assertEquals(14.0f,a.m_plr[19]);
		assertTrue(Play.until(()->a.m_EndofGame>0,600),"left alone, he falls off the screen");
		assertTrue(a.m_plr[2]>480*1.5f);
		assertTrue(Play.until(()->a.m_Ending>0,5));
		assertTrue(Play.until(()->a.m_GameMode==1,200));
		assertEquals(20,a.m_High[270],"the score heads the Last table");
	}
}
