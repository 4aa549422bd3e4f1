package com.bralerio.poppingpetpuzzle;

/**
 * The boards of the 60 levels. levelMatrix fills AnimatedView.mainGameMatrix for one level (0
 * plain, 98 hole, 4 block, 1 and 2 jelly, 3 stone, 5 pet lock) and sets the moves and the goals
 * that gamePlay checks: the target score, the number of jelly and stone cells (noofbase) and the
 * number of pet locks (nofice). gameLevel places the fruits itself.
 */
public class GameMatrix {

	public void levelMatrix(short level) {
		int[][] m = AnimatedView.mainGameMatrix;
		boolean fruit = (level >= 35 && level <= 40) || (level >= 51 && level <= 55);
		boolean jelly = (level >= 6 && level <= 9) || (level >= 16 && level <= 20)
				|| (level >= 28 && level <= 34) || (level >= 44 && level <= 50) || level == 57
				|| level == 58;
		boolean locks = (level >= 25 && level <= 27) || (level >= 41 && level <= 43) || level == 56;

		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				m[i][j] = 0;
			}
		}
		// Fruits fall to the bottom row in any column, so fruit boards stay open.
		if (!fruit && level > 10) {
			m[0][0] = 98;
			m[0][6] = 98;
		}
		if (!fruit && level > 20 && level % 2 == 0) {
			m[4][0] = 4;
			m[4][6] = 4;
		}
		if (jelly) {
			// Jelly covers the bottom row, two layers from level 16 on; from level 28 the row
			// above gets jelly too, with stones between on the bottom row.
			for (int j = 0; j < AnimatedView.col_count; j++) {
				m[7][j] = level < 16 ? 1 : 2;
				if (level >= 8 && level < 16) {
					m[6][j] = 1;
				}
				if (level >= 28) {
					m[6][j] = 1;
					m[7][j] = j % 2 == 0 ? 2 : 3;
				}
			}
		}
		if (locks) {
			// Locks sit apart on the bottom row, so nothing falls past them and no two touch.
			m[7][2] = 5;
			m[7][4] = 5;
			if (level > 27) {
				m[7][0] = 5;
			}
		}

		AnimatedView.noofbase = 0;
		AnimatedView.nofice = 0;
		for (int i = 0; i < AnimatedView.row_count; i++) {
			for (int j = 0; j < AnimatedView.col_count; j++) {
				if (m[i][j] == 1 || m[i][j] == 2 || m[i][j] == 3) {
					AnimatedView.noofbase++;
				}
				if (m[i][j] == 5) {
					AnimatedView.nofice++;
				}
			}
		}
		AnimatedView.target = 250 + 5 * level;
		AnimatedView.leftmoves = 25;
		if (jelly) {
			AnimatedView.leftmoves = 20 + 2 * AnimatedView.noofbase;
		}
		if (locks) {
			AnimatedView.leftmoves = 30;
		}
		if (fruit) {
			// gameLevel places one fruit on level 35 and one more on each level up to 40, and
			// likewise two to six on levels 51 to 55.
			int fruits = level <= 40 ? level - 34 : level - 49;
			AnimatedView.leftmoves = 25 + 5 * fruits;
		}
	}
}
