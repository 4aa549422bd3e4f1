/*
 * Draws jelly bitmaps over a square of side matblockheight at the position held by each
 * BallAnimation and steps each one with projectile_loop after drawing it. paintBox2 draws jelly2
 * on top of jelly1 where paintBox1 draws jelly1 alone.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Rect;

public class LockCrackAnimation {
	/**
	 * Holds a single entry; the loops and the i-based source offsets work for any length.
	 */
	public BallAnimation lockBox[] = new BallAnimation[1];

	public LockCrackAnimation(int animX, int animY) {
		for (int i = 0; i < lockBox.length; i++) {
			lockBox[i] = new BallAnimation(animX, animY, i);
		}

	}

	protected void paintBox1(Canvas c) {
		for (int i = 0; i < lockBox.length; i++) {
			// Source is horizontal slice i of the bitmap, the whole bitmap for i=0; the
			// destination is matblockheight square at the animation's current position.
			c.drawBitmap(Images.jelly1,
					new Rect(Images.jelly1.getWidth()*i, 0, Images.jelly1.getWidth()*i+  Images.jelly1.getWidth(), Images.jelly1.getHeight()),
					new Rect(lockBox[i].animx, lockBox[i].animy,
							(int) (lockBox[i].animx + Images.matblockheight),
							(int) (lockBox[i].animy + Images.matblockheight)),
							MainActivity.clear);
			// Stepped after drawing, so each frame shows the position before the step.
			lockBox[i].projectile_loop();
		}
	}
	protected void paintBox2(Canvas c) {
		for (int i = 0; i < lockBox.length; i++) {
			c.drawBitmap(Images.jelly1,
					new Rect(Images.jelly1.getWidth()*i, 0, Images.jelly1.getWidth()*i+  Images.jelly1.getWidth(), Images.jelly1.getHeight()),
					new Rect(lockBox[i].animx, lockBox[i].animy,
							(int) (lockBox[i].animx + Images.matblockheight),
							(int) (lockBox[i].animy + Images.matblockheight)),
							MainActivity.clear);
			// Drawn second so it covers jelly1.
			c.drawBitmap(Images.jelly2,
					new Rect(Images.jelly1.getWidth()*i, 0, Images.jelly1.getWidth()*i+  Images.jelly1.getWidth(), Images.jelly1.getHeight()),
					new Rect(lockBox[i].animx, lockBox[i].animy,
							(int) (lockBox[i].animx + Images.matblockheight),
							(int) (lockBox[i].animy + Images.matblockheight)),
							MainActivity.clear);
		lockBox[i].projectile_loop();
		}
	}
}
