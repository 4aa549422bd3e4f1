/*
 * Scales coordinates from a 480 by 800 layout to screen pixels.
 */
package com.bralerio.poppingpetpuzzle;

public class F {
	static float w_f(float xpos) {
		return (xpos / 480) * AnimatedView.screenW;
	}

	static float h_f(float ypos) {
		return (ypos / 800) * (AnimatedView.screenH + AnimatedView.advHeight);
	}
}
