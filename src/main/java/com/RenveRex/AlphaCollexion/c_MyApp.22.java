package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

 int m_n =0;
 int m_r=0;
 
 int m_a=0;
 int m_mdAll=0;
 int m_kdis=0;
 float m_braim=0;
 float m_bgaim=0;
 float m_bbaim=0;
 
 int m_x=0;
 
 int m_i=0;
 float[] m_plr=new float[1012];
 int m_u=0;
 int m_Score=0;

 float m_scrx=0;
 float m_aimx=0;
 float m_scry=0;
 float m_aimy=0;
 float m_ControlX=0;

 int m_f=0;
 int m_EndofGame=0;
 int m_e=0;
 float[] m_grid=new float[5000000];
 int m_p=0;
 int m_d=0;
 
 public final int p_More2_Jump(){
  m_f=-1;
  for(m_p=0;m_p<=19;m_p+=1){
   // Keeps the last free slot of the 20 pickup slots at 1000..1190; each slot holds type at +0,
   // world x at +1, y offset at +2 and a flag at +5.
   if(m_grid[m_p*10+1000]==0.0){
    m_f=m_p*10+1000;
   }
  }
  if(m_f>-1){
   m_d=p_Rand(2.0f,3.0f)*128+32;
   // m_plr[33] counts consecutive short gaps, so a gap of 32 comes at most twice in a row; any
   // longer gap resets the count.
   if(bb_random.g_Rnd2(0.0f,4.0f)<2.0f && m_plr[33]<2.0f){
    //short gap, at most twice in a row
    m_d=32;
    m_plr[33]=m_plr[33]+1.0f;
   }
   if(m_d>32){
    m_plr[33]=0.0f;
   }
   m_plr[31]=m_plr[31]+(float)(m_d);
   if(m_plr[31]-m_scrx<bb_.g_jscrw+128.0f){
    m_plr[31]=bb_.g_jscrw+128.0f;
   }
   m_plr[32]=(m_plr[32]+1.0f) % 20.0f;
   m_u=m_f;
   m_grid[ m_u]=p_Rand(1.0f,4.0f);
   m_grid[m_u+1]=m_plr[31];
   m_grid[m_u+2]=p_Rand(-8.0f,-2.0f)*8.0f;
   m_grid[m_u+5]=0.0f;
  }
  return 0;
 }
 public final int p_Game_Jump(){
  m_braim=0.0f;
  m_bgaim=60.0f;
  m_bbaim=140.0f;
  p_DoBG();
  // The camera closes one eighth of its distance to the aim each frame: a gap of 80 moves it 10.
  float jdx=(m_scrx-m_aimx) / 8.0f;
  float jdy=(m_scry-m_aimy) / 8.0f;
  m_scrx-=jdx;
  m_scry-=jdy;
  m_plr[1]=m_plr[1]+m_plr[3];
  m_plr[3]=m_plr[3]+0.05f;
  // m_plr[6] grows by 0.002 every frame, raising both the top run speed and the fall rate over
  // time.
  if(m_plr[3]>6.0f+m_plr[6]){
   m_plr[3]=6.0f+m_plr[6];
  }
  m_a=0;
  if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(0,1,0)!=0){
   m_a=1;
  }
  m_plr[6]=m_plr[6]+0.002f;
  m_plr[4]=m_plr[4]+0.5f;
  // Holding a key while airborne halves the pull back to the ground, giving a floatier jump.
  if(m_a==0){
   m_plr[4]=m_plr[4]+0.5f+m_plr[6];
  }
  m_plr[2]=m_plr[2]+m_plr[4];
  // m_plr[2] is the height above the ground and is never positive; zero means standing.
  if(m_plr[2]>0.0f){
   m_plr[2]=0.0f;
   m_plr[4]=0.0f;
   // A jump needs the ground, a held key and m_kdis at zero; m_kdis is set here and not cleared in
   // this method.
   if(m_a!=0 && m_kdis==0){
    m_plr[4]=-10.0f;
    m_kdis=1;
    p_PlaySFX(2,1.0f,1.0f,0.0f);
   }
  }
  m_aimx=m_plr[1]-64.0f;
  p_ResetDraw();
  p_DoSnow(jdx,jdy);
  p_AnalogueControl();
  p_ResetDraw();
  //---- objects in the level ----
  //blocks
  p_ResetDraw();
  p_SetSize(2.0f,-3717.0f);
  for(m_x=0;m_x<=15;m_x+=1){
   jdx=(float)(m_x*64)-m_scrx;
   // Java % keeps the dividend's sign, so results below -128 are lifted by 1024: with scrx 1200,
   // tile 0 gives -176, then 848.
   jdx=(jdx % 1024.0f);
   if(jdx<-128.0f){
    jdx=jdx+1024.0f;
   }
   p_DrawGfx(jdx,bb_.g_jscrh-32.0f,m_x % 4+160);
  }
  //columns
  for(m_n=0;m_n<=19;m_n+=1){
   m_u=m_n*10;
   jdx=m_grid[m_u+1]-m_scrx;
   p_DrawGfx(jdx,bb_.g_jscrh-96.0f,(int)(163.0f+m_grid[m_u]));
   if(jdx<-128.0f){
    p_More_Jump();
   }
   //scoring
   if(m_grid[m_u+1]<m_plr[1]-32.0f && m_grid[m_u+5]==0.0f){
    m_Score+=1;
    m_grid[m_u+5]=1.0f;
   }
   //collision
   if(bb_math.g_Abs2(m_grid[m_u+1]-m_plr[1])<26.0f && m_plr[2]>-16.0f){
    // The sounds play only on the first hit, but speed is zeroed on every overlapping frame.
    if(m_EndofGame==0){
     p_PlaySFX(7,1.0f,1.0f,0.0f);
     p_PlaySFX(12,1.0f,1.0f,0.0f);
    }
    m_EndofGame=1;
    m_plr[3]=0.0f;
    m_plr[4]=0.0f;
   }
  }
  //secondary item
  p_SetSize(1.0f,-3717.0f);
  for(m_n=0;m_n<=19;m_n+=1){
   m_u=m_n*10+1000;
   if(m_grid[m_u]==0.0f){
    p_More2_Jump();
   }
   if(m_grid[m_u]>0.0f){
    jdx=m_grid[m_u+1]-m_scrx;
    jdy=bb_.g_jscrh-96.0f+m_grid[m_u+2];
    p_DrawGfx(jdx,jdy,38);
    if(jdx<-128.0f){
     m_grid[m_u]=0.0f;
    }
    if(bb_math.g_Abs2(m_grid[m_u+1]-m_plr[1])<20.0f && bb_math.g_Abs2((bb_.g_jscrh-72.0f+m_plr[2])-jdy)<20.0f){
     m_Score+=5;
     m_grid[m_u]=0.0f;
     p_PlaySFX(13,1.0f,1.0f,0.0f);
     //particle burst
     for(m_e=0;m_e<=7;m_e+=1){
      p_ThrowParticle(jdx+m_scrx,jdy,2,p_Rand(1.0f,8.0f),(float)(m_e*45)+bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(2.0f,3.0f));
     }
    }
   }
  }
  //player, particles and stuff
  p_ResetDraw();
  p_SetSize(1.0f,-3717.0f);
  p_SetRot(m_plr[1]*2.0f);
  p_DrawGfx(m_plr[1]-m_scrx,bb_.g_jscrh-72.0f+m_plr[2],168);
  p_DoParticles(1.0f);
  p_ScoreDisplay(0);
  return 0;
 }
 public final int p_Add_Waves(int t_fx,int t_fy,int t_fd,float t_fs,int t_fp){
  int t_ff=-1;
  // Searches 401 slots (indices 0..4000) and fills the last free one.
  for(int t_fn=0;t_fn<=400;t_fn+=1){
   if(m_grid[t_fn*10]==0.0){
    t_ff=t_fn*10;
   }
  }
  if(t_ff>-1){
   m_grid[t_ff]=p_Rand(1.0f,3.0f);
   // Types 38..39 are pickups; types 1..3 are hazards, which are told apart by the threshold of 30
   // in p_Game_Waves.
   if(t_fp==2){
    m_grid[t_ff]=p_Rand(38.0f,39.0f);
   }
   m_grid[t_ff+1]=(float)(t_fx);
   m_grid[t_ff+2]=(float)(t_fy);
   // Direction codes: 1 up, 2 right, 3 down, 4 left.
   if(t_fd==3){
    //down
    m_grid[t_ff+3]=0.0f;
    m_grid[t_ff+4]=t_fs;
   }
   if(t_fd==4){
    //left
    m_grid[t_ff+3]=-t_fs;
    m_grid[t_ff+4]=0.0f;
   }
   if(t_fd==1){
    //up
    m_grid[t_ff+3]=0.0f;
    m_grid[t_ff+4]=-t_fs;
   }
   if(t_fd==2){
    //right
    m_grid[t_ff+3]=t_fs;
    m_grid[t_ff+4]=0.0f;
   }
   m_grid[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
   m_grid[t_ff+6]=bb_random.g_Rnd2(-6.0f,6.0f);
  }
  return 0;
 }
 public final int p_Launch_Waves2(){
  int t_ft=p_Rand(1.0f,4.0f);
  if(t_ft==1){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),-32,3,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  if(t_ft==2){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),(int)(bb_.g_jscrh+32.0f),1,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  if(t_ft==3){
   p_Add_Waves(-32,(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),2,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  if(t_ft==4){
   p_Add_Waves((int)(bb_.g_jscrw+32.0f),(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),4,bb_random.g_Rnd2(0.8f,1.9f),2);
  }
  return 0;
 }
 public final int p_Launch_Waves(int t_fi){
  int t_ft=p_Rand(5.0f,8.0f);
  // Mode 2 launches one object from an edge; otherwise one of four walls.
  if(t_fi==2){
   t_ft=p_Rand(1.0f,4.0f);
  }
  if(t_ft==1){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),-32,3,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  if(t_ft==2){
   p_Add_Waves((int)bb_random.g_Rnd2(8.0f,bb_.g_jscrw-8.0f),(int)(bb_.g_jscrh+32.0f),1,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  if(t_ft==3){
   p_Add_Waves(-32,(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),2,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  if(t_ft==4){
   p_Add_Waves((int)(bb_.g_jscrw+32.0f),(int)bb_random.g_Rnd2(8.0f,bb_.g_jscrh-8.0f),4,bb_random.g_Rnd2(0.8f,1.9f),0);
  }
  int t_fx=0;
  int t_fm=0;
  int t_fy=0;
  if(t_ft==5){
   //wall with a gap
   t_fx=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrw-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrw-8.0f;t_fm+=32){
    // Positions within 48 of the gap centre are skipped; with a 32 step that drops three entries,
    // and the centre is kept 96 from each edge.
    if(bb_math.g_Abs(t_fm-t_fx)>48){
     p_Add_Waves((int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),(int)bb_random.g_Rnd2(-48.0f,-32.0f),3,1.5f,0);
    }
   }
  }
  if(t_ft==6){
   //wall with a gap
   t_fx=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrw-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrw-8.0f;t_fm+=32){
    if(bb_math.g_Abs(t_fm-t_fx)>48){
     p_Add_Waves((int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),(int)(bb_.g_jscrh+bb_random.g_Rnd2(32.0f,48.0f)),1,1.5f,0);
    }
   }
  }
  if(t_ft==7){
   //wall with a gap
   t_fy=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrh-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrh-8.0f;t_fm+=32){
    if(bb_math.g_Abs(t_fm-t_fy)>48){
     p_Add_Waves((int)-bb_random.g_Rnd2(32.0f,48.0f),(int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),2,1.5f,0);
    }
   }
  }
  if(t_ft==8){
   //wall with a gap
   t_fy=(int)bb_random.g_Rnd2(96.0f,bb_.g_jscrh-96.0f);
   for(t_fm=8;t_fm<=bb_.g_jscrh-8.0f;t_fm+=32){
    if(bb_math.g_Abs(t_fm-t_fy)>48){
     p_Add_Waves((int)(bb_.g_jscrw+bb_random.g_Rnd2(32.0f,48.0f)),(int)(t_fm+bb_random.g_Rnd2(-8.0f,8.0f)),4,1.5f,0);
    }
   }
  }
  return 0;
 }
 public final int p_Game_Waves(){
  p_DoBG();
  float t_jdx=(m_scrx-m_aimx) / 8.0f;
  float t_jdy=(m_scry-m_aimy) / 8.0f;
  m_scrx-=t_jdx;
  m_scry-=t_jdy;
  p_ResetDraw();
  p_DoSnow(t_jdx,t_jdy);
  p_AnalogueControl();
  p_ResetDraw();
  //launch a pickup
  m_plr[25]=m_plr[25]-1.0f;
  if(m_plr[25]<0.0f){
   m_plr[25]=bb_random.g_Rnd2(50.0f,100.0f);
   p_Launch_Waves2();
  }
  //pop out waves
  m_plr[20]=m_plr[20]-1.0f;
  // Once expired, a wave has a 1 in 8 chance per frame; the next delay shrinks by 8 each time,
  // never below 60.
  if(m_plr[20]<0.0f && bb_random.g_Rnd2(0.0f,8.0f)<1.0f){
   p_Launch_Waves(1);
   //reset timer
   m_plr[20]=m_plr[21];
   m_plr[21]=m_plr[21]-8.0f;
   if(m_plr[21]<60){
    m_plr[21]=60.0f;
   }
  }
  if(m_plr[21]<6*60.0f && bb_random.g_Rnd2(0.0f,160.0f)<1.0f){
   p_Launch_Waves(2);
  }
  //controls
  m_plr[5]=m_plr[5]+(m_ControlX*6.0f);
  m_a=0;
  if(m_mdAll>0){
   m_a=1;
  }
  if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0){
   m_a=1;
  }
  if(m_a==1 && m_plr[50]==0.0f){
   p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(177.0f,183.0f)+m_plr[5],bb_random.g_Rnd2(0.5f,2.5f));
   //thrust
   m_plr[3]=m_plr[3]+(float)Math.sin(m_plr[5]*bb_std_lang.D2R)*0.15f;
   m_plr[4]=m_plr[4]-(float)Math.cos(m_plr[5]*bb_std_lang.D2R)*0.15f;
  }
  t_jdx=(float)Math.sqrt(m_plr[3]*m_plr[3]+m_plr[4]*m_plr[4]);
  t_jdy=(float)(Math.atan2(m_plr[3],-m_plr[4])*bb_std_lang.R2D);

  // Speed is capped at 8, then drag applies: 8 becomes 7.88.
  if(t_jdx>8.0f){
   t_jdx=8.0f;
  }
  //drag
  t_jdx=t_jdx*0.985f;
  // At or below 0.2 the velocity is left unchanged, so drag no longer slows it.
  if(t_jdx>0.2f){
   m_plr[3]=(float)Math.sin(bb_std_lang.D2R*t_jdy)*t_jdx;
   m_plr[4]=-(float)Math.cos(bb_std_lang.D2R*t_jdy)*t_jdx;
  }
  m_plr[1]=m_plr[1]+m_plr[3];
  m_plr[2]=m_plr[2]+m_plr[4];
  // The playfield wraps with an 8 px margin, shifting by the size minus 16.
  if(m_plr[1]<8.0f){
   m_plr[1]=m_plr[1]+(bb_.g_jscrw-16.0f);
  }
  if(m_plr[1]>bb_.g_jscrw-8.0f){
   m_plr[1]=m_plr[1]-(bb_.g_jscrw-16.0f);
  }
  if(m_plr[2]<8.0f){
   m_plr[2]=m_plr[2]+(bb_.g_jscrh-16.0f);
  }
  if(m_plr[2]>bb_.g_jscrh-8.0f){
   m_plr[2]=m_plr[2]-(bb_.g_jscrh-16.0f);
  }
  p_SetRot(m_plr[5]);
  p_SetSize(0.5f,-3717.0f);
  if(m_plr[50]==0.0f){
   p_DrawGfx(m_plr[1],m_plr[2],34);
  }
  // m_plr[50] counts frames since death: particles for the first 15, game over after 30.
  if(m_plr[50]>0.0f){
   if(m_plr[50]<16.0f){
    p_ThrowParticle(m_plr[1],m_plr[2],1,1,bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.5f,3.0f));
   }
   m_plr[50]=m_plr[50]+1.0f;
   if(m_plr[50]>30.0f){
    m_EndofGame=1;
   }
  }
  for(m_n=0;m_n<=400;m_n+=1){
   m_i=m_n*10;
   if(m_grid[m_i]>30.0f){
    m_grid[m_i+1]=m_grid[m_i+1]+m_grid[m_i+3];
    m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
    p_SetRot(0.0f);
    p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],(int)m_grid[m_i]);
    //collision with player?
    t_jdx=m_grid[m_i+1]-m_plr[1];
    t_jdy=m_grid[m_i+2]-m_plr[2];
    if(t_jdx*t_jdx+t_jdy*t_jdy<32.0f*32.0f && m_plr[50]==0.0f){
     m_grid[m_i]=0.0f;
     p_Gimme(1,m_plr[1],m_plr[2]);
     p_PlaySFX(1,1.0f,1.0f,0.0f);
     //particle burst / colour burst
     m_r=(int)bb_random.g_Rnd2(0.0f,360.0f);
     for(m_e=0;m_e<=7;m_e+=1){
      p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,2,m_e*45+m_r,0.4f);
      p_ThrowParticle(m_grid[m_i+1],m_grid[m_i+2],1,3,m_e*45+m_r,0.7f);
     }
    }
    // Objects 96 px beyond any edge free their slot.
    if(m_grid[m_i+1]<-96.0f || m_grid[m_i+1]>bb_.g_jscrw+96.0f || 
     m_grid[m_i+2]<-96.0f || m_grid[m_i+2]>bb_.g_jscrh+96.0f){
     m_grid[m_i]=0.0f;
    }
   }
   if(m_grid[m_i]>0.0f && m_grid[m_i]<30.0f){
    m_grid[m_i+1]=m_grid[m_i+1]+m_grid[m_i+3];
    m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4];
    m_grid[m_i+5]=(m_grid[m_i+5]+m_grid[m_i+6]) % 360.0f;
    p_SetRot(m_grid[m_i+5]);
    p_DrawGfx(m_grid[m_i+1],m_grid[m_i+2],(int)(34.0f+m_grid[m_i]));
    //collision with player?
    t_jdx=m_grid[m_i+1]-m_plr[1];
    t_jdy=m_grid[m_i+2]-m_plr[2];
    if(t_jdx*t_jdx+t_jdy*t_jdy<18.0f*18.0f && m_plr[50]==0.0f){
     //player destroyed
     m_plr[50]=1.0f;
     p_PlaySFX(7,1.0f,1.0f,0.0f);
     p_PlaySFX(9,1.0f,1.0f,0.0f);
     for(m_e=0;m_e<=35;m_e+=1){
      p_ThrowParticle(m_plr[1],m_plr[2],1,4,m_e*10,5.0f);
      p_ThrowParticle(m_plr[1],m_plr[2],1,4,m_e*10,2.0f);
     }
    }
    if(m_grid[m_i+1]<-96.0f || m_grid[m_i+1]>bb_.g_jscrw+96.0f || 
     m_grid[m_i+2]<-96.0f || m_grid[m_i+2]>bb_.g_jscrh+96.0f){
     m_grid[m_i]=0.0f;
    }
   }
  }
  p_DoParticles(1.0f);
  p_ScoreDisplay(0);
  return 0;
 }
}
