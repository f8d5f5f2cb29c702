package at.Beltenia.citybuild;

import org.bukkit.entity.Player;

public class Title {

	/**
	 * Shows the title and subtitle; the times are in ticks.
	 */
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
	}

	/**
	 * Sets the header and footer of the player's tab list.
	 */
	public static void sendTabTitle(Player p, String header, String footer) {
		p.setPlayerListHeaderFooter(header, footer);
	}

}
