/*
 * Document base class that keeps an ordered list of Line children. Each child is numbered by its
 * position when added, and the attached text viewer is told about it. Subclasses supply opening,
 * refresh, text search, link lookup and marks. getViewer casts the inherited viewer to TextWidget,
 * so that viewer must be one.
 */
package unnamed;

import java.util.Vector;

import multime.MultiME;

public abstract class ElementContainer
  extends OfficeDocument {
  public Vector children = new Vector();

  static {
    MultiME.classLoaded("bc");
  }

  public ElementContainer(String source) throws Exception {
    super(source);
  }
  
  /**
   * An out-of-range index, negative or too large, gives null instead of an exception.
   */
  public final Line getChild(int index) {
    if ((index < 0) || (index >= children.size())) {
      return null;
    }
    return (Line) children.elementAt(index);
  }
  
  public final int getChildCount() {
    return children.size();
  }
  
  public void addChild(Line child) {
    // The index is set before the child is appended, so it equals the child's final position. For
    // example, with three children the new one gets 3.
    child.setIndex(children.size());
    children.addElement(child);
    if (getViewer() != null) {
      getViewer().onLineChanged(child);
    }
  }
  
  public abstract void open() throws Exception;
  
  public abstract void refresh();
  
  public abstract Point findText(String text, Point from, boolean forward);
  
  public abstract String linkAt(Point p);
  
  public abstract Point getMark(int index);
  
  public abstract void setMark(int index, Point p);
  
  public final TextWidget getViewer() {
    return (TextWidget) viewer;
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bc");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
