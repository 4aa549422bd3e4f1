/*
 * Starts the game with every Images bitmap cleared, runs the logo fade frame by frame and checks
 * that loading fills the bitmaps again before the home page shows. A second test runs GameThread
 * on a fake surface for one second. It counts the canvases posted, checks that surfaceDestroyed
 * stops the thread, and checks that ALPHA rose by 5 per posted frame.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashFadesThenLoadsEveryBitmapAndShowsTheHomePage() throws IllegalAccessException {
		// Setting every public Bitmap field to null makes the later checks prove that the loader
		// fills them.
		for (java.lang.reflect.Field field : Images.class.getFields()) {
			if (field.getType() == android.graphics.Bitmap.class) {
				field.set(null, null);
			}
		}
		Game game = new Game();
		assertEquals(game.activity.rLayout, game.view.getParent());

		game.frames(10);
		// Ten frames at 5 each give ALPHA 50, and loading has not finished.
		assertEquals(50, AnimateLogo.ALPHA);
		assertFalse(AnimateLogo.Bmp_Load_Complete);
		int fadeFrames = 0;
		while (AnimateLogo.alphaAnimate < 2) {
			game.frame();
			fadeFrames++;
		}
		// From 50 up to 460 at 5 a frame takes 82 frames, and from 460 down to 0 takes 92.
		assertEquals("logo fades in to 460, then out to 0", 82 + 92, fadeFrames);

		game.home();
		assertTrue(AnimateLogo.Bmp_Load_Complete);
		assertTrue(AnimatedView.ishomepage);
		for (Object bitmap : new Object[] {Images.homebg, Images.play, Images.footermoreapps,
				Images.footersetting, Images.footerhelp, Images.privacy, Images.levelpage,
				Images.gamebg, Images.jelly1, Images.ball[4], Images.ballsprite4, Images.hamersprite,
				Images.pawerverti, Images.exitdialog, Images.soundoff}) {
			assertNotNull(bitmap);
		}
		// Ball bitmaps are scaled to the board's block width.
		assertEquals((int) Images.matblockwidth, Images.ball[0].getWidth());
		assertNotNull(Images.Fprivacy);
	}

	@Test
	public void gameThreadDrawsFramesOnItsSurfaceUntilTheSurfaceGoes() throws InterruptedException {
		Game game = new Game();
		// The view's own surface is destroyed first, so only the thread made here draws.
		game.view.surfaceDestroyed(game.view.getHolder());
		AtomicInteger posted = new AtomicInteger();
		FakeSurfaceHolder surface = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas();
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				posted.incrementAndGet();
			}
		};
		// The constructor stores the holder in AnimatedView's static mSurfaceHolder.
		GameThread thread = new GameThread(surface, game.view);
		assertSame(surface, AnimatedView.mSurfaceHolder);
		game.view.thread = thread;
		thread.setRunning(true);
		thread.start();
		Thread.sleep(1000);
		// surfaceDestroyed must stop the thread before returning, since isAlive is checked right
		// after.
		game.view.surfaceDestroyed(surface);
		assertFalse(thread.isAlive());
		// One second at about 30 frames a second; the range 10 to 45 leaves room for a slow or
		// fast host.
		assertTrue("about 30 frames a second, got " + posted, posted.get() > 10 && posted.get() < 45);
		// Each posted frame raises ALPHA by 5, so ALPHA is five times the frame count.
		assertEquals(5 * posted.get(), AnimateLogo.ALPHA);
	}
}
