/*
 * Draws the start-up sequence one frame per VLogoShow call. The icon fades in on white, holds, and
 * fades out; then a rotating spinner with a LOADING caption is drawn over a background. The
 * constructor must run first, because it decodes and scales every bitmap and sets up the shared
 * paint. All animation state is static, so progress carries across instances.
 */
package com.bralerio.poppingpetpuzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

public class AnimateLogo {
	private static int glowframecount = 0;//initial glow frame to zero
	private static int glowframecountslow=0;

	 public static boolean Bmp_Load_Complete=false;
	
	Context ctx;
	//for bitmaps
	static Bitmap load,vlogo,loadbg,loadbar,loadbarincrement;
	//screen width and height

	static float screenWidth,screenHeight;
	
	//font for logo animation
	Typeface font1;
	
	//paint object
	static Paint paint=new Paint();
	
	static int ALPHA=0;
	static int alphaAnimate=0;
	static final int LOGO_APPEAR_DURATION=25*8;
	static final int LOGO_FADE_IN_DURATION=5;
	static final int LOGO_FADE_OUT_DURATION=5;
	static int time=0;
	static int rotate=0;
	static final int SPEED_ROTATION=5;
	/**
	 * Bitmaps are scaled partly from the display metrics and partly through F, so AnimatedView's
	 * screen size must be set before this runs.
	 */
	public AnimateLogo(Context ctx){
		this.ctx=ctx;
		DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();

		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;

		Images img=new Images(ctx);
		loadbg=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.loadbg);
		loadbg=Bitmap.createScaledBitmap(loadbg, (int)F.w_f(480), (int)F.h_f(800), true);
		vlogo=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.icon);
		vlogo=(Bitmap.createScaledBitmap(vlogo,(int)(screenWidth*0.2375),(int)(screenHeight*0.154),true));


		load=BitmapFactory.decodeResource(ctx.getResources(),R.drawable.loading2);
		load=(Bitmap.createScaledBitmap(load,(int)F.w_f(167),(int)F.w_f(167),true));
		font1=Typeface.createFromAsset(ctx.getAssets(),"FORTE.TTF");
		paint.setAntiAlias(true);
		paint.setSubpixelText(true);
		paint.setTypeface(font1);
		paint.setTextSize((float)(screenHeight*0.07));
	}


	public static void VLogoShow(Canvas canvas){
		canvas.drawColor(Color.WHITE);
		// ALPHA may climb above 255 to make a hold period; only the paint's alpha is clamped.
		if(ALPHA>255){
			paint.setAlpha(255);
		}
		else{
			paint.setAlpha(ALPHA);
		}
		canvas.drawBitmap(vlogo,((screenWidth/2)-(vlogo.getWidth()/2)), ((screenHeight/2)-(vlogo.getHeight()/2)), paint);
		if(alphaAnimate==0){
			ALPHA+=5;
			// ALPHA rises by 5 per frame from 0 and first exceeds 455 at 460, after 92 frames,
			// about 41 of them at full opacity. Fading out takes another 92 frames back to 0.
			if(ALPHA>255+LOGO_APPEAR_DURATION){
				alphaAnimate=1;
			}
		}
		else if(alphaAnimate==1){
			ALPHA-=5;
			if(ALPHA<=0 ){
				alphaAnimate=2;
				// Phase 2 never changes alphaAnimate, so this runs once and image loading starts
				// only after the fade-out.
				Images.Load();
			}
		}
		else if(alphaAnimate == 2)
		{
			canvas.drawColor(Color.BLACK);


			glowframecountslow++;
			// glowframecount steps every third frame and cycles from 0 to 5.
			if(glowframecountslow%3==0){
				glowframecount++;

			}
			if(glowframecount >=6){
				glowframecount = 0;
			}
			
			canvas.drawBitmap(loadbg,(int)F.w_f(0),(int)F.h_f(0),null);
			// The rotation sits between save and restore so the caption and any later drawing stay
			// upright.
			canvas.save();
			canvas.rotate(rotate,screenWidth/2,screenHeight/2);
			paint.setAlpha(75);
			canvas.drawBitmap(load, ((screenWidth/2)-(load.getWidth()/2)), ((screenHeight/2)-(load.getHeight()/2)), paint);
			paint.setAlpha(255);
			canvas.restore();

			paint.setColor(Color.WHITE);

			canvas.drawText("LOADING", (screenWidth/2)-(paint.measureText("LOADING")/2),(float)(screenHeight*0.70), paint);


			rotate+=SPEED_ROTATION;
			if(rotate >= 360)
			{
				rotate = 0;
			}
		}
		else if(alphaAnimate==3){

		}
	}
}
