package unnamed;

/** Loads the editor's resources (run by the loader thread). No resource but the logo is used in this tree, so it does nothing. */
public final class ResourceLoader
{
	public static void load()
	{
	}
}
