package unnamed;

import multime.MultiME;

public final class StringTable
{
  public FontEntry[] entries = null;

  public short stringCount;
  public short extraDataSize;

  static
  {
    MultiME.classLoaded ("ji");
  }

  /**
   * The font table (SttbfFfn): reads a count and an extra data size short, then stringCount font
   * entries in a row. Each entry advances the read position by its own getLength.
   */
  public StringTable (byte[] data, int offset, int sz)
  {
    int index = offset;

    stringCount = ByteReader.readShort (data, index);
    index += 2;

    extraDataSize = ByteReader.readShort (data, index);
    index += 2;

    entries = new FontEntry[stringCount];
    for (int i = 0; i < stringCount; i++)
    {
      entries[i] = new FontEntry (data, index);
      index += entries[i].getLength ();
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
      retval = entries[index].getName ();
    }
    else
    {
      MultiME.out.println ("Mismatch in chpFtc with stringCount");
    }

    return retval;
  }

  /**
   * Equal only when count, extra data size and every entry match. The cast throws
   * ClassCastException for any other type.
   */
  public final boolean equals (Object o)
  {
     boolean retval = true;

     if( ((StringTable)o).stringCount == this.stringCount )
     {
        if( ((StringTable)o).extraDataSize == this.extraDataSize )
        {
           FontEntry [ ]entries2 = ((StringTable)o).entries;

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
