package com.RenveRex.AlphaCollexion;

// This file holds one section of a larger class, covering menus, particles, score display and on-screen controls.
// The members declared in other sections that this section relies on are listed below:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_Reload()
//   public final int p_Save()
//   public final float p_StickY(int t_fStick, int t_fController)
//   public final float p_StickX(int t_fStick, int t_fController)
//   public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController)
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetRot(float t_fr)
//   public final int p_Alpha(float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Ink(int t_fn, float t_fd)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final String p_rstr(int t_fn, int t_fd, String t_ftxt)
//   public final int p_GC_PostScore(int t_fn, int t_fs)
//   public final int p_GC_Badges()
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    int m_n = 0;
    int[] m_High = new int[1300];
    int m_b = 0;
    int m_g = 0;
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_J_A = 0.0f;
    int m_J_Blend = 0;
    int m_GameType = 0;
    int m_x = 0;
    int m_y = 0;
    int m_i = 0;
    int m_m = 0;
    float[] m_plr = new float[1012];
    int m_u = 0;
    int m_Score = 0;
    int m_wr = 0;
    float m_scrx = 0.0f;
    float m_scry = 0.0f;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    int m_mcx = 0;
    int m_mcy = 0;
    float m_ControlY2 = 0.0f;
    float m_ControlX2 = 0.0f;
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];
    int m_ShowScore = 0;
    int m_Lives = 0;

    /**
     * Inserts m_Score into the ten descending entries for m_GameType, starting at
     * (m_GameType-1)*10. Game type 3 uses m_High[20..29] and then m_High[280..289]. A score that
     * beats no entry leaves the table unchanged.
     */
    public final int p_LoadMenu() {
        this.m_g = (this.m_GameType - 1) * 10;
        this.m_u = -1;
        this.m_n = 0;
        while (this.m_n <= 9) {
            // The m_u check keeps the first, highest slot beaten. The strict compare puts a tied
            // score below the existing equal one.
            if (this.m_Score > this.m_High[this.m_g + this.m_n] && this.m_u == -1) {
                this.m_u = this.m_n;
            }
            this.m_n++;
        }
        if (this.m_u > -1) {
            this.m_n = 9;
            // Copies from the bottom up so each entry is read before it is overwritten. Slot 9
            // falls off.
            while (this.m_n >= this.m_u + 1) {
                this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + (this.m_n - 1)];
                this.m_n--;
            }
            this.m_High[this.m_g + this.m_u] = this.m_Score;
        }
        // Posts the best entry for this game type, which is this run's score only if it took slot
        // 0.
        p_GC_PostScore(this.m_GameType, this.m_High[this.m_g]);
        p_GC_Badges();
        // The second block sits 260 entries further on and takes every score, newest first,
        // whether or not it made the table. The oldest of its ten entries drops off.
        this.m_g += 260;
        this.m_n = 9;
        while (this.m_n >= 1) {
            this.m_High[this.m_g + this.m_n] = this.m_High[this.m_g + (this.m_n - 1)];
            this.m_n--;
        }
        this.m_High[this.m_g] = this.m_Score;
        p_Save();
        return 0;
    }

    public final int p_OuyaQuit() {
        p_CLS2D(180.0f, 180.0f, 180.0f, -1.0f);
        p_SetSize(3.0f, -3717.0f);
        p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f, 0.0f);
        p_SetSize(2.0f, -3717.0f);
        this.m_x = (int) (bb_.g_jscrw * 0.65f);
        this.m_y = (int) (bb_.g_jscrh * 0.3f);
        p_SetSize(3.0f, -3717.0f);
        p_Text(this.m_x, this.m_y, "It looks like you're", 1.0f, 1.0f);
        this.m_y += 32;
        p_Text(this.m_x, this.m_y, "trying to QUIT!", 1.0f, 1.0f);
        this.m_y += 36;
        p_SetSize(2.0f, -3717.0f);
        p_Text(this.m_x, this.m_y, "Are you absolutely sure", 1.0f, 1.0f);
        this.m_y += 20;
        p_Text(this.m_x, this.m_y, "you want to quit the game?", 1.0f, 1.0f);
        this.m_y += 28;
        p_Text(this.m_x, this.m_y, "Isn't this fun?", 1.0f, 1.0f);
        this.m_y += 20;
        this.m_y += 18;
        p_Text(this.m_x, this.m_y, "It'll be a shame to see you go.", 1.0f, 1.0f);
        this.m_y += 20;
        this.m_y += 18;
        p_Text(this.m_x, this.m_y, "Press \u00acK to Quit", 1.0f, 1.0f);
        this.m_y += 20;
        p_Text(this.m_x, this.m_y, "or \u00acJ to return to the fun!", 1.0f, 1.0f);
        this.m_y += 20;
        // Input is ignored while either disable flag is set. Key 10 sets both flags again, so the
        // same press is not read by mode 1.
        if (this.m_mdis != 0 || this.m_kdis != 0) {
            return 0;
        }
        if (p_PlayKeyAll(10, 1) != 0) {
            this.m_GameMode = 1;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        // Keys 11, 12 and 99 go to bb_std_lang.error instead.
        if (p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(99, 1) != 0) {
            bb_std_lang.error("");
        }
        return 0;
    }

    public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh) {
        // Each record is 15 floats, and 37485 is the last start that still fits in 37500. Calls
        // made while the buffer is full are dropped. Slots 8, 9 and 14 are not written here.
        // Rotation, alpha, colour and blend come from the current m_J_ state, so set them before
        // calling.
        if (this.m_sprtup < 37485) {
            this.m_sprt[this.m_sprtup] = -3716.0f;
            this.m_sprt[this.m_sprtup + 1] = t_fx;
            this.m_sprt[this.m_sprtup + 2] = t_fy;
            this.m_sprt[this.m_sprtup + 6] = 0.0f;
            this.m_sprt[this.m_sprtup + 4] = t_fw;
            this.m_sprt[this.m_sprtup + 5] = t_fh;
            this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
            this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
            this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
            this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
            this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
            this.m_sprt[this.m_sprtup + 13] = (float) this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }

    /**
     * m_u is the shorter screen side, and the dots circle at a quarter of it (480x800 gives radius
     * 120). m_wr advances 16 degrees per call. Dot n trails by n*16 degrees, and its alpha is
     * n/10.
     */
    public final int p_WaitStart(int t_fn) {
        p_CLS2D(40.0f, 40.0f, 80.0f, 1.0f);
        this.m_u = (int) bb_.g_jscrw;
        if (bb_.g_jscrh < bb_.g_jscrw) {
            this.m_u = (int) bb_.g_jscrh;
        }
        this.m_wr += 16;
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(250.0f, 250.0f, 250.0f, this.m_n / 10.0f);
                // Offset 180 degrees puts the light trail opposite the dark one.
                p_Oval(bb_.g_jscrw * 0.5f + (((float) Math.sin((this.m_wr + 180 + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + 180 + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        p_SetCol(255.0f, 255.0f, 0.0f, 0.8f);
        p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, this.m_u * 0.3f, this.m_u * 0.3f);
        p_SetCol(250.0f, 160.0f, 60.0f, 0.7f);
        p_Rect(0.0f, bb_.g_jscrh * 0.4f, bb_.g_jscrw, bb_.g_jscrh * 0.2f);
        p_ResetDraw();
        p_DrawImg(93, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.48f, 0.0f);
        if (t_fn == 1) {
            this.m_n = 0;
            while (this.m_n <= 10) {
                p_SetCol(50.0f, 50.0f, 50.0f, this.m_n / 10.0f);
                p_Oval(bb_.g_jscrw * 0.5f + (((float) Math.sin((this.m_wr + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), (bb_.g_jscrh * 0.5f) - (((float) Math.cos((this.m_wr + (this.m_n * 16)) * bb_std_lang.D2R)) * this.m_u * 0.25f), 8.0f, 8.0f);
                this.m_n++;
            }
        }
        if (t_fn == 0) {
            p_SetSize(1.0f, -3717.0f);
            p_SetCol(0.0f, 0.0f, 0.0f, 0.2f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 136.0f, 24.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 132.0f, 20.0f);
            p_Oval(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, 128.0f, 16.0f);
            p_SetSize(2.0f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.7f, "Click to Start", 1.0f, 1.0f);
        }
        // Starting needs a press strictly inside the middle half of the screen on both axes, and
        // only with t_fn 0.
        if (t_fn == 0 && (this.m_mdAll2 > 0 || this.m_mdAll > 0) && ((float) this.m_mx) > bb_.g_jscrw * 0.25f && ((float) this.m_my) > bb_.g_jscrh * 0.25f && ((float) this.m_mx) < bb_.g_jscrw * 0.75f && ((float) this.m_my) < bb_.g_jscrh * 0.75f) {
            this.m_mdis = 1;
            this.m_GameMode = 1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }

    public final int p_AnalogueControl() {
        this.m_ControlX = 0.0f;
        this.m_ControlY = 0.0f;
        // While nothing is pressed, m_mcx of -1 marks "no anchor". The first frame of a press only
        // sets the anchor, so the control reads 0 on that frame.
        if (this.m_mdAll == 0) {
            this.m_mcx = -1;
        }
        if (this.m_mdAll > 0) {
            if (this.m_mcx > -1) {
                // 72 px of drag is full deflection, and there is a 0.1 dead zone on both axes. The
                // anchor creeps 4 px per frame toward a finger more than 64 px away.
                this.m_ControlX = (this.m_mx - this.m_mcx) / 72.0f;
                this.m_ControlY = (this.m_my - this.m_mcy) / 72.0f;
                if (bb_math.g_Abs2(this.m_ControlX) < 0.1f && bb_math.g_Abs2(this.m_ControlY) < 0.1f) {
                    this.m_ControlX = 0.0f;
                    this.m_ControlY = 0.0f;
                }
                if (this.m_mx < this.m_mcx - 64) {
                    this.m_mcx -= 4;
                }
                if (this.m_mx > this.m_mcx + 64) {
                    this.m_mcx += 4;
                }
                if (this.m_my < this.m_mcy - 64) {
                    this.m_mcy -= 4;
                }
                if (this.m_my > this.m_mcy + 64) {
                    this.m_mcy += 4;
                }
            }
            if (this.m_mcx < 0) {
                this.m_mcx = this.m_mx;
                this.m_mcy = this.m_my;
            }
            p_SetCol(0.0f, 100.0f, 250.0f, 0.25f);
            p_Oval((float) this.m_mcx, (float) this.m_mcy, 12.0f, 12.0f);
            p_Oval((float) this.m_mx, (float) this.m_my, 8.0f, 8.0f);
        }
        // The stick overrides touch past 0.2. Keys are read after it, so they override both.
        if (bb_math.g_Abs2(p_StickX(0, 0)) > 0.2f || bb_math.g_Abs2(p_StickY(0, 0)) > 0.2f) {
            this.m_ControlX = p_StickX(0, 0);
            this.m_ControlY = p_StickY(0, 0);
        }
        // Held keys ramp by 0.15 per frame, reaching full after 7 frames. On release they return
        // by 0.2 per frame and are clamped at 0, taking 5 frames from full.
        if (p_PlayKey(0, 0, 0) != 0) {
            this.m_ControlY2 -= 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(0, 0, 0) == 0 && this.m_ControlY2 < 0.0f) {
            this.m_ControlY2 += 0.2f;
            if (this.m_ControlY2 > 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) != 0) {
            this.m_ControlY2 += 0.15f;
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(8, 0, 0) == 0 && this.m_ControlY2 > 0.0f) {
            this.m_ControlY2 -= 0.2f;
            if (this.m_ControlY2 < 0.0f) {
                this.m_ControlY2 = 0.0f;
            }
            this.m_ControlY = this.m_ControlY2;
        }
        if (p_PlayKey(3, 0, 0) != 0) {
            this.m_ControlX2 -= 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(3, 0, 0) == 0 && this.m_ControlX2 < 0.0f) {
            this.m_ControlX2 += 0.2f;
            if (this.m_ControlX2 > 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) != 0) {
            this.m_ControlX2 += 0.15f;
            this.m_ControlX = this.m_ControlX2;
        }
        if (p_PlayKey(5, 0, 0) == 0 && this.m_ControlX2 > 0.0f) {
            this.m_ControlX2 -= 0.2f;
            if (this.m_ControlX2 < 0.0f) {
                this.m_ControlX2 = 0.0f;
            }
            this.m_ControlX = this.m_ControlX2;
        }
        if (this.m_ControlX < -1.0f) {
            this.m_ControlX = -1.0f;
        }
        if (this.m_ControlX > 1.0f) {
            this.m_ControlX = 1.0f;
        }
        if (this.m_ControlY < -1.0f) {
            this.m_ControlY = -1.0f;
        }
        if (this.m_ControlY > 1.0f) {
            this.m_ControlY = 1.0f;
        }
        if (this.m_ControlX2 < -1.0f) {
            this.m_ControlX2 = -1.0f;
        }
        if (this.m_ControlX2 > 1.0f) {
            this.m_ControlX2 = 1.0f;
        }
        if (this.m_ControlY2 < -1.0f) {
            this.m_ControlY2 = -1.0f;
        }
        if (this.m_ControlY2 > 1.0f) {
            this.m_ControlY2 = 1.0f;
        }
        // The debug stick only appears when bb_.g_DebugMode is exactly 1 and either axis passes
        // 0.05.
        if ((bb_math.g_Abs2(this.m_ControlX) > 0.05f || bb_math.g_Abs2(this.m_ControlY) > 0.05f) && bb_.g_DebugMode == 1) {
            p_SetCol(0.0f, 180.0f, 250.0f, 0.5f);
            p_Oval(bb_.g_jscrw - 64.0f, bb_.g_jscrh - 64.0f, 12.0f, 12.0f);
            p_Oval((bb_.g_jscrw - 64.0f) + (this.m_ControlX * 52.0f), (bb_.g_jscrh - 64.0f) + (this.m_ControlY * 52.0f), 8.0f, 8.0f);
        }
        return 0;
    }

    /**
     * m_plr[11] cycles 0 to 19, so records of 10 floats start at 100+index*10 and reuse 100 to
     * 299. Index 19 writes at 290, then wraps to 0.
     */
    public final int p_Add_Abstract() {
        this.m_i = (int) (100.0f + (this.m_plr[11] * 10.0f));
        this.m_plr[this.m_i] = p_Rand(1.0f, 2.0f);
        this.m_plr[this.m_i + 1] = this.m_plr[10];
        this.m_plr[this.m_i + 2] = bb_random.g_Rnd2(0.0f, 360.0f);
        this.m_plr[this.m_i + 3] = bb_random.g_Rnd2(0.0f, 360.0f);
        this.m_plr[this.m_i + 4] = bb_random.g_Rnd2(2.0f, this.m_plr[25]);
        this.m_plr[this.m_i + 5] = bb_random.g_Rnd2(2.0f, 8.0f);
        this.m_plr[this.m_i + 9] = this.m_plr[21];
        this.m_plr[21] = this.m_plr[21] + 1.0f;
        // m_plr[12] shrinks by 4 per call to a floor of 128. m_plr[25] grows by 0.05 to a cap of
        // 10.
        this.m_plr[10] = this.m_plr[10] + bb_random.g_Rnd2(this.m_plr[12] - 64.0f, this.m_plr[12] + 64.0f);
        this.m_plr[11] = (this.m_plr[11] + 1.0f) % 20.0f;
        this.m_plr[12] = this.m_plr[12] - 4.0f;
        if (this.m_plr[12] < 128.0f) {
            this.m_plr[12] = 128.0f;
        }
        this.m_plr[25] = this.m_plr[25] + 0.05f;
        if (this.m_plr[25] <= 10.0f) {
            return 0;
        }
        this.m_plr[25] = 10.0f;
        return 0;
    }

    /**
     * Scans every slot from 0 to m_MostParticles inclusive. It returns the base index of the last
     * slot whose type is 0, or -1 when all are busy.
     */
    public final int p_FreeParticle() {
        int t_fc = -1;
        for (int t_fn = 0; t_fn <= this.m_MostParticles; t_fn++) {
            if (this.m_Part[t_fn * 10] == 0.0f) {
                t_fc = t_fn * 10;
            }
        }
        return t_fc;
    }

    /**
     * A direction or power of -3717 picks a random value. Direction 0 moves toward smaller y;
     * direction 90 with power 4 gives velocity (4, ~0). When no slot is free, nothing is thrown. A
     * type of 0 or below is never updated or drawn.
     */
    public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower) {
        if (t_fdirection == -3717.0f) {
            t_fdirection = bb_random.g_Rnd2(0.0f, 360.0f);
        }
        if (t_fpower == -3717.0f) {
            t_fpower = bb_random.g_Rnd2(3.0f, 8.0f);
        }
        int t_ff = p_FreeParticle();
        if (t_ff > -1) {
            this.m_Part[t_ff] = t_ftype;
            this.m_Part[t_ff + 1] = t_fx;
            this.m_Part[t_ff + 2] = t_fy;
            this.m_Part[t_ff + 3] = ((float) Math.sin(bb_std_lang.D2R * t_fdirection)) * t_fpower;
            this.m_Part[t_ff + 4] = (-((float) Math.cos(bb_std_lang.D2R * t_fdirection))) * t_fpower;
            this.m_Part[t_ff + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
            this.m_Part[t_ff + 6] = bb_random.g_Rnd2(-8.0f, 8.0f);
            // Slot 7 is both alpha and life. It loses 0.01 per frame, so a particle lasts about 70
            // to 130 frames and draws at full alpha while above 1.
            this.m_Part[t_ff + 7] = bb_random.g_Rnd2(0.7f, 1.3f);
            this.m_Part[t_ff + 8] = t_fink;
            this.m_Part[t_ff + 9] = p_Rand(0.0f, 255.0f);
        }
        return 0;
    }

    /**
     * t_fn packs image and frame as image*64+frame. Example: 200 draws image 3, frame 8.
     */
    public final int p_DrawGfx(float t_fx, float t_fy, int t_fn) {
        int t_fi = (int) ((float) Math.floor((float) (t_fn / 64)));
        p_DrawImg(t_fi, t_fx, t_fy, (float) (t_fn % 64));
        return 0;
    }

    public final int p_DoParticles(float t_fz) {
        p_ResetDraw();
        for (int t_apart = 0; t_apart <= this.m_MostParticles; t_apart++) {
            int t_ID2 = t_apart * 10;
            if (this.m_Part[t_ID2] > 0.0f) {
                this.m_Part[t_ID2 + 1] = this.m_Part[t_ID2 + 1] + this.m_Part[t_ID2 + 3];
                this.m_Part[t_ID2 + 2] = this.m_Part[t_ID2 + 2] + this.m_Part[t_ID2 + 4];
                this.m_Part[t_ID2 + 5] = this.m_Part[t_ID2 + 5] + this.m_Part[t_ID2 + 6];
                p_SetRot(this.m_Part[t_ID2 + 5]);
                if (this.m_Part[t_ID2] == 99.0f) {
                    p_SetRot(0.0f);
                }
                if (this.m_Part[t_ID2] == 2.0f) {
                    this.m_Part[t_ID2 + 3] = this.m_Part[t_ID2 + 3] * 0.95f;
                    this.m_Part[t_ID2 + 4] = this.m_Part[t_ID2 + 4] + 0.2f;
                }
                p_Alpha(this.m_Part[t_ID2 + 7]);
                if (this.m_Part[t_ID2 + 7] > 1.0f) {
                    p_Alpha(1.0f);
                }
                p_SetSize(t_fz, -3717.0f);
                // Ink is reset to white before p_Ink so earlier colour does not carry over.
                this.m_J_R = 255.0f;
                this.m_J_G = 255.0f;
                this.m_J_B = 255.0f;
                p_Ink((int) this.m_Part[t_ID2 + 8], 1.0f);
                // Types 1 to 9 draw image 96 using slot 9 as the frame. Type 99 draws slot 9 as
                // unrotated integer text, and type 2 also gets x drag 0.95 and y gravity 0.2.
                if (this.m_Part[t_ID2] > 0.0f && this.m_Part[t_ID2] < 10.0f) {
                    p_DrawImg(96, this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, this.m_Part[t_ID2 + 9]);
                }
                if (this.m_Part[t_ID2] == 99.0f) {
                    p_Text(this.m_Part[t_ID2 + 1] - this.m_scrx, this.m_Part[t_ID2 + 2] - this.m_scry, String.valueOf((int) this.m_Part[t_ID2 + 9]), 1.0f, 1.0f);
                }
                // A particle is still drawn on the frame its life goes negative and is freed
                // afterwards.
                this.m_Part[t_ID2 + 7] = this.m_Part[t_ID2 + 7] - 0.01f;
                if (this.m_Part[t_ID2 + 7] < 0.0f) {
                    this.m_Part[t_ID2] = 0.0f;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }

    /**
     * Returns an empty string for anything outside 1 to 10.
     */
    public final String p_Nth(int t_fn) {
        String t_fout = "";
        int t_5 = t_fn;
        if (t_5 == 1) {
            t_fout = "1st";
        } else if (t_5 == 2) {
            t_fout = "2nd";
        } else if (t_5 == 3) {
            t_fout = "3rd";
        } else if (t_5 == 4) {
            t_fout = "4th";
        } else if (t_5 == 5) {
            t_fout = "5th";
        } else if (t_5 == 6) {
            t_fout = "6th";
        } else if (t_5 == 7) {
            t_fout = "7th";
        } else if (t_5 == 8) {
            t_fout = "8th";
        } else if (t_5 == 9) {
            t_fout = "9th";
        } else if (t_5 == 10) {
            t_fout = "10th";
        }
        return t_fout;
    }

    public final int p_ScoreDisplay(int t_fLives) {
        // Eases the shown score toward m_Score by a sixth of the gap each call. Example: 0 toward
        // 600 gives 100, then 183. Once the gap is under 6, the integer division yields 0, so the
        // snap below is what finishes it.
        this.m_ShowScore -= (this.m_ShowScore - this.m_Score) / 6;
        if (bb_math.g_Abs(this.m_ShowScore - this.m_Score) < 6) {
            this.m_ShowScore = this.m_Score;
        }
        if (this.m_ScreenshotMode == 0) {
            p_ResetDraw();
            p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw / 2.0f, 28.0f, p_rstr(this.m_ShowScore, 8, "0"), 1.0f, 1.0f);
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 100.0f, 0.8f);
            this.m_a = 10;
            this.m_b = this.m_High[((this.m_GameType - 1) * 10) + 9];
            this.m_m = 9;
            // Walks from slot 9 up to slot 1 and keeps the last hit, so the target is the entry
            // just above the highest slot this score beats or that is still zero. If none
            // qualifies, m_a stays 10 and p_Nth(11) gives an empty place name. Example: table 900,
            // 800, 700…, score 850: stops at slot 1, shows "1st" and 900.
            while (this.m_m >= 1) {
                if (this.m_Score > this.m_High[((this.m_GameType - 1) * 10) + this.m_m] || this.m_High[((this.m_GameType - 1) * 10) + this.m_m] == 0) {
                    this.m_a = this.m_m - 1;
                    this.m_b = this.m_High[((this.m_GameType - 1) * 10) + (this.m_m - 1)];
                }
                this.m_m--;
            }
            p_SetSize(1.0f, -3717.0f);
            p_Text(bb_.g_jscrw / 2.0f, 10.0f, p_Nth(this.m_a + 1) + " " + p_rstr(this.m_b, 8, "0"), 1.0f, 1.0f);
            // t_fLives only switches the icons on. The count drawn is m_Lives, placed right to
            // left 24 px apart, starting 48 px from the right edge.
            if (t_fLives > 0) {
                p_ResetDraw();
                p_SetSize(1.0f, -3717.0f);
                int t_fx = (int) (bb_.g_jscrw - 48.0f);
                for (int t_fn = 1; t_fn <= this.m_Lives; t_fn++) {
                    p_DrawImg(50, t_fx, 24.0f, 0.0f);
                    t_fx -= 24;
                }
            }
        }
        return 0;
    }
}
