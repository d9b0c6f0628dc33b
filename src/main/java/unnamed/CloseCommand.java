package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Displayable;

import multime.MultiME;

/**
 * deklaracija komande za izlaz
 *
 */


final public class CloseCommand extends ActionCommand{
	
	static{MultiME.classLoaded("jb");}
	
   /**
    * 
    * @param name
    * @param type -  is added to the appropriate System "Menu" corresponding predefined type
    * @param priority 
    * @param screen
    */
	
	public CloseCommand(FileOpenDialog dialog,String name, int type, int priority, Displayable screen)
	{
		super(name, type, priority, screen);
	}
	
	public final void perform()
	{
		MSViewerMIDlet.showExitConfirm(screen);
	}
	
	
	public static void staticClinitSuperClone()
	{
		MultiME.classLoaded("jb");
	}
	
			
	public static void staticSuperCleaningRoutine() {}
	
}
