/*
 * An IOException subtype that DocumentReader throws when AbortRegistry reports the input stream as
 * aborted, so callers can tell an abort from other read errors.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

public final class ReadAbortedException
  extends IOException {

  static {
    MultiME.classLoaded("bz");
  }

  public ReadAbortedException() {}
  
  public ReadAbortedException(String s) {
    super(s);
  }
  
  public static void staticClinitSuperClone() {
    multime.MultiME.classLoaded("bz");
  }
  
  public static void staticSuperCleaningRoutine() {
  }
}
