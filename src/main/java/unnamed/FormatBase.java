/*
 * Empty base type; its only action reports "nk" to MultiME.classLoaded.
 */
package unnamed;

import multime.MultiME;

public class FormatBase {
	static {
		MultiME.classLoaded("nk");
	}

	public FormatBase() {
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("nk");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
