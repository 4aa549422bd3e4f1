/*
 * Opens the level-select page from the home page with the reached level set to 3, then checks
 * three things through the game helpers' taps and arrows. Levels 1 to 3 show with the page number,
 * paging wraps at both ends, and only a reached level starts play.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {

	@Test
	public void playShowsLevelsUpToTheReachedOneUnlockedPagesWrapAndOnlyUnlockedLevelsStart() {
		Game game = new Game().home();
		MainActivity.gameLevel = 3;
		// Taps at half the screen width and half the play image's height below 60% of the screen
		// height, which is the play button's centre if its top sits at 60%.
		game.tap(AnimatedView.screenW / 2, (float) (AnimatedView.screenH * 0.60) + Images.play.getHeight() / 2f);
		assertFalse(AnimatedView.ishomepage);
		assertTrue(AnimatedView.isPageLevel);
		assertEquals("labels of levels 1 to 3, then the page number",
				Arrays.asList("1", "2", "3", "1"), game.texts());

		// Paging back from the first page wraps to flag 3, which shows no level labels, only its
		// page number.
		game.arrow(0);
		assertEquals(3, LevelPage.flag);
		assertEquals(Arrays.asList("4"), game.texts());
		// A tap at 73% of the width is the forward arrow: from flag 3 it wraps to 0, then goes on
		// to 1.
		game.arrow(AnimatedView.screenW * 0.73f);
		assertEquals(0, LevelPage.flag);
		game.arrow(AnimatedView.screenW * 0.73f);
		assertEquals(1, LevelPage.flag);
		game.arrow(0);
		assertEquals(0, LevelPage.flag);

		// Level 5 is past the reached level 3, so the tap is ignored and the page stays open.
		game.tapLevel(5);
		assertTrue("a locked level does nothing", AnimatedView.isPageLevel);
		assertFalse(AnimatedView.isPlayingMode);
		game.tapLevel(3);
		assertFalse(AnimatedView.isPageLevel);
		assertTrue(AnimatedView.isPlayingMode);
		assertEquals(3, AnimatedView.levelno);
		// The moves and target of level 3 are checked only after one frame has run.
		game.frame();
		assertEquals(25, AnimatedView.leftmoves);
		assertEquals(265, AnimatedView.target);
	}
}
