/*
 * Formats a cell's Double value in scientific notation, following an Excel-style number format
 * string, and returns "####" for anything it can't handle. formatNumber reads the counts of
 * decimal and exponent digits from the format. It then splits the value's scientific string into
 * mantissa and exponent, and has roundMantissa round the mantissa and add the exponent, padded by
 * formatExponent. Finally it walks the format, copying literal text and writing the signed result
 * at the first digit placeholder. Class loading registers the class with MultiME and Logger.
 * staticClinitSuperClone repeats this, and staticSuperCleaningRoutine clears the cached Class.
 */
package unnamed;

import multime.MultiME;

/**
 * Utility class that formats numbers in scientific notation based on an Excel number format string.
 */
public final class ScientificFormatter
{
    /**
     * Private constructor: the class has only static methods and can't be instantiated from
     * outside.
     */
    private ScientificFormatter() { }

    /**
     * Passes the cell's value and format string to formatNumber; a value that is not a Double
     * yields "####".
     */
    public final static String formatCell(Cell cell)
    {
        return formatNumber(cell.value, cell.formatString);
    }

    /**
     * Formats the given number in scientific notation using the given format string.
     * Returns "####" when the value or the format can't be handled.
     */
    public final static String formatNumber(Object toFormat, String formatString)
    {
            int exponent;
            boolean negative = false;
            short decimalDigits, exponentDigits;
            String scientific, mantissa;

            // Every exception raised inside, such as a NumberFormatException from an exponent that
            // is not a number or an index error while splitting, turns into "####".
            try
            {
                    // Both counts come from the format before the value is looked at. A format
                    // with no 'e' or 'E' gets -1 from countDecimalDigits and so "####". For
                    // "0.00E+00" the counts are 2 and 2.
                    if ((decimalDigits = countDecimalDigits(formatString)) == -1) return "####";
                    if ((exponentDigits = countExponentDigits(formatString)) == -1) return "####";

                    if (toFormat instanceof Double)
                    {
                            double doubleValue;
                            int eIndex1, eIndex2;

                            // The mantissa is built from the absolute value; the sign is put
                            // back in front of it.
                            if ((doubleValue = ((Double)toFormat).doubleValue()) < 0)
                            {
                                    negative = true;
                                    doubleValue = Math.abs(doubleValue);
                            }

                            scientific = TextUtils.formatScientific(doubleValue);

                            // For an "E+" exponent, parseInt is given only the digits after the
                            // plus sign.
                            eIndex1 = scientific.indexOf("E+");
                            eIndex2 = scientific.indexOf("E-");

                            if (eIndex1 != -1)
                            {
                                exponent = Integer.parseInt(scientific.substring(eIndex1 + 2));
                            }
                            else if (eIndex2 != -1)
                            {
                                // Here the substring keeps the minus sign, so "1.5E-3" parses to
                                // -3.
                                exponent = Integer.parseInt(scientific.substring(eIndex2 + 1),10);
                            }
                            else if ((eIndex1 = scientific.indexOf('E')) != -1)
                            {
                                // Double.toString writes a positive exponent with no sign, as in
                                // "1.23456789E8".
                                exponent = Integer.parseInt(scientific.substring(eIndex1 + 1));
                            }
                            else
                            {
                                    // A string with no exponent at all can't be split, so the
                                    // value is reported as unformattable.
                                    return "####";
                            }
                    }
                    else
                    {
                            // Only Double values are formatted; any other type, null included,
                            // reports "####".
                            return "####";
                    }

                    // The mantissa is everything before the 'E'. Precision decimalDigits + 2
                    // counts the leading digit and the point, so two decimals give precision 4.
                    // For "1.2345E4" the exponent is 4, "1.2345" rounds to "1.23", and the
                    // returned string already carries its exponent as "1.23E+04".
                    mantissa = roundMantissa(scientific.substring(0, scientific.indexOf('E')), decimalDigits + 2,
                                exponent, exponentDigits);

                    int fcLen = formatString.length();
                    StringBuffer formatStr = new StringBuffer(formatString);
                    StringBuffer formattedActual = new StringBuffer();

                    boolean quoteOn = false,
                            filling = false,
                            isEscaping = false,
                            removeNext = false;

                    // Walks the format once, copying literal text and putting the number in place
                    // of the first run of digit placeholders.
                    for (int i = 0; i < fcLen; i++)
                    {
                            char formatChar = formatStr.charAt(i);

                            // An escaped character is copied as is. Escapes, quotes and
                            // underscores are honoured only outside the number run, because
                            // filling suppresses them.
                            if (isEscaping && !filling)
                            {
                                    isEscaping = false;
                                    formattedActual.append(formatChar);
                            }
                            else if (removeNext && !filling)
                            {
                                    // Drops the character that follows an underscore.
                                    removeNext = false;
                            }
                            else
                            {
                                    if (formatChar == '_' && !filling) removeNext = true;
                                    if (formatChar == '\\' && !filling) isEscaping = true;

                                    else if (formatChar == '"' && !filling) quoteOn = !quoteOn;
                                    else if (quoteOn) formattedActual.append(formatChar);
                                    else
                                    {
                                            // Inside the number run, the characters 0 # . E e + -
                                            // are consumed without output, since the number was
                                            // already written in full. The first other character
                                            // ends the run and is itself not written.
                                            if (filling)
                                            {
                                                    if (!((formatChar == '0') || (formatChar == '#')
                                                                            || (formatChar == '.') || (formatChar == 'E') || (formatChar == 'e')
                                                                            || (formatChar == '+') || (formatChar == '-')))
                                                            filling = false;
                                            }
                                            else
                                            {
                                                    if ((formatChar != '0') && (formatChar != '#'))
                                                    {
                                                            formattedActual.append(formatChar);
                                                    }
                                                    else
                                                    {
                                                            // The first '0' or '#' writes the whole rounded
                                                            // mantissa and exponent at once, with '-' in front
                                                            // for a negative value. With format "0.00E+00" and
                                                            // the string "1.2345E4", the output is "1.23E+04".
                                                            filling = true;
                                                            formattedActual.append(negative ? "-" + mantissa : mantissa);
                                                    }
                                            }
                                    }
                            }
                    } // for (int i

                    return formattedActual.toString();
            }
            catch (Exception e) { return "####"; }
    } // public final String formatNumber

    // counts the digit placeholders after the decimal point, up to the exponent marker
    private final static short countDecimalDigits(String formatStr)
    {
            // Lowercasing makes 'E' and 'e' match alike, and quoted text and the character after a
            // backslash are passed over. Digits before the point are ignored; after it, each '0'
            // or '#' counts until the 'e', where the count is returned. Any other character after
            // the point, or no 'e' at all, yields -1. So "0.00E+00" gives 2, "0E+0" gives 0 and
            // "0.00" gives -1.
            formatStr = formatStr.toLowerCase();

            boolean isEscaping = false,
                            quoteOn = false,
                            hasDecimal = false;

            short count = 0;

            for (int i = 0; i < formatStr.length(); i++)
            {
                    char formatChar = formatStr.charAt(i);

                    if (isEscaping)
                            isEscaping = false;
                    else
                    {
                            if (formatChar == '\\') isEscaping = true;
                            if (formatChar == '"') quoteOn = !quoteOn;

                            if (!quoteOn)
                            {
                                    if (formatChar == '.') hasDecimal = true;
                                    else if (((formatChar != '0') && (formatChar != '#')) || !hasDecimal)
                                    {
                                            if (formatChar == 'e')
                                                    return count;
                                            if (hasDecimal)
                                                    return -1;
                                    }
                                    else
                                            count++;
                            }
                    }
            } // for (int i

            return -1;
    } // private final short countDecimalDigits

    private final static short countExponentDigits(String formatStr)
    {
            // Counts '0' and '#' after the first unquoted 'e', passing over '+' and '-', and
            // returns at the first other character. With no 'e' the count stays 0. "0.00E+00"
            // gives 2 and "0.0E+000" gives 3.
            formatStr = formatStr.toLowerCase();

            boolean isEscaping = false,
                            quoteOn = false,
                            isEPart = false;

            short count = 0;

            for (int i = 0; i < formatStr.length(); i++)
            {
                    char formatChar = formatStr.charAt(i);

                    if (isEscaping)
                            isEscaping = false;
                    else
                    {
                            if (formatChar == '\\') isEscaping = true;
                            if (formatChar == '"') quoteOn = !quoteOn;

                            if (!quoteOn)
                            {
                                    if (formatChar == 'e')
                                            isEPart = true;
                                    else if (isEPart)
                                    {
                                            if ((formatChar == '+') || (formatChar == '-')
                                                    || (formatChar == '0') || (formatChar == '#'))
                                            {
                                                    if ((formatChar == '0') || (formatChar == '#'))
                                                            count++;
                                            }
                                            else
                                                    return count;
                                    }
                            }
                    }
            } // for (int i

            return count;
    } // private final short countExponentDigits

    // rounds the mantissa only
    private final static String roundMantissa(String mantStr, int precision,
            int exp, int exponentDigits)
    {
            StringBuffer results = null;

            // A short mantissa is padded with zeros: "1.5" at precision 4 becomes "1.50".
            if (mantStr.length() < precision)
            {
                    results = new StringBuffer(mantStr);
                    while (results.length() < precision) results.append('0');
            }
            else if (mantStr.length() == precision)
                    results = new StringBuffer(mantStr);
            else
            {
                    results = new StringBuffer();
                    char[] mantChars = mantStr.toCharArray();
                    // Rounds half up on the first dropped character. It then copies the kept
                    // characters right to left, turning each '9' under a carry into '0' until a
                    // digit absorbs the carry.
                    boolean carry = (mantChars[precision] >= '5');

                    for (int i = precision - 1; i >= 0; i--)
                    {
                            char curChar = mantChars[i];

                            if (carry)
                            {
                                    // A carry that reaches the point goes into the leading digit,
                                    // so "2.96" at precision 3 becomes "3.0". A leading '9'
                                    // instead rolls over to "1." plus the zeros. The extra zero is
                                    // dropped to keep the length and the exponent rises by one, so
                                    // "9.996" at precision 4 gives "1.00" with exp + 1.
                                    if (curChar == '.')
                                    {
                                            if (mantChars[0] == '9')
                                            {
                                                    results.insert(0, "1.0");
                                                    results.deleteCharAt(results.length() - 1);
                                                    exp++;
                                            }
                                            else
                                            {
                                                    results.insert(0, '.');
                                                    results.insert(0, (char)(mantChars[0] + 1));
                                            }

                                            break;
                                    }
                                    else if (curChar == '9')
                                    {
                                            results.insert(0, '0');
                                    }
                                    else
                                    {
                                            results.insert(0, (char)(mantChars[i] + 1));
                                            carry = false;
                                    }
                            }
                            else
                            {
                                    results.insert(0, curChar);
                            }
                    } // for (i
            }

            // With no decimals the point is left alone at the end, so "1." becomes "1".
            if (results.charAt(results.length() - 1) == '.') results.deleteCharAt(results.length() - 1);

            // put back the exponent part
            results.append("E");
            // Uses exp as raised by a rollover, so the exponent stays consistent with the rounded
            // mantissa.
            results.append(formatExponent(exp, exponentDigits));
            return results.toString();
            
    } // private final String roundMantissa

    /**
     * Always writes a sign, and pads with zeros to eLen digits when eLen is 2, 3 or 4: exp 5 with
     * eLen 2 gives "+05", and exp -12 with eLen 3 gives "-012". Other lengths, 0 and 1 included,
     * give the sign and digits unpadded. An exponent wider than eLen is never cut.
     */
    private final static String formatExponent(int exp, int eLen)
    {
            String plus = "+";
            if (exp < 0) plus = "-";
            exp = Math.abs(exp);

            if (eLen == 2)
                    return (exp < 10?(plus + "0" + exp):(plus + exp));
            else if (eLen == 3)
            {
                    if (exp < 10) return (plus + "00" + exp);
                    else if (exp < 100) return (plus + '0' + exp);
                    else return (plus + exp);
            }
            else if (eLen == 4)
            {
                    if (exp < 10) return (plus + "000" + exp);
                    else if (exp < 100) return (plus + "00" + exp);
                    else if (exp < 1000) return (plus + '0' + exp);
                    else return (plus + exp);
            }
            else
                    return plus + exp;
    }

    /**
     * Cached Class object for this class, set on first use by the static initialization and
     * cleared by staticSuperCleaningRoutine.
     */
    public static Class ownClass;

    /**
     * Looks up a class by name and turns a ClassNotFoundException into a NoClassDefFoundError, so
     * callers need no checked-exception handling.
     */
    public static final Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    static
    {
        MultiME.classLoaded("ed");
        // Registers this class with Logger, loading the Class by name only when the cache is
        // empty.
        Logger.register(ownClass == null ? (ownClass = loadClass("unnamed.ScientificFormatter")) : ownClass);
    }

    /**
     * Repeats the class's static initialization.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("ed");
        // Reuses the cached Class unless staticSuperCleaningRoutine has cleared it, in which case
        // the class is looked up by name again.
        Logger.register(ownClass == null ? (ownClass = loadClass("unnamed.ScientificFormatter")) : ownClass);
    }

    /**
     * Releases the cached class reference.
     */
    public static void staticSuperCleaningRoutine()
    {
        ownClass = null;
    }

}
