/*
 * Checks that /money and /balance each show the sender's own balance.
 */
package at.Beltenia.money;

import static at.Beltenia.StandinServer.PR;
import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class MoneyCMDTest {

	@Test
	void moneyAndBalanceShowTheOwnBalance() throws Exception {
		// A pay of 1 moves Alice from 1000 to 999 and Bob from 1000 to 1001.
		String out = new StandinServer().play("join Alice", "join Bob", "Alice /pay Bob 1", "Alice /money", "Bob /balance");

		assertTrue(out.contains(lines("[Alice] " + PR + " §7Dein Guthaben§8:§e 999", "[Bob] " + PR + " §7Dein Guthaben§8:§e 1001")), out);
	}
}
