package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public final class BackSheetCommand extends ActionCommand
{
    private final SheetPickerList picker;

    /**
     * Returns to the viewer without changing the selected sheet.
     */
    public final void execute()
    {
        MSViewerMIDlet.getDisplay().setCurrent(picker.viewer);
    }

    public BackSheetCommand(SheetPickerList sheetpickerlist, String s, int i, int j)
    {
        super(s, i, j);
        picker = sheetpickerlist;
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
