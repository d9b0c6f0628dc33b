package unnamed;

import multime.MultiME;

/**
 * Item command for opening the current selection. It has the same effect as pressing a list item,
 * going through doSelect in both cases.
 */
final public class SelectCommand extends ActionCommand
{
    
	private final FileOpenDialog dialog;
    static{MultiME.classLoaded("id");}
        
    /**
     * 
     * @param name
     * @param type
     * @param priority
     */
    
    	public SelectCommand(FileOpenDialog dialog,String name, int type, int priority)
        {
           super(name, type, priority);
           this.dialog=dialog;
        }
    	/**
         * code to perform select function
         */
        public final void perform ()
        {
            dialog.doSelect() ;
        }
        
        
        public  static void staticClinitSuperClone()
    	{
    		
        	MultiME.classLoaded("id");
    	}
    	
    	
    	public static void staticSuperCleaningRoutine() {}
}
