/*
 * Runs a chest-style shop on a Bukkit server. Right-clicking a villager whose custom name matches
 * the configured shop name opens a 36-slot menu with four category icons; clicking an icon
 * replaces it with a page of four priced products, and clicking a product charges the player
 * through the money class and hands over the goods. Every menu is created with the same title, and
 * the click handlers recognise shop menus only by that title, so all of them run on each click in
 * any shop page and tell cases apart by the clicked item's material and display name. Names, texts
 * and enable flags come from shop.yml, and the prefix and currency label come from config.yml,
 * both read once when the listener is built, while prices are fixed in the code. One handler
 * cancels every click in a shop menu so no displayed item can be taken, and every handler swallows
 * any exception it meets.
 */
package at.Beltenia.shop;

import at.Beltenia.citybuild.Items;
import at.Beltenia.money.money;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no per-player state; the only shared state is the two loaded configurations and the
 * prefix, all fixed when the listener is constructed.
 */
public class ShopOpen implements Listener {

	/**
	 * Shop texts: the menu title under Shopname, the category and product names, the enable flags
	 * and the player messages. It is loaded in a field initializer, so edits to the file only
	 * reach a newly constructed listener.
	 */
	File file3 = new File(("plugins/Citybuild"),("shop.yml"));
	/**
	 * loadConfiguration gives an empty configuration when the file is missing, and every getString
	 * on it then returns null, which makes the handlers throw and stop silently.
	 */
	YamlConfiguration cfg3 = YamlConfiguration.loadConfiguration(file3);
	
	/**
	 * General plugin settings; only prefix and payment are read here, the latter being appended to
	 * every price line in the product lore.
	 */
	File file = new File(("plugins/Citybuild"),("config.yml"));
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * Chat prefix with & colour markers turned into §. getString returns null for a missing key,
	 * so construction fails with a NullPointerException if config.yml has no prefix.
	 */
	String pr = cfg.getString("prefix").replace('&', '§');
	
	/**
	 * True only for clicks inside the top, shop inventory. Raw slots 0 to size minus one belong to
	 * it, while a click in the player's own inventory below (raw slot 36 or more for a 36-slot
	 * menu) or outside the window (a negative raw slot) gives false, so the purchase handlers
	 * ignore items the player merely carries even if they have a product's material and name.
	 */
	private boolean isShopClick(InventoryClickEvent e){
		return e.getInventory().getName().equals(cfg3.getString("Shopname").replaceAll("&", "§"))
				&& e.getRawSlot() >= 0 && e.getRawSlot() < e.getInventory().getSize();
	}
	
	
	/**
	 * Gives a bought item. What a full inventory has no room for drops at the player's feet, so
	 * nothing that was paid for is lost.
	 */
	private void give(Player p, ItemStack item){
		// addItem returns a map of the stacks it could not place; an empty map means everything
		// fit and the loop drops nothing, while with a full inventory each leftover stack is
		// dropped where the player stands.
		for (ItemStack rest : p.getInventory().addItem(new ItemStack[]{item}).values()){
			p.getWorld().dropItem(p.getLocation(), rest);
		}
	}
	
	
	/**
	 * Cancels every click in an inventory titled with the shop name, whichever half of the window
	 * it hits, so glass panes, icons and products never move into the player's hands. The
	 * navigation and purchase handlers react to the same click and do not undo this.
	 */
	@EventHandler
	public void onShopInvInteract(InventoryClickEvent e){
		// If Shopname is missing, getString returns null and replaceAll throws; the catch then
		// leaves the click uncancelled.
		try{
		if (e.getInventory().getName().equals(cfg3.getString("Shopname").replaceAll("&", "§"))){
			e.setCancelled(true);
		}
		}catch(Exception e1){}
	}
	
	/**
	 * Opens the main shop menu when a player right-clicks a villager whose custom name matches the
	 * shop name, ignoring case.
	 */
	@EventHandler
	public void onVillagerInteract(PlayerInteractEntityEvent e){
		try{
		Player p = e.getPlayer();
		// Any other entity makes this cast throw a ClassCastException, which the final catch
		// swallows, so clicks on other entities pass through unchanged.
		Villager v = (Villager)e.getRightClicked();
		// A villager without a custom name yields null here and the call throws, again ending
		// silently. The name is compared ignoring case, while the click handlers compare the
		// inventory title exactly.
		if (v.getCustomName().equalsIgnoreCase(cfg3.getString("Shopname").replaceAll("&", "§"))){
			// Cancelling the interaction stops the villager's own trade window, so only the shop
			// menu opens.
			e.setCancelled(true);
			// The title must equal the Shopname text exactly, because every click handler
			// identifies shop menus by this title. Thirty-six slots are four rows of nine, and a
			// slot index is row times nine plus column, so slot 10 is the second row, second
			// column.
			Inventory Shopinv = Bukkit.createInventory(null, 36, cfg3.getString("Shopname").replaceAll("&", "§"));
			// First Row
			
				// Stainedglass
				Shopinv.setItem(0, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(1, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(2, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(3, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(4, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(5, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(6, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(7, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(8, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
			// Second Row
				// Stainedglass
				Shopinv.setItem(9, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				// The second row leaves slots 10, 12, 14 and 16 free for the four category icons
				// placed after the glass.
				Shopinv.setItem(11, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(13, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(15, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(17, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
			// Third Row
				// Stainedglass
				Shopinv.setItem(18, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				// In the main menu the third row is glass throughout; the category pages leave its
				// odd slots 19 to 25 for products.
				Shopinv.setItem(19, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(20, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(21, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(22, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(23, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(24, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(25, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(26, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
			// Fourth Row
				// Stainedglass
				Shopinv.setItem(27, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(28, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(29, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(30, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(31, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(32, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(33, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(34, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				Shopinv.setItem(35, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
				
			// Each icon's display name is the configured category text, and that name alone is
			// what the category handlers match, so the material may change but the name must stay
			// the value read from that key.
			Shopinv.setItem(16, Items.createItem(Material.MUSHROOM_SOUP, 1, 0, cfg3.getString("Foodcategory").replaceAll("&", "§")));
			Shopinv.setItem(14, Items.createItem(Material.WOOD, 1, 0, cfg3.getString("Buildcategory").replaceAll("&", "§")));
			Shopinv.setItem(10, Items.createItem(Material.IRON_SWORD, 1, 0, cfg3.getString("Swordcategory").replaceAll("&", "§")));
			Shopinv.setItem(12, Items.createItem(Material.BEACON, 1, 0, cfg3.getString("Specialcategory").replaceAll("&", "§")));
			// A new inventory is built on every villager click and kept nowhere, so each opening
			// shows the configuration loaded at construction.
			p.openInventory(Shopinv);
		}
		}catch(Exception e1){}
	}
	
	/**
	 * Switches the open shop menu to the sword page when the clicked item carries the
	 * Swordcategory name. It checks the title and display name but not the raw slot.
	 */
	@EventHandler
	public void onSwordinvShop(InventoryClickEvent e){
		// The whole body runs inside one try, so any failure ends only this handler; the other
		// handlers registered for the same click still run.
		try{
		// The cast assumes the clicker is a Player; anything else throws and is swallowed.
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals(cfg3.getString("Shopname").replaceAll("&", "§"))){
			// Reading the name of a clicked empty slot throws, which ends the handler silently
			// rather than opening a page.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("Swordcategory").replaceAll("&", "§"))){
				// The flag is read as text and compared with true ignoring case, so any other
				// value shows the notenabled message, while a missing key gives null, throws, and
				// does nothing at all.
				if (cfg3.getString("Swordsenable").equalsIgnoreCase("true")){
					// Opening a new inventory with the same title replaces the current one and
					// keeps the page recognisable as a shop menu to every click handler.
					Inventory SwordInv = Bukkit.createInventory(null, 36, cfg3.getString("Shopname").replaceAll("&", "§"));
					// First Row
						// Stainedglass
						SwordInv.setItem(0, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(1, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(2, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(3, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(4, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(5, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(6, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(7, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(8, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Second Row
						// Stainedglass
						SwordInv.setItem(9, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(11, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(13, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(15, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(17, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Third Row
						// Stainedglass
						SwordInv.setItem(18, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						// The third row leaves slots 19, 21, 23 and 25 free for the four products.
						SwordInv.setItem(20, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(22, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(24, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(26, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Fourth Row
						// Stainedglass
						SwordInv.setItem(27, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(28, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(29, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(30, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(31, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(32, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(33, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(34, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SwordInv.setItem(35, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Category ITEMS
					SwordInv.setItem(16, Items.createItem(Material.MUSHROOM_SOUP, 1, 0, cfg3.getString("Foodcategory").replaceAll("&", "§")));
					SwordInv.setItem(14, Items.createItem(Material.WOOD, 1, 0, cfg3.getString("Buildcategory").replaceAll("&", "§")));
					SwordInv.setItem(12, Items.createItem(Material.BEACON, 1, 0, cfg3.getString("Specialcategory").replaceAll("&", "§")));
					SwordInv.setItem(10, Items.createItem(Material.IRON_SWORD, 1, 0, cfg3.getString("Swordcategory").replaceAll("&", "§")));
					// ITEMS
					SwordInv.setItem(19, Items.addLore(cfg3.getString("WoodSwordName").replaceAll("&", "§"), Material.WOOD_SWORD, "§650 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					SwordInv.setItem(21, Items.addLore(cfg3.getString("StoneSwordName").replaceAll("&", "§"), Material.STONE_SWORD, "§675 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					SwordInv.setItem(23, Items.addLore(cfg3.getString("IronSwordName").replaceAll("&", "§"), Material.IRON_SWORD, "§6150 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					SwordInv.setItem(25, Items.addLore(cfg3.getString("DiaSwordName").replaceAll("&", "§"), Material.DIAMOND_SWORD, "§6250 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					p.openInventory(SwordInv);
				}
				else{
					// Closing before the message leaves the player outside the menu when the
					// category is switched off.
					p.getOpenInventory().close();
					p.sendMessage(pr+" "+cfg3.getString("notenabled").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	/**
	 * Handles a purchase on the sword page. Each branch matches the material first and then the
	 * configured display name; the name check is what tells the iron-sword product in slot 23 from
	 * the iron-sword category icon in slot 10, which shares the material but carries the
	 * Swordcategory name.
	 */
	@EventHandler
	public void onSwordChoose(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		
		// Clicks outside the shop's own slots stop here, before any balance is read or changed.
		if (!isShopClick(e)){
			return;
		}
		if(e.getCurrentItem().getType().equals(Material.WOOD_SWORD)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("WoodSwordName").replaceAll("&", "§"))){
				// The balance is turned into an int before comparing, so only its whole part
				// counts; at 50 or more the player is charged, below it the purchase is refused.
				if (money.getMoney(p.getName()).intValue()>=50){
					// Money is taken before the item is given, and give drops whatever does not
					// fit, so a full inventory does not swallow a paid sword.
					money.removeMoney(p.getName(), 50);
					// The sword handed out is built fresh with an empty name argument rather than
					// copied from the clicked menu item, which stays in the menu.
					give(p, Items.createItem(Material.WOOD_SWORD, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					// With too little money the menu closes first, so the refusal message is seen
					// outside the shop.
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.STONE_SWORD)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("StoneSwordName").replaceAll("&", "§"))){
				// Same pattern as the wooden sword at a price of 75: a balance of 80 passes and
				// leaves 5, while 74 is refused.
				if (money.getMoney(p.getName()).intValue()>=75){
					money.removeMoney(p.getName(), 75);
					give(p, Items.createItem(Material.STONE_SWORD, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.IRON_SWORD)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("IronSwordName").replaceAll("&", "§"))){
				// 150 here matches the lore on slot 23 of the sword page.
				if (money.getMoney(p.getName()).intValue()>=150){
					money.removeMoney(p.getName(), 150);
					give(p, Items.createItem(Material.IRON_SWORD, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.DIAMOND_SWORD)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("DiaSwordName").replaceAll("&", "§"))){
				// 250 here matches the diamond sword lore on slot 25.
				if (money.getMoney(p.getName()).intValue()>=250){
					money.removeMoney(p.getName(), 250);
					give(p, Items.createItem(Material.DIAMOND_SWORD, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	
	/**
	 * Opens the special-items page when the Specialcategory icon is clicked, gated by
	 * Specialsenable; its layout matches the sword page apart from the four products.
	 */
	@EventHandler
	public void onSpecialinvShop(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals(cfg3.getString("Shopname").replaceAll("&", "§"))){
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("Specialcategory").replaceAll("&", "§"))){
				if (cfg3.getString("Specialsenable").equalsIgnoreCase("true")){
					Inventory SpecialInv = Bukkit.createInventory(null, 36, cfg3.getString("Shopname").replaceAll("&", "§"));
					// First Row
						// Stainedglass
						SpecialInv.setItem(0, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(1, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(2, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(3, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(4, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(5, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(6, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(7, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(8, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Second Row
						// Stainedglass
						SpecialInv.setItem(9, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(11, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(13, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(15, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(17, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Third Row
						// Stainedglass
						SpecialInv.setItem(18, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(20, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(22, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(24, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(26, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Fourth Row
						// Stainedglass
						SpecialInv.setItem(27, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(28, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(29, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(30, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(31, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(32, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(33, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(34, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						SpecialInv.setItem(35, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Category ITEMS
					SpecialInv.setItem(16, Items.createItem(Material.MUSHROOM_SOUP, 1, 0, cfg3.getString("Foodcategory").replaceAll("&", "§")));
					SpecialInv.setItem(14, Items.createItem(Material.WOOD, 1, 0, cfg3.getString("Buildcategory").replaceAll("&", "§")));
					SpecialInv.setItem(12, Items.createItem(Material.BEACON, 1, 0, cfg3.getString("Specialcategory").replaceAll("&", "§")));
					SpecialInv.setItem(10, Items.createItem(Material.IRON_SWORD, 1, 0, cfg3.getString("Swordcategory").replaceAll("&", "§")));
					// ITEMS
					SpecialInv.setItem(19, Items.addLore(cfg3.getString("DragonEggName").replaceAll("&", "§"), Material.DRAGON_EGG, "§61000000 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					SpecialInv.setItem(21, Items.addLore(cfg3.getString("BeaconName").replaceAll("&", "§"), Material.BEACON, "§610000 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					SpecialInv.setItem(23, Items.addLore(cfg3.getString("SpawnerName").replaceAll("&", "§"), Material.MOB_SPAWNER, "§6500000 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					SpecialInv.setItem(25, Items.addLore(cfg3.getString("ExpBottleName").replaceAll("&", "§"), Material.EXP_BOTTLE, "§6100 "+cfg.getString("payment").replaceAll("&", "§"), 1));
					p.openInventory(SpecialInv);
				}
				else{
					p.getOpenInventory().close();
					p.sendMessage(pr+" "+cfg3.getString("notenabled").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	
	
	/**
	 * Handles a purchase on the special page. BEACON is both the category icon in slot 12 and the
	 * beacon product in slot 21, and only the BeaconName check separates them, so giving both the
	 * same configured name would turn a click on the icon into a purchase.
	 */
	@EventHandler
	public void onSpecialChoose(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		
		// As with the swords, only clicks in the shop's own slots can lead to a charge.
		if (!isShopClick(e)){
			return;
		}
		if(e.getCurrentItem().getType().equals(Material.DRAGON_EGG)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("DragonEggName").replaceAll("&", "§"))){
				// The dragon egg needs a whole balance of at least 1000000; 999999 is refused and
				// closes the menu.
				if (money.getMoney(p.getName()).intValue()>=1000000){
					money.removeMoney(p.getName(), 1000000);
					give(p, Items.createItem(Material.DRAGON_EGG, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.BEACON)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("BeaconName").replaceAll("&", "§"))){
				// The beacon costs 10000, matching the lore on slot 21.
				if (money.getMoney(p.getName()).intValue()>=10000){
					money.removeMoney(p.getName(), 10000);
					give(p, Items.createItem(Material.BEACON, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.MOB_SPAWNER)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("SpawnerName").replaceAll("&", "§"))){
				// The spawner costs 500000, matching the lore on slot 23.
				if (money.getMoney(p.getName()).intValue()>=500000){
					money.removeMoney(p.getName(), 500000);
					give(p, Items.createItem(Material.MOB_SPAWNER, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.EXP_BOTTLE)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("ExpBottleName").replaceAll("&", "§"))){
				// One experience bottle costs 100, matching the lore on slot 25.
				if (money.getMoney(p.getName()).intValue()>=100){
					money.removeMoney(p.getName(), 100);
					give(p, Items.createItem(Material.EXP_BOTTLE, 1, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	
	/**
	 * Opens the building-blocks page when the Buildcategory icon is clicked, gated by
	 * Buildsenable; layout and category icons match the other pages.
	 */
	@EventHandler
	public void onBuildinvShop(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals(cfg3.getString("Shopname").replaceAll("&", "§"))){
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("Buildcategory").replaceAll("&", "§"))){
				if (cfg3.getString("Buildsenable").equalsIgnoreCase("true")){
					Inventory BuildsInv = Bukkit.createInventory(null, 36, cfg3.getString("Shopname").replaceAll("&", "§"));
					// First Row
						// Stainedglass
						BuildsInv.setItem(0, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(1, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(2, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(3, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(4, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(5, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(6, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(7, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(8, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Second Row
						// Stainedglass
						BuildsInv.setItem(9, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(11, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(13, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(15, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(17, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Third Row
						// Stainedglass
						BuildsInv.setItem(18, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(20, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(22, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(24, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(26, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Fourth Row
						// Stainedglass
						BuildsInv.setItem(27, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(28, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(29, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(30, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(31, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(32, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(33, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(34, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						BuildsInv.setItem(35, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Category ITEMS
					BuildsInv.setItem(16, Items.createItem(Material.MUSHROOM_SOUP, 1, 0, cfg3.getString("Foodcategory").replaceAll("&", "§")));
					BuildsInv.setItem(14, Items.createItem(Material.WOOD, 1, 0, cfg3.getString("Buildcategory").replaceAll("&", "§")));
					BuildsInv.setItem(12, Items.createItem(Material.BEACON, 1, 0, cfg3.getString("Specialcategory").replaceAll("&", "§")));
					BuildsInv.setItem(10, Items.createItem(Material.IRON_SWORD, 1, 0, cfg3.getString("Swordcategory").replaceAll("&", "§")));
					// ITEMS
					BuildsInv.setItem(19, Items.addLore(cfg3.getString("WoodName").replaceAll("&", "§"), Material.LOG, "§6150 "+cfg.getString("payment").replaceAll("&", "§"), 64));
					BuildsInv.setItem(21, Items.addLore(cfg3.getString("CobbleName").replaceAll("&", "§"), Material.COBBLESTONE, "§6100 "+cfg.getString("payment").replaceAll("&", "§"), 64));
					BuildsInv.setItem(23, Items.addLore(cfg3.getString("BricksName").replaceAll("&", "§"), Material.BRICK, "§6300 "+cfg.getString("payment").replaceAll("&", "§"), 64));
					BuildsInv.setItem(25, Items.addLore(cfg3.getString("StoneBricksName").replaceAll("&", "§"), Material.SMOOTH_BRICK, "§6300 "+cfg.getString("payment").replaceAll("&", "§"), 64));
					p.openInventory(BuildsInv);
				}
				else{
					p.getOpenInventory().close();
					p.sendMessage(pr+" "+cfg3.getString("notenabled").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	/**
	 * Handles a purchase on the building page; each product is a stack of 64, and give drops
	 * whatever part addItem cannot place.
	 */
	@EventHandler
	public void onBuildsChoose(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		
		if (!isShopClick(e)){
			return;
		}
		if(e.getCurrentItem().getType().equals(Material.LOG)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("WoodName").replaceAll("&", "§"))){
				// With a balance of 200, buying logs leaves 50 and gives 64 logs; a second click
				// is then refused and closes the menu.
				if (money.getMoney(p.getName()).intValue()>=150){
					money.removeMoney(p.getName(), 150);
					give(p, Items.createItem(Material.LOG, 64, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.COBBLESTONE)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("CobbleName").replaceAll("&", "§"))){
				// Cobblestone costs 100 for 64.
				if (money.getMoney(p.getName()).intValue()>=100){
					money.removeMoney(p.getName(), 100);
					give(p, Items.createItem(Material.COBBLESTONE, 64, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.BRICK)){
			// BRICK and SMOOTH_BRICK both cost 300 and are told apart by material before their
			// names are checked.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("BricksName").replaceAll("&", "§"))){
				if (money.getMoney(p.getName()).intValue()>=300){
					money.removeMoney(p.getName(), 300);
					give(p, Items.createItem(Material.BRICK, 64, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.SMOOTH_BRICK)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("StoneBricksName").replaceAll("&", "§"))){
				if (money.getMoney(p.getName()).intValue()>=300){
					money.removeMoney(p.getName(), 300);
					give(p, Items.createItem(Material.SMOOTH_BRICK, 64, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	
	/**
	 * Opens the food page when the Foodcategory icon is clicked, gated by Foodenable; layout and
	 * category icons match the other pages.
	 */
	@EventHandler
	public void onFoodinvShop(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equals(cfg3.getString("Shopname").replaceAll("&", "§"))){
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("Foodcategory").replaceAll("&", "§"))){
				if (cfg3.getString("Foodenable").equalsIgnoreCase("true")){
					Inventory FoodInv = Bukkit.createInventory(null, 36, cfg3.getString("Shopname").replaceAll("&", "§"));
					// First Row
						// Stainedglass
						FoodInv.setItem(0, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(1, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(2, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(3, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(4, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(5, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(6, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(7, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(8, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Second Row
						// Stainedglass
						FoodInv.setItem(9, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(11, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(13, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(15, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(17, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Third Row
						// Stainedglass
						FoodInv.setItem(18, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(20, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(22, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(24, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(26, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Fourth Row
						// Stainedglass
						FoodInv.setItem(27, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(28, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(29, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(30, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(31, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(32, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(33, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(34, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
						FoodInv.setItem(35, Items.createItem(Material.STAINED_GLASS_PANE, 1, 15, "§0s"));
					// Category ITEMS
					FoodInv.setItem(16, Items.createItem(Material.MUSHROOM_SOUP, 1, 0, cfg3.getString("Foodcategory").replaceAll("&", "§")));
					FoodInv.setItem(14, Items.createItem(Material.WOOD, 1, 0, cfg3.getString("Buildcategory").replaceAll("&", "§")));
					FoodInv.setItem(12, Items.createItem(Material.BEACON, 1, 0, cfg3.getString("Specialcategory").replaceAll("&", "§")));
					FoodInv.setItem(10, Items.createItem(Material.IRON_SWORD, 1, 0, cfg3.getString("Swordcategory").replaceAll("&", "§")));
					// ITEMS
					FoodInv.setItem(19, Items.addLore(cfg3.getString("SteakName").replaceAll("&", "§"), Material.COOKED_BEEF, "§615 "+cfg.getString("payment").replaceAll("&", "§"), 2));
					FoodInv.setItem(21, Items.addLore(cfg3.getString("PorkName").replaceAll("&", "§"), Material.GRILLED_PORK, "§615 "+cfg.getString("payment").replaceAll("&", "§"), 2));
					FoodInv.setItem(23, Items.addLore(cfg3.getString("BreadName").replaceAll("&", "§"), Material.BREAD, "§615 "+cfg.getString("payment").replaceAll("&", "§"), 2));
					FoodInv.setItem(25, Items.addLore(cfg3.getString("PotatoName").replaceAll("&", "§"), Material.BAKED_POTATO, "§615 "+cfg.getString("payment").replaceAll("&", "§"), 2));
					p.openInventory(FoodInv);
				}
				else{
					p.getOpenInventory().close();
					p.sendMessage(pr+" "+cfg3.getString("notenabled").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}
	
	/**
	 * Handles a purchase on the food page. All four foods share price and amount, so only the
	 * material and the configured name pick the branch.
	 */
	@EventHandler
	public void onFoodChoose(InventoryClickEvent e){
		try{
		Player p = (Player) e.getWhoClicked();
		
		if (!isShopClick(e)){
			return;
		}
		if(e.getCurrentItem().getType().equals(Material.COOKED_BEEF)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("SteakName").replaceAll("&", "§"))){
				// A balance of exactly 15 is enough because the test is greater-or-equal, and it
				// leaves 0 afterwards.
				if (money.getMoney(p.getName()).intValue()>=15){
					money.removeMoney(p.getName(), 15);
					// Two pieces are given per purchase, matching the stack shown in slot 19.
					give(p, Items.createItem(Material.COOKED_BEEF, 2, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.GRILLED_PORK)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("PorkName").replaceAll("&", "§"))){
				if (money.getMoney(p.getName()).intValue()>=15){
					money.removeMoney(p.getName(), 15);
					give(p, Items.createItem(Material.GRILLED_PORK, 2, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.BREAD)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("BreadName").replaceAll("&", "§"))){
				if (money.getMoney(p.getName()).intValue()>=15){
					money.removeMoney(p.getName(), 15);
					give(p, Items.createItem(Material.BREAD, 2, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		else if(e.getCurrentItem().getType().equals(Material.BAKED_POTATO)){
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(cfg3.getString("PotatoName").replaceAll("&", "§"))){
				if (money.getMoney(p.getName()).intValue()>=15){
					money.removeMoney(p.getName(), 15);
					give(p, Items.createItem(Material.BAKED_POTATO, 2, 0, ""));
					p.sendMessage(pr+" "+cfg3.getString("buymessage").replaceAll("&", "§"));
				}
				else{
					p.closeInventory();
					p.sendMessage(pr+" "+cfg3.getString("notenougthmoney").replaceAll("&", "§"));
				}
			}
		}
		}catch(Exception e1){}
	}

}
