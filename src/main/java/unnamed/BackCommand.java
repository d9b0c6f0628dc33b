/*
 * Menu command that sends the dialog it was built with to the parent directory through goUp; at
 * the virtual root, refreshList there swaps this back command out for exit.
 */
package unnamed;

import multime.MultiME;

final public class BackCommand extends ActionCommand
{
    
	private final FileOpenDialog dialog;
	
    static{MultiME.classLoaded("b");}
  
     public BackCommand(FileOpenDialog dialog,String name,int type,int priority)
        {
            super(name, type, priority);
            this.dialog=dialog;
        }
    // go to the parent directory
     public final  void perform ()
        {
            dialog.goUp();
        } 
     
    public  static void staticClinitSuperClone()
     {
    	 MultiME.classLoaded("b");
    }
    
    
    public static void staticSuperCleaningRoutine() {}
}
