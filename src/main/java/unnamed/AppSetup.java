package unnamed;

/** The editor's one-time setup, run on the first startApp before WMLEditor.INSTANCE is set. Nothing in this tree needs setting up, so it does nothing. */
public final class AppSetup
{
	/**
	 * Has no effect, so calling it more than once changes nothing.
	 */
	public static void setup()
	{
	}
}
