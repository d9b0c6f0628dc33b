package unnamed;

import multime.MultiME;

/**
 * Only registers with MultiME when loaded; everything else comes from ObjectArrayList.
 */
final public class DefaultList extends ObjectArrayList
{
  static
  {
    MultiME.classLoaded ("jf");
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jf");
  }

  public static void staticSuperCleaningRoutine ()
  {
  }
}
