/*
 * Draws the in-game HUD each frame: the level and remaining moves always, plus one goal panel
 * chosen by level number. Each label is drawn twice at the same spot, first with the white stroked
 * paint lp and then with the pink filled paint wslp, which gives outlined text. Values come from
 * AnimatedView's static fields, and both paints are reconfigured on every call.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Drawtext {

	public float left, top, blockW, blockH;

	Paint lp = new Paint();

	Paint wslp = new Paint();

	Random rand = new Random();
	
	public static int j;
	// index of the ball box image, chosen once
	public static int r;
	/**
	 * count tracks frames drawn on ball-box levels. It is static and never reset in this class, so
	 * r is picked on the first such frame only.
	 */
	public static int count=0;
	/**
	 * The level ranges of the six goal panels do not overlap and together cover levels 1 to 60, so
	 * each of those levels shows exactly one panel. Any other level shows only level and moves.
	 */
	public void drawlevelandmovetext(Canvas c) {

		blockW = AnimatedView.screenW / 9.0F;
		blockH = AnimatedView.screenH / 10.0F;
		lp.setAntiAlias(true);
		lp.setSubpixelText(true);
		lp.setStyle(Paint.Style.STROKE);
		// The 3 px stroke in lp forms the outline that wslp's fill is then laid over, so the lp
		// pass must be drawn first.
		lp.setStrokeWidth(3);
		
		lp.setTypeface(MainActivity.textTypeface);
		wslp.setTypeface(MainActivity.textTypeface);
		
		lp.setColor(Color.WHITE);
		
		wslp.setAntiAlias(true);
		wslp.setSubpixelText(true);
		wslp.setColor(AnimatedView.ctx.getResources().getColor(R.color.pink));
		
		// Text size scales with screen height; on an 800 px screen it is about 14.5 px.
		lp.setTextSize(AnimatedView.screenH / 55.0F);
		wslp.setTextSize(AnimatedView.screenH / 55.0F);
		//----------- for level
		c.drawBitmap(Images.box, (float) (AnimatedView.screenW*0.05), (float)(AnimatedView.screenH*0.90), null);
		
		// The label is centred on 0.16 of the width by subtracting half its measured width. For
		// example, on a 480 px screen with a 60 px label, x = 76.8 - 30 = 46.8, cast to 46.
		c.drawText(AnimatedView.ctx.getString(R.string.Level) + " : "+ AnimatedView.levelno,
				(int) (((AnimatedView.screenW * 0.16)-lp.measureText(AnimatedView.ctx.getString(R.string.Level) + " : " + AnimatedView.levelno)*0.5)),
				(float) (AnimatedView.screenH * 0.95), lp);
		
		// The same label is drawn again with the pink fill on top of the outline.
		c.drawText(AnimatedView.ctx.getString(R.string.Level) + " : "+ AnimatedView.levelno,
				(int) (((AnimatedView.screenW * 0.16)-wslp.measureText(AnimatedView.ctx.getString(R.string.Level) + " : " + AnimatedView.levelno)*0.5)),
				(float) (AnimatedView.screenH * 0.95), wslp);
		
		//----------- for moves
		
			
		c.drawText(AnimatedView.ctx.getString(R.string.moves) + ":" + AnimatedView.leftmoves,
				(int) (((AnimatedView.screenW * 0.5)-lp.measureText(AnimatedView.ctx.getString(R.string.moves) + ":" + AnimatedView.leftmoves)*0.5)),
				(float) (AnimatedView.screenH * 0.04), lp);
		
		
		c.drawText(AnimatedView.ctx.getString(R.string.moves) + ":" + AnimatedView.leftmoves,
				(int) (((AnimatedView.screenW * 0.5)-wslp.measureText(AnimatedView.ctx.getString(R.string.moves) + ":" + AnimatedView.leftmoves)*0.5)),
				(float) (AnimatedView.screenH * 0.04), wslp);
		
		
		//--------- for score and target
		if ((AnimatedView.levelno >= 1 && AnimatedView.levelno <= 5)
				|| (AnimatedView.levelno >= 10 && AnimatedView.levelno <= 15)
				|| (AnimatedView.levelno >= 21 && AnimatedView.levelno < 25)
				 || (AnimatedView.levelno >= 59 && AnimatedView.levelno <= 60)) {
			// Score and target levels are 1-5, 10-15, 21-24 and 59-60. Score is left-aligned at
			// 0.68 of the width, not centred, and the target is drawn at 0.16.
			c.drawText(AnimatedView.ctx.getString(R.string.score) + ":" + AnimatedView.score,
					(int) (AnimatedView.screenW * 0.68),
					(float) (AnimatedView.screenH * 0.05), lp);

			c.drawText(AnimatedView.ctx.getString(R.string.score) + ":" + AnimatedView.score,
					(int) (AnimatedView.screenW * 0.68),
					(float) (AnimatedView.screenH * 0.05), wslp);
			
			c.drawText(" " + AnimatedView.target,
					(int) (AnimatedView.screenW * 0.16),
					(float) (AnimatedView.screenH * 0.05), lp);
			
			c.drawText(" " + AnimatedView.target,
					(int) (AnimatedView.screenW * 0.16),
					(float) (AnimatedView.screenH * 0.05), wslp);
		}
		
		//-----------for jellybox
		
		if ((AnimatedView.levelno >= 6 && AnimatedView.levelno < 10)
				|| (AnimatedView.levelno >= 16 && AnimatedView.levelno <= 20)
				|| (AnimatedView.levelno >= 28 && AnimatedView.levelno <= 34)
				|| (AnimatedView.levelno >= 57 && AnimatedView.levelno <= 58)) {
			
			// Levels 6-9, 16-20, 28-34 and 57-58 show basecount over noofbase under the jelly box.
			// The baseline is 0.05H + H/30, about 66.7 px on an 800 px screen.
			c.drawBitmap(Images.jellybox, (float) (AnimatedView.screenW*0.2), (float)(AnimatedView.screenH*0.008), null);
			
			c.drawText(AnimatedView.basecount + "/" + AnimatedView.noofbase,
					(int) (AnimatedView.screenW * 0.22),
					(float) ((AnimatedView.screenH * 0.05)+(AnimatedView.screenH/30.0F)), lp);
			
			c.drawText(AnimatedView.basecount + "/" + AnimatedView.noofbase,
					(int) (AnimatedView.screenW * 0.22),
					(float) ((AnimatedView.screenH * 0.05)+(AnimatedView.screenH/30.0F)), wslp);
		}
		
		//--------------- for ball box
		
		if ((AnimatedView.levelno >= 25 && AnimatedView.levelno <= 27)
				|| (AnimatedView.levelno==56)|| (AnimatedView.levelno >= 41 && AnimatedView.levelno <= 43)) {
			// Levels 25-27, 41-43 and 56 show nofice1 over nofice beside a ball box picture.
			count++;
			if(count==1){
				// nextInt(5) yields 0 to 4, so ballbox needs at least five entries.
				r=rand.nextInt(5);
			}
			
			c.drawBitmap(Images.ballbox[r], (float) (AnimatedView.screenW*0.2), (float)(AnimatedView.screenH*0.008), null);
			
			// The baseline is 0.05H + H/25, which is 72 px on an 800 px screen.
			c.drawText(AnimatedView.nofice1 + "/" + AnimatedView.nofice,
					(int) (AnimatedView.screenW * 0.22),
					(float) ((AnimatedView.screenH * 0.05)+(AnimatedView.screenH/25.0F)), lp);
			
			c.drawText(AnimatedView.nofice1 + "/" + AnimatedView.nofice,
					(int) (AnimatedView.screenW * 0.22),
					(float) ((AnimatedView.screenH * 0.05)+(AnimatedView.screenH/25.0F)), wslp);
		}
		
		//----------------- for fruit box
		
		if ((AnimatedView.levelno >= 35 && AnimatedView.levelno <= 40)) {
			// Levels 35-40 show two fruit counters over two boxes: nofruite11/nofruite1 at 0.14W
			// and nofruite22/nofruite2 at 0.26W.
			c.drawBitmap(Images.fruitbox2, (float) (AnimatedView.screenW*0.12), (float)(AnimatedView.screenH*0.008), null);
			c.drawBitmap(Images.fruitbox1, (float) (AnimatedView.screenW*0.24), (float)(AnimatedView.screenH*0.008), null);
			
			
			c.drawText(AnimatedView.nofruite11 + "/" + AnimatedView.nofruite1,
					(int) (AnimatedView.screenW * 0.14),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/23.0F)), lp);
			
			c.drawText(AnimatedView.nofruite11 + "/" + AnimatedView.nofruite1,
					(int) (AnimatedView.screenW * 0.14),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/23.0F)), wslp);
			
			c.drawText(AnimatedView.nofruite22 + "/" + AnimatedView.nofruite2,
					(int) (AnimatedView.screenW * 0.26),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/23.0F)), lp);
			
			c.drawText(AnimatedView.nofruite22 + "/" + AnimatedView.nofruite2,
					(int) (AnimatedView.screenW * 0.26),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/23.0F)), wslp);
		}
		
		//---------------- for jellybox fruitbox scorebox
		
		if ((AnimatedView.levelno >= 51 && AnimatedView.levelno<=55)) {
			// Levels 51-55 combine both fruit counters with score and target on one double box.
			// Here the target is drawn at 0.25W.
			c.drawBitmap(Images.doublebox1, (float) (AnimatedView.screenW*0.08), (float)(AnimatedView.screenH*0.007), null);	
			
			c.drawText(AnimatedView.nofruite11 + "/" + AnimatedView.nofruite1,
					(int) (AnimatedView.screenW * 0.11),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/25.0F)), lp);
			
			c.drawText(AnimatedView.nofruite11 + "/" + AnimatedView.nofruite1,
					(int) (AnimatedView.screenW * 0.11),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/25.0F)), wslp);
			
			c.drawText(AnimatedView.nofruite22 + "/" + AnimatedView.nofruite2,
					(int) (AnimatedView.screenW * 0.2),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/25.0F)), lp);
			
			c.drawText(AnimatedView.nofruite22 + "/" + AnimatedView.nofruite2,
					(int) (AnimatedView.screenW * 0.2),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/25.0F)), wslp);
			
			
			c.drawText(AnimatedView.ctx.getString(R.string.score) + ":" + AnimatedView.score,
					(int) (AnimatedView.screenW * 0.68),
					(float) (AnimatedView.screenH * 0.05), lp);

			c.drawText(AnimatedView.ctx.getString(R.string.score) + ":" + AnimatedView.score,
					(int) (AnimatedView.screenW * 0.68),
					(float) (AnimatedView.screenH * 0.05), wslp);
			
			c.drawText(" " + AnimatedView.target,
					(int) (AnimatedView.screenW * 0.25),
					(float) (AnimatedView.screenH * 0.05), lp);
			
			c.drawText(" " + AnimatedView.target,
					(int) (AnimatedView.screenW * 0.25),
					(float) (AnimatedView.screenH * 0.05), wslp);
			
		}
		//------------ for block box jellybox and scorebox
		
		if ((AnimatedView.levelno >= 44 && AnimatedView.levelno<=50)) {
			// Levels 44-50 show the score, the target at 0.21W and the base counter at 0.11W over
			// the block box.
			c.drawBitmap(Images.blockbox1, (float) (AnimatedView.screenW*0.08), (float)(AnimatedView.screenH*0.007), null);
			c.drawText(AnimatedView.ctx.getString(R.string.score) + ":" + AnimatedView.score,
					(int) (AnimatedView.screenW * 0.68),
					(float) (AnimatedView.screenH * 0.05), lp);

			c.drawText(AnimatedView.ctx.getString(R.string.score) + ":" + AnimatedView.score,
					(int) (AnimatedView.screenW * 0.68),
					(float) (AnimatedView.screenH * 0.05), wslp);
			
			c.drawText(" " + AnimatedView.target,
					(int) (AnimatedView.screenW * 0.21),
					(float) (AnimatedView.screenH * 0.05), lp);
			
			c.drawText(" " + AnimatedView.target,
					(int) (AnimatedView.screenW * 0.21),
					(float) (AnimatedView.screenH * 0.05), wslp);
			
			
			c.drawText(AnimatedView.basecount + "/" + AnimatedView.noofbase,
					(int) (AnimatedView.screenW * 0.11),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/25.0F)), lp);	
			
			c.drawText(AnimatedView.basecount + "/" + AnimatedView.noofbase,
					(int) (AnimatedView.screenW * 0.11),
					(float) ((AnimatedView.screenH * 0.04)+(AnimatedView.screenH/25.0F)), wslp);	
		
		}
	}

}
