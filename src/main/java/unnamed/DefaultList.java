package unnamed;

import multime.MultiME;

/**
 * Only registers with MultiME when loaded; everything else comes from BaseObject.
 */
final public class DefaultList extends BaseObject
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
