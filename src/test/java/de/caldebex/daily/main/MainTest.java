/*
 * Runs the plugin end to end on the stub Bukkit server: each run feeds typed lines, each a sender
 * name, a command and its arguments, through standard input and captures standard output. Files
 * are deleted before each test, so every test starts from defaults; files kept between runs within
 * one test model server restarts.
 */
package de.caldebex.daily.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {

	Path config = Path.of("plugins/Reward-System/config.yml"), messages = Main.Mes.toPath();

	// Runs the stand-in server on typed lines.
	static String run(String lines, String... parts) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, UTF_8));
		Bukkit.main(null);
		for (String part : parts)
			assertTrue(out.toString(UTF_8).contains(part));
		return out.toString(UTF_8);
	}

	@Before
	public void clean() {
		config.toFile().delete();
		Main.Mes.delete();
	}

	@Test
	public void startUsageConsoleStopAndOwnerSettings() throws Exception {
		run("Alex belohnung x\nCONSOLE belohnung\n", "wurde aktiviert!", "[Alex] §8[§6Belohnung§8] §2Nutze", "[CONSOLE] §8[§6Belohnung§8] §4Du musst",
				"deaktiviert!");
		assertEquals("Prefix: '&8[&6Belohnung&8] '\nBroadcast: true\n", Files.readString(config));
		Files.writeString(config, "Prefix: '&c[Tag] '\nBroadcast: false\n");
		Files.writeString(messages, Files.readString(messages).replace("&2Du hast", "&a%player%, du hast"));
		assertFalse(run("Alex belohnung\n", "[Alex] §c[Tag] §aAlex, du hast").contains("hat seine"));
	}

	@Test
	public void claimOncePerDayAcrossRestarts() throws Exception {
		// The second Alex claim comes seconds after the first, so the 86,400-second wait shows as
		// 23 Std. 59 Min. and a seconds value from 50 to 59.
		run("Alex belohnung\nSteve belohnung\nAlex belohnung\n", "§2Du hast", "[CONSOLE] §8[§6Belohnung§8] §5§lSteve", "[Alex] §8[§6Belohnung§8] §5§lSteve",
				"schon abgeholt\n[Alex] §8[§6Belohnung§8] §7Wieder in §e23 Std. 59 Min. 5");
		run("Alex belohnung\n", "schon abgeholt");
		// Zeroing Alex's stored time opens the claim again.
		Files.writeString(config, Files.readString(config).replaceAll("Alex: \\d+", "Alex: 0"));
		run("Alex belohnung\n", "§2Du hast");
	}
}
