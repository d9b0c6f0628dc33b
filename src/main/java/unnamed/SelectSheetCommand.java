/*
 * The picker's select command tells the viewer to show the sheet at the list's selected index,
 * then displays the viewer. It relies on list positions matching sheet indices, which is how
 * setSheets fills the list.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class SelectSheetCommand extends ActionCommand
{
    private final SheetPickerList picker;

    public final void execute()
    {
        picker.viewer.selectSheet(picker.getSelectedIndex());
        MSViewerMIDlet.getDisplay().setCurrent(picker.viewer);
    }

    public SelectSheetCommand(SheetPickerList picker, String label)
    {
        super(label);
        this.picker = picker;
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("eq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("eq");
    }
}
