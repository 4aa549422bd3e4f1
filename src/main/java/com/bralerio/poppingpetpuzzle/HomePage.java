/*
 * Draws the home screen or, when the static helppage flag is set, a help screen, and turns touches
 * on the home screen into navigation. A touch down only records which button was hit, except for
 * the privacy button, which opens its page at once. A touch up clears the recorded flag and then
 * acts on the button under the lift point. The static flags aboutpage, helppage and hometouch are
 * shared state that decide what homepagedraw paints and whether hometouch reacts at all. Opening
 * help or settings clears hometouch, so later touches are ignored here.
 */
package com.bralerio.poppingpetpuzzle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;

public class HomePage {
	/**
	 * In this class only play and privacy are assigned, and both are rebuilt from the current
	 * screen size on every touch event.
	 */
	static Rect play, moreapp, setting, about, privacy, help;
	boolean isPlayBtnPressed = false;
	boolean isMoreBtnPressed = false;
	boolean isAboutBtnPressed = false;
	boolean isHelpBtnPressed = false;
	boolean isSettingBtnPressed = false;
	boolean isPrivacyBtnPressed = false;
	/**
	 * While aboutpage is true homepagedraw paints nothing. Setting helppage swaps the home screen
	 * for the help screen.
	 */
	static boolean aboutpage = false;
	/**
	 * Gates all touch handling in hometouch. It is cleared when settings or help is opened from
	 * this screen.
	 */
	static boolean hometouch = true;
	static boolean helppage = false;
	/**
	 * Touch-down position, kept for the ACTION_DOWN hit test.
	 */
	private int dne_x, dne_y;
	/**
	 * Touch-up position, used to pick the action on release.
	 */
	int ne_x, ne_y;

	public void homepagedraw(Canvas canv) {

		if (!aboutpage) {
			if (helppage) {
				drawhelp(canv);
			} else {
				// The background is stretched to the full screen width and to screen height plus
				// advHeight.
				image_draw(0, 0, AnimatedView.screenW, AnimatedView.screenH
						+ AnimatedView.advHeight, canv, Images.homebg);
				menudraw(canv);

				// footer buttons
				canv.drawBitmap(Images.footermoreapps,
						(int) (F.w_f(72f)),
						(int) (F.h_f(550f)), null);

				canv.drawBitmap(Images.footersetting,
						(int) (F.w_f(193f)),
						(int) (F.h_f(590f)), null);

				canv.drawBitmap(Images.footerhelp,
						(int) (F.w_f(305f)),
						(int) (F.h_f(550f)), null);

				canv.drawBitmap(Images.privacy,
						(int) (F.w_f(400f)),
						(int) (F.h_f(590f)), null);

			}
		}

	}

	private void drawhelp(Canvas canv) {
		Paint paint = new Paint();
		Paint paint4 = new Paint();
		paint4.setColor(Color.BLACK);
		paint4.setAlpha(220);
		paint.setStyle(Style.FILL);
		paint.setTextSize((AnimatedView.screenH / 12));
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);

		image_draw(0, 0, AnimatedView.screenW, AnimatedView.screenH, canv,
				Images.gamebg);

		// Centres the title: half the screen width minus half the measured text width. For
		// example, with screenW 480 and a title 100 px wide, the title starts at x = 190.
		canv.drawText(AnimatedView.ctx.getString(R.string.Help), (int) ((AnimatedView.screenW * 0.5)
				- (paint.measureText(AnimatedView.ctx.getString(R.string.Help)) * 0.5)),
				(float) (AnimatedView.screenH * 0.13), paint);

		Paint paint1 = new Paint();
		paint1.setStyle(Style.FILL);
		paint1.setTextSize((AnimatedView.screenW / 20));
		paint1.setAntiAlias(true);
		paint1.setColor(Color.WHITE);

		// help text lines are separated by '9'
		String[] lines = (AnimatedView.ctx.getString(R.string.helptext)).split("9");

		float yoffset1 = (float) (AnimatedView.screenH * 0.16);

		for (int i = 0; i < lines.length; ++i) {

			// The offset grows by one line height (-ascent + descent) before each draw, so the
			// first line sits one line below 16% of the screen height.
			yoffset1 += -paint1.ascent() + paint1.descent();

			canv.drawText(lines[i], (int) (AnimatedView.screenW * 0.05),
					yoffset1, paint1);

		}

		canv.drawBitmap(Images.squarebomb, (float) (AnimatedView.screenW * 0.01),
				(float) (AnimatedView.screenH * 0.5), MainActivity.clear);

		String[] lines1 = (AnimatedView.ctx.getString(R.string.square)).split("9");

		// Each icon's caption starts from a base and is then scaled by 1.2, so the gaps also grow
		// by 1.2. With screenH 800 and screenW 480 the base is 304 + 48 = 352, so the first line
		// is drawn at y = 422.4, beside the icon at y = 400.
		float yoffset = (float) (AnimatedView.screenH * 0.38 + AnimatedView.screenW * 0.1);
		canv.drawText(lines1[0], (int) (AnimatedView.screenW * 0.15),
				(float) (yoffset * 1.2), paint1);
		for (int i = 1; i < lines1.length; ++i) {

			yoffset += -paint1.ascent() + paint1.descent();
			canv.drawText(lines1[i], (int) (AnimatedView.screenW * 0.15),
					(float) (yoffset * 1.2), paint1);

		}

		canv.drawBitmap(Images.bomb, (float) (AnimatedView.screenW * 0.01),
				(float) (AnimatedView.screenH * 0.67), MainActivity.clear);

		String[] lines2 = (AnimatedView.ctx.getString(R.string.bomb)).split("9");

		 yoffset = (float) (AnimatedView.screenH * 0.52 + AnimatedView.screenW * 0.1);
		canv.drawText(lines2[0], (int) (AnimatedView.screenW * 0.15),
				(float) (yoffset * 1.2), paint1);
		for (int i = 1; i < lines2.length; ++i) {

			yoffset += -paint1.ascent() + paint1.descent();
			canv.drawText(lines2[i], (int) (AnimatedView.screenW * 0.15),
					(float) (yoffset * 1.2), paint1);

		}
		canv.drawBitmap(Images.hamersprite, (float) (AnimatedView.screenW * 0.01),
				(float) (AnimatedView.screenH * 0.80), MainActivity.clear);
		String[] lines3 = (AnimatedView.ctx.getString(R.string.Hammer)).split("9");

		 yoffset = (float) (AnimatedView.screenH * 0.63 + AnimatedView.screenW
				* 0.1);
		canv.drawText(lines3[0], (int) (AnimatedView.screenW * 0.15),
				(float) (yoffset * 1.2), paint1);
		for (int i = 1; i < lines3.length; ++i) {

			yoffset += -paint1.ascent() + paint1.descent();
			canv.drawText(lines3[i], (int) (AnimatedView.screenW * 0.15),
					(float) (yoffset * 1.2), paint1);

		}

	}

	/**
	 * Always returns true, so every event counts as consumed, even when hometouch is off and
	 * nothing happens.
	 */
	public boolean hometouch(MotionEvent e) {
		// Matches where play() draws the button: centred horizontally at 60% of the height and as
		// large as the bitmap.
		play = new Rect((int) (AnimatedView.screenW / 2 - Images.play.getWidth() / 2),
				(int) (AnimatedView.screenH * 0.60),
				(int) (AnimatedView.screenW / 2 - Images.play.getWidth() / 2) + Images.play
						.getWidth(), (int) (AnimatedView.screenH * 0.60) + Images.play
						.getHeight());
		privacy = new Rect((int) (AnimatedView.screenW * 0.83f),
				(int) (AnimatedView.screenH * 0.87f), (int) (AnimatedView.screenW * 0.98f),
				(int) (AnimatedView.screenH * 0.78f));

		if (hometouch) {
			if (e.getAction() == MotionEvent.ACTION_DOWN) {

				dne_x = (int) e.getX();
				dne_y = (int) e.getY();
				// Because the checks are an else-if chain, only the first matching button is
				// flagged.
				if (play.contains(dne_x, dne_y)) {
					isPlayBtnPressed = true;
				} else if (Images.Ffootermoreapps.contains(dne_x, dne_y)) {

					isMoreBtnPressed = true;
				} else if (Images.Ffootersetting.contains(dne_x, dne_y)) {

					isSettingBtnPressed = true;
				} else if (Images.Ffooterhelp.contains(dne_x, dne_y)) {
					isHelpBtnPressed = true;
				} else if (Images.Fprivacy.contains(dne_x, dne_y)) {
					// Unlike the other buttons, privacy acts on touch down rather than on release.
					isPrivacyBtnPressed = true;
					Intent in = new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://studio.example/privacy-policy"));
					AnimatedView.ctx.startActivity(in);
				}

			}
			if (e.getAction() == MotionEvent.ACTION_UP) {

				ne_x = (int) e.getX();
				ne_y = (int) e.getY();
				// Clears only the first pressed flag found, in this order.
				if (isPlayBtnPressed) {
					isPlayBtnPressed = false;
				} else if (isMoreBtnPressed) {
					isMoreBtnPressed = false;
				} else if (isSettingBtnPressed) {
					isSettingBtnPressed = false;
				} else if (isHelpBtnPressed) {
					isHelpBtnPressed = false;
				} else if (isPrivacyBtnPressed) {
					isPrivacyBtnPressed = false;
				}
				// The action depends only on where the finger lifts, not on which button was
				// pressed on touch down.
				if (play.contains(ne_x, ne_y)) {
					// Leaves the home page and asks for the level page with a level reset.
					AnimatedView.ishomepage = false;
					AnimatedView.resetGameLevel = true;
					AnimatedView.isPageLevel = true;

				} else if (Images.Ffootermoreapps.contains(ne_x, ne_y)) {
					Intent in = new Intent(Intent.ACTION_VIEW,
							Uri.parse(DefaultData.defaultUrl));
					AnimatedView.ctx.startActivity(in);
				} else if (Images.Ffootersetting.contains(ne_x, ne_y)) {
					AnimatedView.settingpage = true;
					// Stops home touch handling while settings is open.
					hometouch = false;
				} else if (Images.Ffooterhelp.contains(ne_x, ne_y)) {
					// homepagedraw will paint the help screen from the next frame, and home
					// touches stay off.
					helppage = true;
					hometouch = false;
				}
			}
		}
		return true;
	}
	/**
	 * These paints are reused across frames and set up again on every menudraw call.
	 */
	Paint pp = new Paint();
	Paint wspp = new Paint();
	Paint paint = new Paint();

	public void menudraw(Canvas canvas) {

		// Both paints use the same size, screenH / 16, and typeface. pp strokes the outline in
		// strokeColor and wspp fills in paincolor.
		pp.setTextSize((AnimatedView.screenH / 16));
		pp.setAntiAlias(true);
		pp.setSubpixelText(true);
		pp.setTypeface(MainActivity.textTypeface);
		pp.setStyle(Style.STROKE);
		pp.setStrokeWidth(3);
		pp.setColor(AnimatedView.ctx.getResources().getColor(R.color.strokeColor));
		wspp.setTextSize((AnimatedView.screenH / 16));
		wspp.setAntiAlias(true);
		wspp.setSubpixelText(true);
		wspp.setTypeface(MainActivity.textTypeface);
		wspp.setColor(AnimatedView.ctx.getResources().getColor(R.color.paincolor));

		play(canvas);
	}

	private void play(Canvas c) {
		c.drawBitmap(Images.play,
				(float) (AnimatedView.screenW / 2 - Images.play.getWidth() / 2),
				(float) (AnimatedView.screenH * 0.60), null);

	
	}

	/**
	 * Scales the whole bitmap into the box (x1, y1)-(x2, y2). Coordinates are cut to int, so 10.7
	 * becomes 10.
	 */
	public static void image_draw(float x1, float y1, float x2, float y2,
			Canvas canvas, Bitmap bitmap) {

		Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Rect dstRect = new Rect((int) x1, (int) y1, (int) x2, (int) y2);

		canvas.drawBitmap(bitmap, src, dstRect, null);

	}
}
