/*
 * A menu command that, when run, moves its text widget's cursor to column 0 of the last line and
 * scrolls the view so that line is shown.
 */
package unnamed;

import multime.MultiME;

public final class MoveToEndCommand extends ActionCommand {
 private final TextWidget    textWidget;

 static {
  MultiME.classLoaded("o");
 }

 public MoveToEndCommand(TextWidget textWidget, String title, int priority) {
  super(title, priority);
  this.textWidget=textWidget;
 }
 public final void run() {
  textWidget.moveToEnd();
 }

 /**
  * Repeats the registration call made by the static initializer.
  */
 public static void staticClinitSuperClone() {
  MultiME.classLoaded("o");
 }

 public static void staticSuperCleaningRoutine() {
 }
}
