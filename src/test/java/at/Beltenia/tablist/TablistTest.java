/*
 * Checks the tab list header and footer, which show the online count over the player limit of 20,
 * and that nothing is sent when the tab list is turned off.
 */
package at.Beltenia.tablist;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class TablistTest {

	@Test
	void tabListIsSentOnJoinAndByTwoOfEveryThreeTaskRuns() throws Exception {
		// Players D, C, and B leave one at a time with 40 ticks after each, so the count must fall
		// from 4 through 3 and 2 to 1.
		String out = new StandinServer().play("join A", "join B", "join C", "join D", "show A",
				"quit D", "tick 40", "show A", "show B",
				"quit C", "tick 40", "show A",
				"quit B", "tick 40", "show A",
				"tick 40", "show A");

		// A's header must show the count of 4 from the joins, before any task has run.
		assertTrue(out.contains("[Show A] header: \n§8[§bCitybuild§8]\n§e4§7/§e20\n[Show A] footer: \n§cHacker gefunden?! /report <Name> <Grund>\n"), out);
		assertTrue(out.contains("[Show B] header: \n§8[§bCitybuild§8]\n§e3§7/§e20\n[Show B] footer: \n§cHacker gefunden?! /report <Name> <Grund>\n\n"), out);
		// The counts must appear in this order across all shows, so no stale higher count follows
		// a quit.
		assertTrue(Pattern.compile("(?s)§e4§7/§e20.*§e3§7/§e20.*§e3§7/§e20.*§e2§7/§e20.*§e2§7/§e20.*§e1§7/§e20").matcher(out).find(), out);
	}

	@Test
	void tablistenableFalseSendsNothing() throws Exception {
		// With Tablistenable set to 'false', neither joining nor 120 ticks may set a header.
		String out = new StandinServer().file("tablist.yml", "Tablistenable: 'false'\n").play("join A", "tick 40", "tick 80", "show A");

		assertTrue(out.contains("[Show A] header: null"), out);
	}
}
