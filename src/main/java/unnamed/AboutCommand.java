package unnamed;

import multime.MultiME;

/**
 * Item command that opens the About screen. showAbout sets that screen's previous field to the
 * dialog, so the dialog is where About returns.
 */
final public class AboutCommand extends ActionCommand
{
    
	private final FileOpenDialog dialog;
	static{MultiME.classLoaded("ry");}
	
    /**
     * 
     * @param name
     * @param type
     * @param priority
     */
    
public AboutCommand(FileOpenDialog dialog,String name,int type,int priority)
{
    super(name, type, priority);
    this.dialog=dialog;
}

    /**  call showAbout method to show information about application */
    
public final void perform ()
{
    dialog.showAbout();
}

public  static void staticClinitSuperClone()
{
	
	MultiME.classLoaded("ry");
}


public static void staticSuperCleaningRoutine() {}
}
