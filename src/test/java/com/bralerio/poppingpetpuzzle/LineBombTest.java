/*
 * Plays level 16 to check that chain length decides the bomb. Chains are dragged along Game.snake
 * paths of six, seven and ten balls after Game.fill(1): six place nothing, seven place a row bomb
 * (18) and ten a column bomb (19). Each bomb is then set off by a two-ball chain over its cell,
 * and its whole row or column must read 99. The board is settled between steps.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineBombTest {

	@Test
	public void sevenChainPlacesARowBombAndTenChainAColumnBombThatChainsClear() {
		Game game = Game.at(16);
		game.settle();

		Game.fill(1);
		game.drag(Game.snake(5, 6));
		game.settle();
		assertNull("six balls make no bomb", find(18));

		Game.fill(1);
		game.drag(Game.snake(5, 7));
		game.settle();
		assertNull(find(19));
		int[] bomb = find(18);
		assertNotNull(bomb);
		chainOver(game, bomb);
		for (int value : AnimatedView.tempGameMatrix[bomb[0]]) {
			assertEquals(99, value);
		}
		game.settle();

		Game.fill(1);
		game.drag(Game.snake(5, 10));
		game.settle();
		bomb = find(19);
		assertNotNull(bomb);
		chainOver(game, bomb);
		for (int[] row : AnimatedView.tempGameMatrix) {
			assertEquals(99, row[bomb[1]]);
		}
	}

	/**
	 * Scans row by row and returns the first cell holding the kind as {row, col}, or null when
	 * there is none.
	 */
	private static int[] find(int kind) {
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				if (AnimatedView.bomb[i][j] == kind) {
					return new int[] {i, j};
				}
			}
		}
		return null;
	}

	/** A chain of two from the bomb's cell to a neighbour in its row, or else in its column. */
	private static void chainOver(Game game, int[] bomb) {
		// Takes the right-hand neighbour, or the left one when the bomb is in column 6.
		int[] next = {bomb[0], bomb[1] < 6 ? bomb[1] + 1 : bomb[1] - 1};
		// A neighbour above 4 is not used, so the left one is tried instead.
		if (AnimatedView.tempGameMatrix[next[0]][next[1]] > 4) {
			next = new int[] {bomb[0], bomb[1] - 1};
		}
		// If the left neighbour is off the board at column -1 or also above 4, the cell below is
		// used.
		if (next[1] < 0 || AnimatedView.tempGameMatrix[next[0]][next[1]] > 4) {
			next = new int[] {bomb[0] + 1, bomb[1]};
		}
		// Both cells get 3, so the drag is a matching pair that sets the bomb off.
		AnimatedView.tempGameMatrix[bomb[0]][bomb[1]] = 3;
		AnimatedView.tempGameMatrix[next[0]][next[1]] = 3;
		game.drag(bomb, next);
	}
}
