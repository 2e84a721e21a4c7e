package eu.fenvatia.parsers;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Conversions and string helpers used by the expression parser and its callers.
 */
public class ExpressionUtils {

    /**
     * null gives "", a whole number stored as a floating point value is written without
     * decimals (2.0 gives "2").
     */
    public static String convertToString(Object value) {
        if (value == null) {
            return "";
        }
        if ((value instanceof Double) || (value instanceof Float)) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return String.valueOf(d);
            }
            // Goes through BigDecimal so 1.0E10 gives "10000000000" and 2.50 gives "2.5". NaN and
            // infinities are handled above because BigDecimal cannot hold them.
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }

    /**
     * Numbers are true when not 0; strings are true for "true", "yes" and numbers other than 0,
     * in any case; everything else, null included, is false.
     */
    public static boolean convertToBool(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        // "no", "0", "0.0" and any other text are false.
        String s = value.toString().trim();
        if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes")) {
            return true;
        }
        try {
            return Double.parseDouble(s) != 0;
        } catch (NumberFormatException ex) {
            return false;
        }
    }

    /**
     * null and an empty string give 0; a string that is no number throws NumberFormatException.
     */
    public static double convertToDouble(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        String s = value.toString().trim();
        if (s.length() == 0) {
            return 0;
        }
        // A comma is read as the decimal point, so "1,5" gives 1.5 and "1,000" gives 1.0.
        return Double.parseDouble(s.replace(',', '.'));
    }

    /**
     * As convertToDouble, with the decimals cut off.
     */
    public static int convertToInt(Object value) {
        // The cast cuts toward zero (2.9 gives 2, -2.9 gives -2), clamps at the int range and
        // turns NaN into 0.
        return (int) convertToDouble(value);
    }

    public static boolean isEmptyString(String value) {
        return (value == null) || (value.length() == 0);
    }

    /**
     * True for an optional minus sign followed by digits only, e.g. "42" or "-7".
     */
    public static boolean isNumeric(String value) {
        if (isEmptyString(value)) {
            return false;
        }
        // A lone "-" is not a number, and neither "+5" nor "1.5" is numeric here.
        int start = value.startsWith("-") ? 1 : 0;
        if (start == value.length()) {
            return false;
        }
        for (int i = start; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int compareStrings(String str1, String str2, boolean ignoreCase) {
        // str1 must not be null.
        return ignoreCase ? str1.compareToIgnoreCase(str2) : str1.compareTo(str2);
    }

    /**
     * Replaces each "{n}" with the n-th argument as a string; "{{" and "}}" give single braces.
     */
    public static String format(String pattern, Object[] args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            // A doubled brace gives one literal brace; a single "}" outside an argument is copied
            // as is.
            if (((c == '{') || (c == '}')) && (i + 1 < pattern.length()) && (pattern.charAt(i + 1) == c)) {
                sb.append(c);
                i += 2;
            } else if (c == '{') {
                int end = pattern.indexOf('}', i);
                if (end < 0) {
                    throw new IllegalArgumentException("Unclosed argument in pattern: " + pattern);
                }
                // The index must be a whole number within args, otherwise NumberFormatException or
                // ArrayIndexOutOfBoundsException. E.g. "{0}-{1}" with "A" and 2.0 gives "A-2".
                int index = Integer.parseInt(pattern.substring(i + 1, end).trim());
                sb.append(convertToString(args[index]));
                i = end + 1;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Replaces every occurrence of search literally (no regular expression).
     */
    public static String replace(String value, String search, String replacement) {
        return value.replace(search, replacement);
    }

    /**
     * Escapes every character that has a meaning in a regular expression, e.g. "|" gives "\|".
     */
    public static String escapeRegExChars(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if ("\\^$.|?*+()[]{}".indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    public static String join(String[] values, String delimiter) {
        // A null array gives "".
        return (values == null) ? "" : String.join(delimiter, values);
    }

    public static void reverse(List<?> list) {
        Collections.reverse(list);
    }

    public static String toString(Date date, String pattern) {
        // A new SimpleDateFormat per call, since one instance must not be shared between threads.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Compares two dotted version numbers part by part, numerically: 1 when version2 is higher,
     * -1 when it is lower, 0 when both are equal ("20.07.002" equals "20.7.2").
     */
    public static int versionCompare(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0", and "1.10" is higher than "1.9".
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            long p1 = (i < parts1.length) ? leadingNumber(parts1[i]) : 0;
            long p2 = (i < parts2.length) ? leadingNumber(parts2[i]) : 0;
            if (p1 != p2) {
                // The sign is the reverse of compareTo: positive means version2 is the higher one.
                return (p2 > p1) ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * The digits a version part starts with, e.g. 40 for "040-beta"; none give 0.
     */
    private static long leadingNumber(String part) {
        int end = 0;
        while ((end < part.length()) && Character.isDigit(part.charAt(end))) {
            end++;
        }
        // A digit run beyond the long range throws NumberFormatException.
        return (end == 0) ? 0 : Long.parseLong(part.substring(0, end));
    }
}
