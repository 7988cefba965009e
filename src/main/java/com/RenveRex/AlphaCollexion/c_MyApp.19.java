package com.RenveRex.AlphaCollexion;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n = 0;
	int m_b = 0;
	int m_g = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_x = 0;
	int m_y = 0;
	int m_t = 0;
	int m_m = 0;
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = .0f;
	float m_aimx = .0f;
	float m_scry = .0f;
	float m_aimy = .0f;
	int m_EndofGame = 0;
	float[] m_grid = new float[5000000];

//Method: MyApp:Game_Roller()
	public final int p_Game_Roller(){
		
p_DoBG();
// Scroll eases one eighth of the remaining distance per frame.
float t_dx=(m_scrx-m_aimx)/8.0f;
float t_dy=(m_scry-m_aimy)/8.0f;
m_scrx=m_scrx-t_dx;
m_scry=m_scry-t_dy;
p_ResetDraw();
p_DoSnow(t_dx,t_dy);
p_AnalogueControl();
p_ResetDraw();
// The tile is the smaller of width/18 and height/12, so the 17x11 board always fits. t_ms scales
// 32-pixel sprites to it.
float t_s=bb_.g_jscrw/18.0f;
if (bb_.g_jscrh/12.0f<t_s){
t_s=bb_.g_jscrh/12.0f;
}
float t_px=bb_.g_jscrw/2.0f-(t_s*8.0f);
float t_py=bb_.g_jscrh/2.0f-(t_s*4.5f);
float t_ms=t_s/32.0f;
m_g=0;
p_ResetDraw();
p_SetSize(t_ms,-3717.0f);
for (m_x=0;m_x<=16;m_x=m_x+1){
for (m_y=0;m_y<=10;m_y=m_y+1){
float t_x=(((float)(m_x))*t_s)+t_px;
float t_y=(((float)(m_y))*t_s)+t_py;
p_DrawGfx(t_x,t_y,84);
m_t=((m_x+m_y) % 3)+77;
if (m_grid[m_y*50+m_x]==1.0f){
p_DrawGfx(t_x,t_y,m_t);
}
if (m_grid[m_y*50+m_x]>1.0f){
p_DrawGfx(t_x,t_y,(int)(m_grid[m_y*50+m_x]+78.0f));
m_g=m_g+1;
}
}
}
// Only values above 1 count as pickups, so clearing them all loads the next level.
if (m_g==0 && m_EndofGame==0){
p_PlaySFX(95,1.0f,1.0f,0.0f);
m_plr[21]=m_plr[21]+1.0f;
p_GetLev_Roller();
}
p_ResetDraw();
p_SetSize(t_ms,-3717.0f);
float t_csx=(m_plr[1]+m_plr[3])*t_s+t_px;
float t_csy=(m_plr[2]+m_plr[4])*t_s+t_py;
p_DrawGfx(t_csx,t_csy,76);
m_x=(int)(m_plr[1]);
m_y=(int)(m_plr[2]);
if (m_grid[m_y*50+m_x]>1.0f){
p_PlaySFX(98,1.0f,1.0f,0.0f);
m_Score=m_Score+25;
m_grid[m_y*50+m_x]=0.0f;
}
// Offsets move 0.15 toward zero each frame, so a one-cell slide lasts about 7 frames. Moves are
// accepted only at zero.
if (m_plr[3]>0.0f){
m_plr[3]=m_plr[3]-0.15f;
if (m_plr[3]<0.0f){
m_plr[3]=0.0f;
}
}
if (m_plr[4]>0.0f){
m_plr[4]=m_plr[4]-0.15f;
if (m_plr[4]<0.0f){
m_plr[4]=0.0f;
}
}
if (m_plr[3]<0.0f){
m_plr[3]=m_plr[3]+0.15f;
if (m_plr[3]>0.0f){
m_plr[3]=0.0f;
}
}
if (m_plr[4]<0.0f){
m_plr[4]=m_plr[4]+0.15f;
if (m_plr[4]>0.0f){
m_plr[4]=0.0f;
}
}
if (m_plr[7]==2.0f && m_plr[9]>0.0f && (m_plr[3]==0.0f && m_plr[4]==0.0f) && m_EndofGame==0){
// Position changes at once, while the offset is set to +1 or -1 away from the move, so the sprite
// slides in from the old cell. Stride 50 makes -50 and +50 the rows above and below.
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(0,1,0))!=0 && (m_grid[m_y*50+m_x-50]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[2]=m_plr[2]-1.0f;
m_plr[4]=1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(3,1,0))!=0 && (m_grid[m_y*50+m_x-1]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[1]=m_plr[1]-1.0f;
m_plr[3]=1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(5,1,0))!=0 && (m_grid[m_y*50+m_x+1]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[1]=m_plr[1]+1.0f;
m_plr[3]=-1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
if (m_kdis==0 && m_mdis==0 && (p_PlayKey(8,1,0))!=0 && (m_grid[m_y*50+m_x+50]!=1.0f)){
m_kdis=1;
m_mdis=1;
m_plr[2]=m_plr[2]+1.0f;
m_plr[4]=-1.0f;
m_plr[9]=m_plr[9]-1.0f;
p_PlaySFX(99,1.0f,1.0f,0.0f);
m_Score=m_Score+1;
}
}
if (m_plr[7]==2.0f && m_plr[9]==0.0f){
m_plr[7]=13.0f;
}
m_m=0;
p_ResetDraw();
p_SetSize(t_ms,-3717.0f);
for (m_n=0;m_n<=9;m_n=m_n+1){
m_b=100+m_n*10;
if (m_plr[m_b]>0.0f){
t_csx=(m_plr[m_b+1]+m_plr[m_b+3])*t_s+t_px;
t_csy=(m_plr[m_b+2]+m_plr[m_b+4])*t_s+t_py;
if (m_plr[m_b+3]>0.0f){
m_m=1;
m_plr[m_b+3]=m_plr[m_b+3]-0.07f;
if (m_plr[m_b+3]<0.0f){
m_plr[m_b+3]=0.0f;
}
}
if (m_plr[m_b+4]>0.0f){
m_m=1;
m_plr[m_b+4]=m_plr[m_b+4]-0.07f;
if (m_plr[m_b+4]<0.0f){
m_plr[m_b+4]=0.0f;
}
}
if (m_plr[m_b+3]<0.0f){
m_m=1;
m_plr[m_b+3]=m_plr[m_b+3]+0.07f;
if (m_plr[m_b+3]>0.0f){
m_plr[m_b+3]=0.0f;
}
}
if (m_plr[m_b+4]<0.0f){
m_m=1;
m_plr[m_b+4]=m_plr[m_b+4]+0.07f;
if (m_plr[m_b+4]>0.0f){
m_plr[m_b+4]=0.0f;
}
}
if (m_plr[m_b+1]==m_plr[1] && m_plr[m_b+2]==m_plr[2] && m_EndofGame==0){
m_EndofGame=1;
}
p_SetRot(m_plr[m_b+5]*90.0f);
p_DrawGfx(t_csx,t_csy,75);
}
}
if (m_m==0 && m_plr[7]==10.0f){
m_plr[7]=0.0f;
m_plr[8]=0.0f;
m_plr[9]=0.0f;
}
// Enemies step only once every slide has settled, and each step lowers plr[7], so from 13 they
// take three cells per turn before plr[7] reaches 10 and resets.
if (m_m==0 && m_plr[7]>10.0f && m_EndofGame==0){
for (m_n=0;m_n<=9;m_n=m_n+1){
m_b=100+m_n*10;
if (m_plr[m_b]>0.0f){
m_x=(int)(m_plr[m_b+1]);
m_y=(int)(m_plr[m_b+2]);
m_t=-1;
if (m_plr[m_b+5]==0.0f && (m_grid[m_y*50+m_x-50]!=1.0f)){
m_plr[m_b+2]=m_plr[m_b+2]-1.0f;
m_plr[m_b+4]=1.0f;
}
if (m_plr[m_b+5]==0.0f && m_grid[m_y*50+m_x-50]==1.0f){
m_t=2;
}
if (m_plr[m_b+5]==1.0f && (m_grid[m_y*50+m_x+1]!=1.0f)){
m_plr[m_b+1]=m_plr[m_b+1]+1.0f;
m_plr[m_b+3]=-1.0f;
}
if (m_plr[m_b+5]==1.0f && m_grid[m_y*50+m_x+1]==1.0f){
m_t=3;
}
if (m_plr[m_b+5]==2.0f && (m_grid[m_y*50+m_x+50]!=1.0f)){
m_plr[m_b+2]=m_plr[m_b+2]+1.0f;
m_plr[m_b+4]=-1.0f;
}
if (m_plr[m_b+5]==2.0f && m_grid[m_y*50+m_x+50]==1.0f){
m_t=0;
}
if (m_plr[m_b+5]==3.0f && (m_grid[m_y*50+m_x-1]!=1.0f)){
m_plr[m_b+1]=m_plr[m_b+1]-1.0f;
m_plr[m_b+3]=1.0f;
}
if (m_plr[m_b+5]==3.0f && m_grid[m_y*50+m_x-1]==1.0f){
m_t=1;
}
// A blocked enemy reverses: up (0) and down (2) swap, right (1) and left (3) swap. The blocked
// checks read the cached m_x/m_y, so one enemy never both moves and turns in a step.
if (m_t>-1){
m_plr[m_b+5]=(float)(m_t);
}
}
}
m_plr[7]=m_plr[7]-1.0f;
p_PlaySFX(10,1.0f,1.0f,0.0f);
}
if (m_EndofGame>0){
m_plr[8]=100.0f;
m_plr[7]=0.0f;
m_plr[9]=0.0f;
}
p_ResetDraw();
p_SetSize(4.0f,-3717.0f);
if (m_plr[8]==0.0f){
p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+96.0f,"Roll The Dice",1.0f,1.0f);
if ((((p_PlayKey(10,1,0))!=0) || ((p_PlayKey(11,1,0))!=0)) && m_mdis==0 && m_kdis==0){
m_mdis=1;
m_kdis=1;
m_plr[8]=1.0f;
m_plr[7]=1.0f;
}
}
// Each frame adds 1.6 to 3.5, so the roll lasts about 29 to 63 frames.
if (m_plr[8]>0.0f && m_plr[8]<100.0f){
m_plr[8]=m_plr[8]+bb_random.g_Rnd2(1.6f,3.5f);
m_plr[9]=p_Rand(1.0f,6.0f);
if (m_plr[8]>99.0f){
m_plr[8]=100.0f;
m_plr[7]=2.0f;
}
}
float t_dx1=bb_.g_jscrw/2.0f+(m_plr[8]/100.0f)*(bb_.g_jscrw/2.0f-32.0f);
float t_dy1=bb_.g_jscrh/2.0f-(m_plr[8]/100.0f)*(bb_.g_jscrh/2.0f-32.0f);
float t_dw=32.0f+(100.0f-m_plr[8]);
p_SetCol(0.0f,0.0f,200.0f,-3717.0f);
p_Rect(t_dx1-t_dw/2.0f,t_dy1-t_dw/2.0f,t_dw,t_dw);
p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
p_SetSize(t_dw/16.0f,-3717.0f);
p_Text(t_dx1,t_dy1,(String.valueOf((int)(m_plr[9]))),0.75f,0.75f);
p_DoParticles(1.0f);
p_ScoreDisplay(0);
return 0;
	}
}
