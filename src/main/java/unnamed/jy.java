package unnamed;

import multime.MultiME;

public final class jy {

	static {
		MultiME.classLoaded("jy");
	}

	/**
	 * Levels order by value with FINE lowest. OFF at 100 sits above all of them.
	 */
	public static jy FINE;
	public static jy INFO;
	public static jy WARNING;
	public static jy SEVERE;
	public static jy OFF;

	public int value;
	private String label;

	static {
		// Every label except OFF is padded to seven characters.
		FINE = new jy(1, "FINE   ");
		INFO = new jy(2, "INFO   ");
		WARNING = new jy(3, "WARNING");
		SEVERE = new jy(4, "SEVERE ");
		OFF = new jy(100, "OFF");
	}
	
	private jy(final int value, final String label) {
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
		FINE = new jy(1, "FINE   ");
		INFO = new jy(2, "INFO   ");
		WARNING = new jy(3, "WARNING");
		SEVERE = new jy(4, "SEVERE ");
		OFF = new jy(100, "OFF");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
