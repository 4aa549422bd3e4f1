/*
 * Walks the home page's footer: settings with its sound toggle and progress reset, the help text,
 * and the pages that more apps and privacy open.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

	@Test
	public void settingsToggleSoundResetProgressAndBackGoesHome() {
		Game game = new Game().home();
		MainActivity.gameLevel = 5;
		game.tap(Images.Ffootersetting);
		assertTrue(AnimatedView.settingpage);
		game.frame();

		// Both settings buttons sit on one row at 47% of the height, with the sound button at half
		// the width.
		float soundX = AnimatedView.screenW * 0.5f + Images.resetgame.getWidth() / 2f;
		float y = AnimatedView.screenH * 0.47f + Images.resetgame.getHeight() / 2f;
		game.tap(soundX, y);
		assertTrue(AnimatedView.soundoff);
		game.tap(soundX, y);
		assertFalse(AnimatedView.soundoff);
		game.tap(soundX, y);
		// Each tap flips soundoff, so three taps leave it off.
		assertTrue(AnimatedView.soundoff);

		float resetX = AnimatedView.screenW * 0.3f + Images.resetgame.getWidth() / 2f;
		// The press starts at 20% of the height, above the reset button, and lifts on it; a reset
		// needs both the press and the lift on the button.
		game.touch(MotionEvent.ACTION_DOWN, resetX, AnimatedView.screenH * 0.2f);
		game.touch(MotionEvent.ACTION_UP, resetX, y);
		assertEquals("a press that began off the button resets nothing", 5, MainActivity.gameLevel);
		// The reset must clear this star entry, drop gameLevel to 1 and save "1".
		MainActivity.starArray[100] = 3;
		game.tap(resetX, y);
		assertEquals(1, MainActivity.gameLevel);
		assertEquals(0, MainActivity.starArray[100]);
		assertEquals("1", game.activity.getPreferences(0).getString("currentLevel", null));

		game.key(KeyEvent.KEYCODE_BACK);
		assertFalse(AnimatedView.settingpage);
		game.play(1);
		Game.fill(1);
		// soundoff is still set, so the chain spends a move but plays no select sound.
		game.drag(new int[] {7, 0}, new int[] {7, 1});
		assertEquals(24, AnimatedView.leftmoves);
		assertFalse("no sound while it is off", Game.sounds().wasResourcePlayed(R.raw.select));
	}

	@Test
	public void helpShowsItsTextsUntilBack() {
		Game game = new Game().home();
		game.tap(Images.Ffooterhelp);
		assertTrue(HomePage.helppage);
		List<String> texts = game.texts();
		assertTrue(texts.contains("Help"));
		assertTrue(texts.contains("Drag across touching balls of one"));
		assertTrue(texts.contains("Hammer: breaks the one cell"));
		// A tap where Play sits does not open the level pages while help covers the home page.
		game.tap(AnimatedView.screenW / 2, (float) (AnimatedView.screenH * 0.60) + Images.play.getHeight() / 2f);
		assertFalse("home buttons rest while help shows", AnimatedView.isPageLevel);

		// Back closes help, and its text is no longer drawn.
		game.key(KeyEvent.KEYCODE_BACK);
		assertFalse(HomePage.helppage);
		assertTrue(AnimatedView.ishomepage);
		assertFalse(game.texts().contains("Help"));
	}

	@Test
	public void moreAppsAndPrivacyOpenTheirPages() {
		Game game = new Game().home();
		// Each footer link starts a view intent carrying its page's address.
		game.tap(Images.Ffootermoreapps);
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(DefaultData.defaultUrl, intent.getDataString());

		game.tap(Images.Fprivacy);
		intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://studio.example/privacy-policy", intent.getDataString());
	}
}
