package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import java.io.IOException;
import java.util.Enumeration;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import multime.MultiME;

/**
 * File browser list for the "fs/MyStuff/" virtual root and real file system paths. Display names
 * are mapped to device paths by resolvePath, and the back and exit commands are swapped depending
 * on whether the root is shown.
 */
final public class FileOpenDialog extends List implements CommandListener
{

    /** tekstualna labela koja predstavlja lokalne podatke korisnika */
    private String myStuffName=MSViewerMIDlet.getString("label.my_stuff");
    
    /**  tekstualna labela koja predstavlja memorijsku karticu */
    private String mmcName=MSViewerMIDlet.getString("label.mmc");

    /** indikator da li je ucitana exit komanda */
    private boolean rootMenuShown=false;

    /** indikator da li je ucitana glavna opcija back komanda */
    private boolean backMenuShown=false;
    
    /**  trenutno selektovan direktorijum */
     public String currentDirectory;
    

   /** deklarisane slike koje predstavljaju objekte fja u sistemu */
     public static Image directoryImage, excelFileImage,wordFileImage,driveIconImage,mmcCardImage,noMmcCardImage;
     
    /** FileOpenDialog koji je trenutno na sceni */
    public FileOpenDialog self=this;
    
    /**  komanda za izlaz */
   public Command exitCommand=new CloseCommand(this,MSViewerMIDlet.getString("exit.label"),Command.BACK,0,self);
    
    /**  komanda za prikazivanje teksta pomoci korisniku */
   public ActionCommand helpCommand;
    
    /** komanda za izlaz iz trenutnog direktorijuma na visi */
    public Command backCommand=new BackCommand(this,MSViewerMIDlet.getString("back.label"),Command.BACK,0);
    
    /** pozadinska nit koja se koristi za ucitavanje dokumenata */
    public LoadDocumentPropertiesJob loadDocumentJob=new LoadDocumentPropertiesJob(this);

    /** pozadinski posao koji ucitava izabrani dokument */
    public static final class LoadDocumentPropertiesJob extends BackgroundJob {
 
        /**  naziv dokumenta */
        public String fileName;
        /**  promenljiva indikator da li je nit otkazana */
        public boolean cancelled;
        /** dijalog iz kojeg je posao pokrenut */
        private final FileOpenDialog dialog;

        static {
            MultiME.classLoaded("jd");
        }
    
            /** konstruktor pozadinske niti */
    
        LoadDocumentPropertiesJob(FileOpenDialog dialog) {
            this.dialog=dialog;
            MultiME.out.println("Konstruktor loadDocumentPropertiesJob");
        	cancelled=false;
        }
    
        /** metoda koja obavlja posao koji se nalazi u kontekstu ove pozadinske
         * niti i predstavlja definiciju potpuno obavljenog posla.
         * Obavlja se glavni program pozadinske niti. Ucitava dokument ukoliko
         * zadovoljava kriterijume. Ukoliko ceo posao nije otkazan, prikazuje
         * traženi dokument. Ukoliko je posao otkazan, vraca dijalog iz kojeg je
         * posao pokrenut */
        
        public final void run() {
            
            // The selection is recomputed here, so any fileName set by showDocumentInfo is
            // overwritten before it is used.
            fileName=dialog.resolvePath(dialog.getSelectedFile());
            
            // The flag is cleared on every run, so a cancel() from an earlier run has no effect on
            // this one.
            synchronized(this) {
                cancelled = false;
            }
            
            MultiME.out.println("File name is now "+fileName);
            
            // For a null name or a directory, the dialog is put back on screen and nothing is
            // loaded.
            if (fileName==null || dialog.isDirectory(fileName,false)) {
            	MultiME.out.println("Postavka FileOpenDialoga u LoadDocumentPorpertiesJob klasi");
                MSViewerMIDlet.getDisplay().setCurrent(dialog.self);
                dialog.setSelectedIndex(0,true);
                return;
            }
            try {
                Document doc=null;
                // A null result from Document.load ends the job with the dialog back on screen.
                if ((doc=Document.load(fileName)) == null) {
                    MSViewerMIDlet.getDisplay().setCurrent(dialog.self);
                    return;
                }
                // cancel() can set the flag from another thread while the load is running. The
                // flag is read here without the lock.
                if (!cancelled) {
                    PropertyList propertyList=MSViewerMIDlet.getPropertyList();
                    propertyList.previous=MSViewerMIDlet.getMainScreen();
                    propertyList.populate(doc);
                    MSViewerMIDlet.getDisplay().setCurrent(propertyList);
                } else {
                    MSViewerMIDlet.getDisplay().setCurrent(dialog.self);
                }
            } catch (Throwable x) {
            	MSViewerMIDlet.showAlert("fileLoadError.msg","LoadDocPropertiesJob.doJob()",x,AlertType.ERROR,MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000),MSViewerMIDlet.getMainScreen());
            }
        }
        
        /** posao se moze otkazati */
        public final boolean isCancellable() {
            return true;
        }
        
        /** sinhronizovana konkretna metoda koja predstavlja otkazivanje izvrsavanja niti
         */ 
        public final synchronized void cancel() {
            cancelled=true;
        }

        public static void staticClinitSuperClone() {
            MultiME.classLoaded("jd");
        }

        public static void staticSuperCleaningRoutine() {}
    }
    
    static{MultiME.classLoaded("if");
    /** inicijalizacija slika na klasnom nivou */
        directoryImage =  null;
        excelFileImage =  null;
        wordFileImage =  null;
        driveIconImage =  null;
        mmcCardImage =  null;
        noMmcCardImage =  null;
    }
    
    /**
     * konstruktor FileOpenDialog klase
     */
    public FileOpenDialog() {
        // IMPLICIT list: pressing an item fires the list's select command, which has type SCREEN.
        // commandAction sends SCREEN commands that are not ActionCommands to doSelect.
        super(MSViewerMIDlet.getString("application.title"), Choice.IMPLICIT);
        currentDirectory="fs/MyStuff/";
        
        MultiME.out.println("Constructor FileOpenDialog() and directory is "+currentDirectory);
        
        // Word, Excel and directory icons come from resource names found through
        // MSViewerMIDlet.getString. The drive and card icons below use fixed resource paths, and
        // failures are only printed.
        if (directoryImage == null) {
            directoryImage=loadImage("directoryImage");
        }
        if (wordFileImage == null) {
            wordFileImage=loadImage("wordFileImage");
        }
        if (excelFileImage == null) {
            excelFileImage=loadImage("excelFileImage");
        } 
        
        if (driveIconImage == null) {
            try{  driveIconImage=MultiME.createImage("/driveicon.png","if");
            }catch(IOException e){e.printStackTrace();}
        }
        
        if (noMmcCardImage == null) {
            try
            {  noMmcCardImage=MultiME.createImage("/no_mmccard_icon.png","if");
            }catch(IOException e){e.printStackTrace();}
        }
        
        if (mmcCardImage == null) {
            try
            {  mmcCardImage=MultiME.createImage("/mmccardicon.png","if");
            }catch(IOException e){e.printStackTrace();}
        }
        
        // A failure while populating is logged and ignored, so the dialog can still be built with
        // few or no commands.
        try {
            populate();
        } catch (Exception e) {
        	MultiME.out.println("Izuzetak u metodi populate u konstr. FileOpenDialog");
        	e.printStackTrace();
        }
        
        MultiME.out.println("Selection in FileOpenDialog on first index");
    }
    
    /**
     * get instance
     * @return
     */
    public final static FileOpenDialog getInstance() {
    	MultiME.out.println("GET_INSTANCE in auxilary FileOpenDialog");
        // A new dialog is created on every call. No instance is cached.
        return new FileOpenDialog();
    }
    
    /**
     * function for loading images
     * @param descID
     * @return
     */
    
   public final Image loadImage(String descID) {
        // Returns null on any failure, and List.append accepts a null image.
        Image result=null;
        try {
            result=MultiME.createImage(MSViewerMIDlet.getString(descID),"if");
        } catch (Throwable x) {
            MSViewerMIDlet.logException("FileOpenDialog.loadImage("+MSViewerMIDlet.getString(descID)+") ",x);
        }
        return result;
    }
    
    
    
    /**
     * function form commands which initialise roots of command list
     */
  public final void populate() {
        try {
        	MultiME.out.println("Method populate() in FileOpenDialog ");
            
        	
            Command selectCommand=new SelectCommand(this,MSViewerMIDlet.getString("select.label"), Command.ITEM, 1);
            addCommand(selectCommand);
            Command infoCommand=new DocumentInfoCommand(this,MSViewerMIDlet.getString("documentInfo.label"), Command.ITEM, 2);
            addCommand(infoCommand);
            helpCommand=new HelpCommand(this,MSViewerMIDlet.getString("help.label"), Command.ITEM, 3);
            addCommand(helpCommand);
            Command aboutCommand=new AboutCommand(this,MSViewerMIDlet.getString("about.label"), Command.ITEM, 4);
            addCommand(aboutCommand);
            // This local ExitCommand hides the exitCommand field. It is always on the list,
            // separately from the CloseCommand that refreshList adds and removes.
            Command exitCommand=new ExitCommand(this,MSViewerMIDlet.getString("exit.label"), Command.ITEM, 5,self);
            addCommand(exitCommand);
            
         
            // The directory must be chosen before refreshList, which lists whatever
            // currentDirectory holds at that point.
            restoreLastDirectory();
            refreshList();
            setCommandListener(this);
        } catch (Throwable x) {
        	MultiME.out.println("HI Fehler");
        	x.printStackTrace();
        }
    }
    
    /**
     * return to last selected directory
     * return to first file system label
     * return to root directory
     */
    
    public final void restoreLastDirectory() {
 
        String lastDocsDir=MSViewerMIDlet.getString("lastDirectory");
        
        MultiME.out.println("lastDirectory is "+lastDocsDir);
        
        // The stored directory is used only when it is non-empty and exists; checkDirectory is
        // called with create false, so it never creates it.
        if (lastDocsDir!=null && lastDocsDir.length()!=0 && checkDirectory(lastDocsDir,false)) {
           // return to last directory
            currentDirectory=lastDocsDir;
            MultiME.out.println("In last directory, trenutni direktorijum je "+currentDirectory);
        } else {
            // no pref available at all, pick user's directory
            Enumeration en=FileSystemRegistry.listRoots();
            String fallback=null;
            while (en.hasMoreElements()) {
                String root=(String)en.nextElement();
                
                MultiME.out.println("root is now "+root);
                
                if (fallback==null) {
                    fallback=root;
                    MultiME.out.println("fallback is now "+fallback);
                }
                
                // "fs/MyStuff/" does not depend on root, so every pass makes the same check. The
                // first pass either returns or leaves fallback set to the first root.
                String docsDir="fs/MyStuff/";  
                if (checkDirectory(docsDir,false)) {
                    if (checkDirectory(docsDir,false)) {
                        currentDirectory=docsDir;
                        
                        MultiME.out.println("If exists docsDir "+currentDirectory);
                        
                        return;
                    }
                    MultiME.out.println("Give up and stay in root directory ");
                    currentDirectory=docsDir;
                }
            }
            // Reached only when "fs/MyStuff/" does not resolve to an existing path. fallback stays
            // null if there are no roots at all.
            currentDirectory=fallback;
            
            MultiME.out.println("end of loop while(en.hasMoreElements()) current directory is "+currentDirectory);
        }
  }
    
    /**
     * If  boolean create is true and directory doesn't exist create it.
     * Check directory
     * @param s
     * @param create
     * @return
     */
    public final boolean checkDirectory(String s,boolean create){
        try {
            // The path is resolved first, so display names such as the My Stuff and card labels
            // become device paths before the file URL is built.
            FileConnection fc = (FileConnection)Connector.open("file:///"+resolvePath(s));
                
            MultiME.out.println("Exists() method of FileOpenDialog and directory name is "+s);
            if(!create){
            	MultiME.out.println("Postoji direktorijum");
            	boolean exists=fc.exists();
            	fc.close();
            	return exists;
            }else
            {
            	MultiME.out.println("Ne postoji direktorijum i kreiraj ga ");
                if(!fc.exists())
                {
                	fc.mkdir();
                }
            	fc.close();
            	return true;
            }
            
        } catch (Throwable x) {
            MSViewerMIDlet.logException("FileOpenDialog.exists() - ",x);
            return false;
        }
    }
    
    /**
     * returns the parent of the current directory, or an empty string
     * @return 
     */
    public final String parentDirectory() {
        // Example: "a/b/c/" gives "a/b/". A name with no slash, or an empty string, gives "",
        // which means the root list.
        int endIdx=currentDirectory.length()-1;
        if (endIdx < 0) {
            return "";
        }
        // A trailing slash is skipped so that the directory's own separator is not taken as the
        // cut point.
        if (currentDirectory.charAt(endIdx)=='/') endIdx--;
        while (endIdx>=0) {
            char c=currentDirectory.charAt(endIdx);
            if (c == '/') break;
            endIdx--;
        } if (endIdx<0) {
            return "";
        }
        StringBuffer result=new StringBuffer();
        for (int i=0;i<=endIdx;i++) {
            result.append(currentDirectory.charAt(i));
        }
        return result.toString();
    }
    
    
    /** default method for selecting file from list of selected files 
     * 
     * @return*/
   public final String getSelectedFile() {
        
    	int selectedIdx = getSelectedIndex();
        // With nothing selected, the current directory is returned, so a select action opens the
        // current directory again.
        if (selectedIdx < 0) {
        	MultiME.out.println("Selected je < 0");
            return currentDirectory;
        }
        
        String selected=getString(selectedIdx);
        
        MultiME.out.println("Method getSelectedFile() of class FileOpenDialog and chosen is "+selected);
        
        // ".." is handled only by its name. refreshList never appends a ".." entry.
        if (!selected.equals("..")) {
            if (currentDirectory.endsWith("/")) {
                
            	MultiME.out.println("It is returned currenDirectory + selection "+currentDirectory + selected);
                return currentDirectory+selected;
            } else {
                // An empty current directory means the roots are shown, so the root name is
                // already a full path.
                if (currentDirectory.length()==0) {
                	MultiME.out.println("it is returned selection"+selected);
                    return selected;
                } else {
                	MultiME.out.println("it is returned currentDirectory/selection "+currentDirectory+"/"+selected);
                    return currentDirectory+"/"+selected;
                }
            }
        } else {
        	MultiME.out.println("One directory up");
            return parentDirectory();
        }
    }
    
 
    
    /**
     * runs the chosen action command; another SCREEN command selects the current item
     * 
     * @param c
     * @param s
     */
    
   public final void commandAction(Command c, Displayable s) {

        // MultiME.previewCommandAction can consume the command first. Otherwise ActionCommands run
        // themselves, and any other SCREEN command acts as select.
        if (!MultiME.previewCommandAction(this,c,s)) {
            try {
                ((ActionCommand)c).perform();
            } catch (ClassCastException notSpecialCommand) {
                if (c.getCommandType()==Command.SCREEN) {
                    doSelect();
                }
            } catch (Throwable x) {
                MSViewerMIDlet.logTrace("command ["+c.toString()+"]");
                MSViewerMIDlet.logException("caught ",x);
            }
        }        
    }
    
    /**
     * opens the selected directory or document
     */
    public final void doSelect(){
    	// selected path
    	String path = getSelectedFile();
        // check whether the path is on the memory card and whether the card is present
        if (isMmcPath(path) && !hasMmcRoot()) {
            // not available, go back to the start directory
            showNotAvailableAlert();
            // This resets to the virtual root and redraws, so the list does not stay on a card
            // that has been removed.
            resetDirectory();
            refreshList();
        } else { // path is available
        	
        	MultiME.out.println("doSelect() function class FileOpenDialog "+path);
        	
            // An empty path, for example ".." at the top level, goes to the else branch and shows
            // the file system roots.
            if (path.length() != 0) {
                try {
                    if (isDirectory(path,false)) {
                        // switch to selected directory
                        currentDirectory=path;
                        MultiME.out.println("Entering into isDirectory(s, false) "+currentDirectory);
                        
                        // refresh the list
                        MultiME.out.println("Poziva se listFiles() u doSelect() funkciji isDirectory");
                        refreshList();
                      } else {
                        // open selected document
                        if (!MSViewerMIDlet.isAvailable(path)) {
                            String key="bigSize.msg";
                            MultiME.out.println("Big size document");
                            MSViewerMIDlet.showAlert(key, "doSelect()", null,
                                                    AlertType.ERROR, MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000),self);
                        } else {
                        	MultiME.out.println("Opening the document "+path);
                        	
                        	// openDocument gets the device path, but isAvailable above was given
                        	// the unresolved display path.
                        	MSViewerMIDlet.getInstance().openDocument(resolvePath(path));
                        }
                    }
                } catch (Throwable x) {
                	x.printStackTrace();
                }
            } else {
                // empty path: list the file system roots
                currentDirectory=path;
                MultiME.out.println("last else in doSelect() if now is currentDirectory "+currentDirectory+" listFiles() below in method fileOpenDialog");
                
                MultiME.out.println("Poziva se poslednja listFiles() u else od doSelect");
                refreshList();
            }
        }
        
    }
    
    /** goes to the parent directory */
   public final void goUp(){
    	// parent path
    	String path = parentDirectory();
        // check whether the path is on the memory card and whether the card is present
        if (isMmcPath(path) && !hasMmcRoot()) {
            // not available, go back to the start directory
            showNotAvailableAlert();
            resetDirectory();
            refreshList();
        } else { // path is available
        	
        	MultiME.out.println("doSelect() function class FileOpenDialog "+path);
        	
            if (path.length() != 0) {
                try {
                    // the virtual root is listed by refreshList, not opened as a real directory
                    if (isDirectory(path,false) || path.equals("fs/MyStuff/")) {
                        // switch to selected directory
                        currentDirectory=path;
                        MultiME.out.println("Entering into isDirectory(s, false) "+currentDirectory);
                        
                        // refresh the list
                        MultiME.out.println("Poziva se listFiles() u doSelect() funkciji isDirectory");
                        refreshList();
                    } else {
                        // open selected document
                        if (!MSViewerMIDlet.isAvailable(path)) {
                            String key="bigSize.msg";
                            MultiME.out.println("Big size document");
                            MSViewerMIDlet.showAlert(key, "doSelect()", null,
                                                    AlertType.ERROR, MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000),self);
                        } else {
                        	MultiME.out.println("Opening the document "+path);
                        	
                        	
                        	MSViewerMIDlet.getInstance().openDocument(resolvePath(path));
                        	
                        }
                    }
                } catch (Throwable x) {
                	x.printStackTrace();
                }
            } else {
                // empty path: list the file system roots
                currentDirectory=path;
                MultiME.out.println("last else in doSelect() if now is currentDirectory "+currentDirectory+" listFiles() below in method fileOpenDialog");
                
                MultiME.out.println("Poziva se poslednja listFiles() u else od doSelect");
                refreshList();
            }
        }
        
    }
    
    /** replaces pfx, found at the index given by the length of required, with repl;
     *  the match must end at sep or at the end of the string */
   public static final String replacePrefix(String result,String pfx,String repl,String required,char sep) {
        // Any null argument leaves the input unchanged. pfx only counts when it starts exactly at
        // the offset given by required's length.
        if (result == null || pfx == null || repl == null) return result;
        int disp=0;
        if (required!=null) disp=required.length(); 
            
        // Example: result "fs/MyStuff/Card/x", required "fs/MyStuff/" (length 11), pfx "Card",
        // repl "/e:". The match is at 11 and is followed by '/', so the result is "/e:/x".
        // Everything before the match, including the required text, is dropped.
        int idx=result.indexOf(pfx,disp);
        if (idx==disp){
            int endIdx=disp+pfx.length();
            // The prefix must end at sep or at the end of the string. Otherwise it is only part of
            // a longer name.
            if (result.length() > endIdx && result.charAt(endIdx)!=sep) {
                // false matching prefix, e.g. "etc" in "etcsubdir"
                return result;
            }
            result=repl+result.substring(endIdx);
        }
        return result;
    }
    
    final private String resolvePath(String path){
        if (path == null) return null;
        String resolved;
        // MyStuff replacement resolution
        resolved = replacePrefix(path,myStuffName,System.getProperty("contents.efs.miscellaneous"),"fs/MyStuff/",'/');
        if (!path.equals(resolved))
            return resolved;
        // mmc card replacement resolution
        resolved = replacePrefix(path,mmcName,System.getProperty("contents.mmc.miscellaneous"),"fs/MyStuff/",'/');
        if (!path.equals(resolved))
            return resolved;
            
        // no replacement was necessary
        return path;
    }
    
    public final boolean isRootPath(String path) {
        String s = resolvePath(path);
        // Both system paths count as roots whether or not they end in "/". The property values
        // come from System.getProperty and may differ per device.
        if (s.equals(System.getProperty("contents.efs.miscellaneous")+"/")) return true;
        if (s.equals(System.getProperty("contents.mmc.miscellaneous")+"/")) return true;
        if (s.equals(System.getProperty("contents.efs.miscellaneous"))) return true;
        if (s.equals(System.getProperty("contents.mmc.miscellaneous"))) return true;
        return false;
    }
    
    public final void refreshList() {
        try {
              // The list is cleared first and rebuilt in full. Any exception leaves it partly
              // filled and is swallowed without a trace.
              deleteAll();
              
            if (currentDirectory.length()!=0) {
                
                MultiME.out.println("Lista fajlova u fileOpenDialog, a trenutni direktorijum je "+currentDirectory);
                
                setTitle(MSViewerMIDlet.getString("application.title"));
                
                // Only the virtual root shows the exit command and the two storage entries. Every
                // other directory shows back instead and lists its real contents.
                if (!currentDirectory.equals("fs/MyStuff/")) {
                    if (rootMenuShown) {
                        removeCommand(exitCommand);
                    }
                    rootMenuShown = false;
                    
                    if (!backMenuShown) {
                        addCommand(backCommand);
                    }
                    
                    backMenuShown = true;
                    
                }else
                {
                    if (backMenuShown) {
                        removeCommand(backCommand);
                    }
                    
                    backMenuShown = false;
                    
                    
                    if (!rootMenuShown) {
                        addCommand(exitCommand);
                    }
                    
                    rootMenuShown = true;
                    // The trailing "/" makes resolvePath treat these labels as directory prefixes
                    // when one of them is selected later.
                    append(myStuffName+"/", driveIconImage);
                    append(mmcName+"/",mmcCardImage);
                }
                
                if(!currentDirectory.equals("fs/MyStuff/"))
                {
                    MultiME.out.println("Connection with currentDirectory is "+currentDirectory);
                      FileConnection fc;
                            Enumeration en=((fc=(FileConnection)Connector.open("file:///"+resolvePath(currentDirectory))).list());    
                    while (en.hasMoreElements()) {
                        String s=(String)en.nextElement();
                        
                        MultiME.out.println("Fajl u listi je: "+s);
                        String ls=s.toLowerCase();
                        
                        // provera da li je fajl mozda dokument
                            if (ls.endsWith(".xls")				)
                            {
                                append(s,excelFileImage);	
                            }else
                            if(ls.endsWith(".doc"))
                            {
                                append(s,wordFileImage);   
                            }else
                            // is it a sub-directory?
                            if (isDirectory(s,true)) {
                                append(s,directoryImage);
                            }
                      
                            MultiME.out.println("Set selection on first element ");
                    }     
                    fc.close();
                }    
            }
            else {
            	MultiME.out.println("else and fileSystemLabels are in listFiles ");
                setTitle(MSViewerMIDlet.getString("application.title"));
                // An empty currentDirectory lists the real file system roots instead of the
                // virtual root. Like the virtual root, this top list offers exit instead of back.
                if (backMenuShown) {
                    removeCommand(backCommand);
                }
                backMenuShown = false;
                if (!rootMenuShown) {
                    addCommand(exitCommand);
                }
                rootMenuShown = true;
                Enumeration en = FileSystemRegistry.listRoots();
                while (en.hasMoreElements()) {
                    String s = (String)en.nextElement();
                    append(s,directoryImage);
                }
                
            }
        }catch(Throwable x){}
    }
    
   private final void resetDirectory(){
        currentDirectory="fs/MyStuff/";    
    }
    
    /**
     * 
     * @param name - name of directory 
     * @param relative - if true, name is relative to the current directory,
     * otherwise name is the whole path
     * 
     * @return
     * true - is directory
     * otherwise false
     */
    
    public final boolean isDirectory(final String name,final boolean relative){
    	
    	
    	String path=name;
    	// Root paths count as directories without opening a connection, so they work even when the
    	// property paths cannot be opened directly.
    	if(isRootPath(path))
    		return true;
    	try{
    		// Only a relative name is joined to currentDirectory. Nothing is ever created.
    		if(relative){
    			MultiME.out.println("Direktorijum je nepostojeci i bice kreiran ");
    			if(!currentDirectory.endsWith("/"))
    				path=currentDirectory+"/"+name;
    			else
    				path=currentDirectory+name;
    		}else
    		{
    			MultiME.out.println("Direktorijum je postojeci");
    			
    		}
    		FileConnection fc=null;
    		MultiME.out.println("FileConnection je uspostavljena");
    		fc = (FileConnection)Connector.open("file:///"+resolvePath(path));
    		MultiME.out.println("Vraca se direktorijum");
    		boolean directory=fc.isDirectory();
    		fc.close();
    		return directory;
    	}catch(Throwable x){
    		MultiME.out.println("Exception ");
    		return false;
    	}
    }
    
    private final boolean hasMmcRoot() {
        Enumeration en = FileSystemRegistry.listRoots();
        while (en.hasMoreElements()) {
            String root = (String)en.nextElement();
            // The card is counted as present when any root name contains the card property value.
            // A null property makes indexOf throw.
           if (root.indexOf(System.getProperty("contents.mmc.miscellaneous"))>=0) return true;
        }
        return false;
    }
    
    /**
     * Proverava da li je prosledjena putanja na memorijskoj kartici
     * @param path
     * @return
     */
    
    private final boolean isMmcPath(String path) {
        // The path is on the card exactly when the card label can be replaced at the position
        // after "fs/MyStuff/".
        String resolvedPath = replacePrefix(path,mmcName,System.getProperty("contents.mmc.miscellaneous"),"fs/MyStuff/",'/');
        if (!path.equals(resolvedPath)) return true;
        return false;
    }
    
    private final void showNotAvailableAlert() {
        Alert notAvailable = new Alert(MSViewerMIDlet.getString("error.label"),
                		" "+MSViewerMIDlet.getString("notAvailable.msg"), noMmcCardImage, AlertType.INFO);
        // After the alert is dismissed, the display returns to this dialog.
        MSViewerMIDlet.getDisplay().setCurrent(notAvailable, this);
    }
    
        /** metoda koja pokrece pozadinsku nit koja nosi ucitavanje docummenta */
    
   public final void showDocumentInfo() {
    	try
    	{
        //preuzmi fajl koji je selektovan
        final String name=getSelectedFile();
        
        //proveri da li je fajl direktorijum
        if(isDirectory(name,true))
            return;
        //if info command is pressed current directory can't be directory
        if(isDirectory(name,false))
        {	
        	Alert alert=new Alert("",MSViewerMIDlet.getString("notAvailable.msg"),null,AlertType.ALARM);
        	alert.setTimeout(MSViewerMIDlet.getIntOrDefault("errormsg.timeout",2000));
            MSViewerMIDlet.getDisplay().setCurrent(alert,self);
        	return;
        }
        // bigSize check
        if (!MSViewerMIDlet.isAvailable(name)) {
            String key="bigSize.msg";
            MSViewerMIDlet.showAlert(key, "doOpenDocument()", null,
                                    AlertType.ERROR, MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000),self);
            return;
        }
        //if everything was fine start thread
        loadDocumentJob.fileName=name;
            MSViewerMIDlet.createLoadingDialog().showJob(loadDocumentJob);
    	}catch(Throwable x)
    	{
    		MultiME.out.println("Izuzetak u showDocInfo");
    		 MSViewerMIDlet.showAlert("fileLoadError.msg",null,null,AlertType.ERROR, MSViewerMIDlet.getIntOrDefault("errormsg.timeout", 3000), MSViewerMIDlet.getMainScreen());
    	}
        
    } 
    
    public final void showHelp() {
    	MultiME.out.println("Entering into doHelp of FileOpenDialog");
        // Helper.prepare(this) is called before the help parser thread starts.
        Helper.prepare(this);
         
        HelpParser parser=new HelpParser();
        parser.display=this;
        parser.start();
        MultiME.out.println("creating object passed");
    }        

    
   public final void showAbout() {
        AboutForm about=MSViewerMIDlet.getAboutForm();
        about.previous=this;
        MSViewerMIDlet.getDisplay().setCurrent(about);
    }

    /**
     * Logs the class load with MultiME and clears the static images, the same as the static
     * initialiser. The next constructor then loads them again.
     */
    public static void staticClinitSuperClone()
    {
    	
    	MultiME.classLoaded("if");
    	   directoryImage =  null;
           excelFileImage =  null;
           wordFileImage =  null;
           driveIconImage =  null;
           mmcCardImage =  null;
           noMmcCardImage =  null;
    }
    
    public static void staticSuperCleaningRoutine()
    {
          directoryImage =  null;
          excelFileImage =  null;
          wordFileImage =  null;
          driveIconImage =  null;
          mmcCardImage =  null;
          noMmcCardImage =  null;
    }
    

    
}
