/*
 * Only reports its own class load under "fe"; it holds no state and has no instance behavior.
 */
package unnamed;

import multime.MultiME;

public final class FeatureHolder {

	static {
		MultiME.classLoaded("fe");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("fe");
	}

	public static void staticSuperCleaningRoutine() {
	}

}
