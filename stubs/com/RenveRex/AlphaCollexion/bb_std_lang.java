// Replacement for the Monkey language runtime's core functions, written from what c_MyApp calls.
package com.RenveRex.AlphaCollexion;

import java.util.regex.Pattern;

class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	// error("") is the program's own request to quit; the host ends with status 0 for it.
	public static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	// Splits on the literal separator and keeps every empty field, a trailing one included.
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	// A negative start counts from the end of the string.
	public static String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(0,t_len+t_from);
		}
		return t_str.substring(Math.min(t_from,t_len));
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
}
