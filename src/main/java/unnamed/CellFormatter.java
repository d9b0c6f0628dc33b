package unnamed;

import java.util.Calendar;

import multime.MultiME;

/**
 * This class is used for implementation of Excel internal built-in formats logic
 */
final public class CellFormatter {
    /**
     *  the decimal separator used internally (default is dot '.')
     */
    private static String decimalSeparator;

    public CellFormatter() {
        super();
    }

    /**
     * the method to determine data format. Built-in formats have indexes in range[0..22] and [37..49].
     * @return boolean
     * @param formatId int
     */
    public final static boolean isBuiltInFormat(int formatId) {
        // Ids 23 to 36 and anything outside these ranges are not built-in; formatCell falls back
        // to General for them.
        if ((((formatId >= 0) && (formatId <= 22)) || ((formatId >= 37) && (formatId <= 49)))) {
            return true;
        }

        return false;
    }

    /**
     *this method  provide formating for different excel cells by using their internal format properly;
     *return formated String representation of cell value
     * @return String
     * @param cell Cell
     * @exception java.lang.IllegalArgumentException
     */
    public static final String formatCell(Cell cell) throws IllegalArgumentException {
        Object value;

        // Any other value type, including null, is rejected before formatting starts.
        if (!((value = cell.value) instanceof String) && !(value instanceof Double)) {
            throw new IllegalArgumentException("Cell value must be instance of String or Double");
        }

        int format = cell.format;
        // General is computed first as the fallback result for format ids with no case below.
        String cellString = formatGeneral(value);

        switch (format) {
            case 0:
                cellString = formatGeneral(value);

                break;

            case 1:
                cellString = formatInteger(value);

                break;

            case 2:
                cellString = formatTwoDecimals(value);

                break;

            case 3:
                cellString = formatThousands(value);

                break;

            case 4:
                cellString = formatThousandsDecimals(value);

                break;

            case 5:
                cellString = formatCurrency(value);

                break;

            case 6:
                cellString = formatCurrencyIntegerCell(value, cell);

                break;

            case 7:
                cellString = formatCurrencyDecimal(value);

                break;

            case 8:
                cellString = formatCurrencyDecimalCell(value, cell);

                break;

            case 9:
                cellString = formatPercent(value);

                break;

            case 10:
                cellString = formatPercentDecimal(value);

                break;

            case 11:
                cellString = formatScientific(value);

                break;

            case 12:
                cellString = formatFraction(value);

                break;

            case 13:
                cellString = formatFractionTwoDigits(value);

                break;

            case 14:
                cellString = formatDateSlash(value);

                break;

            case 15:
                cellString = formatDateDash(value);

                break;

            case 16:
                cellString = formatDayMonth(value);

                break;

            case 17:
                cellString = formatMonthYear(value);

                break;

            case 18:
                cellString = formatTimeAmPm(value);

                break;

            case 19:
                cellString = formatTimeSeconds(value);

                break;

            case 20:
                cellString = formatHourMinute(value);

                break;

            case 21:
                cellString = formatHourMinuteSecond(value);

                break;

            case 22:
                cellString = formatDateTime(value);

                break;

            case 37:
                cellString = formatParenInteger(value);

                break;

            case 38:
                cellString = formatParenIntegerCell(value, cell);

                break;

            case 39:
                cellString = formatParenDecimal(value);

                break;

            case 40:
                cellString = formatParenDecimalCell(value, cell);

                break;

            case 41:
                cellString = formatDashOrInteger(value);

                break;

            case 42:
                cellString = formatDollarDashOrInteger(value);

                break;

            case 43:
                cellString = formatAccountingInteger(value);

                break;

            case 44:
                cellString = formatAccountingCurrency(value);

                break;

            case 45:
                cellString = formatMinuteSecond(value);

                break;

            case 46:
                cellString = formatElapsedHours(value);

                break;

            case 47:
                cellString = formatMinuteSecondTenths(value);

                break;

            case 48:
                cellString = formatScientificAlt(value);

                break;

            case 49:
                cellString = formatText(value);

                break;
        }

        return cellString;
    }

    /**
     *  the method left pads the text with zeros when it is shorter than the given length.
     * @return String
     * @param text String
     * @param length int
     */
    private final static String padLeft(String text, int length) {
        // Pads with zeros only; longer text is returned unchanged. Example: "5" with length 2
        // becomes "05".
        if (text.length() >= length) {
            return text;
        }

        // The bound is re-read each pass while text grows, so only about half the needed zeros are
        // added; with the 2-digit lengths used here one zero is always enough.
        for (int i = 0; i < (length - text.length()); i++) {
            text = new StringBuffer().append("0").append(text).toString();
        }

        return text;
    }

    /**
     * the method returns the fraction part of double value.
     * @return String
     * @param n Double
     * @param digits int
     */
    private final static String fractionDigits(Double n, int digits) {
        StringBuffer r = new StringBuffer();
        double digitsFrac;

        // With digits -1 a whole number has no fraction, so "" is returned and the caller shows
        // only the integer part.
        if ((((digitsFrac = (n).doubleValue() - Math.floor((n).doubleValue())) == 0) && (digits == -1))) {
            return "";
        }

        // Reads digits from Double.toString, so the separator must be the dot that toString
        // produces; a null separator after the cleaning routine makes indexOf throw. Below 0.001
        // and from 10^7 up toString writes an exponent (1.5E-4), so the digits are first written
        // out without it (0.00015).
        String text = n.toString();
        int exponentPos = text.indexOf('E');
        if (exponentPos >= 0) {
            String sign = text.startsWith("-") ? "-" : "";
            int dot = text.indexOf(decimalSeparator);
            String mantissaDigits = text.substring(sign.length(), dot) + text.substring(dot + 1, exponentPos);
            // Only a whole mantissa such as 1.0 ends in a zero, and that zero is no digit.
            if (mantissaDigits.endsWith("0")) mantissaDigits = mantissaDigits.substring(0, mantissaDigits.length() - 1);
            int point = dot - sign.length() + Integer.parseInt(text.substring(exponentPos + 1));
            for (; point < 1; point++) mantissaDigits = "0" + mantissaDigits;
            while (mantissaDigits.length() < point) mantissaDigits = mantissaDigits + "0";
            text = sign + mantissaDigits.substring(0, point) + decimalSeparator + mantissaDigits.substring(point);
        }
        int number_ptPos = text.indexOf(decimalSeparator);

        if (digits == -1) {
            // Digits -1 means take every digit after the separator. Example: 23.125 gives "125".
            digits = text.length() - number_ptPos - 1;
        }

        // Digits past the end of the string are filled with zeros. Example: 2.5 with 3 digits
        // gives "500". Digits are cut, not rounded.
        for (int i = 1; i < (digits + 1); i++) {
            if ((number_ptPos + i) < text.length()) {
                r.append(text.charAt((number_ptPos + i)));
            } else {
                r.append("0");
            }
        }

        return r.toString();
    }

    /**
     * the method returns integer part of double value as string in the form '23' for 23.123.
     * @return String
     * @param n Double
     */
    private final static String integerPart(Double n) {
        // longValue truncates toward zero. Example: -2.7 gives "-2", and -0.5 gives "-0", its sign
        // kept.
        return new StringBuffer().append((n).doubleValue() < 0 && (n).longValue() == 0 ? "-" : "").append((n).longValue()).toString();
    }

    /**
     *produces string representation of cell value
     * @return String
     * @param oNumber Object
     */
    public static final String formatGeneral(Object oNumber) {
      // Every formatter returns String values unchanged, so text cells bypass numeric formatting.
      if (oNumber instanceof String) return ((String) oNumber);
        double number=((Double) oNumber).doubleValue();
        if (number==0) return "0";
        String sign=number<0?"-":"";
        number=Math.abs(number);
        // The decimal exponent, found by steps since CLDC has no logarithm.
        int exponent=0;
        double scaled=number;
        while (scaled>=10) { scaled/=10; exponent++; }
        while (scaled<1) { scaled*=10; exponent--; }
        // Up to 10 significant digits without an exponent; very large or small numbers as
        // 1.23457E+12.
        if (exponent>=11 || exponent<-9) {
            String mantissa=NumberFormatter.format(new Double(scaled), "0.#####");
            if (mantissa.startsWith("10")) { mantissa="1"; exponent++; }
            if (mantissa.endsWith(decimalSeparator)) mantissa=mantissa.substring(0, mantissa.length()-1);
            return sign+mantissa+"E"+(exponent<0?"-":"+")+padLeft(""+Math.abs(exponent), 2);
        }
        StringBuffer pattern=new StringBuffer("0.");
        for (int i=exponent; i<9; i++) pattern.append('#');
        String text=NumberFormatter.format(new Double(number), pattern.toString());
        if (text.endsWith(decimalSeparator)) text=text.substring(0, text.length()-1);
        return sign+text;
    }

    /**
     * the method returns string representation of cell value in format 0
     * @return String
     * @param oNumber Object
     */
    public static final String formatInteger(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
			// Negatives use a pattern with an explicit minus sign; the number itself is passed
			// unchanged to the formatter.
			return NumberFormatter.format(oNumber, "-0");
        }
        
        return NumberFormatter.format(oNumber, "0");
    }

    /**
     * the method returns string representation of cell value in format 0.00
     * @return String
     * @param oNumber Object
     */
    public static final String formatTwoDecimals(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
			return NumberFormatter.format(oNumber, "-0.00");
        }
        
        return NumberFormatter.format(oNumber, "0.00");
    }

    /**
     * the method returns string representation of cell value in format #,##0
     * @return String
     * @param oNumber Object
     */
    public static final String formatThousands(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
			return NumberFormatter.format(oNumber, "-#,##0");
        }
        
        return NumberFormatter.format(oNumber, "#,##0");
    }

    /**
     * the method returns string representation of cell value in format #,##0.00
     * @return String
     * @param oNumber Object
     */
    public static final String formatThousandsDecimals(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
			return NumberFormatter.format(oNumber, "-#,##0.00");
        }
        
        return NumberFormatter.format(oNumber, "#,##0.00");
    }

    /**
     * the method returns string representation of cell value in format $#,##0,($#,##0)
     * @return String
     * @param oNumber Object
     */
    public static final String formatCurrency(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
			// Negative currency is shown in parentheses, as in accounting style.
			return NumberFormatter.format(oNumber, "($#,##0)");
        }
        
        return NumberFormatter.format(oNumber, "$#,##0");
    }

    /**
     * the method returns string representation of cell value in format $#,##0,($#,##0)
     * @return String
     * @param oNumber Object
     */
    public static final String formatCurrencyIntegerCell(Object oNumber, Cell cell) {
      // The cell parameter is not used; output matches formatCurrency.
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
			return NumberFormatter.format(new Double(number), "($#,##0)");
        }
        
        return NumberFormatter.format(new Double(number), "$#,##0");
    }

    /**
     * the method returns string representation of cell value in format $#,##0.00,($#,##0.00)
     * @return String
     * @param oNumber Object
     */
    public static final String formatCurrencyDecimal(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
            return NumberFormatter.format(new Double(number), "($#,##0.00)");
        }
        
        return NumberFormatter.format(new Double(number), "$#,##0.00");
    }

    /**
     * the method returns string representation of cell value in format $#,##0.00,($#,##0.00)
     * @return String
     * @param oNumber Object
     */
    public static final String formatCurrencyDecimalCell(Object oNumber, Cell cell) {
      if (oNumber instanceof String) return ((String) oNumber);
		double number=((Double) oNumber).doubleValue();
        
        if (number < 0) {
            return NumberFormatter.format(new Double(number), "($#,##0.00)");
        }
        
        return NumberFormatter.format(new Double(number), "$#,##0.00");
    }

    /**
     * the method returns string representation of cell value in format 0%
     * @return String
     * @param oNumber Object
     */
    public static final String formatPercent(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
      // Scaled by 100 before formatting. Example: 0.125 becomes 12.5 for the percent pattern.
      double number=(((Double) oNumber).doubleValue())*100;

        if (number < 0) {
            return (NumberFormatter.format(new Double(number), "-0%"));
        }
        
        return (NumberFormatter.format(new Double(number), "0%"));
    }

    /**
     * the method returns string representation of cell value in format 0.00%
     * @return String
     * @param oNumber Object
     */
    public static final String formatPercentDecimal(Object oNumber) {
      if (oNumber instanceof String) return ((String) oNumber);
      double number=(((Double) oNumber).doubleValue())*100;

        if (number < 0) {
            return NumberFormatter.format(new Double(number), "-0.00%");
        }
        
        return NumberFormatter.format(new Double(number), "0.00%");
    }

    /**
     * the method returns string representation of cell value in format 0.00E+00
     * @return String
     * @param number Object
     */
    public static final String formatScientific(Object number) {
      if (number instanceof String)  return ((String) number);
        return ScientificFormatter.formatNumber(number, "0.00E+00");
    }

    /**
     * the method returns string representation of cell value in format # ?/? (shown as General)
     * @return String
     * @param number Object
     */
    public static final String formatFraction(Object number) {
        return formatGeneral(number);
    }

    /**
     * the method returns string representation of cell value in format # ??/?? (shown as General)
     * @return String
     * @param number Object
     */
    public static final String formatFractionTwoDigits(Object number) {
        return formatGeneral(number);
    }

    /**
     * the method returns string representation of cell value in format M/d/yy all fields are separated by slash.
     * @return String
     * @param oNumber Object
     */
    public static final String formatDateSlash(Object oNumber) {
    	if ((oNumber instanceof String)) {
			return (String) oNumber;
		}

		double numericValue=((Double) oNumber).doubleValue();

		// Zero is handled before the calendar conversion and gives a fixed day-zero text.
		if (numericValue==0)
				return "0/1/1900";

     	// Negative serials throw, since no date is formed from them.
     	if (numericValue<0) {
         	throw new IllegalArgumentException("0e."+"Double value must be greater then zero date/time to be created");
     	}

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();

        // Month is zero-based in Calendar, hence the +1. The year keeps its last two digits by
        // dropping the first two, which assumes a four-digit year.
        builder.append("").append(calendar.get(Calendar.MONTH)+1).append("/").append(calendar.get(Calendar.DAY_OF_MONTH)).append("/").
			append(new StringBuffer().append("").append(calendar.get(Calendar.YEAR)).toString().substring(2));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format d-M-yy; all fields are separated by dash.
     * @return String
     * @param oNumber Object
     */
    public static final String formatDateDash(Object oNumber) {
    	if ((oNumber instanceof String)) {
			return (String) oNumber;
		}

		double numericValue=((Double) oNumber).doubleValue();

        // Zero gives a fixed day-zero text instead of a calendar date.
        if (numericValue==0)
            return "0-1-1900";

        if (numericValue<0) {
			throw new IllegalArgumentException("0f."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();

    	builder.append("").append(calendar.get(Calendar.DAY_OF_MONTH)).
			append("-").append(calendar.get(Calendar.MONTH)+1).append("-").
			append(new StringBuffer().append("").append(calendar.get(Calendar.YEAR)).
			toString().substring(2));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format d-M
     * @return String
     * @param oNumber Object
     */
    public static final String formatDayMonth(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue==0)
            return "0-1";

        if (numericValue<0) {
			throw new IllegalArgumentException("10."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();

    	builder.append("").append(calendar.get(Calendar.DAY_OF_MONTH)).
			append("-").append(calendar.get(Calendar.MONTH)+1);

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format M-yy
     * @return String
     * @param oNumber Object
     */
    public static final String formatMonthYear(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        // Zero gives a fixed text: month 1 with year 00.
        if (numericValue==0)
            return "1-00";

        if (numericValue<0) {
			throw new IllegalArgumentException("11."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();

    	builder.append("").append(calendar.get(Calendar.MONTH)+1).
			append("-").append(new StringBuffer().append("").append(calendar.get(Calendar.YEAR)).
			toString().substring(2));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format h:mm AM/PM.
     * @return String
     * @param oNumber Object
     */
    public static final String formatTimeAmPm(Object oNumber) {
      if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        // Zero is midnight, given as fixed text.
        if (numericValue==0.0)
            return "12:00 AM";

        if (numericValue<0) {
			throw new IllegalArgumentException("12."+"Double value must be greater then zero date/time to be created");
        }

		StringBuffer builder=new StringBuffer();
        String am_pmString=" AM";	//default

      	// The day fraction at or above 0.5 is afternoon; half a day is removed so the 12-hour
      	// field starts from the morning. Example: 0.75 becomes 0.25, shown as 6:00 PM.
      	if (numericValue-Math.floor(numericValue)>=0.5) {
			numericValue-=0.5;
            am_pmString=" PM";
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	// The hour is read after the shift, so the hour field holds the 12-hour value.
    	int hour=calendar.get(Calendar.HOUR);

		// Calendar.HOUR is 0..11; hour 0 is shown as 12.
		if(hour==0)
			hour=12;

    	builder.append("").append(hour).
			append(":").append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.MINUTE)).
			toString(), 2)).append(am_pmString);

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format h:mm:ss AM/PM.
     * @return String
     * @param oNumber Object
     */
    public static final String formatTimeSeconds(Object oNumber) {
      if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        // Unlike the h:mm AM/PM format, zero is not special-cased here and goes through the
        // calendar.
        if (numericValue<0) {
			throw new IllegalArgumentException("13."+"Double value must be greater then zero date/time to be created");
        }

		StringBuffer builder=new StringBuffer();
        String am_pmString=" AM";	//default

      	if (numericValue-Math.floor(numericValue)>=0.5) {
        	numericValue-=0.5;
            am_pmString=" PM";
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	int hour=calendar.get(Calendar.HOUR);

		if(hour==0) 
			hour=12;

		// key info: Calendar.HOUR is derived value,12-legnth. So HOUR=0 - for 12 hour.
    	builder.append(""). append(hour).append(":").
			append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.MINUTE)).
            toString(), 2)).append(":").append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.SECOND)).
            toString(), 2)).append(am_pmString);

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format H:mm
     * @return String
     * @param oNumber Object
     */
    public static final String formatHourMinute(Object oNumber) {
      if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue<0) {
			throw new IllegalArgumentException("14."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();
    	// The 24-hour field is used, so no AM/PM handling is needed.
    	int hour=calendar.get(Calendar.HOUR_OF_DAY);

    	builder.append(""). append(hour).append(":").
			append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.MINUTE)).
            toString(), 2));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format H:mm:ss.
     * @return String
     * @param oNumber Object
     */
    public static final String formatHourMinuteSecond(Object oNumber) {
        if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue<0) {
			throw new IllegalArgumentException("15."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();
    	
        // Hours and minutes come from formatHourMinute on the same value, so both parts use the
        // same calendar conversion.
        String minutes=formatHourMinute(new Double(numericValue));

    	builder.append(minutes);
        builder.append(":").append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.SECOND)).
            toString(), 2));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format M/d/yy H:mm.
     * @return String
     * @param oNumber Object
     */
    public static final String formatDateTime(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue<0) {
			throw new IllegalArgumentException("16."+"Double value must be greater then zero date/time to be created");
        }

    	double timeValue=numericValue;	// for deriving time part, which is fraction of actual double value.

        // Checked after the negative test; a zero value gives fixed text with seconds, unlike the
        // H:mm used otherwise.
        if (numericValue==0.0) { // zero is shown as 0/1/1900
            return "0/1/1900  0:00:00";
        }
        
        // Only the fraction of the day is passed to the time part. A value at or below 1.0 is
        // passed whole. Example: 2.25 gives time value 0.25, 6:00.
        if (numericValue>1.0) 
			timeValue-=Math.floor(numericValue);
		
    	StringBuffer builder=new StringBuffer();

        // The date part gets the full value and the time part only the fraction.
        builder.append(formatDateSlash(new Double(numericValue))).append(" ").append(formatHourMinute(new Double(timeValue)));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format #,##0;(#,##0)
     * @return String
     * @param oNumber Object
     */
    public static final String formatParenInteger(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();
    
        if (numericValue < 0)  
			return NumberFormatter.format(oNumber, "(#,##0)");		
      
        return NumberFormatter.format(oNumber, "#,##0");
    }

    /**
     * the method returns string representation of cell value in format #,##0;(#,##0)
     * @return String
     * @param oNumber Object
     */
    public static final String formatParenIntegerCell(Object oNumber, Cell cell) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();
    
        if (numericValue < 0) 
			return NumberFormatter.format(oNumber, "(#,##0)");
       
        return NumberFormatter.format(oNumber, "#,##0");
    }

    /**
     * the method returns string representation of cell value in format #,##0.00;(#,##0.00)
     * @return String
     * @param oNumber Object
     */
    public static final String formatParenDecimal(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();
    
        if (numericValue < 0) 
			return NumberFormatter.format(oNumber, "(#,##0.00)");		

        return NumberFormatter.format(oNumber, "#,##0.00");
    }

    /**
     * the method returns string representation of cell value in format #,##0.00;(#,##0.00)
     * @return String
     * @param oNumber Object
     */
    public static final String formatParenDecimalCell(Object oNumber, Cell cell) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();
    
        if (numericValue < 0) 
			return NumberFormatter.format(oNumber, "(#,##0.00)");	
       
        return NumberFormatter.format(oNumber, "#,##0.00");
    }

    /**
     * the method returns string representation of cell value in format #,##0;(#,##0);-
     * @return String
     * @param oNumber Object
     */
    public static final String formatDashOrInteger(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();
          
        // Zero prints a dash instead of a number.
        if (numericValue==0) 
			return "-";
		
        if (numericValue < 0) 
			return NumberFormatter.format(oNumber, "(#,##0)");		
       
        return NumberFormatter.format(oNumber, "#,##0");
    }

    /**
     * the method returns string representation of cell value in format $#,##0;$(#,##0);$ -
     * @return String
     * @param oNumber Object
     */
    public static final String formatDollarDashOrInteger(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();
       
        // Zero gives a dollar sign, a space and a dash.
        if (numericValue==0) 
			return "$ -";	// with space!
		
        if (numericValue < 0) 
			return NumberFormatter.format(oNumber, "$(#,##0)");		
        
        return NumberFormatter.format(oNumber, "$#,##0");
    }

     /**
     * the method returns string representation of cell value in format #,##0;(#,##0);-
     * @return String
     * @param oNumber Object
     */
    public static final String formatAccountingInteger(Object oNumber) {
        // Same output as format 41, including the dash for zero.
        return formatDashOrInteger(oNumber);
    }

     /**
     * the method returns string representation of cell value in format $#,##0;$(#,##0);$ -
     * @return String
     * @param oNumber Object
     */
    public static final String formatAccountingCurrency(Object oNumber) {
        // Same output as format 42, including "$ -" for zero.
        return formatDollarDashOrInteger(oNumber);
    }

    /**
     * the method returns string representation of cell value in format mm:ss.
     * @return String
     * @param oNumber Object
     */
    public static final String formatMinuteSecond(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue<0) {
			throw new IllegalArgumentException("2d."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();

    	// Minutes and seconds are read from the calendar only; hours and days are dropped.
    	builder.append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.MINUTE)).
            toString(), 2)).append(":");
        builder.append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.SECOND)).
            toString(), 2));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format [H]:MM:SS.
     * @return String
     * @param oNumber Object
     */
    public static final String formatElapsedHours(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue<0) {
			throw new IllegalArgumentException("2e."+"Double value must be greater then zero date/time to be created");
        }

        // Key info: if value of number is greater then 1.0
        //(one full day) then there are some hours.
        int days=(int)Math.abs(Math.floor(numericValue));

        // Only the day fraction is kept when the value is over one day. Exactly 1.0 stays whole.
        if (numericValue>1.0)
			numericValue-=Math.floor(numericValue);

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	int hours=calendar.get(Calendar.HOUR_OF_DAY);

        // '[H]:MM:SS'
    	StringBuffer builder=new StringBuffer();
    	// Example: 1.25 gives 1 day and fraction 0.25, so 6 + 24 = 30, then minutes and seconds.
    	builder.append("").append(hours+(days*24)).append(":").append(formatMinuteSecond(new Double(numericValue)));

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format mm:ss.0
     * @return String
     * @param oNumber Object
     */
    public static final String formatMinuteSecondTenths(Object oNumber) {
    	if ((oNumber instanceof String)) return (String) oNumber;
		double numericValue=((Double) oNumber).doubleValue();

        if (numericValue<0) {
			throw new IllegalArgumentException("2f."+"Double value must be greater then zero date/time to be created");
        }

		Calendar calendar=TextUtils.toCalendar(numericValue);
    	StringBuffer builder=new StringBuffer();
    	builder.append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.MINUTE)).
            toString(), 2)).append(":");
        builder.append(padLeft(new StringBuffer().append("").append(calendar.get(Calendar.SECOND)).
            toString(), 2));
        // The tenths digit is always zero; seconds come from the calendar, which is whole seconds.
        builder.append(".0");

        return builder.toString();
	}

    /**
     * the method returns string representation of cell value in format 0.00E+00
     * @return String
     * @param number Object
     */
    public static final String formatScientificAlt(Object number) {
        return formatScientific(number);
    }

    /**
     *  the method returns string representation of cell value in format @ (shown as General).
     * @return String
     * @param number Object
     */
    public static final String formatText(Object number) {
        return formatGeneral(number);
    }

	 static {
	 	MultiME.classLoaded("ol");
	 	// Set here because fractionDigits searches the Double.toString output for this separator.
	 	decimalSeparator=".";
	 }

 /**
  * repeats the static initialisation of this class
  */
 public static void staticClinitSuperClone() {
  // Must match the static initialiser, including restoring the separator.
  MultiME.classLoaded("ol");
   decimalSeparator=".";
  }

 /**
  * releases static state of this class
  */
 public static void staticSuperCleaningRoutine() {
   // After this, numeric formatting throws until the separator is set again.
   decimalSeparator=null;
  }


}
