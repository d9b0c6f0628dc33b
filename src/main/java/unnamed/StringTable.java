package unnamed;

import multime.MultiME;

public final class StringTable
{
  public HeaderRecord[] entries = null;

  public short stringCount;
  public short flags;

  static
  {
    MultiME.classLoaded ("ji");
  }

  /**
   * Reads a count and a flags short, then stringCount records in a row. Each record advances the
   * read position by its own getRowCount.
   */
  public StringTable (byte[] data, int offset, int sz)
  {
    int index = offset;

    stringCount = ByteReader.readShort (data, index);
    index += 2;

    flags = ByteReader.readShort (data, index);
    index += 2;

    entries = new HeaderRecord[stringCount];
    for (int i = 0; i < stringCount; i++)
    {
      entries[i] = new HeaderRecord (data, index);
      index += entries[i].getRowCount ();
    }
  }

  /**
   * An index at or past stringCount logs a message and returns null. A negative index is not
   * caught here.
   */
  public final String getString (int index)
  {
    String retval = null;

    if (index < stringCount)
    {
      retval = entries[index].getText ();
    }
    else
    {
      MultiME.out.println ("Mismatch in chpFtc with stringCount");
    }

    return retval;
  }

  /**
   * Equal only when count, flags and every entry match. The cast throws ClassCastException for any
   * other type.
   */
  public final boolean equals (Object o)
  {
     boolean retval = true;

     if( ((StringTable)o).stringCount == this.stringCount )
     {
        if( ((StringTable)o).flags == this.flags )
        {
           HeaderRecord [ ]entries2 = ((StringTable)o).entries;

           for( int i = 0; i < this.stringCount; i++ )
           {
              if( this.entries[ i ].equals( entries2[ i ] ) == false )
              {
                 retval = false;
              }
           }
        }
        else
        {
           retval = false;
        }
     }
     else
     {
        retval = false;
     }
     return retval;
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("ji");
  }

  public static void staticSuperCleaningRoutine ()
  {
  }
}
