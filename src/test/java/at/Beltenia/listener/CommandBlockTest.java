/*
 * Checks that commands on the block list are cancelled with the block message before dispatch,
 * while other commands and holders of citybuild.ignoreblockedcmds go through.
 */
package at.Beltenia.listener;

import static at.Beltenia.StandinServer.PR;
import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class CommandBlockTest {

	static final String BLOCKED = "[Alice] " + PR + " §7Dieser Command exestiert nicht oder wurde blockiert!";

	@Test
	void blockedCommandsAreCancelled() throws Exception {
		// Kepler joins so that /pay has an online target; its confirmation right after the three
		// block messages shows /pay is not on the list.
		String out = new StandinServer().play("join Alice", "join Kepler", "Alice /pl", "Alice /server lobby", "Alice /BungeeCord",
				"Alice /pay Kepler 5");

		assertTrue(out.contains(lines(BLOCKED, BLOCKED, BLOCKED, "[Alice] " + PR + " §7Du hast dem Spieler §eKepler 5 §8Euro§7 §7gegeben.")), out);
		// A cancelled command never reaches the dispatcher, so no Unknown command reply may
		// appear.
		assertFalse(out.contains("Unknown command"), out);
	}

	@Test
	void ignoreBlockedCmdsPermissionPasses() throws Exception {
		// With the permission, /pl is not cancelled and reaches the dispatcher, which has no such
		// command.
		String out = new StandinServer().play("join Alice citybuild.ignoreblockedcmds", "Alice /pl");

		assertFalse(out.contains("blockiert"), out);
		assertTrue(out.contains("[Alice] Unknown command."), out);
	}
}
