package unnamed;

/**
 * Formats a number with a number pattern such as "#,##0.00", "0%" or "($#,##0)". The sign is
 * never printed: callers put '-' or parentheses into the pattern themselves, and '%' is a literal
 * (callers multiply by 100 first). '0' is a digit always shown, '#' a digit shown only when it
 * counts, ',' between digits groups thousands, '.' starts the decimals; every other character is
 * copied as it stands.
 */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static final String format(Object number, String pattern) {
        // Only a Double is accepted; other types throw ClassCastException. The sign is dropped
        // here.
        double value = Math.abs(((Double) number).doubleValue());
        int first = -1;
        int last = -1;
        for (int i = 0; i < pattern.length(); i++) {
            if (isDigit(pattern.charAt(i))) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        if (first < 0) {
            // With no '0', '#' or '?', the pattern is returned as it stands and the number is
            // ignored.
            return pattern;
        }
        int point = pattern.indexOf('.', first);
        if (point > last) {
            // "0." keeps its point; a point after the digits belongs to the suffix otherwise
            point = point == last + 1 ? point : -1;
        }
        int intEnd = point < 0 ? last + 1 : point;
        boolean grouping = false;
        int minInt = 0;
        // Any ',' in the integer part turns on grouping by three, wherever it sits. Literals
        // between the first and last digit character are never copied.
        for (int i = first; i < intEnd; i++) {
            char c = pattern.charAt(i);
            if (c == ',') {
                grouping = true;
            } else if (c == '0') {
                minInt++;
            }
        }
        int minDec = 0;
        int maxDec = 0;
        if (point >= 0) {
            for (int i = point + 1; i <= last; i++) {
                char c = pattern.charAt(i);
                if (isDigit(c)) {
                    maxDec++;
                    if (c == '0') {
                        // minDec ends at the last '0' after the point, so "0.#0" always shows two
                        // decimals.
                        minDec = maxDec;
                    }
                }
            }
        }
        long scale = 1;
        for (int i = 0; i < maxDec; i++) {
            scale *= 10;
        }
        // round half up on the decimals shown
        long scaled = (long) Math.floor(value * scale + 0.5);
        // Rounds half up, so 1234.5 with "#,##0" gives "1,235".
        String intDigits = Long.toString(scaled / scale);
        // Adding scale keeps leading zeros: 5 hundredths gives "105", then "05". With no decimals
        // the result is "".
        String decDigits = Long.toString(scaled % scale + scale).substring(1);
        int keep = decDigits.length();
        while (keep > minDec && decDigits.charAt(keep - 1) == '0') {
            keep--;
        }
        decDigits = decDigits.substring(0, keep);
        // "#.##" with 0.5 gives ".5".
        if (intDigits.equals("0") && minInt == 0) {
            intDigits = "";
        }
        while (intDigits.length() < minInt) {
            intDigits = "0" + intDigits;
        }
        StringBuffer out = new StringBuffer(pattern.substring(0, first));
        if (grouping) {
            for (int i = 0; i < intDigits.length(); i++) {
                if (i > 0 && (intDigits.length() - i) % 3 == 0) {
                    out.append(',');
                }
                out.append(intDigits.charAt(i));
            }
        } else {
            out.append(intDigits);
        }
        if (point >= 0) {
            out.append('.').append(decDigits);
        }
        // After "0." the point was already written above, so the suffix starts past it.
        out.append(pattern.substring(point > last ? point + 1 : last + 1));
        return out.toString();
    }

    private static boolean isDigit(char c) {
        return c == '0' || c == '#' || c == '?';
    }
}
