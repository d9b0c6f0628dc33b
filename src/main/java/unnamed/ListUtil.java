/*
 * Copies a list of Integer elements into a new ObjectArrayList sized to the source, with a new
 * Integer for each; any other element type throws ClassCastException and a null element throws
 * NullPointerException.
 */
package unnamed;

import multime.MultiME;

public final class ListUtil
{
  static
  {
    MultiME.classLoaded ("je");
  }

  private ListUtil ()
  {
  } /// Prevent construction

  public static final ObjectList copyList (ObjectList aList)
  {
    ObjectArrayList newList = new ObjectArrayList (aList.size ());
    for (int i = 0; i < aList.size (); i++)
    {
      Object obj = aList.get (i);
      Integer intgr = (Integer) obj;

      newList.add (new Integer (intgr.intValue ()));
    }

    return newList;
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("je");
  }

  public static void staticSuperCleaningRoutine ()
  {
  }
}
