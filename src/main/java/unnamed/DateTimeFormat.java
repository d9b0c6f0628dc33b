/*
 * Builds date and time strings from Calendar fields, writing each number except the year digit by
 * digit as a character offset from '0', so those numbers must lie in 0..99. currentTime and
 * formatDate stand alone. formatDateTime reads the current time once and, by its style code,
 * combines formatTime with formatDatePart. formatDatePart asks formatField for the day and
 * formatMonth for the month, passing all of them the same datePart code. Date parts end with a
 * space, so a following time is separated from the date, and date-only styles keep that trailing
 * space.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import multime.MultiME;

public final class DateTimeFormat {
	static {
		MultiME.classLoaded("h");
	}

	// Prevents instantiation of this class
	private DateTimeFormat(){}

	/**
	 * <p>	Returns the current time as String with format "HH:MM".
	 *
	 * @return	a String representing the current time, in format "HH:MM"
	 */
	public static final String currentTime() {
		Calendar c = Calendar.getInstance(TimeZone.getDefault());
		StringBuffer t = new StringBuffer();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		// Two digits are always written, so 9:05 becomes "09:05".
		t.append((char)(0x30 + hour  / 10));
		t.append((char)(0x30 + hour  % 10));
		t.append(':');
		t.append((char)(0x30 + minute / 10));
		t.append((char)(0x30 + minute % 10));
		return t.toString();
	}

	/**
	 * <p>	Formats a date, returning it as "dd.mm.yyyy" or "mm/dd/yyyy"
	 *	according to the "com.siemens.mp.dateformat" property.
	 *
	 * @param	date
	 * @return	a String representing the given Date
	 */
	public static final String formatDate(Date date){
		StringBuffer sb = new StringBuffer();
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		int day = c.get(Calendar.DATE);
		// Calendar months count from 0, hence +1: January gives 1, printed as "01".
		int month = c.get(Calendar.MONTH)+1;
		int year = c.get(Calendar.YEAR);
		// Only the value US, in any letter case, selects month-first order; a missing property
		// gives null, which equalsIgnoreCase rejects, so day-first is the fallback.
		if("US".equalsIgnoreCase(System.getProperty("com.siemens.mp.dateformat")))
		{
			// American format

			sb.append((char)(0x30 + month / 10));
			sb.append((char)(0x30 + month % 10));
			sb.append('/');
			sb.append((char)(0x30 + day / 10));
			sb.append((char)(0x30 + day % 10));
			sb.append('/');
			// The year is not padded: 2024 gives "2024", but year 5 gives just "5".
			sb.append(Integer.toString(year));
		} else {
			// Default format
			sb.append((char)(0x30 + day / 10));
			sb.append((char)(0x30 + day % 10));
			sb.append('.');
			sb.append((char)(0x30 + month / 10));
			sb.append((char)(0x30 + month % 10));
			sb.append('.');
			sb.append(Integer.toString(year));
		}
		return sb.toString();
	}
	
	/**
	 * Codes 1..4 give time only, 5 and 6 give date plus time, 7..17 give date only, and any other
	 * code returns the empty string. Example: code 6 at 13:05 with month 1, day 5 and year 2024
	 * gives "1/5/2024 1:05 PM".
	 */
	public static final String formatDateTime(int pos){
		Calendar c = Calendar.getInstance(TimeZone.getDefault());
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int second = c.get(Calendar.SECOND);
		int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
		int day = c.get(Calendar.DATE);
		int month = c.get(Calendar.MONTH)+1;
		int year = c.get(Calendar.YEAR);
		
		String time ="";
		String date ="";
		
		switch (pos) {
		case 1:
			time = formatTime(hour, minute, second, ':', false);
			break;
		case 2:
			time = formatTime(hour, minute, -1, ':', false);
			break;
		case 3:
			time = formatTime(hour, minute, second, ':', true);
			break;
		case 4:
			time = formatTime(hour, minute, -1, ':', true);
			break;
		case 5:
			date = formatDatePart(month, day, year, "/", 0);
			time = formatTime(hour, minute, second, ':', true);
			break;
		case 6:
			date = formatDatePart(month, day, year, "/", 0);
			time = formatTime(hour, minute, -1, ':', true);
			break;
		case 7:
			// Codes 7, 8, 10 and 14 pass a two-digit year, which formatDatePart pads, so 2005
			// gives "05"; codes 7 and 8 show only month and year, e.g. "Jan-24 ".
			date = formatDatePart(month, day, year % 100, "-", 7);
			break;
		case 8:
			date = formatDatePart(month, day, year % 100, " ", 8);
			break;
		case 9:
			date = formatDatePart(month, day, year, " ", 9);
			break;
		case 10:
			date = formatDatePart(month, day, year % 100, ".", 10);
			break;
		case 11:
			date = formatDatePart(month, day, year, ".", 0);
			break;
		case 12:
			date = formatDatePart(month, day, year, "-", 12);
			break;
		case 13:
			date = formatDatePart(month, day, year, "-", 13);
			break;
		case 14:
			date = formatDatePart(month, day, year % 100, "/", 0);
			break;
		case 15:
			date = formatDatePart(month, day, year, " ", 15);
			break;
		case 16:
			// Code 16 prefixes the weekday name, e.g. "Friday, January 05, 2024 ".
			date = dayName(dayOfWeek)+ ", " + formatDatePart(month, day, year, " ", 16);
			break;
		case 17:
			date = formatDatePart(month, day, year, "/", 0);
			break;
		default:
			break;
		}
		return (date + time);
	}

	/**
	 *  <p> formats a time, returning it as "HH:mm" or "h:mm AM/PM"
	 *  according to its time12h value.
	 *
	 * @param	hour		the hour to be formatted
	 * @param	minute		the minute to be formatted
	 * @param	second		the second to be formatted as number between 0 and 59, or -1 to omit it
	 * @param	delimiter	the delimiter between hour, minutes and seconds
	 * @param	time12h	if true, the hour will be formatted in the "h" format, followed
	 *						by the "AM" or "PM" strings. If false,
	 *						the hour will be formatted in the "HH" format.
	 * @return	the String representing the formatted time
	 */
	public static final String formatTime(int hour, int minute, int second, char delimiter, boolean time12h){
		StringBuffer sb = new StringBuffer();
		String apm = "";
		// In 12-hour mode hour 0 becomes 12 AM, 12 stays 12 PM, and 13..23 lose 12, so 13 gives 1
		// PM.
		if(time12h){
			if(hour >= 12){
				if (hour > 12)
					hour -= 12;
				apm = " PM";
			} else {
				if (hour == 0)
					hour = 12;
				apm = " AM";
			}
		}
		// Only the 24-hour form pads the hour: 9 gives "09" there, but "9" in 12-hour mode.
		if (!time12h || (time12h && hour >= 10))
			sb.append((char)(0x30 + hour / 10));
		sb.append((char)(0x30 + hour % 10));
		sb.append(delimiter);
		sb.append((char)(0x30 + minute / 10));
		sb.append((char)(0x30 + minute % 10));
		// -1 drops the seconds together with their delimiter; any other value is printed as two
		// digits.
		if (second != -1) {
			sb.append(delimiter);
			sb.append((char)(0x30 + second / 10));
			sb.append((char)(0x30 + second % 10));
		}
		return sb.toString() + apm;
	}

	/**
	 * datePart selects field order and punctuation, and the same code goes to formatField and
	 * formatMonth so that padding and month style match the layout. Codes other than 0, 7, 8, 9,
	 * 10, 12, 13, 15 and 16 give the empty string.
	 */
	public static final String formatDatePart(int month,int day, int year,String delimiter,int datePart){

		String d = formatField(day,datePart);
		String m = formatMonth(month,datePart);
		String y = String.valueOf(year);
		String dm = "";

		// Pads single-digit years, such as the 5 that year % 100 yields for 2005.
		if(year<10) y = "0" + y;

		switch (datePart) {
		case 0:
			dm = m + delimiter + d + delimiter + y + " ";
			break;
		case 7:
		case 8:
			dm = m + delimiter + y + " ";
			break;

		case 9:
		case 12:
			dm = d + delimiter + m + delimiter + y + " ";

			break;
		case 10:
			// Gives e.g. "Mar. 7, 24 ": abbreviated month, delimiter, space, unpadded day, then a
			// comma.
			dm = m + delimiter + " "+ d + ", "+ y + " ";
			break;
		case 13:
			dm = y + delimiter + m  + delimiter + d + " ";
			break;
		case 15:
		case 16:
			dm = m + delimiter + d + "," + delimiter + y + " ";
			break;

		default:
			break;
		}
		return dm;

	}

	/**
	 * Returns the units digit of item. The tens digit is added only when item is 10 or more for
	 * codes 0, 9, 10, 12, 14 and 15, and always for codes 13 and 16. Example: 7 gives "7" for code
	 * 0 and "07" for code 13.
	 */
	public static final String formatField(int item,int datePart){
		StringBuffer sb = new StringBuffer();

		switch (datePart) {
		case 0:
		case 9:
		case 10:
		case 12:
		case 14:
		case 15:
			if (item >= 10) {
				sb.append((char)(0x30 + item / 10));
			}
			break;
		case 13:
		case 16:
			sb.append((char)(0x30 + item / 10));
			break;

		default:
			break;
		}

		sb.append((char)(0x30 + item % 10));
		return sb.toString();
	}

	/**
	 * Any datePart not listed below leaves x at 0. Example: month 9 gives "9" for code 0, "09" for
	 * 13, "September" for 8 and "Sep" for 7; with names, months outside 1..12 give the empty
	 * string.
	 */
	public static final String formatMonth(int month,int datePart){
		StringBuffer sb = new StringBuffer();
		String monthName = "";
		int x = 0;

		// x selects the output: 0 month number, 1 two-digit month number,
		// 2 full month name, 3 abbreviated month name
		if(datePart == 0){
			x = 0;
		} else
			if(datePart == 13){
				x = 1;
			} else
				if(datePart == 8 ||
						datePart == 9 ||
						datePart == 15 ||
						datePart == 16){
					x = 2;
				} else
					if(datePart == 7 ||
							datePart == 10 ||
							datePart == 12){
						x = 3;
					}

		switch (x) {
		case 0:
		case 1:

			if (x == 1)
				sb.append((char)(0x30 + month / 10));
			else
			if (month >= 10) {
				sb.append((char)(0x30 + month / 10));
			}
			sb.append((char)(0x30 + month % 10));
			monthName = sb.toString();
			break;

		case 2:
		case 3:

			switch(month){
			case 1:
				if(x == 2) monthName ="January";
				else
				if(x == 3) monthName ="Jan";
				break;
			case 2:
				if(x == 2) monthName ="February";
				else if(x == 3) monthName ="Feb";
				break;
			case 3:
				if(x == 2) monthName ="March";
				else if(x == 3) monthName ="Mar";
				break;
			case 4:
				if(x == 2) monthName ="April";
				else if(x == 3) monthName ="Apr";
				break;
			case 5:
				if(x == 2) monthName ="May";
				else if(x == 3) monthName ="May";
				break;
			case 6:
				if(x == 2) monthName ="June";
				else if(x == 3) monthName ="Jun";
				break;
			case 7:
				if(x == 2) monthName ="July";
				else if(x == 3) monthName ="Jul";
				break;
			case 8:
				if(x == 2) monthName ="August";
				else if(x == 3) monthName ="Aug";
				break;
			case 9:
				if(x == 2) monthName ="September";
				else if(x == 3) monthName ="Sep";
				break;
			case 10:
				if(x == 2) monthName ="October";
				else if(x == 3) monthName ="Oct";
				break;
			case 11:
				if(x == 2) monthName ="November";
				else if(x == 3) monthName ="Nov";
				break;
			case 12:
				if(x == 2) monthName ="December";
				else if(x == 3) monthName ="Dec";
				break;
			default:
				break;
			}

		}

		return monthName;
	}

	/**
	 * Expects Calendar.DAY_OF_WEEK numbering, where 1 is Sunday and 7 is Saturday; other values
	 * give the empty string.
	 */
	public static final String dayName(int dayOfWeek){

		String dayWeek="";
		switch (dayOfWeek) {
		case 1:dayWeek="Sunday";break;
		case 2:dayWeek="Monday";break;
		case 3:dayWeek="Tuesday";break;
		case 4:dayWeek="Wednesday";break;
		case 5:dayWeek="Thursday";break;
		case 6:dayWeek="Friday";break;
		case 7:dayWeek="Saturday";break;
		default: break;
		}
		return dayWeek;
	}

      public static void staticClinitSuperClone() {
            MultiME.classLoaded("h");
      }

      public static void staticSuperCleaningRoutine() {
      }
}
