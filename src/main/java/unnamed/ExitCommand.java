package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Displayable;

import multime.MultiME;

/** predstavlja Exit komandu i definise ponasanje komande
(prikazivanje scene koja je prosledjena komandi) */

public final class ExitCommand extends ActionCommand {
    private Viewer viewer;
	
	static{MultiME.classLoaded("gj");}
  
    
    /** konstruktor novog objekta ExitCommand klase koji ukljucuje poziv
     * konstruktora nadklase
     *
     * @param dialog dijalog kojem komanda pripada
     * @param name naziv komande
     * @param type tip predstavlja tip komande
     * @param priority - prioritet
     * @param screen ekran koji se prikazuje */	
	public ExitCommand(FileOpenDialog dialog,String name, int type,
	int priority, Displayable screen)
	{
	// The screen passed in is stored by the superclass and read as the screen field in perform.
	super(name, type, priority, screen);
	}
    
        /** definise metodu koja ce se ostvariti pritiskom na ExitCommand. To je
        prikazivanje prosledjene scene.
        Javna metoda */
        
	public final void perform()
	{
	MSViewerMIDlet.showExitConfirm(screen);
	}

    public ExitCommand(Viewer viewer, String label, int priority) {
        super(label, priority);
        this.viewer = viewer;
    }

    /**
     * Shows viewer.current through the MIDlet; no exit happens in this method itself.
     */
    public final void execute() {
        MSViewerMIDlet.showExitConfirm(viewer.current);
    }
        
        
        public static void staticClinitSuperClone()
		{
			
			MultiME.classLoaded("gj");	
		}
		public static void staticSuperCleaningRoutine() {}
	}
