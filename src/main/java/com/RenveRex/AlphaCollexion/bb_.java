package com.RenveRex.AlphaCollexion;

// The game's main module: the globals c_MyApp reads, set for a desktop window whose mouse stands in
// for one finger, and bbMain, which creates the app.
class bb_{
	/**
	 * The 640 by 480 window. Tests place the ground and floor from g_jscrh, for example
	 * 480-52=428, so changing it moves them.
	 */
	static int g_rawscrw=640;
	static int g_rawscrh=480;
	static float g_jscrw=640.0f;
	static float g_jscrh=480.0f;
	static float g_overscan=0.0f;
	static int g_isOuya=0;
	static int g_iCadeControls=0;
	static int g_DebugMode=0;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=0;
	static int g_HasMusicStream=0;
	/**
	 * One title per letter, A to Z in order. CreditsTest looks for the first one in the drawn text
	 * with its spaces removed.
	 */
	static String[] g_CreditText={"Abstract Action","Bouncy Bobby","Caterpillar Chaos","Destructive Detonation","Exciting Encounter","Flapping Fing","Gone Golfin'","Heli Hover","Ice Incident","Junior Jumpjet","Karate Kerfuffle","Leaping Lizard","Money Maze","Numbing Numbers","Ooooh Octopus","Penguin Parade","Quriously Qubic","Roller Runner","Soda Service","Tower Torment","Urgent Umbrella","Volatile Velocity","Warning Waves","Xplosion Xperiment","YBox Yahtzee","Zone Zero"};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
