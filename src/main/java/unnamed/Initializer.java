package unnamed;

/** A general start-up step of the loader thread whose work cannot be told from this tree, so it does nothing. */
public final class Initializer
{
	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void init()
	{
	}
}
