/*
 * Helpers for number format strings and cell values. They strip quotes, escapes and bracket
 * sections, and look for date letters, fractions, exponents, percent signs and a bracketed color
 * name. Others turn a day-serial double into a GMT Calendar and write numbers as decimal or
 * scientific text. Every method is static and the class holds no state; the scanners track quoted
 * regions and backslash escapes by hand.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import multime.MultiME;

public final class TextUtils
{
  static
  {
    MultiME.classLoaded ("jh");
  }

  private TextUtils ()
  {
  } /// Prevent construction

  /**
   * Deletes each quoted section, quotes included, whose quotes have no backslash before them, so
   * a"bc"d becomes ad; a quote with no unescaped partner stays.
   */
  public static final String removeQuotes (String current)
  {
    if (current.equals (""))
    {
      return current;
    }

    int position = 0;
    int openIndex = 0;
    int closeIndex = 0;

    openIndex = 0;

    while ((openIndex = current.indexOf ('"', position)) != -1)
    {
      if (openIndex != 0)
      {
        // An escaped quote opens nothing; position moves one step at a time, so indexOf keeps
        // finding this quote until position passes it.
        if (current.charAt (openIndex - 1) == '\\')
        {
          position++;
          continue;
        }
      }

      position = openIndex + 1;

      while ((closeIndex = current.indexOf ('"', position)) != -1)
      {
        if (current.charAt (closeIndex - 1) == '\\')
        {
          position++;
          continue;
        }

        String newText = current.substring (closeIndex + 1);
        if (openIndex == 0)
        {
          current = "" + newText;
        } else {
          current = current.substring (0, openIndex) + newText;
        }

        // The string has just shrunk, so scanning restarts from index 0.
        position = 0;
        break;
      }
    }

    return current;
  }

  /**
   * Returns the color for the first listed tag found in the lower-cased, trimmed text, but only
   * when it starts with '['; otherwise, or for an unknown tag, it returns null. Example:
   * "[Red]0.00" gives red. Blank input makes charAt throw StringIndexOutOfBoundsException.
   */
  public static final PaletteColor parseColor (String color)
  {
    PaletteColor result = null;

    color = color.toLowerCase ().trim ();

    if (color.charAt (0) == '[')
    {
      if (color.indexOf ("[blue]") != -1)
      {
        result = PaletteColor.blue;
      } else if (color.indexOf ("[red]") != -1)
      {
        result = PaletteColor.red;
      } else if (color.indexOf ("[black]") != -1)
      {
        result = PaletteColor.black;
      } else if (color.indexOf ("[cyan]") != -1)
      {
        result = PaletteColor.cyan;
      } else if (color.indexOf ("[green]") != -1)
      {
        result = PaletteColor.green;
      } else if (color.indexOf ("[magenta]") != -1)
      {
        result = PaletteColor.magenta;
      } else if (color.indexOf ("[white]") != -1)
      {
        result = PaletteColor.white;
      } else if (color.indexOf ("[yellow]") != -1)
      {
        result = PaletteColor.yellow;
      }
    }

    return result;
  }

  /**
   * Outside quotes it drops quote marks, brackets with their contents, and each '_' or backslash
   * together with the next character; inside quotes only backslashes and '[' are copied. Example:
   * [Red]0.00_) becomes 0.00.
   */
  public static final String stripBrackets (String text)
  {
    boolean quoted = false;
    boolean escaped = false;
    int skip = 0;
    boolean inBrackets = false;
    StringBuffer out = new StringBuffer ();

    for (int i = 0; i < text.length (); i++)
    {
      char c = text.charAt (i);

      if (escaped)
      {
        escaped = !escaped;
        continue;
      }

      switch (skip)
      {
        case 0:
          break;

        // skip is set by an unquoted '_'; the next character is consumed here even if it is a
        // quote or bracket.
        case 1:
          skip = 0;
          continue;
      }

      if (c == '"')
      {
        quoted = !quoted;
      } /// if (c == '"')
      else if (c == '_')
      {
        if (!quoted)
        {
          skip = 1;
        } /// if (!quoted)
      } /// else if (c == '_')
      else if (c == '\\')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          escaped = true;
        }
      }
      else if (c == '[')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          inBrackets = true;
        }
      } /// if (c == '[')
      else if (c == ']')
      {
        if (!quoted)
        {
          inBrackets = false;
        }
      } /// if (c == ']')
      else if (!inBrackets)
      {
        if (!quoted)
        {
          out.append (c);
        } /// if (!quoted)
      } /// else -- !inBrackets
    } /// for

    return out.toString ();
  }

  public static final boolean hasDollarMarker (String text)
  {
    if (text.indexOf ("[$") != -1)
    {
      return true;
    } else
    {
      return false;
    }
  }

  /**
   * Index 0 always counts as unquoted and a character right after a backslash never does;
   * otherwise an odd count of quotes before index, escaped or not, means quoted. Example: in "a"@
   * the '@' at index 3 follows two quotes, so true.
   */
  public static final boolean isUnquotedAt (String text, int index)
  {
    if (index == 0)
    {
      return true;
    }

    if (text.charAt (index - 1) == '\\')
    {
      return false;
    }

    boolean quoted = false;

    for (int i = 0; i < index; i++)
    {
      if (text.charAt (i) == '"')
      {
        quoted = !quoted;
      }
    }

    if (quoted)
    {
      return false;
    } else
    {
      return true;
    }
  }

  /**
   * Removes quote marks but keeps quoted text and copies an escaped character literally; outside
   * quotes, '?' is dropped, '_' and '*' are dropped with the next character, and bracket sections
   * vanish. Example: 0.0_)"kg" becomes 0.0kg.
   */
  public static final String unescapeText (String text)
  {
    boolean quoted = false;
    boolean escaped = false;
    boolean inBrackets = false;
    boolean underscore = false;
    boolean star = false;
    StringBuffer out = new StringBuffer ();

    for (int i = 0; i < text.length (); i++)
    {
      char c = text.charAt (i);

      if (escaped)
      {
        escaped = !escaped;
        out.append (c);
      } else if (underscore)
      {
        underscore = !underscore;
      } else if (star)
      {
        star = !star;
      } else if (c == '"')
      {
        quoted = !quoted;
      } /// if (c == '"')
      else if (c == '?')
      {
        if (quoted)
        {
          out.append (c);
        }
      } /// if ( c == '?' )
      else if (c == '*')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          star = true;
        }
      } /// if ( c == '*' )
      else if (c == '_')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          underscore = true;
        }
      } /// else if (c == '_')
      else if (c == '\\')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          escaped = true;
        }
      } /// if (c == '\\')
      else if (c == '[')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          inBrackets = true;
        }
      } /// if (c == '[')
      else if (c == ']')
      {
        if (quoted)
        {
          out.append (c);
        } else
        {
          inBrackets = false;
        }
      } /// if (c == ']')
      else if (!inBrackets)
      {
        out.append (c);
      } /// else -- !inBrackets
    } /// for( int i

    return out.toString ();
  }

  /**
   * The integer part of date counts days and the fraction gives the time of day; a negative date
   * gives null.
   */
  public static final Calendar toCalendar (double date)
  {
    if (isValidDate (date))
    {
      int hour = 0;
      int minutes = 0;

      int intDay = (int) Math.floor (date); /// day serial number; 25569 maps to January 1st, 1970

      // The day serials are counted in GMT, so the calendar reads them in GMT as well.
      Calendar cal = Calendar.getInstance (TimeZone.getTimeZone ("GMT"));

      if (intDay > 0)
      {
        final long baseTime = 25550;
        final long dayMillis = 86400000; /// msec
        // The subtracted terms total 25569 days, so day 25570 gives 86400000 ms, and days below
        // 25569 give times before 1970.
        cal.setTime (new Date (dayMillis * ((long) intDay - 1 - baseTime - 18)));
      } /// if (intDay > 0)
      else
      {
        // Only dates in [0, 1) reach this branch; the time fields are filled in below from the
        // fraction.
        cal.set (Calendar.YEAR, 1970);
        cal.set (Calendar.MONTH, 0);
        cal.set (Calendar.DATE, 1);
      } /// if (intDay <= 0)

      double temp = date - Math.floor (date); /// Leaves fraction of day as time.

      /// Extract time info.
      //
      temp = temp * 86400000.0D + 0.5D; /// Convert days to milliseconds.

      // Adding 0.5 before truncating rounds to the nearest millisecond. Example: fraction 0.75
      // gives 64800000 ms, so hour 18, minutes 1080 - 1080 = 0 and sec 64800 - 0 - 64800 = 0.
      temp = (int) temp; /// Truncate.
      int min_sec = (int) temp;

      hour = (int) Math.floor (min_sec / 3600000);
      minutes = min_sec / 60000 - hour * 60;
      int sec = min_sec / 1000 - minutes * 60 - hour * 3600;

      cal.set (Calendar.SECOND, sec);
      cal.set (Calendar.MINUTE, minutes);
      cal.set (Calendar.HOUR_OF_DAY, hour);

      return cal;
    } /// if (isValidDate (date))

    return null;
  }

  /**
   * -Double.MIN_VALUE is the negative double nearest zero, so zero and every positive value pass,
   * while any negative value and NaN fail.
   */
  public static final boolean isValidDate (double date)
  {
    if (date > -Double.MIN_VALUE)
    {
      return true;
    } else
    {
      return false;
    }
  }

  /**
   * Case-sensitive and blind to quotes and brackets: "mm/dd" is true, "0.00" false.
   */
  public static final boolean containsDateCode (String codeString)
  {
    if (codeString.indexOf ('m') != -1)
    {
      return true;
    } else if (codeString.indexOf ('d') != -1)
    {
      return true;
    } else if (codeString.indexOf ('y') != -1)
    {
      return true;
    } else if (codeString.indexOf ('s') != -1)
    {
      return true;
    } else if (codeString.indexOf ('h') != -1)
    {
      return true;
    } else if (codeString.indexOf ('d') != -1)
    {
      return true;
    } else
    {
      return false;
    }
  }

  public static final boolean hasFractionSlash (String numberFormat)
  {
    if (numberFormat.indexOf ("?/") != -1)
    {
      return true;
    } else
    {
      return false;
    }
  }

  /**
   * Case-insensitive, so "0.00E+00" and "0.0e-0" match, but an 'E' without a sign and zero after
   * it does not.
   */
  public static final boolean hasExponent (String format)
  {
    if (format.toLowerCase ().indexOf ("e+0") != -1)
    {
      return true;
    } else if (format.toLowerCase ().indexOf ("e-0") != -1)
    {
      return true;
    } else
    {
      return false;
    }
  }

  public static final boolean hasPercent (String format)
  {
    if (format.toLowerCase ().indexOf ("%") != -1)
    {
      return true;
    } else
    {
      return false;
    }
  }

  /**
   * The long cast gives the signed integer part, and the fraction's string loses its leading '0'.
   * Example: -2.5 gives "-2" and ".5"; a value between -1 and 0 keeps its sign as "-0".
   */
  public static final char[] toDecimalChars (double value)
  {
    String integer = (value < 0 ? "-" : "") + Math.abs ((long) value);
    String fraction = "" + Math.abs (value - (long) value);

    return (integer + fraction.substring (1)).toCharArray ();
  }

  /**
   * Works on the absolute value, so the sign is lost. Zero gives "0.0E+0"; other values outside the
   * range 0.001 (included) to 1.0E7 are returned in Double.toString form, which has an exponent
   * there.
   */
  public static final String formatScientific (double number)
  {
    number = Math.abs (number);

    if (number == 0)
    {
      return "0.0E+0";
    }

    if (!(number >= 0.001 && number < 1.0E7))
    {
      return Double.toString (number);
    }

    char[] digits = Double.toString (number).toCharArray ();

    int exponent = 0;
    int decimalIndex = -1;

    // Example: "1234.5" has its point at index 4; the digits shift right, the point goes after the
    // first digit, giving "1.2345" with exponent 3, so 1.2345E+3.
    if (number >= 10.0)
    {
      for (int i = 0; i < digits.length; i++)
      {
        if (digits[i] == '.')
        {
          decimalIndex = i;
          break;
        } /// if( digits[ i ] == '.' )
      } /// for( int i = 0; i < digits.length; i++ )

      if (decimalIndex == -1)
      {
        return null;
      } /// if( decimalIndex == -1 )

      for (int i = decimalIndex; i >= 1; i--)
      {
        digits[i] = digits[i - 1];
      } /// for( int i = decimalIndex; i >= 1; i-- )

      digits[1] = '.';
      exponent = decimalIndex - 1;
    } /// if( number >= 10.0 )
    else if (number < 1.0)
    {
      // Example: "0.0123" finds '1' at index 3, is rewritten to "0.01.23", keeps the four chars
      // from index 2 as "1.23" and sets exponent -2, giving 1.23E-2.
      for (int i = 0; i < digits.length; i++)
      {
        if (digits[i] != '0' && digits[i] != '.')
        {
          decimalIndex = i;
          break;
        }
      } /// for( int i = 0; i < digits.length; i++ )

      if (decimalIndex == -1)
      {
        return null;
      } /// if( decimalIndex == -1 )

      digits[decimalIndex - 1] = digits[decimalIndex];
      digits[decimalIndex] = '.';

      char[] tails = new char[digits.length - decimalIndex + 1];

      System.arraycopy (digits, decimalIndex - 1, tails, 0, tails.length);

      digits = tails;

      exponent = -(decimalIndex - 1);
    } /// (number < 1.0)

    // Numbers from 1 up to 10 skip both branches and keep exponent 0, so 5.5 gives 5.5E+0.
    StringBuffer out = new StringBuffer ();
    out.append (new String (digits));
    out.append ("E");

    if (exponent >= 0)
    {
      out.append ("+");
    }

    out.append (exponent);

    return out.toString ();
  }

  public static void staticClinitSuperClone ()
  {
    MultiME.classLoaded ("jh");
  }

  public static void staticSuperCleaningRoutine ()
  {
  }
}
