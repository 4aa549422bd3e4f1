/*
 * Floating score text. setPoints stores a position and a list of numbers and sets up two paints,
 * and each paint call draws every number twice, a white outline and then a filled colour on top,
 * spaced 6% of screen width apart. While in playing mode the text rises a little each frame; once
 * the rise passes its limit it resets and the item turns invisible, which callers read through
 * isVisible.
 */
package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Points {

    protected int xCord;
    protected int yCord;
    private boolean visible;
    protected int index[];
    /**
     * Upward offset in pixels, accumulated across paint calls.
     */
    protected int y;
    Paint pp = new Paint();
    Paint wspp = new Paint();

    public void setPoints(int x, int y, int[] index, boolean visible) {
        this.xCord = x;
        this.yCord = y;
        this.index = index;
        this.visible = visible;

        pp.setTextSize(AnimatedView.screenH / 18);
        pp.setAntiAlias(true);
        pp.setSubpixelText(true);
        pp.setTypeface(MainActivity.textTypeface);
        pp.setStyle(Paint.Style.STROKE);
        pp.setStrokeWidth(3);
        pp.setColor(Color.WHITE);

        wspp.setTextSize(AnimatedView.screenH / 18);
        wspp.setTypeface(MainActivity.textTypeface);
        wspp.setAntiAlias(true);
        wspp.setSubpixelText(true);
        wspp.setColor(AnimatedView.ctx.getResources().getColor(
                R.color.paincolor));
    }

    public boolean isVisible() {
        return visible;
    }

    public void paint(Canvas g) {
        try {
            if (AnimatedView.isPlayingMode) {

                for (int i = 0; i < index.length; i++) {

                    g.drawText(String.valueOf(index[i]), xCord + (i * AnimatedView.screenW*0.06f), (yCord - y),
                            pp);
                    g.drawText(String.valueOf(index[i]), xCord + (i * AnimatedView.screenW*0.06f), (yCord - y),
                            wspp);

                }
                // Step is 0.625% of screen height per frame.
                y = y + (int) (AnimatedView.screenH * 0.00625f);
            }
            // Example: at screenH 800 the step is 5 px and the limit 70, so y reaches 75 on the
            // 15th frame and the text is hidden.
            if (y > (int) (AnimatedView.screenH * 0.0875f)) {
                y = 0;
                visible = false;
            }

        } catch (Exception e) {

        }

    }

}
