package unnamed;

/** Applies the user's preferences (run by the loader thread). No preference is known in this tree, so it does nothing. */
public final class PreferenceInit
{
	/**
	 * Calling it any number of times has no effect.
	 */
	public static void init()
	{
	}
}
