package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * Stores pages at the slot given by each paragraph's own index, so they may arrive in any order.
 */
public final class PageList extends EventSource implements Row {
    public ContentModel measurer;
    private Vector pages = new Vector();
    public int pageIndex = -1;
    public int width;

    static {
        MultiME.classLoaded("pd");
    }

    /**
     * An index outside the list, or a slot not filled yet, returns null.
     */
    public final DispatchTarget getPage(int index) {
        return pages.size() > index && index >= 0 ? (DispatchTarget) pages.elementAt(index) : null;
    }

    public final void putPage(Cell paragraph) {
        short index = paragraph.index;
        if (index >= pages.size()) {
            // Grows the vector to fit the index, leaving null gaps. A page that comes in again
            // with the same index replaces the old one and still fires an event.
            pages.setSize(index + 1);
        }
        pages.setElementAt(paragraph, index);
        fireEvent(new StreamDispatcher(paragraph));
    }

    public final int measureHeight(Font font) {
        return measurer.heightFor(width, font);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("pd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
