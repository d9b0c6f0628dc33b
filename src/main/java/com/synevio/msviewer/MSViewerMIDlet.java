/*
 * Entry point and shared service hub for the document viewer: it holds the single running
 * instance, the display and the settings store, and offers static helpers to other screens. String
 * configuration lookups cascade from saved settings through application and system properties to a
 * locale bundle, and the boolean and int getters build on that lookup. startApp shows a splash or
 * the file-open main screen. openDocument stores a path and runs the shared DocumentHandler in a
 * loading dialog, whose startLoad calls loadDocument to pick a Viewer and load the file, with
 * failures shown as alerts. Several static helpers dereference instance, so the constructor must
 * have run first.
 */
package com.synevio.msviewer;

import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import multime.FakeDisplay;
import multime.FakeMIDlet;
import multime.MultiME;

import unnamed.AboutForm;
import unnamed.Logger;
import unnamed.LogLevel;
import unnamed.DocumentException;
import unnamed.PropertyList;
import unnamed.DocumentTask;
import unnamed.CompoundFileHeader;
import unnamed.FileOpenDialog;
import unnamed.Helper;
import unnamed.Locale;
import unnamed.Listener;
import unnamed.LoadingDialog;
import unnamed.LocaleBundle;
import unnamed.OfficeDocument;
import unnamed.PropertyForm;
import unnamed.ResourceStore;
import unnamed.SplashCanvas;
import unnamed.Viewer;

public class MSViewerMIDlet extends FakeMIDlet {

	static {
		MultiME.classLoaded("com.synevio.msviewer.MSViewerMIDlet");
	}

	/**
	 * Set by the constructor, and by startApp if still null; exitApp and
	 * staticSuperCleaningRoutine clear it.
	 */
	private static MSViewerMIDlet instance = null;
	private static FakeDisplay display = null;
	// *** Displayable-i *************************************************
	private FileOpenDialog mainScreen = null;
	private static String resourceBundleName = "com.synevio.msviewer.resources.MSViewer";

	/**
	 * Passed to SplashCanvas by startApp when "displaySplash" is true.
	 */
	private static String[] splashImages =

	{ "/splash.siemens.240x320.png", "/splash.synevio.240x320.png", "/splash.docviewer.240x320.png" };

	// *** device definitions **********************************************
	public static int stateReady = 1;
	public static int stateBusy = 2;

	/**
	 * -1 means detectPlatform has not run yet; it is then set once to SIEMENS, NOKIA or OTHER.
	 */
	public static int platform = -1;
	public static final int SIEMENS = 1;
	public static final int NOKIA = 2;
	public static final int OTHER = 3;
	// *************************************************************************
	public ResourceStore settings;
	public PropertyList propertyList = null;
	public AboutForm aboutForm = null;
	public PropertyForm propertyForm = null;

	/**
	 * Guards the one-time language setup that getString performs before its first bundle lookup.
	 */
	public static boolean firstBundleLookup = true;
	public Timer timer;
	/**
	 * Lets startApp do its setup on the first call only; later calls just show the main screen.
	 */
	public boolean notStarted = true;

	public static final MSViewerMIDlet getInstance() {
		return instance;
	}

	

	public static final FakeDisplay getDisplay() {
		if (display == null)
			display = FakeDisplay.getDisplay(instance);
		return display;
	}

	/**
	 * A null key returns null at once. Otherwise the lookup tries, in order, the saved settings
	 * store, the application property, the system property, and finally the resource bundle, which
	 * is given defVal.
	 */
	public static final String getString(String key, String defVal) {
		if (key == null)
			return null;
		if (instance != null) {
			String property;
			if (instance.settings != null) {
				property = instance.settings.getResource(key);
				if (property != null) {
					return property;
				}
			}
			// Application property names use dashes, so "errormsg.timeout" is read as
			// "errormsg-timeout".
			String appPropertyKey = key.replace('.', '-');
			property = instance.getAppProperty(appPropertyKey);
			if (property != null) {
				return property;
			}
			

		}
		// System properties are still consulted when no instance exists.
		String result = System.getProperty(key);
		if (result != null) {
			return result;
		}
		
		
		// On the first call that gets this far, a non-empty "language" application property sets
		// the current locale before the bundle is read. This step dereferences instance.
		if (firstBundleLookup) {
			firstBundleLookup = false;
			result = instance.getAppProperty("language");
			if (result != null && result.length() > 0) {
				MultiME.out.println("lang = " + result);
				Locale.setCurrent(new Locale(result));
				
			}
		}
		return LocaleBundle.getString(resourceBundleName, key, defVal);
	}
	

	public static final String getString(String key) {
		return getString(key, null);
	}
	

	/**
	 * True only for "true" or "yes" in any letter case, or exactly "1". Anything else, including a
	 * missing key, is false.
	 */
	public static final boolean getBoolean(String key) {
		String v = getString(key);
		if (v != null
				&& (v.toLowerCase().equals("true")
						|| v.toLowerCase().equals("yes") || v.equals("1")))
			return true;
		return false;
	}

	
	

	/**
	 * Detection runs once. A com.siemens.osversion value means Siemens. Otherwise, if loading the
	 * Nokia DeviceControl class succeeds, the platform is NOKIA. If it throws, the platform falls
	 * to OTHER.
	 */
	public static final void detectPlatform() {
		if (platform == -1) {
			String str = getString("com.siemens.osversion");
			if (str != null) {
				platform = SIEMENS;
				logDebug("platform = SIEMENS");
			} else
				try {
					if (Class.forName("com.nokia.mid.ui.DeviceControl") != null) {
						platform = NOKIA;
						logDebug("platform = NOKIA");
					} else {
						platform = OTHER;
						MultiME.out.println("Platform is OTHER ");
						logDebug("platform = OTHER");
					}
				} catch (Throwable throwable) {
					platform = OTHER;
					logDebug("platform = OTHER");
				}
		}
	}
	

	public static final boolean isSiemens() {
		detectPlatform();
		if (platform == SIEMENS)
			return true;
		else
			return false;
	}
	public static Logger logger = null;
	/**
	 * Each logging helper does nothing while logger is null, which is its initial value.
	 */
	public static final boolean isLogging(LogLevel debugflag) {
		return logger != null && logger.isEnabled(debugflag);
	}

	public static final void logInfo(String message) {
		if (logger != null)
			logger.info(message);
	}

	public static final void logDebug(String message) {
		if (logger != null)
			logger.debug(message);
	}

	public static final void logWarning(String message) {
		if (logger != null)
			logger.warning(message);
	}

	public static final void logError(String message, Throwable throwable) {
		if (logger != null)
			logger.error(message, throwable);
	}

	public static final void logTrace(String message) {
		if (logger != null)
			logger.trace(message);
	}
	public static final void logException(String message, Throwable throwable) {
		if (logger != null)
			logger.exception(message, throwable);
	}

	/**
	 * On the first call, registers this instance and its display if none is set, loads the
	 * settings store, then either runs the splash (2000 is passed to SplashCanvas along with the
	 * main screen to follow) or shows the main screen directly.
	 */
	public final void startApp() {
		if (notStarted) {
			notStarted = false;
			if (instance == null)
				display = FakeDisplay.getDisplay((instance = this));
			SplashCanvas splash = null;
			// Settings are loaded before getBoolean so that a saved "displaySplash" value takes
			// precedence.
			if (settings == null) {
				settings = new ResourceStore();
				settings.load();
			}
			if (getBoolean("displaySplash")) {
				splash = new SplashCanvas(this, splashImages, 2000,getMainScreen());
				splash.run();
			} else {
				showMainScreen();
			}
		} else {
			showMainScreen();
		}
	}

	public final void pauseApp() {
	}

	
	/**
	 * Saves and then closes the settings store; the flag is not used.
	 */
	public final void destroyApp(boolean flag) {
		if (settings != null) {
			settings.save();
			settings.close();
		}
	}
	
	/**
	 * Setting instance and display here lets static helpers work before startApp. It also creates
	 * the shared timer and gives Helper this MIDlet.
	 */
	public MSViewerMIDlet() {
			instance = this;
	display = FakeDisplay.getDisplay(this);
	timer = new Timer();
	Helper.init(this);
	}

	/**
	 * Asks whether to exit: Yes exits the application, No returns to returnScreen.
	 */
	public static final void showExitConfirm(Displayable returnScreen) {
		display.setCurrent(new ExitConfirmForm(returnScreen));
	}

	/**
	 * Because ExitCanvas exits when painted, the application ends once the fatal alert gives way
	 * to this screen.
	 */
	public static Displayable alertOwner = new ExitCanvas();

	public static final void showFatalError() {
		Alert alert = new FatalErrorAlert(getString("fatalError.msg"),
				AlertType.ERROR);
		display.setCurrent(alert, alertOwner);
	}

	/**
	 * destroyApp saves the settings before notifyDestroyed. instance is cleared last, so helpers
	 * that dereference it must not run after this.
	 */
	public static final void exitApp() {
		logTrace("exitDocViewer()");
		instance.destroyApp(true);
		instance.notifyDestroyed();
		instance = null;
		System.gc();
	}

	public static final LoadingDialog createLoadingDialog() {
		return LoadingDialog.create();
	}

	public static final boolean isAvailable(String name) {
		return true;
	}

	public String documentPath;

	public Viewer viewer = null;

	/**
	 * Reactivates whatever viewer is currently held, if any.
	 */
	public final void abortLoad(DocumentTask handler) {
		if (viewer != null) {
			viewer.onActivate();
		}
	}

	/**
	 * Chooses a Viewer from the file name, opens the document, and has the viewer load it under
	 * the given task. A DocumentException leads to the fatal alert and then exit. Any other
	 * exception shows an alert and returns to mainScreen.
	 */
	public final void loadDocument(DocumentTask handler) {
		try {
			MultiME.out.println("Ulazak u doOpenDocument u MSViewerMIDlet klasi");
			viewer = Viewer.forFileName(documentPath);
			OfficeDocument doc = OfficeDocument.open(documentPath); // the opened document
			viewer.loadContent(doc, handler); // load content
		} catch (DocumentException ex) {
			showFatalError();
		} catch (Exception ex) {
			String prop;
			// An empty recognizedFormat selects the load-error text; any other value selects the
			// unknown-format text.
			if (CompoundFileHeader.recognizedFormat.equals("")) {
				prop = "fileLoadError.msg";
			} else
				prop = "unknownFileFormat.msg";
			// The timeout comes from "errormsg.timeout" and is 3000 when that value is missing or not
			// a number.
			showAlert(prop, "doOpenDocument()", ex, AlertType.ERROR, getIntOrDefault("errormsg.timeout", 3000), mainScreen);
		}
	}
	

	/**
	 * The loading task run by LoadingDialog. startLoad marks it non-cancelable and loads
	 * synchronously through loadDocument. onAbort finishes the task, then reactivates the current
	 * viewer.
	 */
	public final class DocumentHandler extends DocumentTask implements Listener {

		static {
			MultiME.classLoaded("bn");
		}

		public final void startLoad() {
			setCancelable(false);
			loadDocument(this);
		}

		public final boolean isAbortable() {
			return true;
		}

		public final void onAbort() {
			finish();
			abortLoad(this);
		}

		public static void staticClinitSuperClone() {
			MultiME.classLoaded("bn");
		}

		public static void staticSuperCleaningRoutine() {
		}
	}

	/**
	 * Every openDocument call reuses this one handler. documentPath must therefore be set before
	 * the job starts.
	 */
	public DocumentHandler documentHandler = new DocumentHandler();

	

	
	/**
	 * Records the path for DocumentHandler, then shows a loading dialog that runs the shared
	 * handler. A failure while starting shows an internal-error alert for 2000 ms, then the main
	 * screen.
	 */
	public final void openDocument(String fileName) {
		try {
			logDebug("open doc[" + fileName + "]");
			documentPath = fileName;
			MultiME.out.println("openDocument " + fileName);
			createLoadingDialog().showJob(documentHandler);
		} catch (Exception ex) {
			showAlert("internalError.msg", "openDocument()" + ex + "", ex,
					AlertType.ERROR, 2000, getMainScreen());
		}
	}

	/**
	 * Obtained once from FileOpenDialog.getInstance and cached on the instance. Returns null when
	 * no instance exists.
	 */
	public static final FileOpenDialog getMainScreen() {
		if (instance == null)
			return null;
		if (instance.mainScreen == null)
			instance.mainScreen = FileOpenDialog.getInstance();
		return instance.mainScreen;
	}

	public final void showMainScreen() {
		display.setCurrent(MSViewerMIDlet.getMainScreen());
	}

	/**
	 * Stores the value as decimal text, which getInt reads back because getString checks settings
	 * first. Does nothing before settings are loaded.
	 */
	public static final void setIntSetting(String name, int value) {
		if (instance.settings != null)
			instance.settings.setResource(name, Integer.toString(value));
	}

	

	public static final int getInt(String key) {
		return getIntOrDefault(key, 0);
	}

	/**
	 * Missing or unparsable values give defval. For example, "12" gives 12, while "12ms" or no
	 * value gives defval, which is 0 for getInt.
	 */
	public static final int getIntOrDefault(String key, int defval) {
		try {
			String value = getString(key);
			if (value == null)
				return defval;
			return Integer.parseInt(value);
		} catch (Throwable t) {
			return defval;
		}
	}

	

	/**
	 * 
	 * @param key
	 *            konfiguraciona promenljiva za sliku koju treba ucitati
	 * @return odgovarajuci Image ili null
	 */
	public static final Image getResourceImage(String key) {
		Image img = null;
		String path = null;
		try {
				path = getString(key);
				if (path == null)
					return null;
				// The key's value is used as the image path. Any exception is logged, and null is
				// returned.
				img = MultiME.createImage(path, "com.synevio.msviewer.MSViewerMIDlet");
		} catch (Exception ex) {
			logException("getResourceImage(" + key + "=>" + path + ")", ex);
		}
		return img;
	}

	

	

	public static final void returnToMain() {
		instance.showMainScreen();
	}

	/**
	 * This and the two getters below create their object on first call and return the same one
	 * afterwards.
	 */
	public static final PropertyList getPropertyList() {
		if (instance.propertyList == null)
			instance.propertyList = new PropertyList();
		return instance.propertyList;
	}

	public static final AboutForm getAboutForm() {
		if (instance.aboutForm == null)
			instance.aboutForm = new AboutForm();
		return instance.aboutForm;
	}

	public static final PropertyForm getPropertyForm() {
		if (instance.propertyForm == null)
			instance.propertyForm = new PropertyForm();
		return instance.propertyForm;
	}

	public static final Timer getTimer() {
		return instance == null ? null : instance.timer;
	}

	/**
	 * The resource key's text becomes the alert message, and the key itself is shown when that
	 * text is missing or empty. msg and exc only reach the trace log. After timeout ms the alert
	 * gives way to nextDisplayable.
	 */
	public static final void showAlert(String resource, String msg,
			Throwable exc, AlertType alertType, int timeout,
			Displayable nextDisplayable) {
		if (isLogging(LogLevel.TRACE)) {
			if (exc != null) {
				logTrace(msg + exc);
			} else {
				logTrace(msg);
			}
		}
		String message = getString(resource);
		if (message == null || message.length() == 0) {
			message = resource;
		}
		Alert alert = new Alert("", message, null, alertType);
		alert.setTimeout(timeout);
		getDisplay().setCurrent(alert, nextDisplayable);
	}

	/**
	 * Restores every static field to its initial value except instance and display, which only the
	 * constructor or startApp set again.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("com.synevio.msviewer.MSViewerMIDlet");
		splashImages = new String[] { "/splash.siemens.240x320.png", "/splash.synevio.240x320.png", "/splash.docviewer.240x320.png" };
		stateReady = 1;
		stateBusy = 2;
		resourceBundleName = "com.synevio.msviewer.resources.MSViewer";
		platform = -1;
		firstBundleLookup = true;
		logger = null;
		alertOwner = new ExitCanvas();
	}

	/**
	 * Drops static references and zeroes the remaining static state.
	 */
	public static void staticSuperCleaningRoutine() {
		splashImages = null;
		stateReady = 0;
		stateBusy = 0;
		instance = null;
		display = null;
		resourceBundleName = null;
		platform = 0;
		firstBundleLookup = false;
		logger = null;
		alertOwner = null;
	}

}
