package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int m_c = 0;
	int m_b = 0;
	int m_a = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_l = 0;
	//Player Internals.
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_EndofGame = 0;
	int m_e = 0;
	int m_Lives = 0;
	//Create the grid...
	float[] m_grid = new float[5000000];
	int m_j = 0;
	int m_d = 0;
	int m_k = 0;
	
	
	/**
	 * Runs one frame of the octopus game: it scrolls, draws the grid, scores blocks, spawns
	 * octopi, moves the player and guardians, and draws lives. It always returns 0.
	 */
	public final int p_Game_Octopus(){
		float t_dx = 0.0f;
		int t_cl = 0;
		int t_cr = 0;
		int t_cu = 0;
		int t_cd = 0;
		float t_fz = 0.0f;
		float t_fzs = 0.0f;
		float t_cy = 0.0f;
		float t_cx = 0.0f;
		float t_dy = 0.0f;
		p_DoBG();
		//Scroll to player
		t_dx = (m_scrx - m_aimx) / 8.0f;
		t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl();
		//Go for an aspect based movement system.
		p_ResetDraw();
		//Find the cell size that fits both width and height.
		t_fz = bb_.g_jscrw / 18.0f;
		if(bb_.g_jscrh / 11.0f < t_fz){
			t_fz = bb_.g_jscrh / 11.0f;
		}
		//Set the right width ect.
		t_fzs = t_fz / (32.0f);
		t_cy = bb_.g_jscrh - (t_fz * 9.5f);
		// This puts column 8 of the 17 columns at the screen centre.
		t_cx = (bb_.g_jscrw / 2.0f) - (t_fz * 8.0f);
		//Get ready to draw.
		p_ResetDraw();
		p_SetSize(t_fzs,-3717.0f);
		//Draw the Playing Grid...
		for(m_x = 0; m_x <= 16; m_x = m_x + 1){//0 to 16
			for(m_y = 0; m_y <= 9; m_y = m_y + 1){//0 to 9
				// Each cell is 10 floats and each row is 20 cells wide, though only columns 0 to
				// 16 are used. For example x=3, y=2 gives (40+3)*10 = 430.
				m_i = ((m_y * (10 * 2)) + m_x ) * 10;
				//Draw Square
				t_dx = (m_x * t_fz) + t_cx;
				t_dy = (m_y * t_fz) + t_cy;
				p_Alpha(1.0f);
				p_SetSize(t_fzs + (float) Math.sin((m_x * 16 + m_y * 12 + bb_app.g_Millisecs() / 3) * bb_std_lang.D2R) * 0.1f,t_fzs + (float) Math.cos((m_x * 18 + m_y * 10 + bb_app.g_Millisecs() / 4) * bb_std_lang.D2R) * 0.1f);
				m_s = 176;
				// Values 1 to 3 pick frames 173 to 175. Values above 99 are cleared cells and are
				// drawn faded.
				if(m_grid[m_i] > 0.0f && m_grid[m_i] < 4.0f){
					m_s = (int) (172.0f + m_grid[m_i]);
				}
				if(m_grid[m_i] > 99.0f){
					m_s = (int) (72.0f + m_grid[m_i]);
					p_Alpha(0.35f);
				}
				if(m_grid[m_i] != 0.0f){
					p_DrawGfx(t_dx,t_dy,m_s);
				}
			}
		}
		//Check each block...
		m_l = 0;
		for (m_j = 0; m_j <= 3; m_j = m_j + 1) {
									//j < 4
			for (m_k = 0; m_k <= 2; m_k = m_k + 1) {
									//k < 3
				m_c = 1;
				m_d = 1;
				// The 4x3 blocks are 5x4 cells but start every 4 columns and every 3 rows, so
				// neighbouring blocks share their edge cells.
				for (m_a = 0; m_a <= 4; m_a = m_a + 1) {
									//a < 5
					for (m_b = 0; m_b <= 3; m_b = m_b + 1) {
									//b < 4
						m_x = m_j * 4 + m_a;
						m_y = m_k * 3 + m_b;
						m_i = ((m_y * (10 * 2)) + m_x) * 10;
						// Any cell below 0 (an orb) stops the block matching.
						if (m_grid[m_i] < 0.0f) {
							m_c = 0;
						}
						// Any cell above 4, which includes an already cleared cell, also stops the
						// match. This is what keeps a block from scoring twice.
						if (m_grid[m_i] > 4.0f) {
							m_d = 0;
						}
						// Any octopus cell anywhere on the grid blocks a new spawn.
						if (m_grid[m_i] > 0.0f && m_grid[m_i] < 5.0f) {
									//Octi near by.
							m_l = 1;
						}
					}
				}
				if (m_c == 1 && m_d == 1) {
					//Match
					//Add score
					p_PlaySFX(14,1.0f,1.0f,0.0f);
					m_Score = m_Score + 50;
					//Mark the block as clear.
					for (m_a = 1; m_a <= 3; m_a = m_a + 1) {
						for (m_b = 1; m_b <= 2; m_b = m_b + 1) {
							m_x = m_j * 4 + m_a;
							m_y = m_k * 3 + m_b;
							m_i = ((m_y * (10 * 2)) + m_x) * 10;
							// Only the inner 3x2 cells get 100 added. The shared edge cells stay
							// as they are for the neighbouring blocks.
							m_grid[m_i] = 100.0f + m_grid[m_i];
							if (m_grid[m_i + 1] == 1.0f) {
									//Catch an octopus.
								m_grid[m_i + 1] = 0.0f;
								p_Add_Octopus(m_x,m_y);
								p_PlaySFX(2,1.0f,1.0f,0.0f);
							}
						}
					}
				}
			}
		}
		//Add new passing Octi....	
		if(m_l == 0 && m_grid[10200] == 0.0f){
			do{
				m_x = p_Rand(0.0f,16.0f);
				m_y = p_Rand(0.0f,9.0f);
				// A cell is rejected unless it is empty and at least 3 cells from the player on
				// both axes. The loop repeats until a cell passes.
				if(bb_math.g_Abs2((float)m_x - m_plr[1]) < 3.0f || bb_math.g_Abs2((float)m_y - m_plr[2]) < 3.0f || m_grid[((m_y * (10 * 2)) + m_x) * 10] > 0.0f){
					m_x = -1;
				}
			}while(!(m_x > -1));
			p_Add2_Octopus(m_x,m_y);
			p_PlaySFX(15,1.0f,1.0f,0.0f);
			p_PlaySFX(3,1.0f,1.0f,0.0f);
		}
		//Get the right player sprite frame...etc.
		m_s = (int) (169.0f + (m_plr[7] % 4.0f));
		if(m_s < 169){
			m_s = 169;
		}
		if(m_s > 172){
			m_s = 172;
		}
		//Get the right drawing place.
		t_dx = (m_plr[1] + m_plr[3]) * t_fz + t_cx;
		t_dy = (m_plr[2] + m_plr[4]) * t_fz + t_cy;
		//Animate the player.
		if(m_plr[8] > 0.0f){
			m_plr[7] = m_plr[7] + 0.1f;
		}else{
			m_plr[7] = m_plr[7] + 0.0f;
		}
		//Draw the player at position.
		p_ResetDraw();
		p_SetSize(t_fzs,-3717.0f);
		p_SetRot(m_plr[5]);
			if(m_Lives > -1){
				p_DrawGfx(t_dx,t_dy,m_s);
			}
		// The guardian collision tests below use this frame's position.
		m_plr[18] = t_dx;
		m_plr[19] = t_dy;
		//Out of lives, end the game.
		if(m_Lives < 0){
			m_EndofGame = 1;
		}
		//Step the current move..........................................
		//Up
		if(m_plr[8] == 1.0f){
			// The offset moves 0.1 per frame, so a step to the next cell takes about ten frames.
			// The 0.9 limit keeps float error from skipping the commit.
			m_plr[4] = m_plr[4] - 0.1f;
			if(m_plr[4] < -0.9f){
				m_plr[4] = 0.0f;
				m_plr[2] = m_plr[2] - 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Right
		if(m_plr[8] == 2.0f){
			m_plr[3] = m_plr[3] + 0.1f;
			if(m_plr[3] > 0.9f){
				m_plr[3] = 0.0f;
				m_plr[1] = m_plr[1] + 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Down
		if(m_plr[8] == 3.0f){
			m_plr[4] = m_plr[4] + 0.1f;
			if(m_plr[4] > 0.9f){
				m_plr[4] = 0.0f;
				m_plr[2] = m_plr[2] + 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Left
		if(m_plr[8] == 4.0f){
			m_plr[3] = m_plr[3] - 0.1f;
			if(m_plr[3] < -0.9f){
				m_plr[3] = 0.0f;
				m_plr[1] = m_plr[1] - 1.0f;
				m_plr[8] = 0.0f;
			}
		}
		//Check Collection orbs...
		m_x = (int) m_plr[1];
		m_y = (int) m_plr[2];
		if(m_grid[((m_y * (10 * 2)) + m_x) * 10] == -1.0f){
			m_Score = m_Score + 1;
			m_grid[((m_y * (10 * 2)) + m_x) * 10] = 0.0f;
			//Play SFX
			p_PlaySFX(16,bb_random.g_Rnd2(0.6f,1.30f),0.50f,0.0f);
			//Add Particle
			for(m_e = 0; m_e <= 3; m_e = m_e + 1){
			p_ThrowParticle(t_dx,t_dy,1,9,-3717.0f,-3717.0f);
			}
		}
		//Which neighbouring cells are free?
					t_cu = 0;
					// A cell below 1 can be walked on: it is empty or holds an orb. Walls and
					// cleared cells block.
					if(m_y > 0 && m_grid[((((m_y - 1) * (10 * 2)) + m_x)) * 10] < 1.0f){
						t_cu = 1;
					}
					t_cd = 0;
					if(m_y < 9 && m_grid[((((m_y + 1) * (10 * 2)) + m_x)) * 10] < 1.0f){
						t_cd = 1;
					}
					t_cl = 0;
					if(m_x > 0 && m_grid[((((m_y) * (10 * 2)) + (m_x - 1))) * 10] < 1.0f){
						t_cl = 1;
					}
					t_cr = 0;
					if(m_x < 16 && m_grid[((((m_y) * (10 * 2)) + m_x + 1)) * 10] < 1.0f){
						t_cr = 1;
					}
					// Once lives drop below 0, the player cannot move.
					if (m_Lives < 0) {
						t_cu = 0;
						t_cd = 0;
						t_cl = 0;
						t_cr = 0;
					}
					//Control Player...
					//Key presses..........................................
					//Up
					if(m_plr[8] == 0.0f){
						// A later key test overrides an earlier one. After a vertical move or at
						// rest, horizontal keys win when two are held. After a horizontal move,
						// vertical keys win.
						if(m_plr[9] == 1.0f || m_plr[9] == 3.0f || m_plr[9] == 0.0f){
							if (p_PlayKey(0,1,0) != 0 && t_cu == 1) {
								m_plr[8] = 1.0f;
								m_plr[6] = -90.0f;
							}
							//Down
							if (p_PlayKey(8,1,0) != 0 && t_cd == 1) {
								m_plr[8] = 3.0f;
								m_plr[6] = 90.0f;
							}
							//Right
							if (p_PlayKey(5,1,0) != 0 && t_cr == 1) {
								m_plr[8] = 2.0f;
								m_plr[6] = 0.0f;
							}
							//Left
							if (p_PlayKey(3,1,0) != 0 && t_cl == 1) {
								m_plr[8] = 4.0f;
								m_plr[6] = 180.0f;
							}
						}
						if(m_plr[9] == 2.0f || m_plr[9] == 4.0f){
							//Right
							if (p_PlayKey(5,1,0) != 0 && t_cr == 1) {
								m_plr[8] = 2.0f;
								m_plr[6] = 0.0f;
							}
							//Left
							if (p_PlayKey(3,1,0) != 0 && t_cl == 1) {
								m_plr[8] = 4.0f;
								m_plr[6] = 180.0f;
							}
							//Up
							if (p_PlayKey(0,1,0) != 0 && t_cu == 1) {
								m_plr[8] = 1.0f;
								m_plr[6] = -90.0f;
							}
							//Down
							if (p_PlayKey(8,1,0) != 0 && t_cd == 1) {
								m_plr[8] = 3.0f;
								m_plr[6] = 90.0f;
							}
						}
					}
					if(m_plr[8] > 0.0f){
						m_plr[9] = m_plr[8];
					}
		//Faceing the right Direction..
		m_d = m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
		if (m_d < -20) {
			m_d = -20;
		}
		if (m_d > 20) {
			m_d = 20;
		}
		m_plr[5] = m_plr[5] + m_d;
		if (bb_math.g_Abs(m_d) < 20) {
			m_plr[5] = m_plr[6];
		}
		//Draw the guardians...
		p_ResetDraw();
		p_SetSize(t_fzs * 1.25f,-3717.0f);
		for(m_n = 0; m_n <= 20; m_n = m_n + 1){
			// Guardian records start at 10000, 10 floats each. Offsets are +1/+2 cell, +3/+4
			// offset, +5 heading (1 up, 2 right, 3 down, 4 left, 0 pick), +7 speed, +8 frame, +9
			// countdown.
			m_i = 10000 + ((m_n) * 10);
			if(m_grid[m_i] == 1.0f){
				//Get the right drawing place.
				t_dx = (m_grid[m_i + 1] + m_grid[m_i + 3]) * t_fz + t_cx;
				t_dy = (m_grid[m_i + 2] + m_grid[m_i + 4]) * t_fz + t_cy;
				//Random animation frame.
				if(bb_random.g_Rnd2(0.0f,10.0f) < 1.0f){
					m_grid[m_i + 8] = p_Rand(0.0f,4.0f);
				}
					p_SetRot(0.0f);
					p_DrawGfx(t_dx,t_dy,(int)(177.0f + m_grid[m_i + 8]));
				// A hit counts when both axes are within 0.7 of a cell.
				if(bb_math.g_Abs2(t_dx - m_plr[18]) < (0.7f * t_fz) && bb_math.g_Abs2(t_dy - m_plr[19]) < (0.7f * t_fz)){
					m_grid[m_i] = 0.0f;
					//Kill G
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					m_Lives = m_Lives - 1;
				}	
			}
			if(m_grid[m_i] == 2.0f){
				//Get the right drawing place.
				t_dx = (m_grid[m_i + 1] + m_grid[m_i + 3]) * t_fz + t_cx;
				t_dy = (m_grid[m_i + 2] + m_grid[m_i + 4]) * t_fz + t_cy;
				p_SetRot((float)(bb_app.g_Millisecs() / 10));
				p_DrawGfx(t_dx,t_dy,182);
				if(bb_math.g_Abs2(t_dx - m_plr[18]) < (0.7f * t_fz) && bb_math.g_Abs2(t_dy - m_plr[19]) < (0.7f * t_fz)){
					m_grid[m_i] = 0.0f;
					//Use
					p_PlaySFX(95,1.0f,1.0f,0.0f);
					p_PlaySFX(15,1.0f,1.0f,0.0f);
					//Move onto next level
					p_NewMap_Octopus();
				}	
			}
			//Algorithm Going..
			m_x = (int) m_grid[m_i + 1];
			m_y = (int) m_grid[m_i + 2];
			t_cu = 0;
			if(m_y > 0 && m_grid[((((m_y - 1) * (10 * 2)) + m_x)) * 10] < 1.0f){
				t_cu = 1;
			}
			t_cd = 0;
			if(m_y < 9 && m_grid[((((m_y + 1) * (10 * 2)) + m_x)) * 10] < 1.0f){
				t_cd = 1;
			}
			t_cl = 0;
			if(m_x > 0 && m_grid[((((m_y) * (10 * 2)) + (m_x - 1))) * 10] < 1.0f){
				t_cl = 1;
			}
			t_cr = 0;
			if(m_x < 16 && m_grid[((((m_y) * (10 * 2)) + m_x + 1)) * 10] < 1.0f){
				t_cr = 1;
			}
			//Ok well do patroling.
			if(m_grid[m_i + 9] > 0.0f){
				m_grid[m_i + 9] = m_grid[m_i + 9] -1;
			}
			// A guardian only chooses a direction when it sits exactly on a cell and its countdown
			// has run out.
			if(m_grid[m_i + 9] < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
				//Can I go to my left?
				if(m_grid[m_i + 5] == 1.0f && t_cl == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 4.0f;
				}
				//Can I go to my Right?
				if(m_grid[m_i + 5] == 1.0f && t_cr == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 2.0f;
				}
				//Can I go up?
				if(m_grid[m_i + 5] == 1.0f && t_cu == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = -m_grid[m_i + 7];
				}
				//Have I stopped going up?
				if(m_grid[m_i + 5] == 1.0f && t_cu == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				//Can I go up?
				if(m_grid[m_i + 5] == 2.0f && t_cu == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 1.0f;
				}
				//Can I go down?
				if(m_grid[m_i + 5] == 2.0f && t_cd == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 3.0f;
				}
				//Can I go Right?
				if(m_grid[m_i + 5] == 2.0f && t_cr == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = m_grid[m_i + 7];
				}
				//Have I stopped going Right?
				if(m_grid[m_i + 5] == 2.0f && t_cr == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				//Can I go to my left?
				if(m_grid[m_i + 5] == 3.0f && t_cl == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 4.0f;
				}
				//Can I go to my Right?
				if(m_grid[m_i + 5] == 3.0f && t_cr == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 2.0f;
				}
				//Can I go down?
				if(m_grid[m_i + 5] == 3.0f && t_cd == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = m_grid[m_i + 7];
				}
				//Have I stopped going down?
				if(m_grid[m_i + 5] == 3.0f && t_cd == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				//Can I go up?
				if(m_grid[m_i + 5] == 4.0f && t_cu == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = -m_grid[m_i + 7];
					m_grid[m_i + 5] = 1.0f;
				}
				//Can I go down?
				if(m_grid[m_i + 5] == 4.0f && t_cd == 1 && bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 4] = m_grid[m_i + 7];
					m_grid[m_i + 5] = 3.0f;
				}
				//Can I go Left?
				if(m_grid[m_i + 5] == 4.0f && t_cl == 1 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move.
					m_grid[m_i + 3] = -m_grid[m_i + 7];
				}
				//Have I stopped going Left?
				if(m_grid[m_i + 5] == 4.0f && t_cl == 0 && m_grid[m_i + 3] == 0.0f && m_grid[m_i + 4] == 0.0f){
					//Move to 0.
					m_grid[m_i + 5] = 0.0f;
				}
				// A blocked heading was reset to 0, so a new heading from 1 to 4 is picked at
				// random.
				if(m_grid[m_i + 5] == 0.0f){
					//Pick a new direction.
					m_grid[m_i + 5] = p_Rand(1.0f,4.0f);
				}
			}
			//Movement...
			if(m_grid[m_i + 3] > 0.0f){
				m_grid[m_i + 3] = m_grid[m_i + 3] + m_grid[m_i + 7];
				if(m_grid[m_i + 3] > 0.95f){
					m_grid[m_i + 3] = 0.0f;
					m_grid[m_i + 1] = m_grid[m_i + 1] + 1;
				}
			}
			if(m_grid[m_i + 3] < 0.0f){
				m_grid[m_i + 3] = m_grid[m_i + 3] - m_grid[m_i + 7];
				if(m_grid[m_i + 3] < -0.95f){
					m_grid[m_i + 3] = 0.0f;
					m_grid[m_i + 1] = m_grid[m_i + 1] - 1;
				}
			}
			if(m_grid[m_i + 4] > 0.0f){
				m_grid[m_i + 4] = m_grid[m_i + 4] + m_grid[m_i + 7];
				if(m_grid[m_i + 4] > 0.95f){
					m_grid[m_i + 4] = 0.0f;
					m_grid[m_i + 2] = m_grid[m_i + 2] + 1;
				}
			}
			if(m_grid[m_i + 4] < 0.0f){
				m_grid[m_i + 4] = m_grid[m_i + 4] - m_grid[m_i + 7];
				if(m_grid[m_i + 4] < -0.95f){
					m_grid[m_i + 4] = 0.0f;
					m_grid[m_i + 2] = m_grid[m_i + 2] - 1;
				}
			}
		}
		//Draw the lives
		m_x = (int) ((bb_.g_jscrw / 2.0f) + 80.0f);
		p_ResetDraw();
		p_SetSize(0.75f,-3717.0f);
		for(m_n = 1; m_n <= 3; m_n = m_n + 1){
			p_Alpha(1.0f);
			// The three icons sit 24 pixels apart. Icons beyond the remaining lives are dimmed.
			if(m_n > m_Lives){
				p_Alpha(0.4f);
			}
			p_DrawGfx(m_x,24.0f,169);
			m_x = m_x + 24;
		}
		//Draw Particles.
		p_DoParticles(1.0f);
		//Score	
		p_ScoreDisplay(0);
		return 0;
	}
	
}
