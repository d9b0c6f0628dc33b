/*
 * Shows three viewer display options (cell info, row and column, sheet name) as a multiple-choice
 * group on a form. show copies the viewer's current flags into optionStates and the checkboxes,
 * then displays the form. itemStateChanged compares the new selection with optionStates and calls
 * a viewer setter only for options that changed, keeping optionStates in step. Unless
 * MultiME.previewCommandAction claims it, any command returns the display to the viewer. The
 * constructor creates optionStates before buildForm runs, and indices 0 to 2 follow the order in
 * which the options are appended.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import multime.MultiME;

public final class SettingsForm implements CommandListener, ItemStateListener {
    public SheetViewer viewer;
    public Form form;
    public ChoiceGroup optionGroup;
    /**
     * Last known state of each option, indexed in append order: 0 cell info, 1 row and column, 2
     * sheet name.
     */
    public boolean[] optionStates;


    public final void buildForm() throws Exception {
        optionGroup = new ChoiceGroup("", Choice.MULTIPLE);
        form.setCommandListener(this);
        form.addCommand(new Command(MSViewerMIDlet.getString("ok.label"), Command.OK, 1));
        optionGroup.append(MSViewerMIDlet.getString("showCellInfo.label"), null);
        optionGroup.append(MSViewerMIDlet.getString("showRowCol.label"), null);
        optionGroup.append(MSViewerMIDlet.getString("showSheetName.label"), null);
        
        form.setItemStateListener(this);
        form.append(optionGroup);
    }

    public final void show() {
        optionStates[0] = viewer.showCellInfo;
        optionStates[1] = viewer.showRowCol;
        optionStates[2] = viewer.showSheetName;
        optionGroup.setSelectedFlags(optionStates);
        MSViewerMIDlet.getDisplay().setCurrent(form);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (MultiME.previewCommandAction(this, command, displayable)) return;
        MSViewerMIDlet.getDisplay().setCurrent(viewer);
    }

    public final void itemStateChanged(Item item)
    {
        if(item == optionGroup)
        {
            // A fresh array sized like optionStates for getSelectedFlags to fill. For example,
            // ticking only the sheet name option when all were off yields {false, false, true}, so
            // only setShowSheetName(true) runs.
            boolean flags[] = new boolean[optionStates.length];
            optionGroup.getSelectedFlags(flags);

            if(flags[0] != optionStates[0])
            {
                viewer.setShowCellInfo(flags[0]);
                optionStates[0] = flags[0];
            }
            if(flags[1] != optionStates[1])
            {
                viewer.setShowRowCol(flags[1]);
                optionStates[1] = flags[1];
            }
            if(flags[2] != optionStates[2])
            {
                viewer.setShowSheetName(flags[2]);
                optionStates[2] = flags[2];
            }
        }
    }

    public SettingsForm(SheetViewer sheetViewer)
    {
        try
        {
            form = new Form(MSViewerMIDlet.getString("settings.label"));
            viewer = sheetViewer;
            optionStates = new boolean[3];
            buildForm();
        }
        catch(Exception exception)
        {
            // If the form fails to build, the error is only printed, and the form may lack its
            // commands or choice group.
            exception.printStackTrace();
        }
    }

    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("fq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static 
    {
        MultiME.classLoaded("fq");
    }
}
