/*
 * Checks that damage to the shop villager is cancelled for attackers without citybuild.killshop,
 * and that other villagers stay vulnerable.
 */
package at.Beltenia.shop;

import static at.Beltenia.StandinServer.lines;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import at.Beltenia.StandinServer;

class ShopProtectionTest {

	static final String CANCELLED = "[EntityDamageByEntityEvent] cancelled: true";
	static final String NOT_CANCELLED = "[EntityDamageByEntityEvent] cancelled: false";

	// Entity ids count players too: Alice 1, the shop villager 2, then the mobs 3 to 5.
	@Test
	void shopVillagerIsProtectedFromPlayersAndMobs() throws Exception {
		// Alice, a zombie, a creeper, and a skeleton each hit the shop villager (id 2), and all
		// four hits must be cancelled in a row.
		String out = new StandinServer().play("join Alice citybuild.spawnshop", "Alice /spawnshop",
				"spawn zombie", "spawn creeper", "spawn skeleton", "attack Alice 2", "attack 3 2", "attack 4 2", "attack 5 2");

		assertTrue(out.contains(lines(CANCELLED, CANCELLED, CANCELLED, CANCELLED)), out);
	}

	@Test
	void killshopPermissionAndOtherVillagersAreNotProtected() throws Exception {
		// Alice's hit passes because of citybuild.killshop, and Bob's passes because villager 3 is
		// an unnamed villager rather than the shop.
		String out = new StandinServer().play("join Alice citybuild.spawnshop citybuild.killshop", "Alice /spawnshop",
				"spawn villager", "join Bob", "attack Alice 2", "attack Bob 3");

		assertTrue(out.contains(lines(NOT_CANCELLED, NOT_CANCELLED)), out);
	}
}
