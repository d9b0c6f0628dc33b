package unnamed;

import multime.MultiME;

public final class DebugFlags {

	static {
		MultiME.classLoaded("jy");
	}

	/**
	 * Levels order by value with FINE lowest. OFF at 100 sits above all of them.
	 */
	public static DebugFlags FINE;
	public static DebugFlags INFO;
	public static DebugFlags WARNING;
	public static DebugFlags SEVERE;
	public static DebugFlags OFF;
	/** names the viewer's code asks for; each is one of the levels above */
	public static DebugFlags TRACE, VERBOSE, verbose, LOAD, STORE, logging;

	public int value;
	private String label;

	static {
		// Every label except OFF is padded to seven characters.
		FINE = new DebugFlags(1, "FINE   ");
		INFO = new DebugFlags(2, "INFO   ");
		WARNING = new DebugFlags(3, "WARNING");
		SEVERE = new DebugFlags(4, "SEVERE ");
		OFF = new DebugFlags(100, "OFF");
		TRACE = VERBOSE = verbose = FINE;
		LOAD = STORE = logging = INFO;
	}
	
	private DebugFlags(final int value, final String label) {
		super();
		this.value = value;
		this.label = label;
	}
	
	public final String toString() { 
		return this.label; 
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("jy");
		// New instances replace the old ones, so levels should be compared by value rather than by
		// reference across a reset.
		FINE = new DebugFlags(1, "FINE   ");
		INFO = new DebugFlags(2, "INFO   ");
		WARNING = new DebugFlags(3, "WARNING");
		SEVERE = new DebugFlags(4, "SEVERE ");
		OFF = new DebugFlags(100, "OFF");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
