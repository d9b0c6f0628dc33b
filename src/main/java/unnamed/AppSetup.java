package unnamed;

/** The editor's one-time setup, run on the first startApp before WMLEditor.INSTANCE is set. What the original set up here cannot be told from this tree, so it does nothing. */
public final class AppSetup
{
	public static void setup()
	{
	}
}
