package unnamed;

/**
 * The screen the loader thread runs before it shows the main menu again; its result is handed to
 * MainMenu.show. It shows nothing, and its result is false, the value the menu is first shown
 * with.
 */
public class StartScreen
{
	private static boolean result = false;

	public StartScreen()
	{
	}

	public static boolean getResult()
	{
		// Always false, because nothing in this class ever assigns result.
		return result;
	}
}
