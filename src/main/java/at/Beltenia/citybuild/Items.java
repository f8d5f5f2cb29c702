package at.Beltenia.citybuild;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	/**
	 * An item with that amount, data value (e.g. 15 for black glass) and display name.
	 */
	public static ItemStack createItem(Material material, int amount, int data, String displayName) {
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * An item with that display name and one lore line, used by the shop pages for the price.
	 */
	public static ItemStack addLore(String displayName, Material material, String lore, int amount) {
		ItemStack item = createItem(material, amount, 0, displayName);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

}
