/*
 * An implicit list screen showing the captions of MenuItems held in an ObjectArrayList model. open
 * installs a back command that returns to the previous screen and a select command that runs the
 * chosen item. commandAction lets MultiME intercept a command first, then runs it and logs any
 * throwable instead of letting it escape. setModel clears and refills the list, and addItem
 * appends to both the model and the list.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import multime.MultiME;

public final class MenuScreen
  extends List
  implements CommandListener {

  public ObjectArrayList model;
  public Displayable previous;
  public int selectedIndex;
  public MenuItem moreItem;

  static {
    MultiME.classLoaded("bp");
  }
  
  public MenuScreen(Displayable previous) {
    super("", List.IMPLICIT);
    // With a null model the list stays empty until setModel or addItem is called.
    open(previous, null);
  }
  
  /**
   * Clears moreItem and sets selectedIndex to -1, then installs the commands and the model last.
   */
  public final void open(Displayable parent, ObjectArrayList dataModel) {
    moreItem = null;
    selectedIndex = -1;
    previous = parent;
    setCommandListener(this);
    addCommand(new ActionCommand(MSViewerMIDlet.getString("back.label"), Command.BACK, 1) {
      static {
        MultiME.classLoaded("ey");
      }

      public final void perform() {
        // previous is read when the command fires, so a later open with another parent changes
        // where back goes.
        MSViewerMIDlet.getDisplay().setCurrent(previous);
      }

      public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("ey");
      }

      public static void staticSuperCleaningRoutine() {
      }
    });
    setSelectCommand(new ActionCommand(MSViewerMIDlet.getString("select.label"), Command.ITEM, 1) {
      static {
        MultiME.classLoaded("km");
      }

      public final void perform() {
        int selected = getSelectedIndex();
        MSViewerMIDlet.logInfo(new StringBuffer().append("selectCommand.doCommand(selected=").append(selected).append(")").toString());
        // A negative index means nothing is selected. A row at or beyond model.size lies past the
        // model's items and runs moreItem when one is set; otherwise nothing happens.
        if (selected >= 0) {
          if (selected >= model.size) {
            if (moreItem != null) moreItem.execute();
            return;
          }
          MenuItem menuItem = (MenuItem) model.elementAt(selected);
          MSViewerMIDlet.logInfo(new StringBuffer().append("item[").append(menuItem.caption).append("].doCommand()").toString());
          menuItem.execute();
        }
      }

      public static void staticClinitSuperClone() {
        multime.MultiME.classLoaded("km");
      }

      public static void staticSuperCleaningRoutine() {
      }
    });
    setModel(dataModel);
  }
  
  /**
   * Appends captions in model order with no image, so after setModel's deleteAll list row i
   * matches model element i.
   */
  public final void populate() {
    if (model == null) return;
    for (int i = 0; i < model.size;) {
      append(((MenuItem) model.elementAt(i)).caption, null);
      ++i;
    }
  }
  
  public final void setModel(ObjectArrayList dataModel) {
    deleteAll();
    model = dataModel;
    populate();
  }
  
  public final void commandAction(Command command, Displayable displayable) {
    if (MultiME.previewCommandAction(this, command, displayable)) {
      return;
    }
    try {
      ((ActionCommand) command).perform();
    } catch (Throwable err) {
      MSViewerMIDlet.logException(new StringBuffer().append("Menu.commandAction(").append(command.getLabel()).append(")").toString(), err);
    }
  }
  
  public final void addItem(MenuItem item) {
    // Creates the model on first use, so items can be added without calling setModel.
    if (model == null) model = new ObjectArrayList();
    model.addElement(item);
    append(item.caption, null);
  }
  
  public final void reset() {
    // Must run before selectedIndex is reset, because removeMoreItem deletes the row at
    // selectedIndex.
    removeMoreItem();
    selectedIndex = -1;
  }

  /**
   * Deletes the list row at selectedIndex, so it requires selectedIndex to hold the more row's
   * position whenever moreItem is set.
   */
  public final void removeMoreItem() {
    if (moreItem != null) {
      delete(selectedIndex);
      moreItem = null;
    }
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bp");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
