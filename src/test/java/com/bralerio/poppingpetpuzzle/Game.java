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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowSoundPool;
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
	private long downTime;

	/** Tests draw each frame on a canvas of its own with no bitmap: the game's code runs the same. */
	Game() {
		this(false);
	}

	Game(boolean screenSized) {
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
		AnimatedView.rowlist.clear();
		AnimatedView.collist.clear();
		for (int[] row : AnimatedView.countselectedarray) {
			java.util.Arrays.fill(row, 0);
		}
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
		screen = screenSized ? Bitmap.createBitmap((int) AnimatedView.screenW,
				(int) (AnimatedView.screenH + AnimatedView.advHeight), Bitmap.Config.ARGB_8888) : null;
	}

	/** A new game, on the level reached so far, started from its button. */
	static Game at(int level) {
		Game game = new Game().home();
		MainActivity.gameLevel = level;
		return game.play(level);
	}

	/** Taps the middle of a button whose top left corner is at these fractions of the screen. */
	void tapButton(Bitmap button, float left, float top) {
		tap(AnimatedView.screenW * left + button.getWidth() / 2f, AnimatedView.screenH * top + button.getHeight() / 2f);
	}

	/** One frame, as GameThread draws it. */
	void frame() {
		draw(screen == null ? new Canvas() : new Canvas(screen));
	}

	private void draw(Canvas canvas) {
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

	/** From the home page: taps Play, turns the level pages and taps the level's button. */
	Game play(int level) {
		tap(AnimatedView.screenW / 2, (float) (AnimatedView.screenH * 0.60) + Images.play.getHeight() / 2f);
		frame();
		while (LevelPage.flag != (level - 1) / 15) {
			arrow(AnimatedView.screenW * 0.73f);
		}
		tapLevel(level);
		frame();
		return this;
	}

	/** Taps the level page's arrow whose left edge is given. */
	void arrow(float left) {
		tap(left + Images.left.getWidth() / 2f, AnimatedView.screenH * 0.86f + Images.left.getHeight() / 2f);
		frame();
	}

	/** Taps a level's button on its page: rows 1, 3, 5, 7, 9 by columns 1, 3, 5 of the grid. */
	void tapLevel(int level) {
		int i = 1 + 2 * ((level - 1) % 15 / 3);
		int j = 1 + 2 * ((level - 1) % 3);
		tap(j * Images.unlock_level.getWidth(), (float) (i * Images.unlock_level.getHeight() / 1.4));
	}

	/** Back during play, then Home on the pause overlay. */
	Game leave() {
		key(KeyEvent.KEYCODE_BACK);
		frame();
		tap((int) (AnimatedView.screenW * 0.3 - Images.home.getWidth() / 2) + Images.home.getWidth() / 2f,
				(int) (0.5 * AnimatedView.screenH) + Images.home.getHeight() / 2f);
		frame();
		return this;
	}

	/** Draws frames until bursts, power animations, sifting and refills are over. */
	void settle() {
		frames(100);
	}

	/** Gives every ball on the board the colour. */
	static void fill(int colour) {
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				if (AnimatedView.tempGameMatrix[i][j] <= 4) {
					AnimatedView.tempGameMatrix[i][j] = colour;
				}
			}
		}
	}

	/** A private static field of the game, such as a hit area that AnimatedView.pawerrect computes. */
	static Object field(Class<?> type, String name) {
		try {
			java.lang.reflect.Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Robolectric's record of the game's sound pool. */
	static ShadowSoundPool sounds() {
		return Shadow.extract(field(Sound.class, "mSoundPool"));
	}

	/** Robolectric's record of one frame. */
	ShadowLegacyCanvas drawn() {
		Canvas fresh = new Canvas();
		draw(fresh);
		return Shadow.extract(fresh);
	}

	/** Draws frames and gives the furthest x in the drawable's sheet that a frame was taken from. */
	int furthestFrame(String drawable, int frames) {
		java.util.regex.Pattern taken = java.util.regex.Pattern.compile("drawable/" + drawable + " .*taken from Rect\\((\\d+),");
		int furthest = -1;
		for (int i = 0; i < frames; i++) {
			java.util.regex.Matcher m = taken.matcher(drawn().getDescription());
			while (m.find()) {
				furthest = Math.max(furthest, Integer.parseInt(m.group(1)));
			}
		}
		return furthest;
	}

	/** The texts one frame draws. */
	java.util.List<String> texts() {
		ShadowLegacyCanvas shadow = drawn();
		java.util.List<String> texts = new java.util.ArrayList<>();
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			texts.add(shadow.getDrawnTextEvent(i).text);
		}
		return texts;
	}

	/** Gives two neighbouring cells one colour, chains them and lets the board settle. */
	void popPair(int row, int col) {
		AnimatedView.tempGameMatrix[row][col] = 0;
		AnimatedView.tempGameMatrix[row][col + 1] = 0;
		drag(new int[] {row, col}, new int[] {row, col + 1});
		settle();
	}

	/** The cells of a snake that runs row by row from the given row up and holds count balls. */
	static int[][] snake(int fromRow, int count) {
		java.util.List<int[]> cells = new java.util.ArrayList<>();
		for (int i = fromRow; i >= 0 && cells.size() < count; i--) {
			for (int k = 0; k < AnimatedView.col_count && cells.size() < count; k++) {
				int j = (fromRow - i) % 2 == 0 ? k : AnimatedView.col_count - 1 - k;
				if (AnimatedView.tempGameMatrix[i][j] <= 4) {
					cells.add(new int[] {i, j});
				}
			}
		}
		return cells.toArray(new int[0][]);
	}

	boolean key(int keyCode) {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}
}
