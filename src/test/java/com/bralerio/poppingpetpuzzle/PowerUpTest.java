/*
 * Checks the three power buttons by dragging from a button's rect onto a cell. On level 16, a
 * 12-ball chain unlocks only power 0, the hammer, and a 16-ball chain unlocks the pilash and the
 * rocket too. Each power clears its area to 99 at once, plays its sound and locks again after use,
 * and no power spends a move. The level 28 test places line bombs by hand and checks that the
 * bombs a rocket sets off pass over stones, which keep their balls.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerUpTest {

	@Test
	public void longChainsUnlockPowersThatClearTheirAreaWithoutSpendingAMove() {
		Game game = Game.at(16);
		game.settle();
		Game.fill(2);
		game.drag(Game.snake(5, 12));
		game.settle();
		assertTrue(AnimatedView.isPowerActive[0]);
		assertFalse(AnimatedView.isPowerActive[1]);
		// The pilash needs power 1, still locked, so the count stays at the settled board's 2.
		drop(game, "pilash_rect", 3, 3);
		assertEquals("a locked power does nothing", 2, count99());

		Game.fill(2);
		game.drag(Game.snake(5, 16));
		game.settle();
		assertTrue(AnimatedView.isPowerActive[0] && AnimatedView.isPowerActive[1]
				&& AnimatedView.isPowerActive[2]);
		int moves = AnimatedView.leftmoves;

		// The hammer clears only the cell it lands on.
		drop(game, "hammer_rect", 3, 3);
		assertEquals(99, AnimatedView.tempGameMatrix[3][3]);
		game.settle();
		assertFalse(AnimatedView.isPowerActive[0]);
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.smallhamer));
		assertEquals(2, count99());

		// The pilash clears the 3x3 block around its cell, here rows and columns 2 to 4.
		drop(game, "pilash_rect", 3, 3);
		for (int i = 2; i <= 4; i++) {
			for (int j = 2; j <= 4; j++) {
				assertEquals(99, AnimatedView.tempGameMatrix[i][j]);
			}
		}
		game.settle();
		assertFalse(AnimatedView.isPowerActive[1]);
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.bighammer));
		assertEquals(2, count99());
		// Over 60 frames the glow sprite's furthest frame must stay within the sheet's width.
		assertTrue("the rocket's glow stays on its sheet",
				game.furthestFrame("glowsprite", 60) < Images.glowsprite.getWidth());

		// The rocket clears the row and column through (3,3); the loop checks columns 0 to 6 of
		// row 3 and rows 0 to 6 of column 3.
		drop(game, "rocket_rect", 3, 3);
		for (int k = 0; k < 7; k++) {
			assertEquals(99, AnimatedView.tempGameMatrix[3][k]);
			assertEquals(99, AnimatedView.tempGameMatrix[k][3]);
		}
		game.settle();
		assertFalse(AnimatedView.isPowerActive[2]);
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.rocket));
		assertEquals(2, count99());
		// The move count saved after the 16-ball chain is unchanged after all three powers.
		assertEquals(moves, AnimatedView.leftmoves);
	}

	@Test
	public void lineBombsThatTheRocketSetsOffSpareTheStonesInTheirPath() {
		Game game = Game.at(28);
		game.settle();
		int[][] board = AnimatedView.tempGameMatrix;
		AnimatedView.isPowerActive[2] = true;
		// A rocket at (2,0) clears column 0 and sets off the row bomb at (3,0). That row clears
		// through (3,3), whose column bomb clears column 3 down to row 6, while the stone at (7,3)
		// keeps its ball.
		AnimatedView.bomb[3][0] = 18;
		AnimatedView.bomb[3][3] = 19;
		drop(game, "rocket_rect", 2, 0);
		assertEquals(99, board[6][3]);
		assertTrue("a stone keeps its ball", board[7][3] < 99);
		game.settle();

		AnimatedView.isPowerActive[2] = true;
		AnimatedView.bomb[7][0] = 18;
		// The rocket at (3,0) sets off the row bomb at (7,0). Row 7 is cleared at column 2, but
		// the cells at columns 1 and 5 keep their balls.
		drop(game, "rocket_rect", 3, 0);
		assertEquals(99, board[7][2]);
		assertTrue(board[7][1] < 99 && board[7][5] < 99);
	}

	/** Presses on the power's button, drags onto the cell and lifts there. */
	private static void drop(Game game, String button, int row, int col) {
		// Reads the named Rect field of AnimatedView through Game.field; its centre is where the
		// press starts.
		Rect area = (Rect) Game.field(AnimatedView.class, button);
		game.touch(MotionEvent.ACTION_DOWN, area.exactCenterX(), area.exactCenterY());
		float[] p = Game.cell(row, col);
		game.touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
		game.touch(MotionEvent.ACTION_UP, p[0], p[1]);
	}

	/** Empty cells: on a settled board of level 16 just its two holes (98). */
	private static int count99() {
		int count = 0;
		for (int[] row : AnimatedView.tempGameMatrix) {
			for (int value : row) {
				count += value == 99 ? 1 : 0;
			}
		}
		return count;
	}
}
