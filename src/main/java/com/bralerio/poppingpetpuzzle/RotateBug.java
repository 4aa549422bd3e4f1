package com.bralerio.poppingpetpuzzle;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns bitmaps for the chain lines, the level-page arrows and the vertical line bomb.
 */
public class RotateBug {

	/**
	 * Returns a copy of the bitmap turned clockwise by the given number of degrees.
	 */
	public Bitmap getOrientedPhoto(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
