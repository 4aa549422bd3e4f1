/*
 * Reads the texts of one frame on six levels, each value following from GameMatrix: moves are 25,
 * 20 + 2 × jelly cells, 30 with locks or 25 + 5 × fruits, and the target is 250 + 5 × level.
 */
package com.bralerio.poppingpetpuzzle;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HudTest {

	@Test
	public void hudShowsLevelMovesAndTheCountersOfTheLevelsGoal() {
		Game game = new Game().home();
		// Setting the reached level to 60 lets all six levels be played.
		MainActivity.gameLevel = 60;
		shows(game.play(1), "Level : 1", "Moves:25", "Score:0", " 255");
		shows(game.leave().play(6), "Level : 6", "Moves:34", "0/7");
		shows(game.leave().play(25), "Level : 25", "Moves:30", "0/2");
		shows(game.leave().play(35), "Level : 35", "Moves:30", "0/1", "0/0");
		// Level 44 has 14 jelly cells, which gives 48 moves and a target of 470.
		shows(game.leave().play(44), "Level : 44", "Moves:48", "Score:0", " 470", "0/14");
		shows(game.leave().play(51), "Level : 51", "Moves:35", "Score:0", " 505", "0/1");
	}

	private static void shows(Game game, String... texts) {
		List<String> drawn = game.texts();
		for (String text : texts) {
			assertTrue(text + " in " + drawn, drawn.contains(text));
		}
	}
}
