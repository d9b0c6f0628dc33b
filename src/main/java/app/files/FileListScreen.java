/*
 * Shows a selectable list as soon as it is constructed. When the user picks an item or goes back,
 * it restores the screen that was current before and reports the outcome to a BrowserCallback,
 * tagged with the caller's requestId.
 */
package app.files;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import multime.FakeDisplay;
import multime.MultiME;

public class FileListScreen extends List implements CommandListener {

    public final static int SELECT_ACTION = 1;
    public final static int BACK_ACTION = 2;

    private int requestId;
    private FakeDisplay display;
    private BrowserCallback callback;
    private Displayable previous;

    static {
        MultiME.classLoaded("a.c.e");
    }

    public FileListScreen(int requestId, final FakeDisplay display, BrowserCallback callback,
                          String text, String[] elements, Image[] icons,
                          int selectedIndex) {
        super(text, List.IMPLICIT, elements, icons);
        try {
            this.requestId = requestId;
            this.display = display;
            this.callback = callback;

            setCommandListener(this);

            addCommand(new Command("Back", Command.BACK, 1));
            setSelectCommand(new Command("OK", Command.OK, 1));

            // An out-of-range index makes setSelectedIndex throw, and the catch only prints it, so
            // the list is not shown and previous stays null.
            setSelectedIndex(selectedIndex, true);
            previous = display.getCurrent();
            display.setCurrent(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void commandAction(Command cmd, Displayable disp) {
        // When previewCommandAction returns true the command counts as handled, and neither the
        // display nor the callback is touched.
        if (!MultiME.previewCommandAction(this, cmd, disp)) {
            // Restoring the screen before calling back lets the callback show another screen
            // without it being overwritten; a command that is neither BACK nor OK only restores
            // the screen.
            display.setCurrent(previous);
            if (cmd.getCommandType() == Command.BACK) {
                callback.onPathChosen(requestId, BACK_ACTION, -1, null);
            } else if (cmd.getCommandType() == Command.OK) {
                int selectedIndex = getSelectedIndex();
                // The select command is typed OK, so picking an item arrives here with its index
                // and its label text.
                callback.onPathChosen(requestId, SELECT_ACTION, selectedIndex, getString(selectedIndex));
            }
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("a.c.e");
    }

    public static void staticSuperCleaningRoutine() {}
}
