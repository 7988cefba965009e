/*
 * Plays game 9: after landing, a jump sets plr[7] to 1 and the vertical speed to -8, then the test
 * jumps whenever an enemy's spot 30 frames ahead is within 20 px of the player's, until a stomp
 * scores 5, and waits for a floor touch to stun and end the game.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameIceTest{
	@Test
	void stompsAnEnemyThenGetsStunned() throws Exception{
		c_MyApp app=Play.start(null);
		Play.play(9);
		float[] p=app.m_plr,g=app.m_grid;
		Play.frames(1);
		assertTrue(app.m_sprtup>0);
		assertTrue(Play.until(()->p[7]==2,60),"landed");
		Play.key(32,true);
		Play.frames(1);
		Play.key(32,false);
		assertEquals(1.0f,p[7],"a jump spends one of two");
		assertEquals(-8.0f,p[4]);
		// Jumps when an enemy will be under the landing spot.
		for(int f=0;f<1500 && app.m_Score==0 && app.m_EndofGame==0;f++){
			boolean jump=false;
			for(int i=0;i<=100;i+=10){
				// Jumps only from the floor, y = jscrh-32, and only at enemies whose y is above
				// 40.
				if(g[i]==1 && g[i+2]>40 && p[2]==bb_.g_jscrh-32 && Math.abs(g[i+1]+g[i+3]*30-p[1]-p[3]*30)<20){
					jump=true;
				}
			}
			Play.key(32,jump);
			Play.frames(1);
		}
		Play.key(32,false);
		assertEquals(5,app.m_Score,"the first stomp of a combo is worth 5");
		assertTrue(Play.until(()->app.m_EndofGame>0,3000),"an enemy touched on the floor stuns");
		assertTrue(p[50]>15);
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(app.m_Score,app.m_High[260+80]);
	}
}
