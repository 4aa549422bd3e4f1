/*
 * Exercises the exit overlay that Back opens on the home page. The security manager turns
 * System.exit into a counted exception, so the test run survives each call; SecurityManager is
 * deprecated for removal, which the class annotation suppresses.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("removal")
public class ExitTest {
	private int exits;

	/** Refuses System.exit, so that the test goes on, and counts the calls. */
	@Before
	public void trapExit() {
		// Every other permission check passes, so only exit is refused.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				exits++;
				throw new SecurityException("exit " + status);
			}
		});
	}

	@After
	public void allowExit() {
		System.setSecurityManager(null);
	}

	@Test
	public void backOnHomeAsksToExitNoStaysAndYesSavesAndEnds() {
		Game game = new Game().home();
		MainActivity.gameLevel = 4;
		assertTrue(game.key(KeyEvent.KEYCODE_BACK));
		assertTrue(AnimatedView.isexitpage);
		// The overlay is drawn once before any of its buttons is tapped.
		game.frame();
		game.tap(Images.Fno);
		assertFalse(AnimatedView.isexitpage);
		assertTrue(AnimatedView.ishomepage);
		assertEquals(0, exits);

		game.key(KeyEvent.KEYCODE_BACK);
		game.frame();
		// Yes saves the level reached, finishes the activity and calls exit once.
		game.tap(Images.Fyes);
		assertEquals(1, exits);
		assertEquals("4", game.activity.getPreferences(0).getString("currentLevel", null));
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void rateItOpensTheStorePageThenEnds() {
		Game game = new Game().home();
		game.key(KeyEvent.KEYCODE_BACK);
		game.frame();
		// Rate it starts an ACTION_VIEW intent for the app's store page and then exits as well.
		game.tap(Images.Frateit);
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.bralerio.poppingpetpuzzle",
				intent.getDataString());
		assertEquals(1, exits);
	}
}
