package unnamed;

/** Receives what the user asked for on the find dialog. */
public interface FindListener {
	/**
	 * find gets the search text. cancelFind carries no text.
	 */
	void find(String text);

	void cancelFind();
}
