/*
 * Starts level 1 and pauses it with the back key. The pause must dim the board with a full-screen
 * filled rect and ignore chains. Tapping the pause screen's button resumes play, and a pair then
 * costs a move and scores. Leaving the level and playing it again resets moves to 25 and score to
 * 0.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void backPausesPlayResumeGoesOnAndHomeLeavesTheLevel() {
		Game game = new Game().home().play(1);
		game.popPair(7, 0);
		assertTrue(game.key(KeyEvent.KEYCODE_BACK));
		game.frame();
		assertTrue(AnimatedView.backbuttonpress);
		// The first rect drawn in the paused frame is the dim layer, so its bottom is the screen
		// height.
		ShadowCanvas.RectPaintHistoryEvent dim = game.drawn().getDrawnRect(0);
		assertEquals(AnimatedView.screenH, dim.bottom, 0);
		assertEquals("the board dims under a filled rect", Paint.Style.FILL, dim.paint.getStyle());
		game.popPair(7, 0);
		assertEquals("the board takes no chain while paused", 24, AnimatedView.leftmoves);

		// The tap lands at 70% of the width, on the button's centre, at two image heights below
		// 30% of the screen height.
		int x = (int) (AnimatedView.screenW * 0.7 - Images.home.getWidth() / 2);
		int y = (int) (0.3 * AnimatedView.screenH) + Images.home.getHeight() * 2;
		game.tap(x + Images.home.getWidth() / 2f, y);
		assertFalse(AnimatedView.backbuttonpress);
		game.popPair(7, 0);
		// Starting from 25, the pair before the pause and the one after leave 23, and the two give
		// 40 points; the paused attempt cost nothing.
		assertEquals(23, AnimatedView.leftmoves);
		assertEquals(40, AnimatedView.score);

		game.leave();
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPlayingMode);
		game.play(1);
		assertEquals(25, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.score);
	}
}
