/*
 * Base for menu entries: a caption plus an execute action. setCaption passes the given text both
 * as the resource key and as the default value to the MIDlet's string lookup.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import multime.MultiME;

public abstract class MenuItem {
  public String caption;

  static {
    MultiME.classLoaded("br");
  }
  
  public MenuItem() {
    caption = "????";
  }
  
  public MenuItem(String label) {
    setCaption(label);
  }
  
  public final void setCaption(String text) {
    caption = MSViewerMIDlet.getString(text, text);
  }
  
  public abstract void execute();
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("br");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
