// Stand-in for the engine's input: the host's window feeds keys, typed characters and the mouse;
// touch slot 0 follows the left mouse button. There is no joypad and no accelerometer here.
package com.RenveRex.AlphaCollexion;

import java.util.ArrayDeque;

class bb_input{
	static final int[] g_down=new int[512];
	static final int[] g_hits=new int[512];
	static final int[] g_hitsSeen=new int[512];
	static final ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	static float g_mouseX;
	static float g_mouseY;
	// Called by the host for each key or mouse button (mouse left is key 1) going down or up.
	static int p_SetKey(int t_code,boolean t_down){
		if(t_down && g_down[t_code]==0){
			g_hits[t_code]+=1;
		}
		g_down[t_code]=t_down ? 1 : 0;
		return 0;
	}
	static int p_PutChar(int t_char){
		g_chars.add(t_char);
		return 0;
	}
	// Hits count from one update to the next: the host calls this before each update.
	static int p_BeginUpdate(){
		for(int t_k=0;t_k<512;t_k++){
			g_hitsSeen[t_k]=g_hits[t_k];
			g_hits[t_k]=0;
		}
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_down[t_key];
	}
	public static int g_KeyHit(int t_key){
		return g_hitsSeen[t_key];
	}
	public static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static float g_MouseX(){
		return g_mouseX;
	}
	public static float g_MouseY(){
		return g_mouseY;
	}
	public static int g_MouseDown(int t_button){
		return g_down[1+t_button];
	}
	public static int g_MouseHit(int t_button){
		return g_hitsSeen[1+t_button];
	}
	public static int g_TouchDown(int t_slot){
		return t_slot==0 ? g_MouseDown(0) : 0;
	}
	/**
	 * The slot is ignored here, so TouchX and TouchY give the mouse position for every slot, where
	 * Monkey tracks each touch on its own.
	 */
	public static float g_TouchX(int t_slot){
		return g_mouseX;
	}
	public static float g_TouchY(int t_slot){
		return g_mouseY;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}
