/*
 * Shows an alert with an empty title, the given text and level, and one OK command. The
 * constructor calls populate to add the command and make the alert its own listener. Any command
 * that MultiME.previewCommandAction does not claim ends in the subclass's onDismiss.
 */
package unnamed;

import com.synevio.msviewer.MSViewerMIDlet;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import multime.MultiME;

public abstract class OkAlert extends Alert
   implements CommandListener
{
   static
   {
      MultiME.classLoaded("dk");
   }

   public OkAlert(String content, AlertType level)
   {
      super("", content, null, level);

      populate();
   }

   public final void commandAction(Command c, Displayable d)
   {
      if (!MultiME.previewCommandAction(this, c, d))
      {
         onDismiss();
      }
   }

   public abstract void onDismiss();

   public final void populate()
   {
      try
      {
         addCommand(new Command(MSViewerMIDlet.getString("ok.label"),
                                Command.OK, 1));
         setCommandListener(this);
      }
      catch (Exception e)
      {
         // A failure here is only logged, leaving the alert without an OK command.
         MSViewerMIDlet.logException("QuitAlert.populate()", e);
      }
   }

   public static void staticClinitSuperClone()
   {
      MultiME.classLoaded("dk");
   }

   public static void staticSuperCleaningRoutine()
   {
   }
}
