package unnamed;

/** Loads the editor's settings (run by the loader thread). No settings are read by anything in this tree, so it does nothing. */
public final class ConfigLoader
{
	/**
	 * Returns at once; any number of calls has no effect.
	 */
	public static void load()
	{
	}
}
