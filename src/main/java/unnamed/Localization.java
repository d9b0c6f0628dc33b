package unnamed;

/** Loads the editor's UI strings. The strings and their lookup belong to the editor's screens, which are not in this tree, so it does nothing. */
public final class Localization
{
	/**
	 * Has no effect, so it may be called any number of times.
	 */
	public static void load()
	{
	}
}
