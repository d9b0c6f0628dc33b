/*
 * A full-screen list of sheet names from which the user picks one to show in the viewer. setSheets
 * refills it from a SheetList, the select command opens the highlighted sheet and Back returns to
 * the viewer. commandAction runs every command it receives as an ActionCommand, so commands added
 * here must extend that class. Any Throwable from execute is logged with the command label and not
 * propagated.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import multime.MultiME;

public final class SheetPickerList extends List implements CommandListener
{
    public SheetViewer viewer;

    public final void commandAction(Command command, Displayable displayable)
    {
        if(MultiME.previewCommandAction(this, command, displayable))
        {
            return;
        } else
        {
            try
            {
                ((ActionCommand)command).execute();
                return;
            }
            catch(Throwable throwable)
            {
                MSViewerMIDlet.logException((new StringBuffer()).append("SelectWorksheetDialog.commandAction(").append(command.getLabel()).append(")").toString(), throwable);
            }
            return;
        }
    }

    /**
     * List indices match sheet indices, which SelectSheetCommand relies on when it passes
     * getSelectedIndex to the viewer.
     */
    public final void setSheets(SheetList sheets)
    {
        // Clears the old entries first, so repeated calls replace the names instead of adding to
        // them.
        deleteAll();
        for(int i = 0; i < sheets.size(); i++)
        {
            append(sheets.get(i).getName(), null);
        }
    }

    private final void initialize()
        throws Exception
    {
        setCommandListener(this);
        String s = MSViewerMIDlet.getString("openSheet.label");
        int i;
        // the title is the label up to its first '('
        if((i = s.indexOf('(')) >= 0)
            s = s.substring(0, i);
        // A label such as "Open (F2)" becomes "Open ", keeping the space before the parenthesis; a
        // label without '(' is used whole.
        setTitle(s);
        // Back uses ActionCommand's default priority, and its execute only switches the display
        // back to the viewer.
        addCommand(new BackSheetCommand(this, MSViewerMIDlet.getString("back.label"), Command.BACK, ActionCommand.defaultPriority));
        setSelectCommand(new SelectSheetCommand(this, MSViewerMIDlet.getString("select.label")));
    }

    public SheetPickerList(SheetViewer sheetViewer)
    {
        // An IMPLICIT list, so setSelectCommand in initialize replaces the default select action.
        super("", List.IMPLICIT);
        try
        {
            viewer = sheetViewer;
            initialize();
            return;
        }
        catch(Exception exception)
        {
            // If a resource lookup fails, the list keeps only the title and commands set before
            // the failure, and the trace is printed.
            exception.printStackTrace();
        }
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fp");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fp");
    }
}
