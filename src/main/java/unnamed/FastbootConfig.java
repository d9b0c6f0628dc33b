package unnamed;

/**
 * Fast start-up mode: WMLEditor sets enabled when the app property Fastboot-Mode is "1", then
 * calls init(). Nothing in this tree depends on the mode, so init() does nothing.
 */
public final class FastbootConfig
{
	public static boolean enabled = false;

	/**
	 * Reads and changes nothing, so the order of setting enabled and calling init does not matter.
	 */
	public static void init()
	{
	}
}
