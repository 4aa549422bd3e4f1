/*
 * Draws the settings dialog, with a reset button and a sound toggle, and handles its touches. The
 * hit rectangles are rebuilt on every ACTION_DOWN from screen fractions and the reset bitmap's
 * size, and a flag records which one was pressed. On ACTION_UP the flag is cleared; reset sets
 * level 1, zeroes every star and saves, and the sound button flips AnimatedView.soundoff.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

public class SettingPage {
	Paint pp = new Paint();
	static Rect resetgame;
	static Rect sound;
	int px = 0, py = 0;

	boolean isResetGameBtnPressed = false;
	boolean isSoundBtnPressed = false;

	// ------------------------- SettingPage Draw--------------------------------
	public void settingpageDraw(Canvas can) {
		pp.setColor(Color.RED);
		pp.setStyle(Paint.Style.STROKE);
		pp.setStrokeWidth(3);

		// Both buttons sit at 47% of screen height, reset at 30% and sound at 50% of width,
		// matching the rectangles in settingtouch.
		int startX1 = (int) ( AnimatedView.screenW *0.3);
		int startY1 = (int) ( AnimatedView.screenH *0.47);
		int startX = (int) ( AnimatedView.screenW *0.5);
		int startY = (int) ( AnimatedView.screenH *0.47);

		int buttonwidth = Images.resetgame.getHeight();
		int buttonheight = (int) ( AnimatedView.screenH /15);

		can.drawBitmap(Images.soumddilog, (float) ( AnimatedView.screenW*0.25), (float) ( AnimatedView.screenH*0.45), null);

		if (!isResetGameBtnPressed) {
			can.drawBitmap(Images.resetgame, startX1, startY1, MainActivity.clear);
		} else {
			can.drawBitmap(Images.resetgame, startX1, startY1, MainActivity.clear);
		}

		if (AnimatedView.soundoff) {
			can.drawBitmap(Images.soundoff, startX, startY, MainActivity.clear);
		} else {
			can.drawBitmap(Images.soundon, startX, startY, MainActivity.clear);
		}

	}

	// ---------------------------- setting_touch----------------------------------
	public boolean settingtouch(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			px = (int) event.getX();
			py = (int) event.getY();

			int startX1 = (int) ( AnimatedView.screenW *0.3);
			int startY1 = (int) (0.47 *  AnimatedView.screenH);
			int startX = (int) ( AnimatedView.screenW *0.5);
			int startY = (int) (0.47 *  AnimatedView.screenH);

			int buttonwidth = Images.resetgame.getWidth();
			int buttonheight = Images.resetgame.getHeight();
			int rowHeight = (int) ( AnimatedView.screenH /15);

			// ----------------- Setting Page sound and Reset Button touch------------------------------
			resetgame = new Rect(startX1, startY1, (startX1 + buttonwidth),
					(startY1 + buttonheight));
			// Reuses the reset bitmap's size, so both hit areas are the same size.
			sound = new Rect(startX, startY, (startX + buttonwidth),
					(startY + buttonheight));

			// Reset is tested first, so a point inside both rectangles counts as reset.
			if (resetgame.contains(px, py)) {
				isResetGameBtnPressed = true;

			} else if (sound.contains(px, py)) {
				isSoundBtnPressed = true;
			}

		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			px = (int) event.getX();
			py = (int) event.getY();

			// Copies are taken before the flags are cleared, because the checks below still need
			// them.
			boolean resetPressed = isResetGameBtnPressed, soundPressed = isSoundBtnPressed;
			if (isResetGameBtnPressed) {
				isResetGameBtnPressed = false;
			} else if (isSoundBtnPressed) {
				isSoundBtnPressed = false;

			}
			// The action fires on release inside the button that the press began on.
			if (resetPressed && resetgame.contains(px, py)) {
				// With gameLevel 1 and levelno 1, saveState takes its else branch and writes only
				// currentLevel 1; the zeroed stars stay in memory and are not written.
				MainActivity.gameLevel = 1;
				AnimatedView.levelno = 1;
				for (int i = 0; i < MainActivity.starArray.length; i++) {
					MainActivity.starArray[i] = 0;
				}
				((MainActivity) AnimatedView.ctx).saveState();

			} else if (soundPressed && sound.contains(px, py)) {
				if (AnimatedView.soundoff) {
					AnimatedView.soundoff = false;

				} else {
					AnimatedView.soundoff = true;

				}

			}

		}
		// Every touch is consumed, whether or not it hit a button.
		return true;
	}
}
