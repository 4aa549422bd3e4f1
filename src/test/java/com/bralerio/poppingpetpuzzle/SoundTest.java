/*
 * Checks which sounds play for a selection, a win, the five-moves-left warning and a failure. It
 * also checks that each new selection stops the stream of the one before, and that a silent or
 * vibrating ringer sets soundoff so nothing plays while moves are still spent. Robolectric's
 * SoundPool shadow records which resources were played. The Streams shadow gives each playback its
 * own id from 101 on and logs every stop.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void selectWinFiveMovesLeftAndFailPlayTheirSounds() {
		Game game = new Game().home();
		// Seven sounds are in the pool map by the time the home page shows.
		assertEquals(7, ((Map<?, ?>) Game.field(Sound.class, "mSoundPoolMap")).size());
		// Level 35 is marked as reached before play(35) starts it.
		MainActivity.gameLevel = 35;
		game.play(35);
		game.settle();
		int column = 0;
		// Finds the first column whose top cell holds a 7; row 0 of the settled board must hold
		// one, or the index runs off the row.
		while (AnimatedView.tempGameMatrix[0][column] != 7) {
			column++;
		}
		// Rows 1 to 7 under the fruit get one value, so a seven-ball chain clears the column and
		// the level is won once the board settles.
		for (int row = 1; row <= 7; row++) {
			AnimatedView.tempGameMatrix[row][column] = 2;
		}
		game.drag(new int[] {1, column}, new int[] {2, column}, new int[] {3, column},
				new int[] {4, column}, new int[] {5, column}, new int[] {6, column}, new int[] {7, column});
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.select));
		// The win sound waits for the board to settle, while the select sound plays during the
		// drag.
		assertFalse(Game.sounds().wasResourcePlayed(R.raw.winsound));
		game.settle();
		assertTrue(AnimatedView.islevelCompleted);
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.winsound));

		game.tapButton(Images.home, 0.2f, 0.6f);
		game.frame();
		game.play(6);
		// Pops pairs until six moves are left; the timer sound has not played yet.
		while (AnimatedView.leftmoves > 6) {
			game.popPair(0, 0);
		}
		assertFalse(Game.sounds().wasResourcePlayed(R.raw.timer));
		// Setting both cells to 0 makes them a matching pair. The move from 6 to 5 plays the timer
		// and draws the moves-left banner.
		AnimatedView.tempGameMatrix[0][0] = AnimatedView.tempGameMatrix[0][1] = 0;
		game.drag(new int[] {0, 0}, new int[] {0, 1});
		String banner = game.drawn().getDescription();
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.timer));
		// The drawn bitmap's description must show the banner at its own bitmap height.
		assertTrue("the banner keeps its height", Pattern.compile("drawable/movesleft .* with height="
				+ Images.movesleft.getHeight() + " ").matcher(banner).find());
		game.settle();
		// Spending every move left fails the level.
		while (AnimatedView.leftmoves > 0) {
			game.popPair(0, 0);
		}
		assertTrue(Game.sounds().wasResourcePlayed(R.raw.levelfailed));
	}

	@Test
	@Config(shadows = Streams.class)
	public void aSelectStopsTheSelectThatPlayedBeforeIt() {
		Game game = new Game().home().play(1);
		Game.fill(1);
		float[] p = Game.cell(7, 0);
		game.touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
		p = Game.cell(7, 1);
		game.touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
		// The stream id of the select sound played by the move onto (7,1); the move onto (7,2)
		// must stop that id.
		int first = Streams.last;
		p = Game.cell(7, 2);
		game.touch(MotionEvent.ACTION_MOVE, p[0], p[1]);
		assertEquals(first, (int) Streams.stopped.get(Streams.stopped.size() - 1));
	}

	/** Gives each playback a stream of its own and records the streams stopped. */
	@Implements(SoundPool.class)
	public static class Streams extends ShadowSoundPool {
		/**
		 * Starts at 100, so the first play returns 101.
		 */
		static int last = 100;
		static final List<Integer> stopped = new ArrayList<>();

		@Implementation
		protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate,
				int playerIId) {
			// The parent call keeps the played resource on record, so wasResourcePlayed still
			// works.
			super._play(soundID, leftVolume, rightVolume, priority, loop, rate, playerIId);
			return ++last;
		}

		@Implementation
		protected void stop(int streamID) {
			// Records the id; no stream is actually stopped.
			stopped.add(streamID);
		}
	}

	@Test
	public void aSilentOrVibratingPhoneTurnsSoundOff() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.AUDIO_SERVICE);
		for (int mode : new int[] {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE}) {
			// The ringer mode is set before the game is created, and soundoff is already true on
			// the home page.
			audio.setRingerMode(mode);
			Game game = new Game().home();
			assertTrue(AnimatedView.soundoff);
			game.play(1);
			Game.fill(3);
			game.drag(new int[] {7, 0}, new int[] {7, 1});
			// The move still counts, from 25 to 24, with no select sound played.
			assertEquals(24, AnimatedView.leftmoves);
			assertFalse(Game.sounds().wasResourcePlayed(R.raw.select));
		}
	}
}
