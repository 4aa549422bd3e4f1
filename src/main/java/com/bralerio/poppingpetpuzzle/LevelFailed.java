/*
 * Draws the level-failed overlay (a dimmed full screen, the dialog bitmap, home and retry buttons,
 * the level number and, for some levels, the score) and turns touches on the two buttons into
 * flags in AnimatedView's static state. Home sits at 20% width and 60% height, and retry at 60%
 * and 60%. The touch methods hit-test the same rectangles the draw method uses, sized by each
 * bitmap. onTouchDown only marks a button as pressed. onTouchUp clears that mark and acts on
 * whichever button the finger lifts inside.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class LevelFailed {
	public float blockW,blockH;
	Paint paint=new Paint(),pp=new Paint(),wspp=new Paint();
	RectF rectBack=new RectF();
	Paint ppaint=new Paint();
	Paint stpaint=new Paint();
	
	public void onlevelFailed(Canvas c){
		blockW=AnimatedView.screenW/8f;
		blockH=AnimatedView.screenH/9f;
		
		//Creating Background
		paint.setColor(Color.BLACK);
		// Alpha 150 of 255 keeps the black layer translucent, so the board behind shows through
		// dimmed.
		paint.setAlpha(150);
		
		ppaint.setColor(Color.BLACK);
		ppaint.setAlpha(150);
		
		stpaint.setStyle(Paint.Style.STROKE);
		
		// Rebuilt each frame from the current screen size, so the overlay always covers the whole
		// canvas.
		rectBack=new RectF(0 ,0, AnimatedView.screenW, AnimatedView.screenH);
		c.drawRect(rectBack, paint);
		c.drawRect(rectBack, stpaint);
		
		// The dialog's top-left corner sits at a 10% margin, e.g. (108, 192) on a 1080x1920
		// screen.
		c.drawBitmap(Images.levelfaildilog, (float) (AnimatedView.screenW*0.1), (float) (AnimatedView.screenH*0.1), null);
		
		if(!AnimatedView.isMenuBtnPressed)
			c.drawBitmap(Images.home, (float) (AnimatedView.screenW*0.2), (float) (AnimatedView.screenH*0.6), MainActivity.clear);
		else 
			c.drawBitmap(Images.home, (float) (AnimatedView.screenW*0.2), (float) (AnimatedView.screenH*0.6), MainActivity.clear);
	
		if(!AnimatedView.isRetryBtnPressed)
			c.drawBitmap(Images.retry, (float) (AnimatedView.screenW*0.6), (float) (AnimatedView.screenH*0.6), MainActivity.clear);
		else
			c.drawBitmap(Images.retry, (float) (AnimatedView.screenW*0.6), (float) (AnimatedView.screenH*0.6), MainActivity.clear);
		
		// Text is drawn twice: pp strokes a 3 px white outline, then wspp fills in colour on top,
		// which gives outlined text; swapping the order would hide the fill.
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(3);
		pp.setTypeface(MainActivity.textTypeface);
		wspp.setTypeface(MainActivity.textTypeface);
		pp.setColor(Color.WHITE);
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		wspp.setColor(AnimatedView.ctx.getResources().getColor(R.color.paincolor));
		// Text size is 1/20 of the screen height, e.g. 96 px on a 1920 px tall screen.
		pp.setTextSize(AnimatedView.screenH/20f);
		wspp.setTextSize(AnimatedView.screenH/20f);
		
		String levelString = AnimatedView.ctx.getString(R.string.Level)+" : "+ AnimatedView.levelno;
		String measuredLevelString = AnimatedView.ctx.getString(R.string.Level)+": "+ AnimatedView.levelno;
		
		// Horizontal centring: half the screen width minus half the measured text width.
		c.drawText(levelString, 
				(float)(AnimatedView.screenW*0.5 - pp.measureText(measuredLevelString)*0.5),  (float) (AnimatedView.screenH*0.4), pp);
		c.drawText(levelString, 
				(float)(AnimatedView.screenW*0.5 - wspp.measureText(measuredLevelString)*0.5),  (float)(AnimatedView.screenH*0.4), wspp);
		// The score line is shown only for levels 1–5, 10–15, 21–24, 44–55 and 59–60; other levels
		// show just the level number.
		if((AnimatedView.levelno>= 1 &&AnimatedView.levelno<=5)||(AnimatedView.levelno>= 10 &&AnimatedView.levelno<=15) || (AnimatedView.levelno>= 21 &&AnimatedView.levelno<=24) || (AnimatedView.levelno>= 44 &&AnimatedView.levelno<=55) || (AnimatedView.levelno>= 59 &&AnimatedView.levelno<=60))
		{
			String string = AnimatedView.ctx.getString(R.string.score)+": "+AnimatedView.score;
			c.drawText(string, 
					(float)(AnimatedView.screenW*0.5 - pp.measureText(string)*0.5), (float)(AnimatedView.screenH*0.48), pp);
			c.drawText(string,
					(float)(AnimatedView.screenW*0.5 - wspp.measureText(string)*0.5), (float)(AnimatedView.screenH*0.48), wspp);

		}
	
	}
	
	public void onTouchDown(int x_dn,int y_dn){
	blockW=AnimatedView.screenW/8f;
	blockH=AnimatedView.screenH/9f;

	// Edges are inclusive and home is tested first, so a point inside both rectangles would count
	// as home.
	if((x_dn>= (float)(AnimatedView.screenW*0.2) )&&(x_dn<=((float)(AnimatedView.screenW*0.2))+Images.home.getWidth())&&
			(y_dn>= (float)(AnimatedView.screenH*0.6))&&y_dn<=(float)(AnimatedView.screenH*0.6)+Images.home.getHeight())
		AnimatedView.isMenuBtnPressed=true;
	else if((x_dn>= (float)(AnimatedView.screenW*0.6) )&&(x_dn<=(float)((AnimatedView.screenW*0.6)+ Images.retry.getWidth()))&&
			(y_dn>= (float)(AnimatedView.screenH*0.6))&&y_dn<=(float)(AnimatedView.screenH*0.6)+Images.retry.getHeight())
		AnimatedView.isRetryBtnPressed=true;
	
	}
	
	public void onTouchUp(int x_up,int y_up){
		// backmove is set on every release and is cleared again only when the release lands on a
		// button.
		AnimatedView.backmove=true;
		// The pressed mark is cleared wherever the finger lifts; the action below depends only on
		// the lift position, not on which button went down.
		if(AnimatedView.isRetryBtnPressed){
			AnimatedView.isRetryBtnPressed=false;
		}else if(AnimatedView.isMenuBtnPressed){
			AnimatedView.isMenuBtnPressed=false;
		}
		
		if((x_up>= (float)(AnimatedView.screenW*0.2))  &&(x_up<=(float)(AnimatedView.screenW*0.2)+Images.home.getWidth())&&
			(y_up>= (float)(AnimatedView.screenH*0.6))&&y_up<=(float)(AnimatedView.screenH*0.6)+Images.home.getHeight()) {
			// Home leaves the failed state, requests a level reset, re-enables touch, leaves
			// playing mode and shows the home page.
			AnimatedView.isLevelFailed=false;
			AnimatedView.resetGameLevel=true;
			AnimatedView.isTouchEnable=true;
			AnimatedView.isPlayingMode=false;
			AnimatedView.ishomepage= true;
			AnimatedView.backmove=false;
			
		}else if(((x_up>=(float)(AnimatedView.screenW*0.6))   &&
				(x_up<=(float)((AnimatedView.screenW*0.6)+Images.retry.getWidth())))&&
		(y_up>= (float)(AnimatedView.screenH*0.6))&&y_up<=(float)(AnimatedView.screenH*0.6)+Images.retry.getHeight())
		{
			// Retry only clears the failed state and requests a reset; levelno and playing mode
			// are left unchanged.
			AnimatedView.isLevelFailed=false;
			AnimatedView.resetGameLevel=true;
			AnimatedView.backmove=false;
		}

	
	}
}
