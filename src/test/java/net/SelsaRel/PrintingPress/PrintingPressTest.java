/*
 * Runs the plugin through the stub Server's main with stdout, stderr and logging captured, then
 * checks the printed messages and the slot listing printed after the command. Arguments after the
 * label fill slots 0 onward, so args[i] lands in slot i-1.
 */
package net.SelsaRel.PrintingPress;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class PrintingPressTest {
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	static {
		System.setOut(new PrintStream(out));
		System.setErr(System.out);
		// Made after the redirection so that its System.err target is the capture stream, which
		// puts log lines such as the enable and metrics messages into run()'s output.
		Logger.getLogger("").addHandler(new ConsoleHandler());
	}

	private String run(String... args) {
		out.reset();
		Server.main(args);
		return out.toString();
	}

	private void assertRefused(String message, String... args) {
		String out = run(args);
		assertTrue(out, out.contains(message));
		for (int i = 1; i < args.length; i++) {
			// Slot i-1 must still hold args[i]; for example, args[2]=INK_SACK:1:4 must print as
			// "1: INK_SACK:1:4".
			assertTrue(out, out.contains("\n" + (i - 1) + ": " + args[i] + "\n"));
		}
	}

	@Test
	public void enablesStartsMetricsAndDisables() {
		assertTrue(run("console", "pp").matches("(?s).*PrintingPress enabled\\..*Metrics.*PrintingPress disabled\\.\n"));
	}

	@Test
	public void printingpressTellsHowToCopy() {
		assertTrue(run("printingpress").contains("Use the command \"/copybook\""));
	}

	@Test
	public void copybookCopiesTheBookIntoTheFirstFreeSlot() {
		// Only the data-0 ink sac in slot 2 and the book in slot 3 are used up, and the feathers
		// drop from 3 to 2. The copy lands in slot 5, which was empty before those items were
		// taken.
		assertTrue(run("copybook", "BOOK_AND_QUILL:1:0", "INK_SACK:3:4", "INK_SACK:1:0", "BOOK:1:0", "FEATHER:3:0").contains("you are holding.\n0: BOOK_AND_QUILL:1:0\n1: INK_SACK:3:4\n4: FEATHER:2:0\n5: BOOK_AND_QUILL:1:0\n"));
	}

	@Test
	public void copybookRefusesWithoutUsingAnything() {
		assertTrue(run("console", "cb").contains("as a player"));
		assertRefused("Please hold", "cb", "BOOK:1:0");
		String[] full = new String[37];
		Arrays.fill(full, "FEATHER:1:0");
		full[0] = "cb";
		full[1] = "WRITTEN_BOOK:1:0";
		full[2] = "INK_SACK:1:0";
		full[3] = "BOOK:1:0";
		assertRefused("is full.", full);
		assertRefused("enough ink sacs.", "cb", "WRITTEN_BOOK:1:0", "INK_SACK:1:4", "BOOK:1:0", "FEATHER:1:0");
		assertRefused("enough books.", "cb", "WRITTEN_BOOK:1:0", "INK_SACK:1:0", "FEATHER:1:0");
		assertRefused("enough feathers.", "cb", "WRITTEN_BOOK:1:0", "INK_SACK:1:0", "BOOK:1:0");
	}
}
