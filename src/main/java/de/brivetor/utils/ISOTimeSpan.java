package de.brivetor.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A time span written like an ISO date, preceded by '+':
 * +yyyyMMddHHmmss, e.g. "+00010600" is one year and six months. Missing
 * trailing fields are 0; characters other than digits are ignored.
 */
public class ISOTimeSpan
{
  private final int[] fields = new int[6];
  private final String text;

  /**
   * span must not be null. An incomplete trailing group is dropped, so "+00010" gives one year.
   */
  public ISOTimeSpan(String span)
  {
    this.text = span;
    StringBuilder digits = new StringBuilder();
    for (int i = 0; i < span.length(); i++) {
      char c = span.charAt(i);
      if (c >= '0' && c <= '9') {
        digits.append(c);
      }
    }
    int[] widths = { 4, 2, 2, 2, 2, 2 };
    int p = 0;
    for (int i = 0; i < widths.length && p + widths[i] <= digits.length(); i++) {
      fields[i] = Integer.parseInt(digits.substring(p, p + widths[i]));
      p += widths[i];
    }
  }

  /**
   * @return date plus the time span, in the default time zone
   */
  public static Date add(Date date, ISOTimeSpan ts)
  {
    Calendar cal = new GregorianCalendar();
    cal.setTime(date);
    int[] units = { Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE,
        Calendar.SECOND };
    for (int i = 0; i < units.length; i++) {
      // Largest unit first. Calendar.add clamps the day, so January 31 plus one month and one day
      // gives March 1 in a non-leap year.
      cal.add(units[i], ts.fields[i]);
    }
    return cal.getTime();
  }

  @Override
  public String toString()
  {
    return text;
  }
}
