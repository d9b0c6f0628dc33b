/*
 * Starts the application once: startApp runs setup and localization, picks a display, and either
 * calls init or rejects the launch after a startup check. init shows the main menu and hands the
 * rest to a background run. That run reads the logo, MIDP profile, background colour and fastboot
 * flag, and calls the loaders and initializers in a fixed order. It then creates the file system
 * and a start screen and shows the menu again with that screen's result.
 */
package main;

import javax.microedition.lcdui.Image;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

import unnamed.AppSetup;
import unnamed.ConfigLoader;
import unnamed.FastbootConfig;
import unnamed.FileSystem;
import unnamed.Initializer;
import unnamed.Localization;
import unnamed.MainMenu;
import unnamed.PreferenceInit;
import unnamed.ResourceLoader;
import unnamed.StartScreen;
import unnamed.StartupGate;
import unnamed.ThemeInit;

public final class WMLEditor extends FakeMIDlet implements Runnable
{
	static
	{
		MultiME.classLoaded("main.WMLEditor");
	}

	public static FakeDisplay DISPLAY = null;
	public static FileSystem FILESYSTEM = null;
	public static WMLEditor INSTANCE = null;
	public static int COLOR = 0;
	public static boolean ISMIDP2 = false;
	public static boolean PREVIEW = false;
	public static Image LOGO = null;
	public static String LOGONAME = "/logo.png";
		
	public final void startApp()
	{
		// INSTANCE guards against repeated startApp calls, such as after a pause, so setup happens
		// only once.
		if (INSTANCE == null)
		{
			AppSetup.setup();
		
			INSTANCE = this;
			
			Localization.load();

			// take the display only when the vendor properties match or are missing
			if (this.getAppProperty("MIDlet-Name") != null &&
			this.getAppProperty("MIDlet-Vendor") != null)
			{
				// If both properties exist but either one differs, DISPLAY stays null; if either
				// property is missing, the display is taken anyway.
				if (this.getAppProperty("MIDlet-Name").equals("TextEditor") &&
				this.getAppProperty("MIDlet-Vendor").equals("exampledev"))
				{
					DISPLAY = FakeDisplay.getDisplay(this);
				}
			}
			else
			{
				DISPLAY = FakeDisplay.getDisplay(this);
			}
		
			if (StartupGate.check())
			{
				init();
			}
			else
			{
				StartupGate.reject();
			}
		}
	}	

	public final void init()
	{
		new MainMenu(DISPLAY);
		MainMenu.show(false);
		
		new Thread(this).start();
	}

	public final void run()
	{
		// load logo and detect the MIDP profile
		{
			try 
			{
				LOGO = MultiME.createImage(LOGONAME, "main.WMLEditor");
			}
			catch(Exception eLoadLogo) { }

			// Only the exact profile string MIDP-2.0 sets this, and preview follows the same flag.
			ISMIDP2 = System.getProperty("microedition.profiles").equals("MIDP-2.0");
			PREVIEW = ISMIDP2;
				
			// load background color
			String colorProperty = null;
			if ((colorProperty = this.getAppProperty("Background-Color")) != null)
			{
				try 
				{
					// The first character is skipped, so #FF8800 yields 0xFF8800 (16746496); any
					// parse failure leaves COLOR at 0.
					COLOR = Integer.parseInt(colorProperty.substring(1), 16);
				}
				catch (Exception eLoadColor)
				{
					COLOR = 0;
				}
			}
			else
				COLOR = 0;

			// load fastboot
			String fastbootProperty = null;
			if ((fastbootProperty = this.getAppProperty("Fastboot-Mode")) != null)
			{
				// Only the value 1 enables fastboot; other values leave the setting unchanged.
				if (fastbootProperty.equals("1"))
					FastbootConfig.enabled = true;
			}
		}

		ConfigLoader.load();
		ResourceLoader.load();
		
		ThemeInit.init();
		
		Initializer.init();
		
		FastbootConfig.init();

		PreferenceInit.init();
		
		// Initialize file system
		FILESYSTEM = new FileSystem(FakeDisplay.getDisplay(this));
		
		new StartScreen();
		
		MainMenu.show(StartScreen.getResult());
	}

	public final void pauseApp()
	{
		
	}
	
	public final void destroyApp(boolean unconditional)
	{
		
	}

	public static final void exit()
	{
		// Relies on INSTANCE, which startApp sets.
		INSTANCE.destroyApp(false);
        INSTANCE.notifyDestroyed();
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("main.WMLEditor");
		DISPLAY = null;
		FILESYSTEM = null;
		INSTANCE = null;
		COLOR = 0;
		ISMIDP2 = false;
		PREVIEW = false;
		LOGO = null;
		LOGONAME = "/logo.png";
	}

	/**
	 * Unlike the reset above, this also nulls LOGONAME.
	 */
	public static void staticSuperCleaningRoutine() {
		DISPLAY = null;
		FILESYSTEM = null;
		INSTANCE = null;
		COLOR = 0;
		ISMIDP2 = false;
		PREVIEW = false;
		LOGO = null;
		LOGONAME = null;
	}
}
