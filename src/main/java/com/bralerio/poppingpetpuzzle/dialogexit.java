/*
 * Exit confirmation overlay. dialog_Canvas dims the whole screen and draws the dialog bitmap with
 * three buttons (yes, rate, no), and onTouchEvent passes each finger release to buttonclick. Hit
 * testing uses the Fyes, Frateit and Fno rectangles from Images, which must line up with the
 * drawing positions here. Yes saves and exits through MainActivity.exit, rate opens
 * DefaultData.RateUrl and then exits, and no returns to the home page.
 */
package com.bralerio.poppingpetpuzzle;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

public class dialogexit {
	private static Paint mpaint;
	RectF rectBack;
	Paint ppaint = new Paint();
	int px, py;
	Paint stpaint = new Paint();
	Paint paint = new Paint();
	Paint withoutStroke = new Paint();

	static {
		mpaint = new Paint();
	}

	public dialogexit() {
		this.rectBack = new RectF();
	}

	public void dialog_Canvas(Canvas canvas) {
		// Alpha 150 turns the black into a translucent dim over the game.
		this.paint.setColor(Color.BLACK);
		this.paint.setAlpha(150);
		this.ppaint.setColor(Color.BLACK);
		this.ppaint.setAlpha(150);
		this.stpaint.setStyle(Paint.Style.STROKE);
		// Rebuilt on each frame so the dim layer follows the current screen size.
		this.rectBack = new RectF(0.0f, 0.0f,  AnimatedView.screenW,  AnimatedView.screenH);
		canvas.drawRect(this.rectBack, this.paint);
		canvas.drawRect(this.rectBack, this.stpaint);
		canvas.drawBitmap(Images.exitdialog, (float) ( AnimatedView.screenW*0.17), (float) ( AnimatedView.screenH*0.3), null);
		this.stpaint.setTextSize( AnimatedView.screenH / 30);
		this.stpaint.setAntiAlias(true);
		this.stpaint.setSubpixelText(true);
		this.stpaint.setTypeface(MainActivity.textTypeface);
		this.stpaint.setStyle(Paint.Style.STROKE);
		this.stpaint.setStrokeWidth(3.0f);
		this.stpaint.setColor(Color.BLACK);
		mpaint.setTextSize( AnimatedView.screenH / 30);
		mpaint.setTypeface(MainActivity.textTypeface);
		mpaint.setAntiAlias(true);
		mpaint.setSubpixelText(true);
		mpaint.setColor(Color.WHITE);



		// ------Exit showing Image----
		canvas.drawBitmap(Images.yes, (float) ( AnimatedView.screenW*0.25), (float) ( AnimatedView.screenH*0.5), null);
		// The three buttons share a row at half screen height, at 25%, 42% and 60% of width.
		canvas.drawBitmap(Images.rateit, (float) ( AnimatedView.screenW*0.42), (float) ( AnimatedView.screenH*0.5), null);

		canvas.drawBitmap(Images.no, (float) ( AnimatedView.screenW*0.6), (float) ( AnimatedView.screenH*0.5), null);
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		// Only a release triggers a click; other actions are consumed with no effect.
		case MotionEvent.ACTION_UP:
			// Coordinates are cut to whole pixels before the hit test.
			float Mx = (int) event.getX();
			float My = (int) event.getY();
			System.out.println("value ====="+My);
			buttonclick(Mx, My);
			break;
		}
		return true;
	}

	/**
	 * A release outside all three rectangles leaves the dialog open.
	 */
	private static void buttonclick(float X, float Y) {
		if (Images.Fyes.contains(X, Y)) {
			 AnimatedView.isexitpage = false;
			((MainActivity) AnimatedView.ctx).exit();

		} else if (Images.Frateit.contains(X, Y)) {

			 AnimatedView.isexitpage = false;
			 AnimatedView.ishomepage = true;
			// The view intent is started before exit saves and ends the process.
			Intent l = new Intent(Intent.ACTION_VIEW, Uri
					.parse(DefaultData.RateUrl));
			AnimatedView.ctx.startActivity(l);
			((MainActivity) AnimatedView.ctx).exit();

		} else if (Images.Fno.contains(X, Y)) {
			 AnimatedView.isexitpage = false;
			 AnimatedView.ishomepage = true;

		}
		}
}
