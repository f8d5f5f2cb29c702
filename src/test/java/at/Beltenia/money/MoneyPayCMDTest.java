/*
 * Checks /pay, which moves money between two online players, and its refusals.
 */
package at.Beltenia.money;

import static at.Beltenia.StandinServer.PR;
import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class MoneyPayCMDTest {

	@Test
	void payMovesMoneyAndTellsBothPlayers() throws Exception {
		StandinServer server = new StandinServer();
		// Alice pays 300 and then 100 to "bo", which resolves to Bob: Alice has 1000 - 400 = 600
		// and Bob 1400.
		String out = server.play("join Alice", "join Bob", "Alice /pay Bob 300", "Alice /pay bo 100");

		assertTrue(out.contains(lines("[Alice] " + PR + " §7Du hast dem Spieler §eBob 300 §8Euro§7 §7gegeben.",
				"[Bob] " + PR + " §eAlice §7hat dir §e300 §8Euro§7 §7gegeben.")), out);
		assertEquals(600, server.money("Alice"));
		assertEquals(1400, server.money("Bob"));
		assertFalse(server.read("Money.yml").contains("bo:"));
	}

	@Test
	void payRefusesUsageOfflineSelfTooMuchAndNonPositive() throws Exception {
		StandinServer server = new StandinServer();
		// 1001 is one more than Alice's 1000, and -5 gets the same not-enough-money reply as an
		// amount that is too large.
		String out = server.play("join Alice", "join Bob", "Alice /pay Bob", "Alice /pay Nobody 5", "Alice /pay Alice 5",
				"Alice /pay Bob 1001", "Alice /pay Bob -5");

		assertTrue(out.contains(lines("[Alice] " + PR + " /pay §7<§eName§7> §7<§eBetrag§7>",
				"[Alice] " + PR + " §7Dieser Spieler ist nicht Online.",
				"[Alice] " + PR + " §7Du kannst dir nichts selber payen!",
				"[Alice] " + PR + " §7Du hast nicht genug Geld.",
				"[Alice] " + PR + " §7Du hast nicht genug Geld.")), out);
		// Every refusal must leave both balances at the starting 1000.
		assertEquals(1000, server.money("Alice"));
		assertEquals(1000, server.money("Bob"));
	}
}
