/*
 * Builds the about screen: a form whose title, version line, build date, icon, email link and
 * notice text come mostly from the MIDlet's string and image resources, with Back, OK and Help
 * commands. The form is its own command listener. Help shows an alert with build information over
 * this form. Any other command returns the display to previous and clears that field, unless
 * MultiME.previewCommandAction reports it handled the command first. The alert lives in a static
 * field, is built on first request and is reset to null by the static initializer and both static
 * routines. Callers should set previous before showing the form.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

import multime.MultiME;

public final class AboutForm extends Form implements CommandListener {
    /**
     * Incremented by each Help press; showBuildInfo sets it back to zero once it reaches one, and
     * every non-Help command also zeroes it.
     */
    private int clickCount=0;
    /** The version label */
    public StringItem versionItem;
    /** The build date item */
    public StringItem buildDateItem;
    /** The email link item */
    public StringItem emailItem;
    /** Back command */
    public Command backCommand;
    /** Help command, shows the build info */
    public Command helpCommand;

    
    /** The previous screen */
    public Displayable previous;
    
    /**
     * Default constructor
     */
    public AboutForm() 	{
        // Starts with an empty title; initialize replaces it with the application title resource.
        super("");

        // If a resource lookup or item construction throws, the trace is printed and the form
        // keeps only the items appended before the failure.
        try	{
            initialize();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Shared by every instance; null until the first Help press builds it, and set back to null by
     * the static initializer and both static routines, so the next press rebuilds it.
     */
    private static Alert internalAlert = null;
	private final void initialize() throws Exception {
        // Small italic system font used by the build date, email and notice items; its line height
        // also sizes the two spacers.
        Font smallFont=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_SMALL);
	    String title;
	    title =MSViewerMIDlet.getString("application.title");
	    setTitle(title);
	    
	    
	    Image icon=MSViewerMIDlet.getResourceImage("application.icon");
	    ImageItem iconItem=new ImageItem("",icon,Item.LAYOUT_2 | Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER,
                "");
	    
	    // Joins the localized label and the MIDlet-Version value with one space; label "Version"
	    // and value "1.2" give "Version 1.2".
	    versionItem=new StringItem("",
	            MSViewerMIDlet.getString("version.label")+
	            " "+
	            MSViewerMIDlet.getString("MIDlet-Version")
	            );
	    versionItem.setLayout(Item.LAYOUT_2 | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_AFTER);
	    versionItem.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_LARGE));


        buildDateItem=new StringItem("",MSViewerMIDlet.getString("build-date"));
        buildDateItem.setLayout(Item.LAYOUT_2 | Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER);
        buildDateItem.setFont(smallFont);


	    StringItem copyrightItem=new StringItem(
	            "","Copyright (c) 2004, Acme Software, All Rights Reserved." 
                        
	            );
	    copyrightItem.setLayout(  Item.LAYOUT_2 | Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER);
	    String emailAddress=MSViewerMIDlet.getString("application.emailaddress");
		String emailUrl="mailto:"+emailAddress;
        emailItem = new StringItem("", emailAddress,Item.HYPERLINK);
	    emailItem.setLayout(  Item.LAYOUT_2 | Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER);
	    emailItem.setFont(smallFont);
	    
	    // Back and OK both fall into the default branch of commandAction, so either one returns to
	    // the previous screen.
	    backCommand=new Command(MSViewerMIDlet.getString("back.label"),Command.BACK,1);
	    addCommand(backCommand);
	    addCommand(new Command(MSViewerMIDlet.getString("ok.label"),Command.OK,1));
	    append(versionItem);
	    append(buildDateItem);
	    append(iconItem);
	    append(copyrightItem);
	    // Each spacer spans the form width and is two small-font lines high.
	    append(new Spacer(getWidth(),smallFont.getHeight()*2));
	    append(emailItem);
	    append(new Spacer(getWidth(),smallFont.getHeight()*2));
	
	    // The title variable is reused to hold the notice text.
	    title=
	        "This product includes software developed by the Apache Software Foundation (http://www.apache.org/).Copyright (c) 2001 The Apache Software Foundation.  All rights reserved.";
	        StringItem noticeItem=new StringItem("",title);
	    noticeItem.setFont(smallFont);
	    append(noticeItem);
	    
	    setCommandListener(this);
	    
	    // Priority 10 ranks Help below Back and OK at priority 1, because MIDP treats a lower
	    // value as more important.
	    helpCommand=new Command(MSViewerMIDlet.getString("help.label"),Command.HELP,10);
	    addCommand(helpCommand);
	
	    
	}

    /**
     * Builds the alert text from the build-Version and build-date resources only when no alert
     * exists yet. It then shows the alert with this form as the screen displayed after it is
     * dismissed.
     */
    private final void showBuildInfo(){
        ++clickCount;
        if(clickCount==1){
            clickCount=0;
            if(internalAlert==null){
                String	alertText=
    		        " build-Version:\n "+
                    MSViewerMIDlet.getString("build-Version","x.y.z")+
                    "\n\n"+
                    " build-date:\n "+ 
                    MSViewerMIDlet.getString("build-date","dd.mm.yyy");
    		        
    		        internalAlert=new Alert("Internal version",alertText,null,AlertType.INFO);
                
    		        internalAlert.setImage(null);
            }
    		MSViewerMIDlet.getDisplay().setCurrent(internalAlert,this);
        }

    }
    
    /**
     * MultiME.previewCommandAction gets the first look at every command; when it returns true,
     * nothing else happens here.
     */
    public final void commandAction(Command command,Displayable displayable)	{
        if (MultiME.previewCommandAction(this,command,displayable)) return;
        switch(command.getCommandType()) {
			case Command.HELP:
                showBuildInfo();	
				break;
            default:
                clickCount=0;
                MSViewerMIDlet.getDisplay().setCurrent(previous);
                // The reference is cleared once used, so previous must be assigned again before
                // the form is next shown.
                previous = null;
                break;
        }
    }
    
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ew");
        internalAlert = null;
    }

    public static void staticSuperCleaningRoutine()
    {
        internalAlert = null;
    }

    static 
    {
        MultiME.classLoaded("ew");
        internalAlert = null;
    }
}
