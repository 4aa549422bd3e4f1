/*
 * Holds a grid cell, a screen position and a count, and draws that count as outlined text. Every
 * call to drawicetext sets both paints up again and draws a stroked white outline, then a fill on
 * top.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;

public class Icetext {

	int row, col;

	int totalcount;
	Paint lp = new Paint();
	Paint wslp = new Paint();
	float left, top;

	public Icetext() {
	}

	public Icetext(int row, int col, float left, float top, int totalcount) {
		super();
		this.left = left;
		this.top = top;
		this.row = row;
		this.col = col;
		this.totalcount = totalcount;

	}

	public void drawicetext(Canvas c) {

		lp.setAntiAlias(true);
		lp.setSubpixelText(true);
		lp.setStyle(Style.STROKE);
		lp.setStrokeWidth(3);
		lp.setColor(Color.WHITE);
		lp.setTypeface(MainActivity.textTypeface);

		wslp.setTypeface(MainActivity.textTypeface);
		wslp.setAntiAlias(true);
		wslp.setSubpixelText(true);
		wslp.setColor(AnimatedView.ctx.getResources().getColor(R.color.paincolor));
		lp.setTextSize(AnimatedView.screenH / 30);
		// Text size follows the screen height: screenH / 30, for example 800 gives 26.
		wslp.setTextSize(AnimatedView.screenH / 30);

		// outline first, then fill
		c.drawText(" " + totalcount, left, top, lp);
		c.drawText(" " + totalcount, left, top, wslp);

	}

}
