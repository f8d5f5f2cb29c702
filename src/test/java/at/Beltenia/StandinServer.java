package at.Beltenia;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Runs the stand-in server (stubs/) in a new folder whose plugins/ holds the built plugin jar, as an
 * admin starts it, and plays console lines on it.
 */
public class StandinServer {

	public static final String PR = "§8[§bCitybuild§8]§7";

	public final Path dir;

	public StandinServer() throws IOException {
		dir = Files.createTempDirectory("server");
		Files.createDirectories(dir.resolve("plugins"));
		Files.copy(Paths.get("target/Citybuild.jar"), dir.resolve("plugins/Citybuild.jar"));
	}

	/** Writes plugins/Citybuild/NAME before the server starts. */
	public StandinServer file(String name, String text) throws IOException {
		Files.createDirectories(dir.resolve("plugins/Citybuild"));
		Files.write(dir.resolve("plugins/Citybuild/" + name), text.getBytes(UTF_8));
		return this;
	}

	/** Starts the server, plays the lines, stops it and returns all it printed. */
	public String play(String... lines) throws Exception {
		Path console = dir.resolve("console.txt");
		Files.write(console, (String.join("\n", lines) + "\nstop\n").getBytes(UTF_8));
		Process server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-jar",
				Paths.get("stubs/target/bukkit-standin.jar").toAbsolutePath().toString())
				.directory(dir.toFile()).redirectErrorStream(true).redirectInput(console.toFile()).start();
		String out = new String(server.getInputStream().readAllBytes(), UTF_8);
		server.waitFor();
		return out;
	}

	public String read(String name) throws IOException {
		return new String(Files.readAllBytes(dir.resolve("plugins/Citybuild/" + name)), UTF_8);
	}

	public int money(String name) {
		return YamlConfiguration.loadConfiguration(dir.resolve("plugins/Citybuild/Money.yml").toFile()).getInt(name + ".money");
	}

	/** Lines joined as the server prints them one after another. */
	public static String lines(String... lines) {
		return String.join("\n", lines);
	}
}
