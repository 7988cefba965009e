// Stand-in for the engine's renderer, drawing with Java2D into the host's frame image.
package com.RenveRex.AlphaCollexion;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

class bb_graphics{
	static Graphics2D g_canvas;
	static float[] g_colour={255.0f,255.0f,255.0f};
	static float g_alpha=1.0f;
	// Images are read from the data folder on the class path; a missing file gives null.
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		BufferedImage t_sheet;
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			t_sheet=ImageIO.read(t_in);
		}catch(IOException t_e){
			return null;
		}
		int t_across=Math.max(1,t_sheet.getWidth()/t_frameWidth);
		BufferedImage[] t_cut=new BufferedImage[t_frames];
		for(int t_f=0;t_f<t_frames;t_f++){
			int t_x=(t_f%t_across)*t_frameWidth;
			int t_y=(t_f/t_across)*t_frameHeight;
			BufferedImage t_frame=new BufferedImage(t_frameWidth,t_frameHeight,BufferedImage.TYPE_INT_ARGB);
			t_frame.createGraphics().drawImage(t_sheet.getSubimage(t_x,t_y,t_frameWidth,t_frameHeight),0,0,null);
			t_cut[t_f]=t_frame;
		}
		return new c_Image(t_cut,t_flags);
	}
	static float p_Clamp(float t_v,float t_lo,float t_hi){
		return Math.max(t_lo,Math.min(t_hi,t_v));
	}
	// Colours and alpha are clamped into range, as a graphics card would.
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_colour=new float[]{p_Clamp(t_r,0,255),p_Clamp(t_g,0,255),p_Clamp(t_b,0,255)};
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		g_alpha=p_Clamp(t_a,0,1);
		return 0;
	}
	static boolean p_Begin(){
		if(g_canvas==null){
			return false;
		}
		g_canvas.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,g_alpha));
		g_canvas.setColor(new Color((int)g_colour[0],(int)g_colour[1],(int)g_colour[2]));
		return true;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		if(p_Begin()){
			g_canvas.fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		}
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		if(p_Begin()){
			g_canvas.fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2,t_yr*2));
		}
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		if(p_Begin()){
			g_canvas.draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		}
		return 0;
	}
	// Rotation in degrees, counter-clockwise on screen for a positive angle, then scale; the frame is tinted by the colour.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(!p_Begin() || t_frame<0 || t_frame>=t_image.m_frames.length){
			return 0;
		}
		AffineTransform t_old=g_canvas.getTransform();
		g_canvas.translate(t_x,t_y);
		g_canvas.rotate(-t_rotation*Math.PI/180.0);
		g_canvas.scale(t_scaleX,t_scaleY);
		g_canvas.translate(-t_image.m_handleX,-t_image.m_handleY);
		g_canvas.drawImage(t_image.p_Tinted(t_frame,g_colour),0,0,null);
		g_canvas.setTransform(t_old);
		return 0;
	}
}
