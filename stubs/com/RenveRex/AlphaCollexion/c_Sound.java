// Stand-in for the engine's sound handle: it only keeps the path it was loaded from.
package com.RenveRex.AlphaCollexion;

class c_Sound{
	String m_path;
	c_Sound(String t_path){
		m_path=t_path;
	}
}
