// Stand-in for the engine's image: frames cut from one PNG, with a drawing handle.
package com.RenveRex.AlphaCollexion;

import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.util.HashMap;

class c_Image{
	BufferedImage[] m_frames;
	float m_handleX;
	float m_handleY;
	HashMap<Long,BufferedImage> m_tinted=new HashMap<Long,BufferedImage>();
	c_Image(BufferedImage[] t_frames,int t_flags){
		m_frames=t_frames;
		// Flag 1 puts the handle at the frame's centre.
		if((t_flags&1)!=0){
			m_handleX=t_frames[0].getWidth()/2.0f;
			m_handleY=t_frames[0].getHeight()/2.0f;
		}
	}
	// A frame multiplied by the colour, kept for the next draw in the same colour.
	BufferedImage p_Tinted(int t_frame,float[] t_colour){
		long t_key=((long)t_frame<<24)|((int)t_colour[0]<<16)|((int)t_colour[1]<<8)|(int)t_colour[2];
		BufferedImage t_done=m_tinted.get(t_key);
		if(t_done==null){
			if(m_tinted.size()>512){
				m_tinted.clear();
			}
			RescaleOp t_tint=new RescaleOp(new float[]{t_colour[0]/255.0f,t_colour[1]/255.0f,t_colour[2]/255.0f,1.0f},new float[4],null);
			t_done=t_tint.filter(m_frames[t_frame],null);
			m_tinted.put(t_key,t_done);
		}
		return t_done;
	}
}
