// Stand-in for the Minecraft server, which is not rebuilt: it loads plugins/*.jar as a server does and
// plays one console action per line of standard input, printing what the players would see.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

	/**
	 * Fixed at 20 in this stub, whereas a real server takes its player limit from the server
	 * configuration; the tab list tests expect "/20".
	 */
	final int maxPlayers = 20;
	final List<Player> players = new ArrayList<>();
	final PluginManager pluginManager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final Set<String> joined = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[Console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		Bukkit.server = server;
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			JavaPlugin.load(jar, server.commands);
		}
		System.out.println("Done: type join NAME, NAME /command, tick N, show NAME, stop ...");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			int spawned = server.world.entities.size();
			try {
				if (!line.trim().isEmpty()) {
					server.play(line.trim());
				}
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
			for (Entity e : server.world.entities.subList(spawned, server.world.entities.size())) {
				System.out.println("[Spawn] " + e.getEntityId() + " " + e.getType() + " " + (e instanceof Item ? ((Item) e).getItemStack() : e.getCustomName()) + " at " + e.getLocation());
			}
		}
		System.out.println("Stopping the server");
	}

	private void play(String line) {
		String[] w = line.split(" ");
		switch (w[0]) {
		case "join":
			Player p = new Player(w[1], Arrays.asList(w).subList(2, w.length), joined.contains(w[1]), new Location(world, 0, 64, 0));
			joined.add(w[1]);
			players.add(p);
			PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + w[1] + " joined the game");
			call(join);
			if (join.getJoinMessage() != null) {
				Bukkit.broadcastMessage(join.getJoinMessage());
			}
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(player(w[1]), "§e" + w[1] + " left the game");
			call(quit);
			players.remove(quit.getPlayer());
			if (quit.getQuitMessage() != null) {
				Bukkit.broadcastMessage(quit.getQuitMessage());
			}
			break;
		case "tick":
			for (int i = Integer.parseInt(w[1]); i > 0; i--) {
				world.fullTime++;
				scheduler.tick();
			}
			break;
		case "time":
			world.fullTime = Long.parseLong(w[1]);
			break;
		case "spawn":
			world.spawnEntity(new Location(world, 0, 64, 0), EntityType.valueOf(w[1].toUpperCase()));
			break;
		case "rightclick":
			call(new PlayerInteractEntityEvent(player(w[1]), entity(w[2])));
			break;
		case "attack":
			call(new EntityDamageByEntityEvent(entity(w[1]), entity(w[2])));
			break;
		case "click":
			InventoryView view = player(w[1]).getOpenInventory();
			if (view == null) {
				throw new IllegalStateException(w[1] + " has no open inventory");
			}
			call(new InventoryClickEvent(view, Integer.parseInt(w[2])));
			break;
		case "move":
			Player mover = player(w[1]);
			Location from = mover.getLocation();
			// The move event here carries only the player, and the player is moved one block along
			// x after the handlers have run; a real server's PlayerMoveEvent carries both the from
			// and the to location.
			call(new PlayerMoveEvent(mover));
			mover.teleport(new Location(world, from.x + 1, from.y, from.z));
			break;
		case "level":
			call(new PlayerLevelChangeEvent(player(w[1])));
			break;
		case "respawn":
			call(new PlayerRespawnEvent(player(w[1])));
			break;
		case "show":
			show(player(w[1]));
			break;
		default:
			if (w[0].startsWith("/")) {
				dispatch(console, line.substring(1));
			} else if (w.length > 1 && w[1].startsWith("/")) {
				PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(player(w[0]), line.substring(w[0].length() + 1));
				call(command);
				if (!command.isCancelled()) {
					dispatch(command.getPlayer(), command.getMessage().substring(1));
				}
			} else {
				System.out.println("Unknown action: " + line);
			}
		}
	}

	private void call(Event event) {
		pluginManager.callEvent(event);
		// A real server prints nothing here; the stub prints whether each cancellable event ended
		// up cancelled (except command preprocessing), and the protection tests read that line.
		if (event instanceof Cancellable && !(event instanceof PlayerCommandPreprocessEvent)) {
			System.out.println("[" + event.getClass().getSimpleName() + "] cancelled: " + ((Cancellable) event).isCancelled());
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] w = commandLine.split(" ");
		PluginCommand command = commands.get(w[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	private Player player(String name) {
		Player p = Bukkit.getPlayer(name);
		if (p == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return p;
	}

	/** A player's name or a spawned entity's id. */
	private Entity entity(String who) {
		for (Entity e : world.entities) {
			if (String.valueOf(e.getEntityId()).equals(who)) {
				return e;
			}
		}
		return player(who);
	}

	private void show(Player p) {
		String name = p.getName();
		System.out.println("[Show " + name + "] title: " + p.getLastTitle());
		System.out.println("[Show " + name + "] header: " + p.getPlayerListHeader());
		System.out.println("[Show " + name + "] footer: " + p.getPlayerListFooter());
		Objective sidebar = p.getScoreboard() == null ? null : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if (sidebar == null) {
			System.out.println("[Show " + name + "] sidebar: none");
		} else {
			System.out.println("[Show " + name + "] sidebar: " + sidebar.getDisplayName());
			List<Score> scores = new ArrayList<>(sidebar.getScores());
			scores.sort((a, b) -> b.getScore() - a.getScore());
			for (Score s : scores) {
				System.out.println("[Show " + name + "]   " + s.getScore() + " " + s.getEntry());
			}
		}
		InventoryView view = p.getOpenInventory();
		System.out.println("[Show " + name + "] view: " + (view == null ? "none" : view.getTopInventory().getName()));
		if (view != null) {
			showSlots(name, view.getTopInventory());
		}
		System.out.println("[Show " + name + "] inventory:");
		showSlots(name, p.getInventory());
	}

	private void showSlots(String name, Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("[Show " + name + "]   slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
