/*
 * Checks the overlays that end a level: completion with Next and Home, the wrap after the last
 * level, a level that needs both its fruits and its score, and failure when moves run out, with
 * Retry and Home.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelEndTest {

	@Test
	public void completeLevelOffersNextThatUnlocksTheNextLevelAndHome() {
		Game game = Game.at(35);
		collectFruits(game);
		assertTrue(AnimatedView.islevelCompleted);
		int moves = AnimatedView.leftmoves;
		// While the overlay shows, a drag spends no move.
		game.drag(new int[] {3, 3}, new int[] {3, 4});
		assertEquals("the board takes no chain under the overlay", moves, AnimatedView.leftmoves);

		int asked = VAdService.interstitialsAsked;
		// Taps just above the bottom edge of the Next button.
		game.tap(AnimatedView.screenW * 0.6f + Images.next.getWidth() / 2f,
				AnimatedView.screenH * 0.6f + Images.next.getHeight() - 2);
		game.frame();
		assertFalse(AnimatedView.islevelCompleted);
		assertTrue(AnimatedView.isPlayingMode);
		assertEquals(36, AnimatedView.levelno);
		assertEquals(36, MainActivity.gameLevel);
		// Level 36 has two fruits, so 25 + 5 × 2 = 35 moves; the fruit counter starts over, and
		// one interstitial is requested.
		assertEquals(35, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.nofruite11);
		assertEquals(asked + 1, VAdService.interstitialsAsked);
		// The saved level is still 35 while gameLevel has already moved to 36.
		assertEquals("saved on release", "35", game.activity.getPreferences(0).getString("currentLevel", null));

		collectFruits(game);
		assertTrue(AnimatedView.islevelCompleted);
		game.tap(AnimatedView.screenW * 0.2f + Images.home.getWidth() / 2f,
				AnimatedView.screenH * 0.6f + Images.home.getHeight() - 2);
		game.frame();
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPlayingMode);
		// Home from the overlay also advances gameLevel, to 37 after level 36.
		assertEquals(37, MainActivity.gameLevel);
	}

	@Test
	public void nextAfterLevelSixtyStartsLevelOne() {
		Game game = Game.at(60);
		game.settle();
		// Colour 0 everywhere and a snake of up to 56 cells chain every ball of level 60, and the
		// level is still not complete afterwards.
		Game.fill(0);
		game.drag(Game.snake(7, 56));
		game.settle();
		assertFalse(AnimatedView.islevelCompleted);
		AnimatedView.tempGameMatrix[7][0] = AnimatedView.tempGameMatrix[7][1] = 1;
		AnimatedView.tempGameMatrix[7][2] = 1;
		// Three more balls bring the score up to the target, and completion shows after one frame.
		game.drag(new int[] {7, 0}, new int[] {7, 1}, new int[] {7, 2});
		game.frame();
		assertTrue(AnimatedView.score >= AnimatedView.target);
		assertTrue(AnimatedView.islevelCompleted);
		game.tapButton(Images.next, 0.6f, 0.6f);
		game.frame();
		assertEquals(1, AnimatedView.levelno);
		assertEquals(0, AnimatedView.score);
		// Next wraps around to level 1, whose target is 250 + 5 = 255.
		assertEquals(255, AnimatedView.target);
	}

	@Test
	public void fruitAndScoreLevelCompletesOnceTheFruitsAreInAndTheTargetMet() {
		Game game = Game.at(51);
		game.settle();
		Game.fill(2);
		// Chaining every ball brings both of level 51's fruits down, one of each kind.
		game.drag(Game.snake(7, 56));
		game.settle();
		assertEquals(1, AnimatedView.nofruite11);
		assertEquals(1, AnimatedView.nofruite22);
		// A last pair meets the score target as well, and the level completes.
		game.popPair(7, 0);
		assertTrue(AnimatedView.score >= AnimatedView.target);
		assertTrue(AnimatedView.islevelCompleted);
	}

	@Test
	public void outOfMovesFailsTheLevelWithRetryAfreshAndHome() {
		Game game = Game.at(6);
		// The first pair clears two jellies, so the test can check that Retry restores them.
		game.popPair(7, 0);
		while (AnimatedView.leftmoves > 0) {
			assertFalse(AnimatedView.isLevelFailed);
			// Pairs on the top row spend one move each without touching the bottom jelly.
			game.popPair(0, 0);
		}
		assertTrue(AnimatedView.isLevelFailed);
		assertFalse(AnimatedView.islevelCompleted);

		game.tapButton(Images.retry, 0.6f, 0.6f);
		game.frame();
		assertFalse(AnimatedView.isLevelFailed);
		assertTrue(AnimatedView.isPlayingMode);
		assertEquals(6, AnimatedView.levelno);
		// Retry restarts level 6 with its 34 moves, basecount at 0 and the jelly at (7,0) back in
		// place.
		assertEquals(34, AnimatedView.leftmoves);
		assertEquals(0, AnimatedView.basecount);
		assertEquals(1, AnimatedView.virtualmatrix[7][0]);

		while (AnimatedView.leftmoves > 0) {
			game.popPair(0, 0);
		}
		game.tapButton(Images.home, 0.2f, 0.6f);
		game.frame();
		assertTrue(AnimatedView.ishomepage);
		assertFalse(AnimatedView.isPlayingMode);
	}

	/** Chains the column under each fruit of the top row, one by one, until all are in. */
	private static void collectFruits(Game game) {
		game.settle();
		for (int column = 0; column < AnimatedView.col_count; column++) {
			// A top-row cell above 4 holds a fruit; the column below it is coloured 3 and chained
			// in one drag, so the fruit drops to the bottom.
			if (AnimatedView.tempGameMatrix[0][column] > 4) {
				int[][] cells = new int[7][];
				for (int row = 1; row <= 7; row++) {
					AnimatedView.tempGameMatrix[row][column] = 3;
					cells[row - 1] = new int[] {row, column};
				}
				game.drag(cells);
				game.settle();
			}
		}
	}
}
