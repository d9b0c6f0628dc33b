/*
 * Builds a settings screen with four option checkboxes, a one-digit zip level field and an archive
 * extensions field, each filled from stored configuration at construction. OK copies every field
 * back into MainApp.config and Cancel discards the edits; both then return to the main form.
 */
package main;

import app.files.Config;
import app.files.Localizer;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import multime.MultiME;

public class ConfigForm extends Form implements CommandListener
{
	ChoiceGroup optionsGroup = new ChoiceGroup("Options", ChoiceGroup.MULTIPLE);
	/**
	 * Maximum length 1 with NUMERIC input allows only one character, so a saved level is a single
	 * digit from 0 to 9.
	 */
	TextField levelField = new TextField("Zip level", "", 1, TextField.NUMERIC);
	TextField extensionsField;
	/**
	 * Semicolon-separated suffixes used as the extensions field's initial text when no filter
	 * value is stored.
	 */
	public static final String DEFAULT_EXTENSIONS = ".zip;.zip.gif;.jar;.rar";
	
	public ConfigForm()
	{
		super(MainApp.strings.translate("Config"));
		
		// Any failure while building the form is printed and swallowed, so the screen can appear
		// holding only the items added before the failure.
		try
		{
			initForm();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}		
	}	

	private void initForm() throws Exception
	{
		// Add commands
		this.setCommandListener(this);
		this.addCommand(new Command("Cancel", Command.CANCEL, 1));
		this.addCommand(new Command("OK", Command.OK, 1));

		optionsGroup.setLabel(MainApp.strings.translate("Options"));
		this.append(optionsGroup);

		this.append(levelField);
		this.append(extensionsField = new TextField(Localizer.localize("Archive extensions"),
			Config.instance.getString("filter", DEFAULT_EXTENSIONS), 50, TextField.ANY));
		
		optionsGroup.append(MainApp.strings.translate("Zip: Ignore file path"), null);
		optionsGroup.append(MainApp.strings.translate("UnZip: Ignore file path"), null);
		optionsGroup.append(MainApp.strings.translate("Save path on exit"), null);
		optionsGroup.append(MainApp.strings.translate("Use locale"), null);
		
		// Array positions follow the append order above, and each key defaults to true when
		// absent, so a fresh install shows all four boxes checked.
		boolean opts[] = new boolean[4];
		opts[0] = MainApp.config.getBoolean("zipPath", true);
		opts[1] = MainApp.config.getBoolean("unzipPath", true);
		opts[2] = MainApp.config.getBoolean("savePath", true);
		opts[3] = MainApp.config.getBoolean("locale", true);
		
		optionsGroup.setSelectedFlags( opts );

		levelField.setString(Integer.toString(MainApp.config.getInt("level", 6)));
	}
	
	public void commandAction(Command command, Displayable screen)
	{
		if (MultiME.previewCommandAction(this, command, screen))
			return;
		
		if (command.getCommandType() == Command.CANCEL)
		{
			MainApp.mainForm.show(false);
			return;
		}

		if (command.getCommandType() == Command.OK)
		{
			boolean opts[] = new boolean[4];
			// Flags come back in append order: index 0 is the zip path option and index 3 the
			// locale option.
			optionsGroup.getSelectedFlags( opts );
			MainApp.config.putBoolean("zipPath", opts[0]);
			MainApp.config.putBoolean("unzipPath", opts[1]);
			MainApp.config.putBoolean("savePath", opts[2]);
			MainApp.config.putBoolean("locale", opts[3]);

			// An empty level field, or a lone minus sign, keeps the stored level.
			try
			{
				MainApp.config.putInt("level", Integer.parseInt(levelField.getString()));
			}
			catch (NumberFormatException ex)
			{
			}

			MainApp.config.putString("filter", extensionsField.getString());

			MainApp.mainForm.show(false);
			return;
		}
	}

	/**
	 * Repeats the load notification of the static initializer; the cleaning routine has nothing to
	 * reset because this class keeps no mutable static state.
	 */
	public static void staticClinitSuperClone() {
		MultiME.classLoaded("main.c");
	}
	
	public static void staticSuperCleaningRoutine() {
	}
	
	static
	{
		MultiME.classLoaded("main.c");
	}
}
