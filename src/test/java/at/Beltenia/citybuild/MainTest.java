/*
 * Starts a fresh server with no config files, then checks the enable message, the default files
 * written, that each command is registered, and that values already present in config.yml survive
 * the defaults.
 */
package at.Beltenia.citybuild;

import static at.Beltenia.StandinServer.PR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class MainTest {

	@Test
	void enableWritesTheFilesAndRegistersTheCommands() throws Exception {
		StandinServer server = new StandinServer();
		// All six commands are typed at the console, which is not a Player, so each registered
		// executor answers with the refusal instead of Unknown command.
		String out = server.play("/money", "/balance", "/pay Bob 10", "/eco Bob 10", "/moneyset Bob 10", "/spawnshop");

		assertTrue(out.contains(PR + " §7Das CitybuildSystem wurde erfolgreich aktiviert."), out);
		assertTrue(server.read("config.yml").startsWith("# Config vom CitybuildSystem\n"));
		assertTrue(server.read("config.yml").contains("startermoney: '1000'"));
		assertTrue(server.read("informations.yml").contains("'%payment%': Waehrung/currency"));
		assertTrue(server.read("titles.yml").contains("JoinTitle1: '&7Wilkommen auf Server.de'"));
		assertTrue(server.read("shop.yml").startsWith("# Config von der Shop-GUI\nShopname: '&6Shop'"));
		assertTrue(server.read("tablist.yml").contains("Tablistenable: 'true'"));
		// Splitting with limit -1 gives one more piece than there are matches, so subtracting one
		// counts the refusals: 6 means one per command.
		assertEquals(6, out.split(Pattern.quote("[Console] " + PR + " Du bist kein Spieler!"), -1).length - 1, out);
	}

	@Test
	void enableKeepsValuesAlreadyThere() throws Exception {
		// Only prefix and startermoney are given, so every other key must come from the defaults.
		StandinServer server = new StandinServer().file("config.yml", "prefix: '&1[Stadt]'\nstartermoney: '500'\n");
		String out = server.play("join Alice");

		assertTrue(out.contains("§1[Stadt] §7Das CitybuildSystem wurde erfolgreich aktiviert."), out);
		assertTrue(out.contains("[Alice] §1[Stadt] Du hast als Startguthaben 500 §8Euro§7 gutgeschrieben bekommen."), out);
		// The given lines stay first and unchanged, and joinmessage, a missing default, follows
		// them.
		assertTrue(server.read("config.yml").contains("prefix: '&1[Stadt]'\nstartermoney: '500'\njoinmessage:"));
	}
}
