package com.bralerio.poppingpetpuzzle;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game with Robolectric as its Android host and saves what the screen shows, from the
 * splash to the home page, as PNG files under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() throws IOException {
		Game game = new Game(true);
		new java.io.File("target/screens").mkdirs();
		game.frames(60);
		save(game, "1-splash");
		while (AnimateLogo.alphaAnimate < 2) {
			game.frame();
		}
		game.frame();
		save(game, "2-loading");
		game.home();
		save(game, "3-home");
	}

	private static void save(Game game, String name) throws IOException {
		try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
			game.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screens/" + name + ".png");
	}
}
