/*
 * A command for the sheet picker that, when executed, returns the display to the picker's viewer
 * and leaves the current sheet unchanged. SheetPickerList's commandAction invokes execute after
 * casting the command.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class BackSheetCommand extends ActionCommand
{
    private final SheetPickerList picker;

    public final void execute()
    {
        MSViewerMIDlet.getDisplay().setCurrent(picker.viewer);
    }

    public BackSheetCommand(SheetPickerList picker, String label, int type, int priority)
    {
        super(label, type, priority);
        this.picker = picker;
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("pb");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("pb");
    }
}
