/*
 * Draws the level-complete dialog over a dimmed screen, with a home button, a next button, the
 * level number and, for some levels, the score. Touch down marks which button was hit in
 * AnimatedView's static flags. Touch up saves state, clears that flag and acts on the release
 * point: home returns to the home page, next moves on to the following level. Button positions are
 * fractions of the screen size and must stay the same in drawing and hit testing.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;

public class LevelComplete {

	public LevelComplete() {

	}
	Paint paint = new Paint(), pp = new Paint(), wspp = new Paint();
	RectF rectBack = new RectF();
	Paint ppaint = new Paint();
	Paint stpaint = new Paint();
	public float blockW, blockH;

	public void onlevelcompleted(Canvas c) {

		// Recomputed on every call, so screen-size changes are picked up: one eighth of the width
		// and one ninth of the height.
		blockW = (AnimatedView.screenW / 8f);
		blockH = (AnimatedView.screenH / 9f);
		paint.setColor(Color.BLACK);
		paint.setAlpha(150);
		ppaint.setColor(Color.BLACK);
		ppaint.setAlpha(150);
		stpaint.setStyle(Style.STROKE);

		// Black at alpha 150 over the whole screen dims the game behind the dialog.
		rectBack = new RectF(0, 0, AnimatedView.screenW, AnimatedView.screenH);

		c.drawRect(rectBack, paint);
		c.drawRect(rectBack, stpaint);
		c.drawBitmap(Images.homedialog, (float) (AnimatedView.screenW * 0.10),
				(float) (AnimatedView.screenH * 0.10), null);

		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setStyle(Style.STROKE);
		pp.setStrokeWidth(3);
		pp.setTypeface(MainActivity.textTypeface);
		wspp.setTypeface(MainActivity.textTypeface);
		pp.setColor(Color.WHITE);
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		wspp.setColor(AnimatedView.ctx.getResources().getColor(R.color.paincolor));
		if (!AnimatedView.isMenuBtnPressed) {
			c.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.2),
					(float) (AnimatedView.screenH * 0.60), MainActivity.clear);

		} else {
			c.drawBitmap(Images.home, (float) (AnimatedView.screenW * 0.2),
					(float) (AnimatedView.screenH * 0.60), MainActivity.clear);

		}
		if (!AnimatedView.isRetryBtnPressed) {
			c.drawBitmap(Images.next, (float) (AnimatedView.screenW * 0.6),
					(float) (AnimatedView.screenH * 0.60), MainActivity.clear);

		} else {
			c.drawBitmap(Images.next, (float) (AnimatedView.screenW * 0.6),
					(float) (AnimatedView.screenH * 0.60), MainActivity.clear);

		}

		pp.setTextSize((AnimatedView.screenH / 20));
		wspp.setTextSize((AnimatedView.screenH / 20));

		// Each text is drawn twice at the same spot, first the pp white outline and then the wspp
		// fill on top.
		c.drawText(
				AnimatedView.ctx.getString(R.string.Level) + " : "
						+ AnimatedView.levelno,
				(float) ((AnimatedView.screenW * 0.5) - (pp
						.measureText(AnimatedView.ctx.getString(R.string.Level)
								+ ": " + AnimatedView.levelno) * 0.5)),
				(float) (AnimatedView.screenH * 0.46), pp);
		c.drawText(
				AnimatedView.ctx.getString(R.string.Level) + " : "
						+ AnimatedView.levelno,
				(float) ((AnimatedView.screenW * 0.5) - (wspp
						.measureText(AnimatedView.ctx.getString(R.string.Level)
								+ ": " + AnimatedView.levelno) * 0.5)),
				(float) (AnimatedView.screenH * 0.46), wspp);
		// The score line appears only for levels in these ranges. For example, level 12 shows it
		// and level 8 does not.
		if ((AnimatedView.levelno >= 1 && AnimatedView.levelno <= 5)
				|| (AnimatedView.levelno >= 10 && AnimatedView.levelno <= 15)
				|| (AnimatedView.levelno >= 21 && AnimatedView.levelno <= 24)
				|| (AnimatedView.levelno >= 44 && AnimatedView.levelno <= 55)
				|| (AnimatedView.levelno >= 59 && AnimatedView.levelno <= 60)) {
			c.drawText(
					AnimatedView.ctx.getString(R.string.score) + " : "
							+ AnimatedView.score,
					(float) ((AnimatedView.screenW * 0.5) - (pp
							.measureText(AnimatedView.ctx
									.getString(R.string.score)
									+ ": "
									+ AnimatedView.score) * 0.5)),
					(float) (AnimatedView.screenH * 0.55), pp);

			c.drawText(
					AnimatedView.ctx.getString(R.string.score) + " : "
							+ AnimatedView.score,
					(float) ((AnimatedView.screenW * 0.5) - (wspp
							.measureText(AnimatedView.ctx
									.getString(R.string.score)
									+ ": "
									+ AnimatedView.score) * 0.5)),
					(float) (AnimatedView.screenH * 0.55), wspp);
		}
	}

	public void onTouchDown(int x_dn, int y_dn) {
		blockW = (AnimatedView.screenW / 8f);
		blockH = (AnimatedView.screenH / 9f);

		// Hit boxes use the drawing origins (20% or 60% of the width, 60% of the height) and
		// extend by the bitmap size, with edges included. Home is tested first.
		if (x_dn >= (float) (AnimatedView.screenW * 0.2)
				&& x_dn <= (float) (AnimatedView.screenW * 0.2) + Images.home.getWidth()
				&& y_dn >= (float) (AnimatedView.screenH * 0.6)
				&& y_dn <= (float) (AnimatedView.screenH * 0.6)
						+ Images.home.getHeight()) {
			AnimatedView.isMenuBtnPressed = true;
		} else if (x_dn >= (float) (AnimatedView.screenW * 0.6)
				&& x_dn <= (float) (AnimatedView.screenW * 0.6 + Images.next
						.getWidth())
				&& y_dn >= (float) (AnimatedView.screenH * 0.6)
				&& y_dn <= (float) (AnimatedView.screenH * 0.6)
						+ Images.next.getHeight()) {
			AnimatedView.isNextBtnPressed = true;
		}
	}

	public void onTouchUp(int x_up, int y_up) {

		// Runs on every release, even one outside both buttons. backmove is reset to false only
		// when the release lands on a button.
		AnimatedView.backmove = true;
		((MainActivity) AnimatedView.ctx).saveState();
		// Next is cleared first. The press flags are reset before the release position is checked.
		if (AnimatedView.isNextBtnPressed) {

			AnimatedView.isNextBtnPressed = false;
		} else if (AnimatedView.isMenuBtnPressed) {

			AnimatedView.isMenuBtnPressed = false;
		}
		if (x_up >= (float) (AnimatedView.screenW * 0.2)
				&& x_up <= (float) (AnimatedView.screenW * 0.2) + Images.home.getWidth()
				&& y_up >= (float) (AnimatedView.screenH * 0.6)
				&& y_up <= (float) (AnimatedView.screenH * 0.6)
						+ Images.home.getHeight()) {
			
			
			AnimatedView.islevelCompleted = false;
			AnimatedView.backmove = false;
			// Unlocks the next level only when the finished level is the highest one reached. For
			// example, with gameLevel 7, finishing level 7 makes it 8, while replaying level 3
			// leaves it at 7.
			if (AnimatedView.levelno == MainActivity.gameLevel) {
				MainActivity.gameLevel++;

			}
			AnimatedView.resetGameLevel = true;
			// Leaves play mode and returns to the home page with a level reset.
			AnimatedView.isPlayingMode = false;
			AnimatedView.ishomepage = true;
			AnimatedView.backmove = false;
		} else if (x_up >= (float) (AnimatedView.screenW * 0.6)
				&& x_up <= (float) (AnimatedView.screenW * 0.6 + Images.next
						.getWidth())
				&& y_up >= (float) (AnimatedView.screenH * 0.6)
				&& y_up <= (float) (AnimatedView.screenH * 0.6)
						+ Images.next.getHeight()) {
			AnimatedView.islevelCompleted = false;

			// The next-level and reset flags are set before isInterstitial is called.
			AnimatedView.goToNextLevel = true;
			AnimatedView.resetGameLevel = true;
			AnimatedView.backmove = false;
		
			new VAdService().isInterstitial();
		}

	}
}
