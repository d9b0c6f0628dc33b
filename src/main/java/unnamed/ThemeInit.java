package unnamed;

/** Sets up the editor's look (run by the loader thread). Nothing in this tree draws with it, so it does nothing. */
public final class ThemeInit
{
	/**
	 * Does nothing, so calling it any number of times is harmless.
	 */
	public static void init()
	{
	}
}
