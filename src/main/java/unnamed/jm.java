package unnamed;

import multime.MultiME;

public final class jm
{
  private jm ()
  {
  } /// Prevent construction

  /**
   * Replaces each unquoted '@' in the cell's format with the cell value as text. Any other value
   * type inserts "null".
   */
  public static final String formatFormula (Cell fieldCell)
  {
    Object values = (fieldCell.value);
    String format = fieldCell.formatString;
    String result = null;
    StringBuffer buffer = new StringBuffer (format);
    String value = null;

    if (values instanceof String)
    {
      value = (String) values;
    }

    else if (values instanceof Double)
    {
      value = ((Double) values).toString ();
    }

    int index = 0;
    int from = 0;
    // The loop re-reads format each time because each replacement changes the positions after it.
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

    result = TextUtils.unescapeText (format);

    return result;
  }

  public static Class callerClass;

  /**
   * Turns a missing class into an Error, so callers need no checked exception.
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
    // Caches the Class in callerClass so the lookup happens only once until
    // staticSuperCleaningRoutine clears it.
    Logger.register (((callerClass != null) ? callerClass : (callerClass = jm.loadClass ("unnamed.jm"))));
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jm");
    Logger.register (((callerClass != null) ? callerClass : (callerClass = jm.loadClass ("unnamed.jm"))));
  }

  public static void staticSuperCleaningRoutine ()
  {
    callerClass = null;
  }
}
