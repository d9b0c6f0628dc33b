/*
 * A menu command that, when run, moves its text widget's cursor to row 0, column 0 and shows the
 * first line at the top.
 */
package unnamed;

import multime.MultiME;

public final class MoveToStartCommand extends ActionCommand {
 private final TextWidget textWidget;

 static {
  MultiME.classLoaded("qi");
 }

 public MoveToStartCommand(TextWidget textWidget, String title, int priority) {
  super(title, priority);
  this.textWidget=textWidget;
 }
 public final void run() {
  textWidget.moveToStart();
 }

 /**
  * Repeats the registration call made by the static initializer.
  */
 public static void staticClinitSuperClone() {
  MultiME.classLoaded("qi");
 }

 public static void staticSuperCleaningRoutine() {
 }
}
