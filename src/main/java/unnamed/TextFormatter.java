/*
 * Applies a cell's text format by putting the cell's value in place of each unquoted, unescaped
 * '@', then handing the result to TextUtils.unescapeText. Class initialization and
 * staticClinitSuperClone both register the cached Class with Logger. staticSuperCleaningRoutine
 * clears that cache, so the next registration looks the Class up again.
 */
package unnamed;

import multime.MultiME;

public final class TextFormatter
{
  private TextFormatter ()
  {
  } /// Prevent construction

  public static final String formatText (Cell cell)
  {
    Object cellValue = cell.value;
    String format = cell.formatString;
    StringBuffer buffer = new StringBuffer (format);
    // Stays null for values that are neither String nor Double; StringBuffer.insert then writes
    // "null" in place of the '@'.
    String value = null;

    if (cellValue instanceof String)
    {
      value = (String) cellValue;
    }

    else if (cellValue instanceof Double)
    {
      value = ((Double) cellValue).toString ();
    }

    int index = 0;
    int from = 0;
    // Example: format "Name: "@ with value Bob finds the '@' at index 8 after two quotes, so it is
    // replaced, and unescapeText turns "Name: "Bob into Name: Bob.
    while ((index = format.indexOf ('@', from)) != -1)
    {
      if (TextUtils.isUnquotedAt (format, index))
      {
        buffer.deleteCharAt (index);
        buffer.insert (index, value);
        format = buffer.toString ();
        /// Continue after the inserted text so an '@' inside it is not replaced again.
        from = index + String.valueOf (value).length ();
      }
      else
      {
        from = index + 1;
      }
    }

    return TextUtils.unescapeText (format);
  }

  public static Class ownClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the same
   * message.
   */
  public static final Class loadClass (String className)
  {
    try
    {
      return Class.forName (className);
    }
    catch (ClassNotFoundException exception)
    {
      throw new NoClassDefFoundError (exception.getMessage ());
    }
  }

  static
  {
    MultiME.classLoaded ("jm");
    // Caches the Class in ownClass so the lookup happens only once until
    // staticSuperCleaningRoutine clears it.
    Logger.register (((ownClass != null) ? ownClass : (ownClass = TextFormatter.loadClass ("unnamed.TextFormatter"))));
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jm");
    Logger.register (((ownClass != null) ? ownClass : (ownClass = TextFormatter.loadClass ("unnamed.TextFormatter"))));
  }

  public static void staticSuperCleaningRoutine ()
  {
    ownClass = null;
  }
}
