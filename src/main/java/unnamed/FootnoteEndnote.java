/*
 * Holds two strings and three ints, all set once by the constructor, plus a description string
 * built lazily by toString.
 */
package unnamed;

import multime.MultiME;

public final class FootnoteEndnote {

	static {
		MultiME.classLoaded("iz");
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("iz");
	}

	public static void staticSuperCleaningRoutine() {
	}

	public String prefix;
	public String note;
	public int reference;
	public int start;
	public int end;
	/**
	 * Built on the first toString call and never cleared, so later changes to the public fields do
	 * not show in it.
	 */
	public String cachedText;

	public FootnoteEndnote(String prefix, String note, int reference, int start, int end) {
		this.prefix = prefix;
		this.note = note;
		this.reference = reference;
		this.start = start;
		this.end = end;
	}

	public final String toString() {
		// Prefix "a", note "b", reference 1, start 0 and end 4 give
		// FootnoteEndnote[prefix="a",note="b",ref=1,start=0,end=4]; a null string prints as null.
		if (cachedText == null) {
			cachedText = "FootnoteEndnote[prefix=\"";
			cachedText = (new StringBuffer()).append(cachedText).append(prefix).toString();
			cachedText = (new StringBuffer()).append(cachedText).append("\",note=\"").toString();
			cachedText = (new StringBuffer()).append(cachedText).append(note).toString();
			cachedText = (new StringBuffer()).append(cachedText).append("\",ref=").toString();
			cachedText = (new StringBuffer()).append(cachedText).append(reference).toString();
			cachedText = (new StringBuffer()).append(cachedText).append(",start=").toString();
			cachedText = (new StringBuffer()).append(cachedText).append(start).toString();
			cachedText = (new StringBuffer()).append(cachedText).append(",end=").toString();
			cachedText = (new StringBuffer()).append(cachedText).append(end).toString();
			cachedText = (new StringBuffer()).append(cachedText).append(']').toString();
		}
		return cachedText;
	}
}
