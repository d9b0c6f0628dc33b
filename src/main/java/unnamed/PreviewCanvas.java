package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import multime.MultiME;
import multime.misc.PublicKeys;

/**
 * Canvas that shows a preview image centered on a black background
 */
public final class PreviewCanvas extends Canvas implements CommandListener,
		PublicKeys {

	/** holds our preview image */
	public Image previewImage;

	/**
	 * displayable to go back to when a command is not handled elsewhere
	 */
	public Displayable returnDisplayable = null;

	static {
		MultiME.classLoaded("kz");
	}

	/**
	 * Constructs a new preview displayable
	 * 
	 * @param _returnDisplayable
	 *            always return to this displayable
	 */
	public PreviewCanvas(Displayable _returnDisplayable) {
		// Any exception from command setup is printed and swallowed; the canvas is still built,
		// possibly without title or commands.
		try {

			// Assigned before initCommands, so a failure there still leaves a displayable to
			// return to.
			returnDisplayable = _returnDisplayable;

			// initialize commands
			initCommands();
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
		} // end catch
	} // end PreviewCanvas(Displayable)

	/**
	 * Does initial command setup, normally used by the constructor
	 */
	private void initCommands() throws Exception {
		// set ourselves as the command listener
		setCommandListener(this);

		// set title to MIDlet name
		setTitle(MSViewerMIDlet.getString("application.title"));

		// add OK and back commands
		addCommand(new Command(MSViewerMIDlet.getString("back.label"),
				Command.BACK, 1));
		// Both commands share priority 1; any command MultiME does not handle, OK included, shows
		// returnDisplayable.
		addCommand(new Command(MSViewerMIDlet.getString("ok.label"),
				Command.OK, 1));
	} // end initCommands()

	/**
	 * Sets the preview image
	 * 
	 * @param _image
	 *            image to preview
	 */
	public final void setPreviewImage(Image _image) {

		previewImage = _image;
		// paint reads previewImage, so the repaint is needed for a new image to appear at once.
		repaint();
	} // end setPreviewImage(Image)

	/**
	 * Handles commands sent to us
	 * 
	 * @param _command
	 *            command to handle
	 * @param _displayable
	 *            displayable that generated the command
	 */
	public final void commandAction(Command _command, Displayable _displayable) {
		// if the command wasn't handled...
		if (!MultiME.previewCommandAction(this, _command, _displayable)) {
			// show the return displayable
			MSViewerMIDlet.getDisplay().setCurrent(returnDisplayable);
		} // end if
	} // end commandAction(Command, Displayable);

	/**
	 * Paints the image
	 * 
	 * @param _g
	 *            graphics object to use
	 */
	public final void paint(Graphics _g) {

		int width = getWidth();
		int height = getHeight();

		// clear the screen
		_g.setColor(0);
		// Fills the whole canvas black, so areas outside a smaller image show nothing left over.
		// previewImage must be set before painting, since Graphics.drawImage throws
		// NullPointerException on null.
		_g.fillRect(0, 0, width, height);

		// paint our image
		_g.drawImage(previewImage, width / 2, height / 2,
				Graphics.HCENTER | Graphics.VCENTER);
	} // end paint(Graphics)

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("kz");
	}

	/**
	 * Key events go to MultiME; the __key methods below do nothing.
	 */
	public void keyPressed(int keyCode) {
		MultiME.globalKeyPressed(this, keyCode);
	}

	public void __keyPressed(int k) {
	}

	public void keyRepeated(int keyCode) {
		MultiME.globalKeyRepeated(this, keyCode);
	}

	public void __keyRepeated(int k) {
	}

	public void keyReleased(int keyCode) {
		MultiME.globalKeyReleased(this, keyCode);
	}

	public void __keyReleased(int k) {
	}

	public static void staticSuperCleaningRoutine() {
	}
}
