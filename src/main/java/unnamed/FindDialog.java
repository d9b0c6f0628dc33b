package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import multime.MultiME;

/**
 * Dialog for allowing the user to enter a text to find
 */


public final class FindDialog extends Form implements CommandListener {

    /** label for the find command */
    public static String findLabel;

    /** prompt text for the text field */
    public static String findPrompt;

    static {
        MultiME.classLoaded("nu");
        // The labels are read once, when the class is initialised; staticClinitSuperClone reloads
        // them.
        findLabel = MSViewerMIDlet.getString("find.label");
        // the cancel label is looked up but not kept
        MSViewerMIDlet.getString("cancel.label");
        findPrompt = MSViewerMIDlet.getString("findPrompt.label");
    }
    
    /** text field to hold the text to be searched for */
    public TextField textField;

    /** command to find the specified text */
    public ActionCommand findCommand = null;

    /** command to return to the application */
    public ActionCommand cancelCommand = null;

    /** listener to be notified of find events */
    public FindListener listener;

    /** Creates a new find dialog */
    public FindDialog() {
        // The form has an empty title.
        super("");
        // A failure here is only logged, so the dialog may be shown with just the parts built so
        // far.
        try {
            buildForm();
        } catch(Exception ex) {
            MSViewerMIDlet.logException("FindDialog - ", ex);
        }
    }

    /** Setup the visual components for this dialog */
    private final void buildForm() throws Exception {
        // The field accepts at most 15 characters.
        textField = new TextField(findPrompt, "", 15,
                                        TextField.ANY);
                                                        
        setCommandListener(this);
        
        // Cancel uses the back label and the BACK type.
        cancelCommand =
                    new ActionCommand(
                        MSViewerMIDlet.getString("back.label"),
                        Command.BACK, 1) {
                static {
                    MultiME.classLoaded("hh");
                }

                public final void execute() {
                    // With no listener set, both commands do nothing.
                    if(listener != null) {
                        listener.cancelFind();
                    }
                }

                public static void staticClinitSuperClone() {
                    MultiME.classLoaded("hh");
                }

                public static void staticSuperCleaningRoutine() {
                }
            };

        findCommand =
                new ActionCommand(
                    findLabel, Command.OK, 1) {
                static {
                    MultiME.classLoaded("rb");
                }

                public final void execute() {
                    if(listener != null) {
                        listener.find(textField.getString());
                    }
                }

                public static void staticClinitSuperClone() {
                    MultiME.classLoaded("rb");
                }

                public static void staticSuperCleaningRoutine() {
                }
            };  

        addCommand(findCommand);
        addCommand(cancelCommand);

        append(textField);
    }

    public final void commandAction(Command c, Displayable d) {

        // MultiME sees each command first; when it returns true the command is not executed here.
        if(MultiME.previewCommandAction(this, c, d)) {
            // the preview has handled the command
        } else {
            try {
                // If the command isn't a preview command, it can be performed
                ((ActionCommand)c).execute();
            } catch(Throwable t) {
                // Throwable is caught so a failing action never leaves commandAction.
                MSViewerMIDlet.logException("FindDialog.commandAction(" +
                                            c.getLabel() +
                                            ") ", t);
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("nu");
        // Repeats the static initializer, reloading the labels.
        findLabel = MSViewerMIDlet.getString("find.label");
        MSViewerMIDlet.getString("cancel.label");
        findPrompt = MSViewerMIDlet.getString("findPrompt.label");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
