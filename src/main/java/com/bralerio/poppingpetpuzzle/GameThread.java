package com.bralerio.poppingpetpuzzle;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game's frame loop. While running it locks the surface's canvas, lets the view draw one frame
 * on it while holding AnimatedView.mSurfaceHolder, then posts it, about 30 times a second.
 */
public class GameThread extends Thread {
	static final long FRAME_TIME = 1000 / 30;
	private SurfaceHolder surfaceHolder;
	private AnimatedView view;
	private volatile boolean running = false;

	public GameThread() {
	}

	public GameThread(SurfaceHolder surfaceHolder, AnimatedView view) {
		this.surfaceHolder = surfaceHolder;
		this.view = view;
		// The lock that drawing and AnimatedView.cleanUp share.
		AnimatedView.mSurfaceHolder = surfaceHolder;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			long start = System.currentTimeMillis();
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				try {
					synchronized (AnimatedView.mSurfaceHolder) {
						view.onDraw(canvas);
					}
				} finally {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			long wait = FRAME_TIME - (System.currentTimeMillis() - start);
			if (wait > 0) {
				try {
					sleep(wait);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
