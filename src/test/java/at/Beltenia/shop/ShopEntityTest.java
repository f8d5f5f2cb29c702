/*
 * Checks that /spawnshop spawns the villager named from shop.yml at the player's position, and
 * only for holders of the permission.
 */
package at.Beltenia.shop;

import static at.Beltenia.StandinServer.PR;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class ShopEntityTest {

	@Test
	void spawnshopPlacesTheNamedVillagerWhereThePlayerStands() throws Exception {
		String out = new StandinServer().file("shop.yml", "Shopname: '&2Markt'\n")
				.play("join Alice citybuild.spawnshop", "move Alice", "move Alice", "Alice /spawnshop");

		assertTrue(out.contains("[Spawn] 2 VILLAGER §2Markt at 2.0, 64.0, 0.0"), out);
	}

	@Test
	void spawnshopRefusesPlayersWithoutPermission() throws Exception {
		String out = new StandinServer().play("join Bob", "Bob /spawnshop");

		assertTrue(out.contains("[Bob] " + PR + " §7Dazu hast du keine Rechte!"), out);
		// Without the permission, nothing may be spawned.
		assertFalse(out.contains("[Spawn]"), out);
	}
}
