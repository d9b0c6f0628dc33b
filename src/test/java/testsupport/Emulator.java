package testsupport;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs a MIDlet in MicroEmulator's headless mode inside the test's JVM, and acts as its user. */
public final class Emulator {
	/**
	 * Milliseconds. Every wait in this class and in the tests is bounded by it, so a stuck MIDlet
	 * fails a test instead of hanging it.
	 */
	public static final long TIMEOUT = 20000;

	private Emulator() {
	}

	/** The first drive root of the emulated file system (user.home is set per build by the pom). */
	public static File root() {
		File root = new File(System.getProperty("user.home"), ".microemulator/filesystem/c");
		// mkdirs leaves an existing directory as it is, so every start can call this.
		root.mkdirs();
		return root;
	}

	/**
	 * Starts the MIDlet with the app properties of the given JAD (a path from the project root), and
	 * any more emulator arguments (e.g. "--rms", "file": record stores kept in user.home across starts).
	 */
	public static MIDlet start(String midletClass, String jad, String... emulatorArgs) throws Exception {
		root();
		// --usesystemclassloader loads the MIDlet through the test's own class loader, so the
		// tests read and set the very statics the MIDlet uses.
		List<String> args = new ArrayList<>(List.of("--usesystemclassloader", "--impl",
				"org.microemu.cldc.file.FileSystem"));
		if (jad != null) {
			args.add("--propertiesjad");
			args.add(new File(jad).getAbsolutePath());
		}
		args.addAll(List.of(emulatorArgs));
		args.add(midletClass);
		Headless.main(args.toArray(new String[0]));
		long end = System.currentTimeMillis() + TIMEOUT;
		// Poll by class name. Until the new MIDlet is current, the current one may be null or the
		// launcher left by an earlier test.
		while (System.currentTimeMillis() < end) {
			MIDlet m = MIDletBridge.getCurrentMIDlet();
			if (m != null && m.getClass().getName().equals(midletClass)) {
				return m;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("MIDlet did not start: " + midletClass);
	}

	public static Displayable current() {
		MIDlet m = MIDletBridge.getCurrentMIDlet();
		return m == null ? null : Display.getDisplay(m).getCurrent();
	}

	/** Waits until the screen shown is of the given type. */
	public static <T> T waitFor(Class<T> type) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < end) {
			Displayable d = current();
			if (type.isInstance(d)) {
				return type.cast(d);
			}
			Thread.sleep(50);
		}
		throw new AssertionError("expected a " + type.getName() + " on screen, found " + current());
	}

	/** True once the MIDlet has ended (the emulator then runs its launcher). */
	public static boolean ended(MIDlet midlet) throws InterruptedException {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (System.currentTimeMillis() < end) {
			// Any other current MIDlet counts as ended, whether the launcher or none at all.
			if (MIDletBridge.getCurrentMIDlet() != midlet) {
				return true;
			}
			Thread.sleep(50);
		}
		return false;
	}

	/** The command with this label on the current screen. */
	public static Command findCommand(String label) throws Exception {
		Displayable d = current();
		// Displayable keeps its commands and listener out of the public API, so they are read
		// through the emulator's own methods by reflection.
		Method m = Displayable.class.getDeclaredMethod("getCommands");
		m.setAccessible(true);
		for (Object c : (Vector<?>) m.invoke(d)) {
			Command command = (Command) c;
			if (label.equals(command.getLabel())) {
				return command;
			}
		}
		throw new AssertionError("no command " + label + " on " + d);
	}

	/** Presses the command with this label on the current screen, as the user would. */
	public static void command(String label) throws Exception {
		fire(findCommand(label));
	}

	/**
	 * Chooses a command from the emulator window's soft-key menu: the window shows its menu as a
	 * screen of its own, and hands the command on, on the event thread, while that menu is current.
	 */
	public static void menu(String label) throws Exception {
		Displayable d = current();
		Command command = findCommand(label);
		Method m = Displayable.class.getDeclaredMethod("getCommandListener");
		m.setAccessible(true);
		CommandListener listener = (CommandListener) m.invoke(d);
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		Displayable menu = new javax.microedition.lcdui.List("Menu", Choice.IMPLICIT);
		display.setCurrent(menu);
		// Wait until the menu is shown, so the command is handed on from the state the window's
		// menu leaves.
		for (long end = System.currentTimeMillis() + TIMEOUT; current() != menu && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
		}
		// This returns without waiting for the command to run, so callers wait for its effect on
		// screen.
		display.callSerially(() -> {
			display.setCurrent(d);
			listener.commandAction(command, d);
		});
	}

	/** Hands a command to the current screen's listener (e.g. List.SELECT_COMMAND). */
	public static void fire(Command command) throws Exception {
		Displayable d = current();
		Method m = Displayable.class.getDeclaredMethod("getCommandListener");
		m.setAccessible(true);
		((CommandListener) m.invoke(d)).commandAction(command, d);
	}

	/** Presses select on the current List: its select command (set by setSelectCommand) is fired. */
	public static void select() throws Exception {
		// selCommand is null while no select command is set, and the list then fires
		// List.SELECT_COMMAND.
		java.lang.reflect.Field f = javax.microedition.lcdui.List.class.getDeclaredField("selCommand");
		f.setAccessible(true);
		Command c = (Command) f.get(current());
		fire(c != null ? c : javax.microedition.lcdui.List.SELECT_COMMAND);
	}

	/**
	 * Presses and releases a key on the current screen, on the emulator's event thread as the phone's
	 * keys come (never in the middle of a paint), and waits until both are handled.
	 */
	public static void key(int keyCode) throws Exception {
		// The future carries an exception from the event thread back to the test. get fails with a
		// TimeoutException if the event never runs.
		java.util.concurrent.CompletableFuture<Void> done = new java.util.concurrent.CompletableFuture<>();
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(() -> {
			try {
				Displayable d = current();
				for (String name : new String[] { "keyPressed", "keyReleased" }) {
					Method m = Displayable.class.getDeclaredMethod(name, int.class);
					m.setAccessible(true);
					m.invoke(d, keyCode);
				}
				done.complete(null);
			} catch (Throwable e) {
				done.completeExceptionally(e);
			}
		});
		done.get(TIMEOUT, java.util.concurrent.TimeUnit.MILLISECONDS);
	}
}
