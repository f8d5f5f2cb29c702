/*
 * Checks /eco, which adds an amount to an online player's balance, and its refusals.
 */
package at.Beltenia.money;

import static at.Beltenia.StandinServer.PR;
import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class MoneyEcoCMDTest {

	@Test
	void ecoCreditsTheTarget() throws Exception {
		StandinServer server = new StandinServer();
		// "bo" resolves to Bob through the name prefix match, so Bob gets 1000 + 250 + 50 = 1300
		// and no account named bo is created.
		String out = server.play("join Admin citybuild.eco", "join Bob", "Admin /eco Bob 250", "Admin /eco bo 50");

		assertTrue(out.contains("[Admin] " + PR + " §7Du hast dem Spieler Bob §e250 §8Euro§7 §7auf sein Konto gesendet."), out);
		assertEquals(1300, server.money("Bob"));
		assertFalse(server.read("Money.yml").contains("bo:"));
	}

	@Test
	void ecoRefusesUsageOfflineTargetAndMissingPermission() throws Exception {
		StandinServer server = new StandinServer();
		// Missing amount, unknown player, and missing citybuild.eco permission each get their own
		// reply in that order.
		String out = server.play("join Admin citybuild.eco", "join Bob", "Admin /eco Bob", "Admin /eco Nobody 50", "Bob /eco Bob 50");

		assertTrue(out.contains(lines("[Admin] " + PR + " /eco §7<§eName§7> §7<§eBetrag§7>",
				"[Admin] " + PR + " §7Dieser Spieler ist nicht Online.",
				"[Bob] " + PR + " §7Dazu hast du keine Rechte!")), out);
		// None of the refused calls may change Bob's 1000 or write an entry for Nobody.
		assertEquals(1000, server.money("Bob"));
		assertFalse(server.read("Money.yml").contains("Nobody"));
	}
}
