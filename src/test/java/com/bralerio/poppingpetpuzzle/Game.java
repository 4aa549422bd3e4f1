package com.bralerio.poppingpetpuzzle;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part: starts MainActivity, fires the surface callbacks, draws frames the way
 * GameThread does and delivers touches and keys.
 */
class Game {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final AnimatedView view;
	final Bitmap screen;
	final Canvas canvas;
	private long downTime;

	Game() {
		// The game keeps its state in statics: start each game as a new process would.
		AnimateLogo.Bmp_Load_Complete = false;
		AnimateLogo.ALPHA = 0;
		AnimateLogo.alphaAnimate = 0;
		AnimatedView.isPlayingMode = AnimatedView.isPageLevel = AnimatedView.settingpage = false;
		AnimatedView.isexitpage = AnimatedView.backbuttonpress = AnimatedView.ispaused = false;
		AnimatedView.islevelCompleted = AnimatedView.isLevelFailed = false;
		AnimatedView.resetGameLevel = AnimatedView.goToNextLevel = false;
		AnimatedView.ballburst = AnimatedView.islinemove = AnimatedView.soundoff = false;
		AnimatedView.levelno = 1;
		MainActivity.gameLevel = 0;
		MainActivity.vado = null;
		HomePage.helppage = false;
		HomePage.hometouch = true;
		LevelPage.flag = 0;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = activity.anim;
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(view.getHolder());
		}
		screen = Bitmap.createBitmap((int) AnimatedView.screenW,
				(int) (AnimatedView.screenH + AnimatedView.advHeight), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
	}

	/** One frame, as GameThread draws it. */
	void frame() {
		synchronized (AnimatedView.mSurfaceHolder) {
			view.onDraw(canvas);
		}
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Draws the splash until the bitmaps are loaded and the first page shows. */
	Game home() {
		for (int i = 0; i < 2000 && !AnimateLogo.Bmp_Load_Complete; i++) {
			frame();
			if (AnimateLogo.alphaAnimate == 2) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
		frame();
		return this;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(RectF area) {
		tap(area.centerX(), area.centerY());
	}

	void tap(Rect area) {
		tap(area.exactCenterX(), area.exactCenterY());
	}

	/** Centre of a board cell, as onTouchEvent maps it back. */
	static float[] cell(int row, int col) {
		float x = (int) (AnimatedView.screenW * .025) + col * Images.jelly1.getWidth()
				+ Images.jelly1.getWidth() / 2f;
		float y = AnimatedView.topgap + (int) (AnimatedView.screenH * .01621)
				+ row * Images.jelly1.getHeight() + Images.jelly1.getHeight() / 2f;
		return new float[] {x, y};
	}

	/** Presses on the first cell, moves over the others and lifts on the last. */
	void drag(int[]... cells) {
		float[] p = cell(cells[0][0], cells[0][1]);
		touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		for (int[] c : cells) {
			p = cell(c[0], c[1]);
			touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
		}
		touch(MotionEvent.ACTION_UP, p[0], p[1]);
	}

	boolean key(int keyCode) {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}
}
