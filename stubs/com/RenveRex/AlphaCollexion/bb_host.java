// Stand-in for the engine's desktop host: opens a Swing window, runs the app at its update rate
// and feeds the window's input to bb_input. p_Start and p_Step also run the app without a window.
package com.RenveRex.AlphaCollexion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class bb_host{
	static c_App g_app;
	static BufferedImage g_frame;
	// Creates the app through the game's main module and calls p_OnCreate once, on a drawing area of the given size.
	static int p_Start(int t_width,int t_height){
		bb_.bbMain();
		p_Resize(t_width,t_height);
		g_app.p_OnCreate();
		return 0;
	}
	static int p_Resize(int t_width,int t_height){
		bb_app.g_width=t_width;
		bb_app.g_height=t_height;
		g_frame=new BufferedImage(t_width,t_height,BufferedImage.TYPE_INT_RGB);
		bb_graphics.g_canvas=g_frame.createGraphics();
		return 0;
	}
	// One frame: an update, then a render into the frame image.
	static int p_Step(){
		bb_input.p_BeginUpdate();
		g_app.p_OnUpdate();
		g_app.p_OnRender();
		return 0;
	}
	// error("") thrown by the app ends the program with status 0; any other error with status 1.
	static void p_Fail(RuntimeException t_e){
		if("".equals(t_e.getMessage())){
			System.exit(0);
		}
		t_e.printStackTrace();
		System.exit(1);
	}
	static int p_KeyCode(KeyEvent t_e){
		switch(t_e.getKeyCode()){
			case KeyEvent.VK_ENTER: return 13;
			case KeyEvent.VK_DELETE: return 46;
			default: return t_e.getKeyCode()&511;
		}
	}
	public static void main(String[] t_args){
		SwingUtilities.invokeLater(bb_host::p_Open);
	}
	static void p_Open(){
		JFrame t_window=new JFrame("Letter Arcade");
		JPanel t_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(g_frame,0,0,null);
			}
		};
		t_panel.setPreferredSize(new Dimension(960,540));
		t_panel.setFocusable(true);
		t_window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_window.add(t_panel);
		t_window.pack();
		t_window.setLocationRelativeTo(null);
		t_window.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.p_SetKey(432,true);
				bb_input.p_SetKey(432,false);
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_app.p_OnSuspend();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_app.p_OnResume();
			}
		});
		t_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.p_SetKey(p_KeyCode(t_e),true);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.p_SetKey(p_KeyCode(t_e),false);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				bb_input.p_PutChar(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				mouseMoved(t_e);
				bb_input.p_SetKey(t_e.getButton(),true);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				mouseMoved(t_e);
				bb_input.p_SetKey(t_e.getButton(),false);
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				bb_input.g_mouseX=t_e.getX();
				bb_input.g_mouseY=t_e.getY();
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				mouseMoved(t_e);
			}
		};
		t_panel.addMouseListener(t_mouse);
		t_panel.addMouseMotionListener(t_mouse);
		try{
			p_Start(t_panel.getWidth(),t_panel.getHeight());
		}catch(RuntimeException t_e){
			p_Fail(t_e);
		}
		Timer t_timer=new Timer(1000/bb_app.g_updateRate,null);
		t_timer.addActionListener(t_e->{
			if(t_panel.getWidth()>0 && t_panel.getHeight()>0 && (t_panel.getWidth()!=bb_app.g_width || t_panel.getHeight()!=bb_app.g_height)){
				p_Resize(t_panel.getWidth(),t_panel.getHeight());
			}
			try{
				p_Step();
			}catch(RuntimeException t_ex){
				p_Fail(t_ex);
			}
			t_timer.setDelay(1000/bb_app.g_updateRate);
			t_panel.repaint();
		});
		t_window.setVisible(true);
		t_panel.requestFocusInWindow();
		t_timer.start();
	}
}
