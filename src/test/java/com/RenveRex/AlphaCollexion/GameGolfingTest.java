/*
 * Plays game 7: it aims at the hole plr[11] until a shot scores, then at the water plr[12], firing
 * when the swing meter nears the power needed, until the four strokes run out; the first hole in
 * scores its bonus, 250 when that is 100, and water costs two strokes.
 */
package com.RenveRex.AlphaCollexion;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GameGolfingTest{
	static c_MyApp app;
	static float[] p;
	@Test
	void sinksTheBallThenDrownsItUntilNoStrokeIsLeft() throws Exception{
		float bonus=-1;
		// A hole too near the tee for the weakest shot is missed this way: then the game is played
		// again.
		for(int t_try=0;t_try<3 && bonus<0;t_try++){
			app=Play.start(null);
			Play.play(7);
			p=app.m_plr;
			Play.frames(1);
			assertTrue(app.m_sprtup>0);
			assertEquals(4.0f,p[10]);
			// Aims at the hole (p[11]) until it scores, then at the water (p[12]).
			for(int i=0;i<12 && app.m_EndofGame==0;i++){
				Play.until(()->p[7]==0 && app.m_kdis==0,300);
				float x=app.m_Score==0 ? p[11] : p[12];
				// Inverts the carry the test assumes, distance = (power+120)^2 * 0.0059: a hole
				// 236 px away gives sqrt(40000)-120 = 80.
				float m=Math.max(1,(float)Math.sqrt(Math.abs(x-p[1])/0.0059f)-120);
				int dir=x<p[1] ? 37 : 39;
				// The wait ends when plr[5]+5*plr[6], clamped to 0..200, is within 5 of that
				// power.
				Play.until(()->Math.abs(Math.min(200,Math.max(0,p[5]+p[6]*5))-m)<5 || app.m_EndofGame>0,100);
				if(app.m_EndofGame>0){
					break;
				}
				float strokes=p[10];
				Play.key(dir,true);
				Play.key(32,true);
				Play.frames(1);
				Play.key(dir,false);
				Play.key(32,false);
				assertEquals(1.0f,p[7]);
				assertEquals(dir==37 ? -1.0f : 1.0f,Math.signum(p[3]),"the ball flies the way faced");
				Play.until(()->p[7]>1,300);
				if(p[7]==11 && bonus<0){
					bonus=p[50];
					Play.until(()->app.m_Score>0,200);
					assertEquals(bonus==100 ? 250 : (int)Math.max(bonus,10),app.m_Score);
				}
				if(p[7]==12){
					Play.until(()->p[7]==0,200);
					assertEquals(Math.max(0,strokes-2),p[10],"water costs two strokes");
				}
			}
		}
		assertTrue(bonus>0,"the ball went in");
		assertEquals(0.0f,p[10]);
		assertTrue(Play.until(()->app.m_Ending>0,5));
		assertTrue(Play.until(()->app.m_GameMode==1,200));
		assertEquals(app.m_Score,app.m_High[260+60]);
	}
}
