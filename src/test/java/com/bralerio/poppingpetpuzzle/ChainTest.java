/*
 * Drives chains through the touch handler: ACTION_DOWN on a ball, ACTION_MOVE over its neighbours
 * and ACTION_UP to pop, then frames for the burst and the refill.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChainTest {

	@Test
	public void chainOfOneColourPopsSpendsAMoveScoresAndTheBoardRefills() {
		Game game = new Game().home().play(1);
		game.settle();
		int[][] board = AnimatedView.tempGameMatrix;
		board[7][0] = board[7][1] = board[7][3] = 3;
		// Row 7 reads 3, 3, 1, 3 and the cells above hold 1s, so the only chain from (7,0) is two
		// balls long.
		board[7][2] = board[6][0] = board[6][1] = board[6][2] = 1;
		// Column 0 is saved before the pop, to check that every ball above the popped cell drops
		// one row.
		int[] column = {board[0][0], board[1][0], board[5][0], board[6][0]};

		float[] p = Game.cell(7, 0);
		game.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		for (int[] c : new int[][] {{7, 1}, {7, 2}, {7, 3}}) {
			p = Game.cell(c[0], c[1]);
			game.touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
		}
		assertTrue(AnimatedView.islinemove);
		// (7,2) breaks the colour, and (7,3) is not taken after the break.
		assertEquals("the chain stops at the first other colour", 2, AnimatedView.rowlist.size());
		game.frame();
		game.touch(MotionEvent.ACTION_UP, p[0], p[1]);

		// Two balls spend one of level 1's 25 moves and score 20, and the popped cells read 99
		// until the refill.
		assertEquals(24, AnimatedView.leftmoves);
		assertEquals(20, AnimatedView.score);
		assertEquals(99, board[7][0]);
		assertEquals(99, board[7][1]);
		assertEquals(3, board[7][3]);
		assertTrue(AnimatedView.ballburst);

		game.settle();
		assertFalse(AnimatedView.ballburst);
		assertEquals(column[3], board[7][0]);
		assertEquals(column[2], board[6][0]);
		assertEquals(column[1], board[2][0]);
		assertEquals(column[0], board[1][0]);
		for (int[] row : board) {
			for (int value : row) {
				assertTrue(value <= 4);
			}
		}

		// A tap on one ball makes no chain.
		game.tap(Game.cell(3, 3)[0], Game.cell(3, 3)[1]);
		game.settle();
		assertEquals("a one-ball touch spends nothing", 24, AnimatedView.leftmoves);
		assertEquals(20, AnimatedView.score);
	}

	@Test
	public void goingBackOverTheChainShortensIt() {
		Game game = new Game().home().play(1);
		game.settle();
		Game.fill(2);
		// Moving back onto (7,1) drops (7,2) from the chain, so only two balls pop.
		int[][] path = {{7, 0}, {7, 1}, {7, 2}, {7, 1}};
		float[] p = Game.cell(7, 0);
		game.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		for (int[] c : path) {
			p = Game.cell(c[0], c[1]);
			game.touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
		}
		game.touch(MotionEvent.ACTION_UP, p[0], p[1]);
		assertEquals(20, AnimatedView.score);
		assertEquals(2, AnimatedView.tempGameMatrix[7][2]);

		game.settle();
		Game.fill(2);
		// A chain that loops back onto its second ball is cut to the first two, so (6,0) and (6,1)
		// keep their colour.
		game.drag(new int[] {7, 0}, new int[] {7, 1}, new int[] {6, 1}, new int[] {6, 0}, new int[] {7, 1});
		assertEquals("back onto the second ball: two pop", 40, AnimatedView.score);
		assertEquals(99, AnimatedView.tempGameMatrix[7][1]);
		assertEquals(2, AnimatedView.tempGameMatrix[6][0]);
		assertEquals(2, AnimatedView.tempGameMatrix[6][1]);
	}
}
