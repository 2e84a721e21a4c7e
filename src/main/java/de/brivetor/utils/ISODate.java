package de.brivetor.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Converts between Date and ISO date strings. Without delimiters (option 0)
 * the form is yyyyMMddHHmmss, with delimiters (option 1) yyyy.MM.dd.HH.mm.ss.
 * Reading takes the digits in this order and ignores any other character,
 * so both forms and shorter strings (e.g. yyyyMMdd) are read. A null time
 * zone means the JVM's default zone.
 */
public class ISODate
{
  /**
   * The options stay on the thread until removeThreadLocalOptions is called.
   */
  private static final ThreadLocal<Integer> c_threadOptions = new ThreadLocal<Integer>();

  private ISODate()
  {
  }

  /**
   * Sets the options used by {@link #parseDate(Date, TimeZone)} in the current thread.
   * @param options 1: with delimiters, 0: without
   */
  public static void setThreadLocaleOptions(int options)
  {
    c_threadOptions.set(options);
  }

  /**
   * Removes the options of the current thread.
   */
  public static void removeThreadLocalOptions()
  {
    c_threadOptions.remove();
  }

  /**
   * @return the current time as ISO date in the given zone
   */
  public static String now(TimeZone tz)
  {
    return parseDate(new Date(), tz);
  }

  /**
   * Formats the date with the options of the current thread (default: without delimiters).
   */
  public static String parseDate(Date date, TimeZone tz)
  {
    Integer options = c_threadOptions.get();
    return parseDate(date, tz, options != null ? options.intValue() : 0);
  }

  /**
   * Formats the date.
   * @param date date, null gives ""
   * @param tz time zone, null for the default zone
   * @param options 1: yyyy.MM.dd.HH.mm.ss, 0: yyyyMMddHHmmss
   */
  public static String parseDate(Date date, TimeZone tz, int options)
  {
    if (date == null) {
      return "";
    }
    Calendar cal = new GregorianCalendar(tz != null ? tz : TimeZone.getDefault());
    cal.setTime(date);
    int[] fields = { cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
        cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND) };
    StringBuilder sbuf = new StringBuilder(19);
    for (int i = 0; i < fields.length; i++) {
      // Any options value other than 1 gives the form without delimiters.
      if (i != 0 && options == 1) {
        sbuf.append('.');
      }
      String s = Integer.toString(fields[i]);
      // Pads the year to four digits and the other fields to two, so year 5 and month 3 start as
      // 000503.
      for (int n = s.length(); n < (i == 0 ? 4 : 2); n++) {
        sbuf.append('0');
      }
      sbuf.append(s);
    }
    return sbuf.toString();
  }

  /**
   * Reads an ISO date.
   * @param iso yyyyMMddHHmmss, with or without delimiters; missing trailing fields are 0
   *        (month and day 1)
   * @param tz time zone, null for the default zone
   * @return the date, or null if iso is null, has less than 4 digits or a field is out of range
   */
  public static Date toDate(String iso, TimeZone tz)
  {
    if (iso == null) {
      return null;
    }
    StringBuilder digits = new StringBuilder(17);
    for (int i = 0; i < iso.length(); i++) {
      char c = iso.charAt(i);
      if (c >= '0' && c <= '9') {
        digits.append(c);
      }
    }
    if (digits.length() < 4) {
      return null;
    }
    // A seventh group of three digits sets the milliseconds, so 17 digits are read fully; later
    // digits are ignored.
    int[] widths = { 4, 2, 2, 2, 2, 2, 3 };
    int[] values = { 0, 1, 1, 0, 0, 0, 0 };
    int p = 0;
    // Reading stops at the first incomplete group, so with 5 digits the fifth is dropped.
    for (int i = 0; i < widths.length && p + widths[i] <= digits.length(); i++) {
      values[i] = Integer.parseInt(digits.substring(p, p + widths[i]));
      p += widths[i];
    }
    Calendar cal = new GregorianCalendar(tz != null ? tz : TimeZone.getDefault());
    cal.clear();
    // Non-lenient, so month 13 or hour 24 makes getTime throw instead of rolling over; the catch
    // below turns that into null.
    cal.setLenient(false);
    cal.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
    cal.set(Calendar.MILLISECOND, values[6]);
    try {
      return cal.getTime();
    }
    catch (IllegalArgumentException e) {
      // a field out of range: no ISO date
      return null;
    }
  }
}
