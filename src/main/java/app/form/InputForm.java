package app.form;

import app.files.Localizer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import multime.FakeDisplay;
import multime.MultiME;

public class InputForm extends Form implements CommandListener
{
	protected FakeDisplay display;
	protected Displayable previous;
	protected Callback resultListener;
	protected TextField textField;
	private String initialText;
	private Command okCommand = new Command("Ok", Command.OK, 0);
	private Command cancelCommand = new Command(Localizer.instance.translate("Cancel"), Command.CANCEL, 1);
	private int requestId;
	private int flags;
	public static final int MODE_OK = 0;
	public static final int MODE_CANCEL = 1;
	public static final int MODE_OK_CANCEL = 2;
	public static final int FLAG_NUMERIC = 0x10;
	public static final int FLAG_PASSWORD = 0x20;
	public static final int FLAG_SINGLE_LINE = 0x40;
	public static final int FLAG_PHONE = 0x80;
	public static final int ITEM_TEXT = 1;
	public static final int ITEM_LIST = 2;

	static {
		MultiME.classLoaded("a.b.b");
	}

	public InputForm(int reqId, FakeDisplay disp, Callback lis, String title, String initial, int _flags, boolean isCustom) {
		super(title);
		requestId = reqId;
		display = disp;
		resultListener = lis;
		initialText = initial;
		flags = _flags;
		if (isCustom) {
			int j = 0;
			// The form flags map onto different TextField constraints than their names suggest,
			// for example FLAG_NUMERIC selects PHONENUMBER. The bits are OR-ed together.
			if ((flags & FLAG_NUMERIC) != 0) {
				j |= TextField.PHONENUMBER;
			}
			if ((flags & FLAG_PASSWORD) != 0) {
				j |= TextField.NUMERIC;
			}
			if ((flags & FLAG_SINGLE_LINE) != 0) {
				j |= TextField.PASSWORD;
			}
			if ((flags & FLAG_PHONE) != 0) {
				j |= TextField.URL;
			}
			// inputConstraint is the static field, used as the field's maximum size.
			textField = new TextField(null, initial, inputConstraint, j);
			append(textField);
		} else {
			textField = null;
			append(initial);
		}
		// The low four bits select the mode, and flag bits above them are ignored here.
		switch (flags & 0xf) {
			default: break;
			// There is no break, so OK_CANCEL adds cancel and then falls through to add OK as
			// well.
			case MODE_OK_CANCEL:
				addCommand(cancelCommand);
			case MODE_OK:
				addCommand(okCommand);
				break;
			case MODE_CANCEL:
				addCommand(cancelCommand);
				break;
		}
		setCommandListener(this);
		// previous must be read before setCurrent(this), or it would capture this form itself.
		previous = disp.getCurrent();
		display.setCurrent(this);
	}

	public static void show(int reqId, FakeDisplay disp, Callback lis, String title, String initial, int _flags) {
		new InputForm(reqId, disp, lis, title, initial, _flags, false);
	}

	public static int inputConstraint = 0xFF;

	public void commandAction(Command cmd, Displayable d) {
		if (!MultiME.previewCommandAction(this, cmd, d)) {
			// The previous screen is restored before the listener runs, so the listener may switch
			// screens again.
			display.setCurrent(previous);
			String s;
			if (textField != null) {
				s = textField.getString();
			} else {
				// A form built without a text field reports an empty string.
				s = "";
			}
			if (cmd == okCommand) {
				resultListener.onResult(requestId, ITEM_TEXT, s);
			} else if (cmd == cancelCommand) {
				// Cancel is reported as ITEM_LIST, and OK is reported as ITEM_TEXT.
				resultListener.onResult(requestId, ITEM_LIST, s);
			}
		}
	}

	public static void staticClinitSuperClone() {
		MultiME.classLoaded("a.b.b");
		inputConstraint = 0xFF;
	}
	
	public static void staticSuperCleaningRoutine() {
		
		// This resets the static field. staticClinitSuperClone sets it back to 0xFF.
		inputConstraint = 0;
	}
}
