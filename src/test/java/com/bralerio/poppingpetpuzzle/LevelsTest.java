/*
 * Loads each of levels 1 to 60 onto the 8x7 board and counts its cells: jelly (1 to 3), locks (5),
 * closed cells (4 or 98) and fruit balls (7 or 11). Each count must match the counter the loader
 * sets: noofbase for jelly, nofice and the ice text list for locks, and the two fruit targets for
 * fruit. It also fixes which level ranges carry a score, jelly, lock or fruit goal.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	@Test
	public void everyLevelHasMovesAndGoalCountsThatMatchItsBoard() {
		Game game = new Game().home();
		for (int level = 1; level <= 60; level++) {
			AnimatedView.levelno = level;
			// The list is cleared before each load so that its size counts only this level's
			// locks.
			AnimatedView.icetextlist.clear();
			game.view.gameLevel();
			int jelly = 0, locks = 0, fruits = 0, closed = 0;
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 7; j++) {
					int cell = AnimatedView.mainGameMatrix[i][j];
					jelly += cell >= 1 && cell <= 3 ? 1 : 0;
					locks += cell == 5 ? 1 : 0;
					// Closed cells are counted for the fruit levels, where none may exist so fruit
					// can fall through to the bottom row.
					closed += cell == 4 || cell == 98 ? 1 : 0;
					fruits += AnimatedView.tempGameMatrix[i][j] == 7 || AnimatedView.tempGameMatrix[i][j] == 11 ? 1 : 0;
				}
			}
			String at = "level " + level;
			assertTrue(at, AnimatedView.leftmoves > 0);
			assertEquals(at, jelly, AnimatedView.noofbase);
			assertEquals(at, locks, AnimatedView.nofice);
			assertEquals(at, locks, AnimatedView.icetextlist.size());
			// Goals overlap by range: levels 44 to 50 have both score and jelly, and 51 to 55 have
			// both score and fruit.
			boolean score = level <= 5 || (level >= 10 && level <= 15) || (level >= 21 && level <= 24)
					|| level >= 44 && level <= 55 || level >= 59;
			boolean fruit = (level >= 35 && level <= 40) || (level >= 51 && level <= 55);
			boolean jellyGoal = (level >= 6 && level <= 9) || (level >= 16 && level <= 20)
					|| (level >= 28 && level <= 34) || (level >= 44 && level <= 50) || level >= 57 && level <= 58;
			boolean lockGoal = (level >= 25 && level <= 27) || (level >= 41 && level <= 43) || level == 56;
			assertEquals(at, jellyGoal, jelly > 0);
			assertEquals(at, lockGoal, locks > 0);
			// Only score levels must have a positive target; other levels may carry any target.
			assertTrue(at, !score || AnimatedView.target > 0);
			if (fruit) {
				assertEquals(at, AnimatedView.nofruite1 + AnimatedView.nofruite2, fruits);
				assertEquals("fruits fall to the bottom row, " + at, 0, closed);
			}
		}
	}
}
