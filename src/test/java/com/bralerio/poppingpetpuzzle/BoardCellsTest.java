/*
 * Checks the special cells that GameMatrix lays out, each through real drags and frames: jelly
 * layers, stones, pet locks, fruit, holes and blocks. The tests read two static boards of
 * AnimatedView: virtualmatrix, where jelly, stone and lock values sit, and tempGameMatrix, which
 * holds the ball colours. Each test therefore starts from a fresh Game.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardCellsTest {

	@Test
	public void jellyLosesOneLayerAChainAndCountsWhenCleared() {
		Game game = new Game().home();
		// Raising the reached level to 16 lets both level 6 and, later, level 16 be started from
		// their buttons.
		MainActivity.gameLevel = 16;
		game.play(6);
		// Level 6 puts one jelly layer on each of the seven bottom cells, so noofbase counts 7.
		assertEquals(7, AnimatedView.noofbase);
		game.popPair(7, 0);
		assertEquals(0, AnimatedView.virtualmatrix[7][0]);
		assertEquals(0, AnimatedView.virtualmatrix[7][1]);
		assertEquals(1, AnimatedView.virtualmatrix[7][2]);
		// basecount counts the two cleared cells, while (7,2) beside the pair keeps its layer.
		assertEquals(2, AnimatedView.basecount);

		// Level 16 puts two layers on the bottom row, and starting it sets basecount back to 0.
		game.leave().play(16);
		assertEquals(0, AnimatedView.basecount);
		// The first pop only peels one layer, so nothing is counted until the cell reaches 0.
		game.popPair(7, 3);
		assertEquals(1, AnimatedView.virtualmatrix[7][3]);
		assertEquals(0, AnimatedView.basecount);
		game.popPair(7, 3);
		assertEquals(0, AnimatedView.virtualmatrix[7][3]);
		assertEquals(2, AnimatedView.basecount);
	}

	@Test
	public void stonesStartNoChainAndCrackBesideOne() {
		Game game = Game.at(28);
		// Level 28 has jelly on row 6 and 2 and 3 alternating on row 7, with stones on the odd
		// columns; those 14 cells give 20 + 2 * 14 = 48 moves.
		game.settle();
		assertEquals(3, AnimatedView.virtualmatrix[7][1]);
		Game.fill(4);
		// A chain started on the stone at (7,1) is refused: no move is spent and (7,0) keeps its
		// ball.
		game.drag(new int[] {7, 1}, new int[] {7, 0});
		assertEquals(48, AnimatedView.leftmoves);
		assertEquals(4, AnimatedView.tempGameMatrix[7][0]);

		AnimatedView.tempGameMatrix[6][1] = AnimatedView.tempGameMatrix[5][1] = 1;
		// A chain of two right above the stone cracks it from 3 to 2, while the stone at (7,3),
		// which does not touch the chain, stays whole.
		game.drag(new int[] {5, 1}, new int[] {6, 1});
		assertEquals(2, AnimatedView.virtualmatrix[7][1]);
		assertEquals(3, AnimatedView.virtualmatrix[7][3]);
		assertEquals("the stone's ball stays", 4, AnimatedView.tempGameMatrix[7][1]);
		assertEquals(47, AnimatedView.leftmoves);
	}

	@Test
	public void petLockCountsDownByChainLengthAndBreaksAtZero() {
		// Level 25 has locks on (7,2) and (7,4), so nofice is 2 with one Icetext each, the first
		// starting at 15.
		Game game = Game.at(25);
		assertEquals(2, AnimatedView.nofice);
		assertEquals(2, AnimatedView.icetextlist.size());
		Icetext lock = AnimatedView.icetextlist.get(0);
		assertEquals(15, lock.totalcount);
		int furthest = -1;
		for (int chain = 1; chain <= 5; chain++) {
			int colour = AnimatedView.tempGameMatrix[7][2];
			AnimatedView.tempGameMatrix[7][1] = AnimatedView.tempGameMatrix[6][1] = colour;
			// Each three-ball chain starts on the locked ball, takes 3 off the count and leaves
			// that ball in place, so five chains bring 15 down to 0.
			game.drag(new int[] {7, 2}, new int[] {7, 1}, new int[] {6, 1});
			assertEquals(15 - 3 * chain, lock.totalcount);
			assertEquals(colour, AnimatedView.tempGameMatrix[7][2]);
			// The frames drawn after each chain record how far into the petlocksprite sheet the
			// break animation reached.
			furthest = Math.max(furthest, game.furthestFrame("petlocksprite", 100));
		}
		assertTrue("the break plays its frames", furthest > 0);
		assertTrue("and no frame past its sheet", furthest < Images.petlocksprite.getWidth());
		// Once broken, the lock cell reads 99 and nofice1 counts it; the other lock still stands,
		// so the level stays open.
		assertEquals(99, AnimatedView.virtualmatrix[7][2]);
		assertEquals(5, AnimatedView.virtualmatrix[7][4]);
		assertEquals(1, AnimatedView.nofice1);
		assertTrue(AnimatedView.tempGameMatrix[7][2] <= 4);
		assertFalse(AnimatedView.islevelCompleted);
	}

	@Test
	public void ballsBesideLocksSlideUnderThemOneAtATime() {
		Game game = new Game().home().play(1);
		game.settle();
		int[][] board = AnimatedView.tempGameMatrix;
		// Puts locks on (3,1) and (3,4) with empty cells under them, and colours their left
		// neighbours 0 and 2 so that those balls can be traced.
		AnimatedView.virtualmatrix[3][1] = AnimatedView.virtualmatrix[3][4] = 5;
		board[4][1] = board[4][4] = 99;
		board[3][0] = 0;
		board[3][3] = 2;
		game.settle();
		// Each empty cell under a lock takes the colour of the lock's left neighbour, since
		// nothing falls through the lock itself.
		assertEquals(0, board[4][1]);
		assertEquals(2, board[4][4]);
	}

	@Test
	public void fruitFallsAndIsCollectedOnTheBottomRow() {
		Game game = Game.at(35);
		int column = 0;
		// gameLevel places level 35's single fruit as a 7 on the top row.
		while (AnimatedView.tempGameMatrix[0][column] != 7) {
			column++;
		}
		int[][] cells = new int[7][];
		for (int row = 1; row <= 7; row++) {
			AnimatedView.tempGameMatrix[row][column] = 2;
			cells[row - 1] = new int[] {row, column};
		}
		// A seven-ball chain clears the whole column under the fruit.
		game.drag(cells);
		game.frames(5);
		// Five frames in, the fruit is still falling and not yet counted; after settling it is
		// counted and gone from the board.
		assertEquals(0, AnimatedView.nofruite11);
		game.settle();
		assertEquals(1, AnimatedView.nofruite11);
		for (int[] row : AnimatedView.tempGameMatrix) {
			for (int value : row) {
				assertTrue(value <= 4);
			}
		}
	}

	@Test
	public void holesAndBlocksStayEmptyAndBallsSlideDiagonallyUnderABlock() {
		Game game = Game.at(22);
		game.settle();
		int[][] board = AnimatedView.tempGameMatrix;
		// Level 22 has a block at (4,0) and holes in the top corners; the balls at (4,1) and (3,1)
		// are kept to trace where they go.
		int above = board[4][1], aboveThat = board[3][1];
		board[5][0] = board[6][0] = 0;
		// Clearing (5,0) and (6,0) under the block means their refill has to come in sideways.
		game.drag(new int[] {5, 0}, new int[] {6, 0});
		game.settle();
		// With the block over column 0, the balls of column 1 slide across in order, and (4,1)
		// takes the lower cell.
		assertEquals(above, board[6][0]);
		assertEquals(aboveThat, board[5][0]);
		// Holes and blocks read 99 on the ball board, while mainGameMatrix keeps the level's 4.
		assertEquals(99, board[4][0]);
		assertEquals(99, board[0][0]);
		assertEquals(99, board[0][6]);
		assertEquals(4, AnimatedView.mainGameMatrix[4][6]);
	}
}
