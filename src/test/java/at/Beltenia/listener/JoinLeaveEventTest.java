/*
 * Checks the join and quit handlers: starter money and the welcome title on a first join, and the
 * plugin's broadcasts instead of the default join and quit messages.
 */
package at.Beltenia.listener;

import static at.Beltenia.StandinServer.PR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class JoinLeaveEventTest {

	@Test
	void firstJoinGivesStarterMoneyAndTitle() throws Exception {
		StandinServer server = new StandinServer();
		// The title is read back through show, so it must already be set when the join is handled.
		String out = server.play("join Alice", "show Alice");

		assertEquals(1000, server.money("Alice"));
		assertTrue(out.contains("[Alice] " + PR + " Du hast als Startguthaben 1000 §8Euro§7 gutgeschrieben bekommen."), out);
		// A first join uses a stay of 25 ticks; a returning join uses 40.
		assertTrue(out.contains("[Show Alice] title: §7Wilkommen auf Server.de / §5Alice (fade in 10, stay 25, fade out 10)"), out);
	}

	@Test
	void returningJoinBroadcastsTheJoinMessage() throws Exception {
		StandinServer server = new StandinServer();
		String out = server.play("join Alice", "quit Alice", "join Alice", "show Alice");
		// Cutting from the quit broadcast leaves only what the second join printed.
		String second = out.substring(out.indexOf("hat den server verlassen."));

		// The balance stays at 1000, so the starter money is paid only on the first join.
		assertEquals(1000, server.money("Alice"));
		// The default join text must be replaced, since the server broadcasts whatever join
		// message is left after the handlers.
		assertFalse(second.contains("joined the game"), out);
		assertFalse(second.contains("Startguthaben"), out);
		assertTrue(second.contains("[Broadcast] " + PR + " §eAlice §ahat den server betreten."), out);
		assertTrue(second.contains("[Show Alice] title: §7Wilkommen auf Server.de / §5Alice (fade in 10, stay 40, fade out 10)"), out);
	}

	@Test
	void leaveBroadcastsTheLeaveMessage() throws Exception {
		// Bob is online so the quit broadcast has a receiver besides Alice.
		String out = new StandinServer().play("join Alice", "join Bob", "quit Alice");

		assertFalse(out.contains("left the game"), out);
		assertTrue(out.contains("[Broadcast] " + PR + " §eAlice §4hat den server verlassen."), out);
	}
}
