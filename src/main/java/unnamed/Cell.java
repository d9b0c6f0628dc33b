/*
 * Turns a cell's raw value and its XF's number format into display text and a text colour. The
 * constructor looks up the format id and pattern through the workbook and, for date formats in a
 * 1904-based workbook, shifts the serial. getText formats once and caches the result, and
 * getTextColor relies on that same pass, since color is set only while a section with a bracketed
 * colour is formatted. A custom pattern is split on unquoted ';' into sections, one section is
 * picked by the value's sign, and that section chooses general, date, scientific or plain number
 * output.
 */
package unnamed;

import java.util.Calendar;

import javax.microedition.lcdui.Font;

/**
 * One cell of a sheet: its value (a String or a Double), its number format and its column. The
 * text shown follows the number format: the built-in ones through CellFormatter, custom ones
 * section by section (dates and times, scientific through ScientificFormatter, the rest through NumberFormatter),
 * and text through TextFormatter where the format places it with '@'.
 */
public final class Cell implements GridCell {
    public Object value;
    /** the number format id */
    public int format;
    /** the number format pattern */
    public String formatString;
    public short column;
    public int row;
    public int xf;
    private Workbook workbook;
    private String text;
    private int color;

    public Cell(Workbook workbook, int row, int column, int xf, Object value) {
        this.workbook = workbook;
        this.row = row;
        this.column = (short) column;
        this.xf = xf;
        this.value = value;
        format = workbook.getXf(xf, 1);
        formatString = workbook.getFormat(format);
        // serials of the 1904 date system are moved onto the 1900 one that the date code reads
        if (workbook.date1904 && value instanceof Double && isDate()) {
            this.value = new Double(((Double) value).doubleValue() + 1462);
        }
    }

    /**
     * Built-in ids 14 to 17 and 22 count as dates. For a custom pattern only the first section is
     * checked, and elapsed codes such as [h] exclude the pattern, so durations are not moved by
     * the 1904 shift.
     */
    private boolean isDate() {
        if (CellFormatter.isBuiltInFormat(format)) {
            return (format >= 14 && format <= 17) || format == 22;
        }
        String pattern = formatString.toLowerCase();
        return pattern.indexOf("[h") < 0 && pattern.indexOf("[m") < 0 && pattern.indexOf("[s") < 0
                && TextUtils.containsDateCode(TextUtils.stripBrackets(section(formatString, 0)).toLowerCase());
    }

    public final String getText() {
        if (text == null) {
            try {
                // Formatting runs once. Any RuntimeException from the formatting path falls back
                // to the general form of the value, and that result is cached as well.
                text = format();
            } catch (RuntimeException e) {
                text = CellFormatter.formatGeneral(value);
            }
        }
        return text;
    }

    private String format() {
        if (value instanceof String) {
            // A String uses the pattern only when it has an unquoted '@'; otherwise it is shown as
            // it is.
            return hasTextSection() ? TextFormatter.formatText(this) : (String) value;
        }
        if (CellFormatter.isBuiltInFormat(format)) {
            return CellFormatter.formatCell(this);
        }
        double v = ((Double) value).doubleValue();
        String pattern = formatString;
        int count = sections(pattern);
        // With the pattern 0;(0);- (three sections), -5 uses section 1, 0 uses section 2 and 7
        // uses section 0. With only two sections, 0 falls back to section 0.
        String section = section(pattern, v < 0 && count > 1 ? 1 : v == 0 && count > 2 ? 2 : 0);
        // the minus sign is printed only when the negative section is the first one
        String sign = v < 0 && count == 1 ? "-" : "";
        // color keeps its earlier value when parseColor returns null, and stays 0 if no section
        // ever sets it.
        if (section.trim().startsWith("[")) {
            PaletteColor c = TextUtils.parseColor(section);
            if (c != null) {
                color = c.rgb;
            }
        }
        String plain = TextUtils.stripBrackets(section);
        // A section that is empty or reads General once its brackets are removed uses the general
        // form of the value.
        if (plain.trim().equalsIgnoreCase("general") || plain.trim().length() == 0) {
            return CellFormatter.formatGeneral(value);
        }
        // A section that has both date codes and an exponent goes to the scientific branch instead
        // of the date branch.
        if (TextUtils.containsDateCode(plain.toLowerCase()) && !TextUtils.hasExponent(plain)) {
            return formatDate(v, section);
        }
        if (TextUtils.hasExponent(plain)) {
            // The signed value is passed only when there is a single section. Otherwise the chosen
            // section presents the sign itself, so only the magnitude is passed.
            return ScientificFormatter.formatNumber(new Double(count == 1 ? v : Math.abs(v)), section);
        }
        if (TextUtils.hasPercent(plain)) {
            // A percent section shows the value times 100, so 0.25 under 0% becomes 25 before
            // NumberFormatter lays out the digits.
            v = v * 100;
        }
        return sign + NumberFormatter.format(new Double(v), TextUtils.unescapeText(section));
    }

    private boolean hasTextSection() {
        // Starting at -1 makes the first search begin at index 0. Each '@' found goes to
        // isUnquotedAt, and the first one accepted ends the search.
        int at = -1;
        while ((at = formatString.indexOf('@', at + 1)) >= 0) {
            if (TextUtils.isUnquotedAt(formatString, at)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The number of ';'-separated sections of a pattern.
     */
    private static int sections(String pattern) {
        // Counts ';' outside double quotes and skips the character after a backslash, so 0;"a;b";@
        // has 3 sections.
        int count = 1;
        boolean quoted = false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == '\\') {
                i++;
            } else if (c == ';' && !quoted) {
                count++;
            }
        }
        return count;
    }

    /**
     * Uses the same quote and backslash rules as sections and counts n down at each separator. An
     * n past the last section returns the last one, so section("0;-0", 5) gives -0.
     */
    private static String section(String pattern, int n) {
        boolean quoted = false;
        int start = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == '\\') {
                i++;
            } else if (c == ';' && !quoted) {
                if (n == 0) {
                    return pattern.substring(start, i);
                }
                n--;
                start = i + 1;
            }
        }
        return pattern.substring(start);
    }

    /**
     * Writes a date or time serial with a custom pattern: y, m, d, h, m (minutes after h or
     * before s), s, AM/PM, [h] elapsed hours, quoted and escaped literals.
     */
    private static String formatDate(double v, String pattern) {
        // Makes a single left-to-right pass. Quoted text and escaped characters are copied, '_'
        // and '*' drop the character after them, and each run of one letter is measured to pick
        // its form. twelve is decided for the whole pattern before the loop, so an AM/PM anywhere
        // turns every hour code into 1 to 12.
        Calendar cal = TextUtils.toCalendar(v);
        String upper = pattern.toUpperCase();
        boolean twelve = upper.indexOf("AM/PM") >= 0 || upper.indexOf("A/P") >= 0;
        StringBuffer out = new StringBuffer();
        char last = 0;
        int n = pattern.length();
        for (int i = 0; i < n; i++) {
            char c = pattern.charAt(i);
            char l = Character.toLowerCase(c);
            if (c == '"') {
                int end = pattern.indexOf('"', i + 1);
                // An unclosed quote copies the rest of the pattern.
                end = end < 0 ? n : end;
                out.append(pattern.substring(i + 1, end));
                i = end;
            } else if (c == '\\' && i + 1 < n) {
                out.append(pattern.charAt(++i));
            } else if (c == '_' || c == '*') {
                i++;
            } else if (c == '[') {
                int end = pattern.indexOf(']', i);
                end = end < 0 ? n : end;
                String code = pattern.substring(i + 1, end).toLowerCase();
                char k = code.length() > 0 ? code.charAt(0) : 0;
                if (k == 'h' || k == 'm' || k == 's') {
                    // Elapsed codes count whole units of the full serial: 1.5 gives 36 under [h]
                    // and 2160 under [mm]. The 1e-9 keeps a product such as 35.9999999999 from
                    // flooring to 35. The code's length sets the padding, so 0.25 under [hh] gives
                    // 06.
                    long total = (long) Math.floor(v * (k == 'h' ? 24 : k == 'm' ? 1440 : 86400) + 1e-9);
                    out.append(pad(total, code.length()));
                    last = k;
                }
                i = end;
            } else if (upper.startsWith("AM/PM", i)) {
                // The marker is matched through upper regardless of case, but the output is always
                // in capitals.
                out.append(cal.get(Calendar.HOUR_OF_DAY) < 12 ? "AM" : "PM");
                i += 4;
            } else if (upper.startsWith("A/P", i)) {
                out.append(cal.get(Calendar.HOUR_OF_DAY) < 12 ? "A" : "P");
                i += 2;
            } else if (l == 'y' || l == 'm' || l == 'd' || l == 'h' || l == 's') {
                int count = 1;
                while (i + count < n && Character.toLowerCase(pattern.charAt(i + count)) == l) {
                    count++;
                }
                // Skips the rest of the run, so yyyy gives a count of 4 and moves i on three
                // places.
                i += count - 1;
                if (l == 'y') {
                    int year = cal.get(Calendar.YEAR);
                    // One or two y give year % 100 padded to two digits; three or more give the
                    // whole year.
                    out.append(count <= 2 ? pad(year % 100, 2) : Integer.toString(year));
                } else if (l == 'd') {
                    // d and dd give the day of the month, ddd the first three letters of the day
                    // name, and four or more the whole name.
                    if (count <= 2) {
                        out.append(pad(cal.get(Calendar.DAY_OF_MONTH), count));
                    } else {
                        String day = DateTimeFormat.dayName(cal.get(Calendar.DAY_OF_WEEK));
                        out.append(count == 3 ? day.substring(0, 3) : day);
                    }
                } else if (l == 'h') {
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    if (twelve) {
                        // In 12-hour mode, hours 0 and 12 both show as 12, and 13 shows as 1.
                        hour = hour % 12 == 0 ? 12 : hour % 12;
                    }
                    out.append(pad(hour, count));
                } else if (l == 's') {
                    out.append(pad(cal.get(Calendar.SECOND), count));
                } else if (count <= 2 && (last == 'h' || nextIsSecond(pattern, i + 1))) {
                    out.append(pad(cal.get(Calendar.MINUTE), count));
                } else if (count <= 2) {
                    out.append(pad(cal.get(Calendar.MONTH) + 1, count));
                } else {
                    String month = DateTimeFormat.formatMonth(cal.get(Calendar.MONTH) + 1, count == 3 ? 7 : 8);
                    // mmmmm keeps only the first letter of the month name.
                    out.append(count == 5 ? month.substring(0, 1) : month);
                }
                // Literals do not clear last, so in h:mm the ':' does not break the link between h
                // and mm.
                last = l;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Whether the next date or time code after position i is seconds.
     */
    private static boolean nextIsSecond(String pattern, int i) {
        for (; i < pattern.length(); i++) {
            char l = Character.toLowerCase(pattern.charAt(i));
            if (l == 's') {
                return true;
            }
            if (l == 'y' || l == 'm' || l == 'd' || l == 'h') {
                return false;
            }
        }
        return false;
    }

    /**
     * Only adds leading zeros; a number longer than digits is kept whole, so pad(123, 2) gives
     * 123.
     */
    private static String pad(long number, int digits) {
        String s = Long.toString(number);
        while (s.length() < digits) {
            s = "0" + s;
        }
        return s;
    }

    public final Font getFont() {
        int font = workbook.getXf(xf, 0);
        // FONT records skip index 4, and the registry's slot 0 is its own default font
        font = font < 4 ? font + 1 : font;
        // A font index beyond the registry falls back to the device's default font.
        try {
            return OleFontRegistry.getFont(font).getFont();
        } catch (IndexOutOfBoundsException e) {
            return Font.getDefaultFont();
        }
    }

    public final int getTextColor() {
        getText();
        return color;
    }
}
