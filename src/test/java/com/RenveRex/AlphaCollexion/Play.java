package com.RenveRex.AlphaCollexion;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;
import java.util.function.IntPredicate;

// Drives the real program headless as the window does: the host's start and frame step, with input
// set through the same bb_input entry points the window feeds. The drawing area is 640x480, so the
// logical screen and the mouse share one scale.
class Play{
	/**
	 * The app of the last start, used by helpers that take no app.
	 */
	static c_MyApp app;
	// Starts the program from bbMain with the given saved state (null: none), and runs the loader.
	static c_MyApp start(String state) throws IOException{
		if(state==null){
			Files.deleteIfExists(bb_app.g_stateFile);
		}else{
			Files.writeString(bb_app.g_stateFile,state);
		}
		// These statics outlive each start, so input left over from an earlier test is cleared.
		Arrays.fill(bb_input.g_down,0);
		Arrays.fill(bb_input.g_hits,0);
		bb_input.g_chars.clear();
		bb_.g_iCadeControls=0;
		bb_.g_DebugMode=0;
		bb_host.p_Start(640,480);
		app=(c_MyApp)bb_host.g_app;
		// Up to 600 frames for the loader.
		until(()->app.m_J_Loader==0,600);
		return app;
	}
	static void frames(int n){
		for(int i=0;i<n;i++){
			bb_host.p_Step();
		}
	}
	// Steps until the condition holds, at most max frames; answers whether it held.
	static boolean until(BooleanSupplier condition,int max){
		for(int i=0;i<max && !condition.getAsBoolean();i++){
			bb_host.p_Step();
		}
		return condition.getAsBoolean();
	}
	static void key(int code,boolean down){
		bb_input.p_SetKey(code,down);
	}
	// Holds the key down for n frames, then lets it go for one.
	static void press(int code,int n){
		key(code,true);
		frames(n);
		key(code,false);
		// The extra frame with the key up lets the program see the release before any next press.
		frames(1);
	}
	static void mouse(float x,float y,boolean down){
		bb_input.g_mouseX=x;
		bb_input.g_mouseY=y;
		// SetKey only on a change, so moving with the button held does not press it again.
		if((bb_input.g_down[1]!=0)!=down){
			bb_input.p_SetKey(1,down);
		}
	}
	static void click(float x,float y){
		mouse(x,y,true);
		frames(2);
		mouse(x,y,false);
		frames(2);
	}
	// In the menu: moves the selection to the game with the arrow keys, starts it with space and
	// runs until the game is in play.
	static void play(int game){
		while(app.m_MenuSelect!=game){
			press(app.m_MenuSelect<game ? 39 : 37,1);
		}
		press(32,1);
		// At most 20 frames; callers check the state they need themselves.
		until(()->app.m_GameMode==10 && app.m_GameType==game,20);
	}
	// The text this frame queued in the font, glyphs in drawing order (spaces are not drawn).
	static String text(){
		StringBuilder out=new StringBuilder();
		// Queue entries are 15 ints. +6 is the glyph code minus 32, e.g. 33 gives 'A'.
		for(int n=0;n<app.m_sprtup;n+=15){
			if(app.m_sprt[n]==app.m_J_Font){
				out.append((char)(app.m_sprt[n+6]+32));
			}
		}
		return out.toString();
	}
	// For a player walking a maze: the first cell of a shortest walk from a cell to a goal cell
	// through open cells, or -1 when none is reachable.
	static int firstStep(int from,int cells,IntFunction<int[]> near,IntPredicate open,IntPredicate goal){
		// back[c] is the cell c was reached from: -1 when unvisited, and from points to itself.
		int[] back=new int[cells];
		Arrays.fill(back,-1);
		back[from]=from;
		ArrayDeque<Integer> queue=new ArrayDeque<>();
		queue.add(from);
		while(!queue.isEmpty()){
			int c=queue.poll();
			// from never counts as the goal, so a caller standing on a goal cell still gets a
			// step.
			if(c!=from && goal.test(c)){
				// Walks back along the path to the cell next to from.
				while(back[c]!=from){
					c=back[c];
				}
				return c;
			}
			for(int n:near.apply(c)){
				// Neighbours outside 0..cells-1 are skipped.
				if(n>=0 && n<cells && back[n]<0 && open.test(n)){
					back[n]=c;
					queue.add(n);
				}
			}
		}
		return -1;
	}
}
