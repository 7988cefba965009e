// Stand-in for the engine's async event pump: nothing in the program raises async events.
package com.RenveRex.AlphaCollexion;

class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
