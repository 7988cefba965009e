// Stand-in for the engine's app module: device size, clock, update rate, date and saved state.
package com.RenveRex.AlphaCollexion;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;

class bb_app{
	static int g_width=960;
	static int g_height=540;
	static int g_updateRate=60;
	static final long g_start=System.nanoTime();
	// The saved state is a text file in the working directory.
	static Path g_stateFile=Paths.get("state.txt");
	public static int g_DeviceWidth(){
		return g_width;
	}
	public static int g_DeviceHeight(){
		return g_height;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_start)/1000000L);
	}
	/**
	 * Only stores the rate, unlike the engine, where it sets how often OnUpdate runs. Here the
	 * Swing host reads it for its timer delay, while headless p_Step ignores it.
	 */
	public static int g_SetUpdateRate(int t_hz){
		g_updateRate=t_hz;
		return 0;
	}
	public static int[] g_GetDate2(){
		LocalDateTime t_now=LocalDateTime.now();
		return new int[]{t_now.getYear(),t_now.getMonthValue(),t_now.getDayOfMonth(),t_now.getHour(),t_now.getMinute(),t_now.getSecond(),t_now.getNano()/1000000};
	}
	public static String g_LoadState(){
		try{
			return Files.exists(g_stateFile) ? new String(Files.readAllBytes(g_stateFile),StandardCharsets.UTF_8) : "";
		}catch(IOException t_e){
			return "";
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.write(g_stateFile,t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("Saving state failed: "+t_e.getMessage());
		}
		return 0;
	}
}
