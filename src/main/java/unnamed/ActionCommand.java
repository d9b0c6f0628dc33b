package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

/**
 * A command that runs itself. Screens call execute() or perform(); each hands on to the next
 * (execute → perform → run), so a subclass overrides whichever one its screen's listener calls.
 */
public abstract class ActionCommand extends Command {
	/** priority for commands that take none of their own */
	public static int defaultPriority = 1;

	/** the screen this command shows or returns to, if any */
	public Displayable screen;

	/**
	 * defaultPriority is read at construction, so changing it later leaves existing commands as
	 * they are.
	 */
	public ActionCommand(String label) {
		this(label, defaultPriority);
	}

	/**
	 * Always a SCREEN command; screen stays null.
	 */
	public ActionCommand(String label, int priority) {
		super(label, Command.SCREEN, priority);
	}

	public ActionCommand(String label, int type, int priority) {
		super(label, type, priority);
	}

	public ActionCommand(String label, int type, int priority, Displayable screen) {
		super(label, type, priority);
		this.screen = screen;
	}

	public void execute() {
		perform();
	}

	public void perform() {
		run();
	}

	/**
	 * Does nothing, so a command that overrides none of the three methods has no effect.
	 */
	public void run() {
	}
}
