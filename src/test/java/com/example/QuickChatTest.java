/*
 * Launches the game in a child JVM per play call, feeds it scripted chat, key-press and
 * slash-command lines on stdin, and checks the captured console text. Clock times are masked to
 * HH:mm so the assertions do not depend on when the tests run.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class QuickChatTest {
	private static final String GOLD = "\033[33;1m", AQUA = "\033[96m", END = "\033[0m";

	private static String play(String player, String input) throws Exception {
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dplayer=" + player,
				"-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
				.redirectErrorStream(true).start();
		// The input is sent in the default charset and stdin is then closed, which ends the
		// child's read loop so the process exits and readAllBytes returns.
		game.getOutputStream().write(input.getBytes());
		game.getOutputStream().close();
		return new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\d\\d:\\d\\d", "HH:mm");
	}

	@Test
	public void loadingLogsGreeting() throws Exception {
		assertTrue(play("Alex", "").contains("INFO quickchat - Hello Fabric world!"));
	}

	@Test
	public void chatIsRestyledWithoutOriginal() throws Exception {
		String out = play("Alex", "chat <Steve> hello there\nchat [Admin] Bob: hi\nchat <Steve> a: b\n");
		assertTrue(out.contains("\n[HH:mm] " + GOLD + "<Steve>" + END + ": hello there\n"));
		assertTrue(out.contains(GOLD + "<Steve>" + END + ": a: b\n"));
		assertTrue(out.contains("\n[HH:mm] " + GOLD + "[Admin] Bob" + END + ": hi\n"));
		assertFalse(out.contains("\n<Steve> hello there"));
	}

	@Test
	public void hudShowsLastChatTimeOnlyAfterChat() throws Exception {
		String out = play("Alex", "press Q\nchat <Steve> hi\n");
		assertTrue(out.endsWith(": hi\nHUD (4, 4) FFFFFFFF shadow: Last chat at [HH:mm]\n"));
		// Only one HUD line appears, because the Q press before any chat draws nothing.
		assertEquals(out.indexOf("HUD"), out.lastIndexOf("HUD"));
	}

	@Test
	public void commandPrintsFourAquaLines() throws Exception {
		assertTrue(play("Alex", "/nope\n/quickchat\n").contains("Unknown command: /nope\n" + AQUA + "QuickChat by Example Studio"
				+ END + "\n" + AQUA + "Adds timestamp and stylized names to chat" + END + "\n" + AQUA + "Press R for QuickReply"
				+ END + "\n" + AQUA + "\u00a9 2026" + END + "\n"));
	}

	@Test
	public void quickReplyOpensChatToLastSender() throws Exception {
		String out = play("Alex", "press R\nchat <Steve> hi\npress Q\npress R\nchat [Admin] Bob: hi\nchat <Alex> yo\npress R\n");
		// Keeps only the Opened lines. R before any chat opens nothing, and the last R targets Bob
		// because Alex's own message does not replace the last sender.
		assertEquals("Opened chat screen \"/msg Steve \"\nOpened chat screen \"/msg Bob \"\n", out.replaceAll("(?m)^(?!Opened).*\n", ""));
		// With an empty player name the launcher sets no player, and R then opens nothing.
		assertFalse(play("", "chat <Steve> hi\npress R\n").contains("Opened"));
	}
}
