/*
 * Shows one text message in a form with a single OK command. Any command that
 * MultiME.previewCommandAction does not claim returns the display to the owning viewer. If
 * initForm throws, the exception is only printed and messageItem may stay null, so setMessage
 * relies on initForm having succeeded.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import multime.MultiME;

public final class MessageForm
extends Form
implements CommandListener
{
	
	
	public SheetViewer owner;
	public StringItem messageItem;
	
	static{MultiME.classLoaded("ox");}
	public MessageForm(SheetViewer owner)
	{
		super("");
		try {
			this.owner=owner;
			initForm();}
		
		catch (Exception e)
		{e.printStackTrace();}
	}

	private final void initForm() throws Exception
	{
		
		messageItem = new StringItem("","");
		setCommandListener(this);
		addCommand(new Command(MSViewerMIDlet.getString("ok.label"), Command.OK, 1));
		setTitle(MSViewerMIDlet.getString("application.title"));
		append(messageItem);
		
	}


	
	public final void setMessage(String message)
	{
		messageItem.setText(message);
	}


	
	public final void commandAction(Command c, Displayable d)
	{
		// The owner is shown again only when the preview returns false.
		if(!MultiME.previewCommandAction(this,c,d)){
			MSViewerMIDlet.getDisplay().setCurrent(owner);
		}
	}
	
	public static void staticClinitSuperClone(){MultiME.classLoaded("ox");}
	public static void staticSuperCleaningRoutine(){}
	
}
