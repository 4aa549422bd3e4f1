/*
 * Checks how MainActivity meets the platform: its saved preferences across a restart, the volume
 * keys, and what pause and resume do to the sound pool and the frame thread.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	@Test
	public void progressIsSavedOnDestroyAndReadBackAtStart() {
		// Activity.getPreferences stores under the class's simple name, so this is the file the
		// activity reads back at start.
		SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
		saved.edit().putString("currentLevel", "9").commit();
		Game game = new Game();
		assertEquals(9, MainActivity.gameLevel);
		game.home().play(7).leave();
		// Pausing, stopping and destroying the activity saves its progress, and the level stays 9
		// even though only 7 was played.
		game.controller.pause().stop().destroy();
		assertEquals("9", saved.getString("currentLevel", null));
		assertEquals("0", saved.getString("6", null));
		// Key "6" holds a star count of "0", while key "7" is absent.
		assertNull("star counts up to the level played", saved.getString("7", null));

		new Game();
		assertEquals(9, MainActivity.gameLevel);
	}

	@Test
	public void volumeKeysRaiseAndLowerTheMusicStream() {
		Game game = new Game();
		int volume = 5;
		MainActivity.audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
		// Each volume key is consumed, as the true result shows, and moves the music stream by one
		// step.
		assertTrue(game.key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(volume + 1, MainActivity.audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(game.key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertTrue(game.key(KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(volume - 1, MainActivity.audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseReleasesSoundsAndStopsTheThreadResumeMakesThemAgain() throws InterruptedException {
		Game game = new Game().home();
		Object pool = Game.field(Sound.class, "mSoundPool");
		GameThread running = game.view.thread;
		assertTrue(running.isAlive());

		// Pause releases the sound pool and stops the frame thread, which ends within two seconds.
		game.controller.pause();
		assertNull(Game.field(Sound.class, "mSoundPool"));
		running.join(2000);
		assertFalse(running.isAlive());

		// Resume builds a new pool holding seven sounds and a new thread that has not been started
		// yet.
		game.controller.resume();
		assertNotNull(Game.field(Sound.class, "mSoundPool"));
		assertNotSame(pool, Game.field(Sound.class, "mSoundPool"));
		assertEquals(7, ((Map<?, ?>) Game.field(Sound.class, "mSoundPoolMap")).size());
		assertNotSame(running, game.view.thread);
		assertEquals(Thread.State.NEW, game.view.thread.getState());
	}
}
