// Replacement for the Monkey language runtime's random module: a seeded linear congruential generator.
package com.RenveRex.AlphaCollexion;

class bb_random{
	static int g_Seed=1234;
	// Each draw advances g_Seed, so the same seed always gives the same draws; the result is in [0, 1).
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd()*(t_high-t_low)+t_low;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
