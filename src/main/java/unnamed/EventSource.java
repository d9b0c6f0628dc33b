/*
 * Keeps a list of model listeners and passes each event to them in the order they were added,
 * together with this source. addListener skips a listener the list already contains, as judged by
 * equals.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import multime.MultiME;

public abstract class EventSource {
  public Vector listeners = new Vector();

  static {
    MultiME.classLoaded("bs");
  }
  
  public final void addListener(ModelListener listener) {
    if (!listeners.contains(listener)) {
      listeners.addElement(listener);
    }
  }
  
  public final void fireEvent(ModelEvent event) {
    Enumeration e = listeners.elements();
    while (e.hasMoreElements()) {
      ModelListener listener = (ModelListener)e.nextElement();
      listener.onEvent(this, event);
    }
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bs");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
