package unnamed;

import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;

import multime.MultiME;

public final class ContentModel
  extends EventSource
  implements Source {
  private int cacheLimit;
  private int maxIndex;
  private boolean closed = false;
  private WeakReference listener;
  public int firstIndex;
  public int lastIndex;
  public String name;
  public int version;
  public Vector items;
  private Hashtable widths;
  public int scale;

  static {
    MultiME.classLoaded("by");
  }
  
  public ContentModel() {
    items = new Vector();
    new Vector();
    scale = 200;
    firstIndex = -1;
    name = null;
    version = -1;
    cacheLimit = 2048;
    maxIndex = -1;
    widths = new Hashtable();
  }
  
  public final int getFirstIndex() {
    return firstIndex;
  }
  
  public final String getName() {
    return name;
  }
  
  public final int getVersion() {
    return version;
  }
  
  public final Row getItem(int index) {
    if ((items.size() > index) && (index >= 0)) {
      return (Row) items.elementAt(index);
    }
    return null;
  }
  
  public final void putItem(PageList item) {
    if (items.size() <= item.pageIndex) {
      items.setSize(item.pageIndex + 1);
    }
    items.setElementAt(item, item.pageIndex);
    if (item.pageIndex > maxIndex) maxIndex = item.pageIndex;
    fireEvent(new PageAddedEvent(item));
  }
  
  public final int getLastIndex() {
    return lastIndex;
  }
  
  public final void setCacheLimit(int limit) {
    cacheLimit = (limit * 256);
  }
  
  public final int heightFor(int height, Font font) {
    return height == 0 ? 0 : Math.max(1, font.getHeight() * height / 200);
  }
  
  public final int defaultHeight(Font font) {
    return heightFor(scale, font);
  }
  
  public final int widthFor(int width, Font font) {
    return font.charWidth('M') * width / 256;
  }
  
  public final void putWidth(ColumnWidth width) {
    widths.put(new Integer(width.column), new Integer(width.width));
  }
  
  public final int widthOf(int index, Font font) {
    Integer key = new Integer(index);
    if (widths.containsKey(key)) {
      return widthFor(((Integer) widths.get(key)).intValue(), font);
    }
    return defaultWidth(font);
  }
  
  public final int defaultWidth(Font font) {
    return widthFor(cacheLimit, font);
  }
  
  public final int getMaxIndex() {
    return maxIndex;
  }
  
  public final DispatchTarget getRun(int pageIndex, int pageOffset) {
    PageList page;
    if ((page = (PageList) getItem(pageIndex)) != null) return page.getPage(pageOffset);
    return null;
  }
  
  public final void setListener(ModelObserver newListener) {
    listener = new WeakReference(newListener);
  }
  
  public final ModelObserver getListener() {
    if (listener != null) return (ModelObserver) listener.get();
    return null;
  }
  
  public final boolean isClosed() {
    return closed;
  }
  
  public final void close() {
    closed = true;
    fireEvent(new ModelClosedEvent(this));
    ModelObserver observer = getListener();
    if (observer != null) observer.onClosed(this);
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("by");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
