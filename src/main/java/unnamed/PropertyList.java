package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import multime.MultiME;

/**
 *  A list that displays the document properties
 *  and their respective values.
 */
public final class PropertyList
    extends List
    implements CommandListener
{
    /**
     *  The list of the document properties' values.
     */
    public Vector values;

    /**
     *  The previous displayable; where control is returned when the user presses
     *  the Back command.
     */
    public Displayable previous;

    static
    {
        MultiME.classLoaded("e");
    }


    /**
     *  Builds a new properties list.
     */
    public PropertyList()
    {
        // The title stays empty until populate sets it to the file name.
        super("", Choice.IMPLICIT);
        
        // values holds one entry per list item, at the same index as the item.
        this.values = new Vector();
        
        // A failure while adding commands is only printed. The list is still built, possibly
        // without its Back command.
        try
        {
            buildCommands();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     *  Builds the list's command set.
     */
    private void buildCommands()
        throws Exception
    {
        // The listener is set before Back is added. If getString or addCommand fails, commands
        // still reach this list.
        this.setCommandListener(this);
        this.addCommand(new Command(MSViewerMIDlet.getString("back.label"), Command.BACK, 1));
    }


    /**
     *  Handles the command events.
     */
    public void commandAction(Command c, Displayable d)
    {
        // MultiME sees the command first. A true result means this method does nothing more.
        if (!MultiME.previewCommandAction(this, c, d))
        {
            // Anything other than Back, including the implicit select, opens the detail form for
            // the selected entry.
            if (c.getCommandType() == Command.BACK)
                goBack();
            else
            {
                String propertyName, propertyValue;
                
                propertyName = this.getString(this.getSelectedIndex());
                // values is filled in step with the list entries, so the selected index finds the
                // matching value.
                propertyValue = this.values.elementAt(this.getSelectedIndex()).toString();
                
                // Only the size property is reformatted. It is recognised by its localized label,
                // not by an id.
                if (propertyName.equals(MSViewerMIDlet.getString("size.prop")))
                {
                    int size, sizeKB;
                    
                    // The size value must be a plain integer, otherwise parseInt throws
                    // NumberFormatException here.
                    size = Integer.parseInt(propertyValue);
                    
                    // Rounds up to whole kilobytes: 2048 gives 2 KB, 2049 gives 3 KB and 0 gives 0
                    // KB.
                    if ((size / 1024) * 1024 == size)
                    {
                        sizeKB = size / 1024;
                    }
                    else
                    {
                        sizeKB = (size / 1024) + 1;
                    }
                    
                    // The kilobyte text replaces the raw byte count shown in the detail form.
                    propertyValue = String.valueOf(sizeKB) + " KB";
                }
                
                showDetail(propertyName, propertyValue);
            }
        }
    }


    /**
     *  Returns control to the calling form.
     */
    public void goBack()
    {
        // previous must be set by the caller before Back is used.
        MSViewerMIDlet.getDisplay().setCurrent(previous);
    }
    
    
    /**
     *  Shows the list of properties for the specified document.
     */
    public void populate(Document doc)
    {
        Enumeration en;
        StringPair pair;
        
        // Both are cleared together to keep list indexes and values aligned.
        values.removeAllElements();
        this.deleteAll();
        
        en = doc.getProperties();
        
        // doc.path must not be null, since fileName calls lastIndexOf on it.
        this.setTitle(fileName(doc.path));
        
        // Entries keep the enumeration order of the document's properties.
        while (en.hasMoreElements())
        {
            pair = (StringPair)en.nextElement();
            this.append(pair.name, null);
            // Each value must be non-null, because commandAction calls toString on it.
            values.addElement(pair.value);
        }
    }
    
    
    /**
     *  Returns the file name from the specified full name.
     */
    public String fileName(String fullFileName)
    {
        int separatorIndex;
        
        // "/docs/a.doc" gives "a.doc". A name ending in '/' or containing no '/' is returned
        // unchanged.
        if (((separatorIndex = fullFileName.lastIndexOf('/')) >= 0) &&
            (separatorIndex != (fullFileName.length() - 1)))
        {
            return fullFileName.substring(separatorIndex + 1);
        }
        else
        {
            return fullFileName;
        }
    }
    
    
    /**
     *  Displays the specified property name and value in a detail form.
     */
    public void showDetail(String propertyName, String propertyValue)
    {
        PropertyForm form;
        
        form = MSViewerMIDlet.getPropertyForm();
        // Clears the form from getPropertyForm, so only this property is shown.
        form.deleteAll();
        
        form.setTitle(propertyName);
        form.append(propertyValue);
        // Gives the detail form this list as its previous displayable.
        form.previous = this;
        
        MSViewerMIDlet.getDisplay().setCurrent(form);
    }


    /**
     *  Repeats the class's static initialization.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("e");
    }


    /**
     *  No static state to release.
     */
    public static void staticSuperCleaningRoutine()
    { }
}
