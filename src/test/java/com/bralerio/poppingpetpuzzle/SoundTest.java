package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void selectWinFiveMovesLeftAndFailPlayTheirSounds() {
		Game game = new Game().home();
		assertEquals(7, ((Map<?, ?>) Game.field(Sound.class, "mSoundPoolMap")).size());
		MainActivity.gameLevel = 35;
		game.play(35);
		game.settle();
		int column = 0;
		while (AnimatedView.tempGameMatrix[0][column] != 7) {
			column++;
		}
		for (int row = 1; row <= 7; row++) {
			AnimatedView.tempGameMatrix[row][column] = 2;
		}
		game.drag(new int[] {1, column}, new int[] {2, column}, new int[] {3, column},
				new int[] {4, column}, new int[] {5, column}, new int[] {6, column}, new int[] {7, column});
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.select));
		assertFalse(Game.sounds().wasResourcePlayed(R.raw.winsound));
		game.settle();
		assertTrue(AnimatedView.islevelCompleted);
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.winsound));

		game.tapButton(Images.home, 0.2f, 0.55f);
		game.frame();
		game.play(6);
		while (AnimatedView.leftmoves > 6) {
			game.popPair(0, 0);
		}
		assertFalse(Game.sounds().wasResourcePlayed(R.raw.timer));
		game.popPair(0, 0);
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.timer));
		while (AnimatedView.leftmoves > 0) {
			game.popPair(0, 0);
		}
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.levelfailed));
	}

	@Test
	public void aSilentOrVibratingPhoneTurnsSoundOff() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.AUDIO_SERVICE);
		for (int mode : new int[] {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE}) {
			audio.setRingerMode(mode);
			Game game = new Game().home();
			assertTrue(AnimatedView.soundoff);
			game.play(1);
			Game.fill(3);
			game.drag(new int[] {7, 0}, new int[] {7, 1});
			assertEquals(24, AnimatedView.leftmoves);
			assertFalse(Game.sounds().wasResourcePlayed(R.raw.select));
		}
	}
}
