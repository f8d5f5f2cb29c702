/*
 * Checks the sidebar scoreboard: its layout and balance line, how it follows the time of day, how
 * it survives a quit and rejoin, and that it is absent when the config turns it off.
 */
package at.Beltenia.citybuild;

import static at.Beltenia.StandinServer.PR;
import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class ScoreboardTest {

	@Test
	void sidebarShowsTheBalanceAndFollowsIt() throws Exception {
		StandinServer server = new StandinServer();
		// Each /pay takes 100 from Alice, and a different trigger (move, level change, respawn, 20
		// ticks) comes before each show, so her balance should read 1000, 900, 800, 700, 600 in
		// that order.
		String out = server.play("time 6000", "join Alice", "join Bob", "show Alice",
				"Alice /pay Bob 100", "move Alice", "show Alice",
				"Alice /pay Bob 100", "level Alice 2", "show Alice",
				"Alice /pay Bob 100", "respawn Alice", "show Alice",
				"Alice /pay Bob 100", "tick 20", "show Alice");

		// The show action sorts scores from high to low, so the seven lines run from 7 down to 1,
		// with the balance on 5 and the day or night word on 2.
		assertTrue(out.contains(lines("[Show Alice] sidebar: " + PR,
				"[Show Alice]   7 §f§f§f",
				"[Show Alice]   6 §7◆§7Guthaben§7◆",
				"[Show Alice]   5 §7➥§61000 §8Euro§7",
				"[Show Alice]   4 §f§f",
				"[Show Alice]   3 §7◆§7Uhrzeit§7◆",
				"[Show Alice]   2 §7➥§6Tag",
				"[Show Alice]   1 §f")), out);
		assertTrue(Pattern.compile("(?s)§61000 .*§6900 .*§6800 .*§6700 .*§6600 ").matcher(out).find(), out);
	}

	@Test
	void sidebarTellsDayAndNightByTheTimeOfDay() throws Exception {
		StandinServer server = new StandinServer();
		// The time of day is the full time modulo 24000: 30000 gives 6000 (Tag), 38000 plus 20
		// ticks gives 14020 (Nacht), and 48500 gives 500 (Tag).
		String out = server.play("join Alice", "time 30000", "move Alice", "show Alice", "time 38000", "tick 20", "show Alice",
				"time 48500", "move Alice", "show Alice");

		assertTrue(Pattern.compile("(?s)2 §7➥§6Tag.*2 §7➥§6Nacht.*2 §7➥§6Tag").matcher(out).find(), out);
	}

	@Test
	void sidebarTaskEndsWhenThePlayerLeavesAndStartsAgainOnRejoin() throws Exception {
		StandinServer server = new StandinServer();
		// Alice leaves while the task would still run for 40 ticks, then rejoins; Bob's 5 must
		// show as 1005 after the next 20 ticks.
		String out = server.play("time 6000", "join Alice", "join Bob", "quit Alice", "tick 40", "join Alice",
				"Bob /pay Alice 5", "tick 20", "show Alice");

		// An exception from a task that still runs for the departed player would put "threw" in
		// the output.
		assertFalse(out.contains("threw"), out);
		assertTrue(out.contains("[Show Alice]   5 §7➥§61005 §8Euro§7"), out);
	}

	@Test
	void noSidebarWhenScoreboardIsNotTrue() throws Exception {
		// Any value other than 'true' must leave the player without a sidebar, even after ticks
		// and a move.
		StandinServer server = new StandinServer().file("config.yml", "scoreboard: 'false'\n");
		String out = server.play("time 6000", "join Alice", "tick 40", "move Alice", "show Alice");

		assertTrue(out.contains("[Show Alice] sidebar: none"), out);
	}
}
