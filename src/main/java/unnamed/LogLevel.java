/*
 * Severity levels ordered by value: Logger prints a message when its level's value is at least the
 * logger's own, so FINE=1 through SEVERE=4 pass in that order and a logger set to OFF=100 prints
 * none of them.
 */
package unnamed;

import multime.MultiME;

public final class LogLevel {

	static {
		MultiME.classLoaded("jy");
	}

	public static LogLevel FINE;
	public static LogLevel INFO;
	public static LogLevel WARNING;
	public static LogLevel SEVERE;
	public static LogLevel OFF;
	/** names the viewer's code asks for; each is one of the levels above */
	public static LogLevel TRACE, VERBOSE, LOAD, STORE, logging;

	public int value;
	private String label;

	static {
		// Labels are padded to seven characters, the width of WARNING, so the text after them
		// lines up.
		FINE = new LogLevel(1, "FINE   ");
		INFO = new LogLevel(2, "INFO   ");
		WARNING = new LogLevel(3, "WARNING");
		SEVERE = new LogLevel(4, "SEVERE ");
		OFF = new LogLevel(100, "OFF");
		// The aliases share these objects, so TRACE == FINE and LOAD == INFO hold by identity.
		TRACE = VERBOSE = FINE;
		LOAD = STORE = logging = INFO;
	}
	
	private LogLevel(final int value, final String label) {
		super();
		this.value = value;
		this.label = label;
	}
	
	public final String toString() { 
		return this.label; 
	}

	/**
	 * Repeats the static setup of the five main levels with the same values and labels.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jy");
		FINE = new LogLevel(1, "FINE   ");
		INFO = new LogLevel(2, "INFO   ");
		WARNING = new LogLevel(3, "WARNING");
		SEVERE = new LogLevel(4, "SEVERE ");
		OFF = new LogLevel(100, "OFF");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
