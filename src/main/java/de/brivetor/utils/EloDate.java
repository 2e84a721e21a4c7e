package de.brivetor.utils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;

/**
 * The archive's date: an int counting the minutes from 1900-01-01 00:00 to the
 * local time (JVM default time zone). 0 means "no date".
 */
public class EloDate
{
  private static final LocalDateTime BASE = LocalDateTime.of(1900, 1, 1, 0, 0);

  private EloDate()
  {
  }

  /**
   * @param date date, null gives 0
   * @return the archive's date of the local time of date
   */
  public static int parseDate(Date date)
  {
    if (date == null) {
      return 0;
    }
    LocalDateTime local = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    // Minutes after the base, e.g. one day after it gives 1440. Seconds are dropped, and dates
    // before 1900 give negative values, which toDate maps to null.
    return (int)ChronoUnit.MINUTES.between(BASE, local);
  }

  /**
   * @param eloDate the archive's date
   * @return the date, or null for 0 or less
   */
  public static Date toDate(int eloDate)
  {
    if (eloDate <= 0) {
      return null;
    }
    return Date.from(BASE.plusMinutes(eloDate).atZone(ZoneId.systemDefault()).toInstant());
  }
}
