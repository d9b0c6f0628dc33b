/*
 * Holds a mutable pair of public int positions, start and end, and toString prints them on
 * separate lines under a "[CPDesc]" heading; staticClinitSuperClone repeats the static
 * initializer's call.
 */
package unnamed;

import multime.MultiME;

public final class CharSpan {

	public int start;
	public int end;

	static {
		MultiME.classLoaded("aw");
	}
	
	public CharSpan(int start, int end) {
		this.start = start;
		this.end = end;
	}

	public final String toString() {
    	StringBuffer s = new StringBuffer();
    	s.append("[CPDesc]");
    	s.append("\n   start=");
    	s.append(this.start);
    	s.append("\n   end  =");
    	s.append(this.end);
    	
    	return s.toString();
    }

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("aw");
	}

	public static void staticSuperCleaningRoutine() {

	}


}
