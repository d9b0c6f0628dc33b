/*
 * Menu command that asks its dialog to show the selected document's properties; showDocumentInfo
 * skips or rejects directories, alerts on oversized files, and otherwise runs the load job behind
 * a loading dialog.
 */
package unnamed;

import multime.MultiME;

final public class DocumentInfoCommand extends ActionCommand
{
	private final FileOpenDialog dialog;
	static{MultiME.classLoaded("rt");}
	public DocumentInfoCommand(FileOpenDialog dialog,String name, int type, int priority)
    {
        super(name, type, priority);
        this.dialog=dialog;
    }
    
    //call show document info method to show information about the selected document
    
    
    public final void perform ()
    {
        dialog.showDocumentInfo();
    }
    
    
    public static void staticClinitSuperClone()
	{
    	MultiME.classLoaded("rt");
	}
	
	
	public  static void staticSuperCleaningRoutine() {}
}
