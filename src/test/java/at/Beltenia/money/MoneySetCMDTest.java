/*
 * Checks /moneyset, which replaces an online player's balance, and its refusals.
 */
package at.Beltenia.money;

import static at.Beltenia.StandinServer.PR;
import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class MoneySetCMDTest {

	@Test
	void moneysetSetsTheBalance() throws Exception {
		StandinServer server = new StandinServer();
		// The second call reaches Bob through the prefix "bo", so the final balance is 7 rather
		// than 5.
		String out = server.play("join Admin citybuild.setmoney", "join Bob", "Admin /moneyset Bob 5", "Admin /moneyset bo 7");

		assertTrue(out.contains("[Admin] " + PR + " Du hast den Kontostand von Bob auf 5 §8Euro§7 gesetzt."), out);
		assertEquals(7, server.money("Bob"));
		assertFalse(server.read("Money.yml").contains("bo:"));
	}

	@Test
	void moneysetRefusesUsageOfflineTargetAndMissingPermission() throws Exception {
		StandinServer server = new StandinServer();
		// Bob lacks citybuild.setmoney, so his own call is refused and his balance stays 1000.
		String out = server.play("join Admin citybuild.setmoney", "join Bob", "Admin /moneyset Bob", "Admin /moneyset Nobody 50", "Bob /moneyset Bob 50");

		assertTrue(out.contains(lines("[Admin] " + PR + " /moneyset §7<§eName§7> §7<§eBetrag§7>",
				"[Admin] " + PR + " §7Dieser Spieler ist nicht Online.",
				"[Bob] " + PR + " §7Dazu hast du keine Rechte!")), out);
		assertEquals(1000, server.money("Bob"));
		assertFalse(server.read("Money.yml").contains("Nobody"));
	}
}
