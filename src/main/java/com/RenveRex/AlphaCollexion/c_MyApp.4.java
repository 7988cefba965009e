package com.RenveRex.AlphaCollexion;

/**
 * All menu state lives in fields and persists between calls to p_Menu. The bar easing and the
 * key-repeat counters depend on that.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse = 0;
    int m_GameMode = 0;
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_MenuIn = 0;
    int m_n = 0;
    public final int p_GC_Badges(){
        return 0;
    }
    /**
     * Score table: 10 slots per game, so game n's top scores start at (n-1)*10. The "last" scores
     * start 260 further on. With 26 games the highest index read is 25*10+260+9 = 519.
     */
    int[] m_High = new int[1300];
    int m_w = 0;
    int m_g = 0;
    int m_r = 0;
    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    int m_MenuSelect = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_mdAll = 0;
    /**
     * Up to 10 touch points. A slot counts only while its m_td entry is nonzero.
     */
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    /**
     * Picks one of nine tints, or grey for any other t_fn. Scales each tint by t_fd into 0..255
     * and stores it as the background target.
     */
    public final int p_SetBG(int t_fn,float t_fd){
        float t_fr=.0F;
        float t_fg=.0F;
        float t_fb=.0F;
        int t_8=t_fn;
        if(t_8==1){
            t_fr=1.0F;
            t_fg=.1F;
            t_fb=.1F;
        }else{
            if(t_8==2){
                t_fr=1.0F;
                t_fg=.5F;
                t_fb=.1F;
            }else{
                if(t_8==3){
                    t_fr=1.0F;
                    t_fg=1.0F;
                    t_fb=.1F;
                }else{
                    if(t_8==4){
                        t_fr=.1F;
                        t_fg=1.0F;
                        t_fb=.1F;
                    }else{
                        if(t_8==5){
                            t_fr=.1F;
                            t_fg=1.0F;
                            t_fb=1.0F;
                        }else{
                            if(t_8==6){
                                t_fr=.1F;
                                t_fg=.1F;
                                t_fb=1.0F;
                            }else{
                                if(t_8==7){
                                    t_fr=.5F;
                                    t_fg=.1F;
                                    t_fb=1.0F;
                                }else{
                                    if(t_8==8){
                                        t_fr=1.0F;
                                        t_fg=.1F;
                                        t_fb=.5F;
                                    }else{
                                        if(t_8==9){
                                            t_fr=1.0F;
                                            t_fg=1.0F;
                                            t_fb=1.0F;
                                        }else{
                                            t_fr=.3F;
                                            t_fg=.3F;
                                            t_fb=.3F;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: t_fn=1, t_fd=0.25 gives r=63.75 and g=b=6.375. The clamps below only take
        // effect when t_fd is negative or greater than 1.
        t_fr=t_fr*t_fd*255.0F;
        t_fg=t_fg*t_fd*255.0F;
        t_fb=t_fb*t_fd*255.0F;
        if(t_fr<0.0F){
            t_fr=0.0F;
        }
        if(t_fr>255.0F){
            t_fr=255.0F;
        }
        if(t_fg<0.0F){
            t_fg=0.0F;
        }
        if(t_fg>255.0F){
            t_fg=255.0F;
        }
        if(t_fb<0.0F){
            t_fb=0.0F;
        }
        if(t_fb>255.0F){
            t_fb=255.0F;
        }
        m_braim=t_fr;
        m_bgaim=t_fg;
        m_bbaim=t_fb;
        return 0;
    }
    /**
     * Returns 1 if any active touch point lies strictly inside the rectangle, otherwise 0. Points
     * exactly on an edge do not count.
     */
    public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
        int t_fo=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(m_td[t_fn]!=0){
                if(m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
                    t_fo=1;
                }
            }
        }
        return t_fo;
    }
    int m_s = 0;
    String m_NameA = "";
    String m_NameB = "";
    String m_NameDesc = "";
    int m_x = 0;
    int m_y = 0;
    int m_i = 0;
    int m_t = 0;
    int m_l = 0;
    int m_m = 0;
    float[] m_MenuBar = new float[500];
    float[] m_plr = new float[1012];
    int m_MenuFocus = 0;
    float m_MenuScrollAim = 0.0F;
    float m_MenuAccel = 0.0F;
    float m_MenuPush = 0.0F;
    int m_PrimaryController = 0;
    int m_OptionsSelect = 0;
    int m_MenuOrientation = 0;
    public final int p_Menu(){
        p_DoBG();
        p_DoSnow(0.0F,0.0F);
        bb_random.g_Seed=bb_app.g_Millisecs();
        m_n=0;
        while(m_n<=10){
            // Reseeds from the clock, then draws 11 values. Only the last one stays in m_r.
            m_r=(int)bb_random.g_Rnd2(0.0F,10.0F);
            m_n=m_n+1;
        }
        if(m_MenuIn<0){
            // Casting to int truncates toward zero, so each call raises m_MenuIn by a whole 1. For
            // example, -3 + 0.25 = -2.75, which becomes -2.
            m_MenuIn=(int)((float)m_MenuIn+0.25F);
        }
        m_BarWide=140.0F;
        p_SetCol(255.0F,255.0F,255.0F,0.15F);
        p_SetSize(3.0F,-3717.0F);
        p_SetRot((float)bb_app.g_Millisecs()/300.0F);
        p_DrawImg(99,bb_.g_jscrw/2.0F,bb_.g_jscrh/2.0F,0.0F);
        p_ResetDraw();
        // Games unlock one per day during December 2014
        int t_OpenTo=30;
        int[] t_date=bb_app.g_GetDate2();
        String[] ss={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
        int t_day=t_date[2];
        int t_month=t_date[1];
        int t_year=t_date[0];
        if(t_month==11 && t_year==2014){
            t_OpenTo=1;
        }
        if(t_month==12 && t_year==2014){
            t_OpenTo=t_day+1;
        }
        // No more than 26 games are ever open, even when t_OpenTo starts at 30.
        if(t_OpenTo>26){
            t_OpenTo=26;
        }
        // While key 8 is held, keys 14 and 15 step m_ForceTo once. m_kdis=2 blocks repeats until
        // both 14 and 15 are released.
        if(p_PlayKey(8,1,0)!=0 && p_PlayKey(14,1,0)!=0 && m_kdis<2){
            m_kdis=2;
            m_ForceTo-=1;
        }
        if(p_PlayKey(8,1,0)!=0 && p_PlayKey(15,1,0)!=0 && m_kdis<2){
            m_kdis=2;
            m_ForceTo+=1;
        }
        if(p_PlayKey(8,1,0)!=0 && m_kdis>0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0){
            m_kdis=1;
        }
        if(m_ForceTo<0){
            m_ForceTo=0;
        }
        if(m_ForceTo>26){
            m_ForceTo=26;
        }
        // A value of 0 means no override. 1..26 replaces the date-based limit.
        if(m_ForceTo>0){
            t_OpenTo=m_ForceTo;
        }
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(99,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        p_ResetDraw();
        p_SetSize(8.0F,-3717.0F);
        if(m_MenuSelect<1 || m_MenuSelect>26){
            m_MenuSelect=1;
        }
        m_GameType=m_MenuSelect;
        m_s=m_MenuSelect-1;
        if(m_s<0){
            m_s=0;
        }
        if(m_s>63){
            m_s=63;
        }
        // A locked game shows frame 62 in place of its own picture.
        if(m_MenuSelect>t_OpenTo){
            m_s=62;
        }
        p_Alpha(0.25F);
        p_DrawImg(70,(bb_.g_jscrw-m_BarWide)/2.0F,bb_.g_jscrh/2.0F-64.0F,(float)m_s);
        p_GameID(m_s+1);
        p_SetSize(4.0F,-3717.0F);
        m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0F);
        m_y=(int)((float)bb_.g_jscrh*0.2F);
        p_Alpha(1.0F);
        // Colour indices cycle through 1..7, the range p_SetBG tints distinctly.
        m_i=m_MenuSelect%7+1;
        p_Ink(m_i,5.0F);
        p_Text(64.0F,(float)(m_y-40),m_NameA,0.0F,1.0F);
        m_i=(m_MenuSelect+1)%7+1;
        p_Ink(m_i,5.0F);
        p_Text(128.0F,(float)m_y,m_NameB,0.0F,1.0F);
        m_i=(m_MenuSelect+4)%7+1;
        p_Ink(m_i,5.0F);
        p_SetSize(2.0F,-3717.0F);
        p_Text(64.0F,(float)(m_y+32),m_NameDesc,0.0F,0.0F);
        p_SetCol(0.0F,0.0F,0.0F,0.4F);
        p_Rect((bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),0.0F,m_BarWide,(float)bb_.g_jscrh);
        p_ResetDraw();
        p_SetCol(255.0F,255.0F,255.0F,0.75F);
        p_SetSize(1.0F,-3717.0F);
        p_SetCol(255.0F,200.0F,100.0F,1.0F);
        p_SetSize(1.5F,-3717.0F);
        m_g=(m_GameType-1)*10;
        // Line height is the font entry's second value (3 values per font) times the Y scale. It
        // must come out at least 1, or the integer division below throws.
        m_t=(int)((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
        // Example: jscrh=720 leaves 720-90-360 = 270 px. At a line height of 30 that fits 9 rows,
        // and the result is clamped to 1..10.
        m_s=(int)((float)bb_.g_jscrh-90.0F-(float)bb_.g_jscrh/2.0F);
        m_l=(int)Math.floor((float)(m_s/m_t));
        if(m_l<1){
            m_l=1;
        }
        if(m_l>10){
            m_l=10;
        }
        String t_ftxto="Top "+String.valueOf(m_l);
        if(m_l==1){
            t_ftxto="Highscore";
        }
        m_m=0;
        while(m_m<=m_l-1){
            t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
            m_m=m_m+1;
        }
        if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<27){
            p_Text(20.0F+(float)(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),60.0F,t_ftxto,0.0F,0.0F);
        }
        p_SetCol(200.0F,255.0F,100.0F,1.0F);
        p_SetSize(1.5F,-3717.0F);
        m_g=m_g+260;
        t_ftxto="Last "+String.valueOf(m_l);
        if(m_l==1){
            t_ftxto="Last";
        }
        m_m=0;
        while(m_m<=m_l-1){
            t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
            m_m=m_m+1;
        }
        if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<27){
            p_Text(20.0F+(float)(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),20.0F+(float)bb_.g_jscrh/2.0F,t_ftxto,0.0F,0.0F);
        }
        if(m_MenuSelect<1 || m_MenuSelect>27){
            m_MenuSelect=1;
        }
        // Splits the width left of the score bar into 28 slots. The 26 bars start one slot in.
        // Example: (1280-140)/28 gives 40 px per bar.
        m_w=(int)((bb_.g_jscrw-m_BarWide)/28.0F);
        m_x=m_w;
        m_n=1;
        float t_fp=.0F;
        while(m_n<=26){
            p_ResetDraw();
            // Per-game stride of 10: +5 and +6 hold the target alpha and y, +1 and +2 the current
            // ones.
            m_MenuBar[m_n*10+5]=0.3F;
            m_MenuBar[m_n*10+6]=(float)bb_.g_jscrh-100.0F;
            if(bb_math.g_Abs(m_MenuSelect-m_n)==2){
                m_MenuBar[m_n*10+5]=0.5F;
                m_MenuBar[m_n*10+6]=(float)bb_.g_jscrh-110.0F;
            }
            if(bb_math.g_Abs(m_MenuSelect-m_n)==1){
                m_MenuBar[m_n*10+5]=0.7F;
                m_MenuBar[m_n*10+6]=(float)bb_.g_jscrh-120.0F;
            }
            if(m_MenuSelect==m_n){
                p_SetBG(m_n%7+1,0.25F);
                m_MenuBar[m_n*10+5]=1.0F;
                m_MenuBar[m_n*10+6]=(float)bb_.g_jscrh-140.0F;
            }
            // Each call moves current values 1/6 of the remaining gap. An alpha going from 0
            // toward 1 reads about 0.167, then 0.306.
            m_MenuBar[m_n*10+1]=m_MenuBar[m_n*10+1]-(m_MenuBar[m_n*10+1]-m_MenuBar[m_n*10+5])/6.0F;
            m_MenuBar[m_n*10+2]=m_MenuBar[m_n*10+2]-(m_MenuBar[m_n*10+2]-m_MenuBar[m_n*10+6])/6.0F;
            p_Ink(m_n%7+1,m_MenuBar[m_n*10+1]);
            m_y=(int)m_MenuBar[m_n*10+2];
            // Locked bars are drawn dim at a fixed low y and use frame 63.
            if(m_n>t_OpenTo){
                p_Ink(m_n%7+1,0.2F);
                m_y=(int)((float)bb_.g_jscrh-60.0F);
            }
            p_Rect(m_x+1,m_y+16,m_w-2,180.0F);
            p_SetCol(255.0F,255.0F,255.0F,0.25F);
            p_Rect(m_x,m_y+14,m_w,5.0F);
            p_Rect(m_x-1,m_y+15,m_w+2,3.0F);
            p_SetCol(255.0F,255.0F,255.0F,0.5F);
            p_SetSize(0.5F,-3717.0F);
            m_s=m_n-1;
            if(m_n>t_OpenTo){
                m_s=63;
            }
            if(m_MenuSelect==m_n){
                p_Alpha(1.0F);
                p_SetSize(2.0F,-3717.0F);
                p_DrawImg(70,m_x+m_w/2,m_y-14,(float)m_s);
            }
            if(m_MenuSelect!=m_n){
                p_DrawImg(70,m_x+m_w/2,m_y+8,(float)m_s);
            }
            // Hovering over a bar selects it. Pitch runs from 1/26+0.5 up to 1.5, with bar 13 at
            // exactly 1.0. The sound plays only when the selection changes.
            if(p_MouseIn((float)(m_x+1),(float)bb_.g_jscrh-160.0F,(float)(m_w-2),160.0F)!=0){
                t_fp=(float)m_n/26.0F+0.5F;
                if(m_MenuSelect!=m_n){
                    p_PlaySFX(99,t_fp,0.8F,0.0F);
                }
                m_MenuSelect=m_n;
            }
            m_x=m_x+m_w;
            m_n=m_n+1;
        }
        // Key repeat: m_plr[21] counts down and m_plr[22] holds the next delay. Releasing all
        // these keys resets the delay to 20.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0){
            m_plr[21]=0.0F;
            m_plr[22]=20.0F;
        }
        if(p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0){
            m_plr[21]=m_plr[21]-1.0F;
            // m_kdis is cleared only once the countdown passes 0, so the next step fires after the
            // current delay.
            if(m_plr[21]<0.0F){
                m_kdis=0;
            }
        }
        if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>1 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis=1;
            m_MenuSelect-=1;
            m_plr[21]=m_plr[22];
            // Successive delays run 20, 14, 8, then stay at 2.
            m_plr[22]=m_plr[22]-6.0F;
            if(m_plr[22]<2.0F){
                m_plr[22]=2.0F;
            }
            m_MenuFocus=m_MenuSelect;
            t_fp=(float)m_MenuSelect/26.0F+0.5F;
            p_PlaySFX(99,t_fp,0.8F,0.0F);
            m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
            m_MenuAccel=0.0F;
            m_MenuPush=0.0F;
        }
        if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<26 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis=1;
            m_MenuSelect+=1;
            m_plr[21]=m_plr[22];
            m_plr[22]=m_plr[22]-6.0F;
            if(m_plr[22]<2.0F){
                m_plr[22]=2.0F;
            }
            m_MenuFocus=m_MenuSelect;
            t_fp=(float)m_MenuSelect/26.0F+0.5F;
            p_PlaySFX(99,t_fp,0.8F,0.0F);
            m_MenuScrollAim=0-(m_MenuSelect-1)*m_g;
            m_MenuAccel=0.0F;
            m_MenuPush=0.0F;
        }
        m_GameType=m_MenuSelect;
        // && binds tighter than ||, so the g_isOuya==0 test guards only key 13.
        if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<=t_OpenTo){
            if(m_MenuSelect<27){
                m_GameType=m_MenuSelect;
                m_GameMode=11;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(98,1.0F,1.0F,0.0F);
                m_PrimaryController=0;
                m_KeyPadMouse=0;
                if(bb_.g_isOuya==1){
                    m_KeyPadMouse=1;
                }
                // The checks run from controller 3 down to -1 and the last match wins. A lower
                // index therefore overrides a higher one, and a -1 press turns m_KeyPadMouse off.
                if(p_PlayKey(10,1,3)!=0 || p_PlayKey(11,1,3)!=0 || p_PlayKey(12,1,3)!=0 || p_PlayKey(13,1,3)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,3)!=0 || p_PlayKey(17,1,3)!=0){
                    m_PrimaryController=3;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,2)!=0 || p_PlayKey(11,1,2)!=0 || p_PlayKey(12,1,2)!=0 || p_PlayKey(13,1,2)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,2)!=0 || p_PlayKey(17,1,2)!=0){
                    m_PrimaryController=2;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,1)!=0 || p_PlayKey(11,1,1)!=0 || p_PlayKey(12,1,1)!=0 || p_PlayKey(13,1,1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,1)!=0 || p_PlayKey(17,1,1)!=0){
                    m_PrimaryController=1;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
                    m_PrimaryController=0;
                    m_KeyPadMouse=1;
                }
                if(p_PlayKey(10,1,-1)!=0 || p_PlayKey(11,1,-1)!=0 || p_PlayKey(12,1,-1)!=0 || p_PlayKey(13,1,-1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,-1)!=0 || p_PlayKey(17,1,-1)!=0){
                    m_PrimaryController=0;
                    m_KeyPadMouse=0;
                }
            }
            if(m_MenuSelect==27){
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(98,1.0F,1.0F,0.0F);
                m_OptionsOn=1;
                m_OptionsSelect=0;
            }
        }
        p_ResetDraw();
        p_SetSize(0.5F,-3717.0F);
        if(m_kdis==0 && p_PlayKeyAll(15,1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_kdis=1;
            p_PlaySFX(99,1.0F,1.0F,0.0F);
            m_CreditsOn=1;
        }
        p_SetSize(0.35F,-3717.0F);
        if(p_Button(93,(float)bb_.g_jscrw-70.0F,m_MenuIn*4+32,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            m_mdis=1;
            p_PlaySFX(99,1.0F,1.0F,0.0F);
            m_CreditsOn=1;
        }
        // Dragging scrolls the menu at 1.5 times the pointer offset. Moves within ±2 are ignored;
        // for example, a 3 px drag adds 4.5. m_mdis=2 then marks the drag as in progress.
        if(m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0){
            if(m_MenuOrientation==1){
                m_MenuPush=(float)(m_my-m_mwy)*1.5F;
            }
            if(m_MenuOrientation==0){
                m_MenuPush=(float)(m_mx-m_mwx)*1.5F;
            }
            if(m_MenuPush<-2.0F || m_MenuPush>2.0F){
                m_MenuAccel+=m_MenuPush;
                m_mdis=2;
            }
        }
        return 0;
    }
    int m_BadgesOn = 0;
    float m_braim = 0;
    float m_bgaim = 0;
    float m_bbaim = 0;
    float m_J_Scale_Y = .0F;
    float m_BarWide = .0F;
    int m_ForceTo = 0;
    int m_GameType = 0;
}
