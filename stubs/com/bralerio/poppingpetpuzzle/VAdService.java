package com.bralerio.poppingpetpuzzle;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which is not part of this project. It keeps what the game tells it
 * (the layout, the ids, the location string, which banner shows, interstitials asked for), shows
 * no ad and calls no server.
 */
public class VAdService {
	static int interstitialsAsked;
	RelativeLayout layout;
	int cid, pid;
	String geo;
	boolean topAdVisible, bottomAdVisible;

	public void addView(Activity activity, RelativeLayout layout, boolean top, boolean bottom,
			boolean interstitial, int cid, int pid, boolean test, String geo) {
		this.layout = layout;
		this.cid = cid;
		this.pid = pid;
		this.geo = geo;
	}

	public void isTopAdVisible(boolean visible) {
		topAdVisible = visible;
	}

	public void isBottomAdVisible(boolean visible) {
		bottomAdVisible = visible;
	}

	public void isInterstitial() {
		interstitialsAsked++;
	}
}
