/*
 * Menu command that logs a trace line and then asks its dialog for help, which prepares the helper
 * with the dialog and starts a HelpParser thread given the dialog as its display.
 */
package unnamed;

import multime.MultiME;

final public class HelpCommand extends ActionCommand
{
	
	static{MultiME.classLoaded("hs");}
	
	private final FileOpenDialog dialog;
    /**
     * 
     * @param name
     * @param type
     * @param priority
     */
    

	public HelpCommand(FileOpenDialog dialog,String name,int type,int priority){
		super(name, type, priority);
		this.dialog=dialog;
		}
	 
    /** call method to perform help function */
	
    public final void perform ()
    {
    	MultiME.out.println("performAction ");
        dialog.showHelp();
    }
	public  static void staticClinitSuperClone()
	{
		
		MultiME.classLoaded("hs");
	}
	
	
	public  static void staticSuperCleaningRoutine()  {}
}
