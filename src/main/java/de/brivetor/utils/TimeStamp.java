package de.brivetor.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class is used to represent an absolute timestamp in milliseconds (UTC).
 *
 */
public class TimeStamp
{
  /**
   * Shared, not copied, by the TimeStamp copy constructor, and toDate returns it as is. A change
   * to the Date through any holder is seen by every TimeStamp that shares it.
   */
  private Date m_date;
  private static final TimeZone c_tzUTC = TimeZone.getTimeZone("UTC");
  public static final String DEFAULT_RANGE_DELIM = "...";

  /**
   * Create a TimeStamp representing the current time.
   */
  public TimeStamp()
  {
    long   millisUTC = System.currentTimeMillis();
    m_date = new Date(millisUTC);
  }


  /**
   * Create a TimeStamp form millisecond values returned by {@link System#currentTimeMillis()}
   * @param nTimeMillis UTC milliseconds since 1st Jan 1970
   */
  public TimeStamp(long nTimeMillis)
  {
    m_date = new Date(nTimeMillis);
  }


  /**
   * Create a TimeStamp from ELO Date parsed by {@link EloDate#parseDate(Date)}
   * or {@link TimeStamp#toELODate()}
   * @param nELODate ELO Date
   */
  public TimeStamp(int nELODate)
  {
    m_date = EloDate.toDate(nELODate);
    // EloDate.toDate may give null. The epoch is used instead, so this constructor never leaves
    // m_date null.
    if( m_date == null ) {
    	// handle null date
    	m_date = new Date(0L);
    }
  }


  /**
   * Create a TimeStamp form a string parsed by {@link ISODate#parseDate(Date, TimeZone)} in UTC
   * @param tsStr ISO date in UTC
   */
  public TimeStamp(String tsStr)
  {
    m_date = ISODate.toDate(tsStr, c_tzUTC);
  }


  /**
   * Create a TimeStamp form a string parsed by {@link ISODate#parseDate(Date, TimeZone)}
   * @param sISODate ISO date
   * @param tz used to interpret the given ISO date
   */
  public TimeStamp(String sISODate, TimeZone tz)
  {
    m_date = ISODate.toDate(sISODate, tz);
  }


  /**
   * Create a TimeStamp form a string parsed by {@link ISODate#parseDate(Date, TimeZone)}
   * @param sISODate ISO date
   * @param locale used to interpret the given ISO date
   */
  public TimeStamp(String sISODate, Locale locale)
  {
	  TimeZone tz = null;
	  if( locale != null ) {
		// GregorianCalendar(Locale) takes the JVM default time zone, so tz is the default zone for
		// any non-null locale. Only a null locale passes a null zone to ISODate.
		Calendar cal = new GregorianCalendar(locale);
		tz = cal.getTimeZone();
	  }
    m_date = ISODate.toDate(sISODate, tz);
  }


  /**
   * Create a TimeStamp, duplicate of {@code ts}
   * @param ts source TimeStamp, not null
   */
  public TimeStamp(TimeStamp ts)
  {
    // Shares ts's Date instance rather than cloning it as the Date constructor does.
    m_date = ts.m_date;
  }


  /**
   * Create a TimeStamp, duplicate of {@code date}
   * @param date source Date, not null
   */
  public TimeStamp(Date date)
  {
    // Cloned so that later changes to the caller's Date do not move this timestamp.
    m_date = (Date)date.clone();
  }


  /**
   * 
   * @return current time
   */
  public static TimeStamp now()
  {
    return new TimeStamp();
  }


  /**
   * 
   * @return the moment of the first millisecond of 1970
   */
  public static TimeStamp oldest()
  {
    return new TimeStamp(0L);
  }


  /**
   * 
   * @return a String in form yyyy.MM.dd.HH.mm.ss based on UTC
   */
  @Override
  public String toString()
  {
    return toString(c_tzUTC);
  }


  /**
   * Creates a String representation of the TimeStamp in form yyyy.MM.dd.HH.mm.ss
   * based on given TimeZone
   * @param tz TimeZone, not null
   * @return TimeStamp as String
   */
  public String toString(TimeZone tz)
  {
    Calendar cal   = new GregorianCalendar(tz);
    cal.setTime(m_date);

    int nYear  = cal.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0, so January becomes 1.
    int nMonth = cal.get(Calendar.MONTH) + 1;
    int nDay   = cal.get(Calendar.DAY_OF_MONTH);
    int nHour  = cal.get(Calendar.HOUR_OF_DAY);
    int nMinute= cal.get(Calendar.MINUTE);
    int nSec   = cal.get(Calendar.SECOND);

    // Fields are zero-padded to two digits and the year is not padded. oldest() prints as
    // 1970.01.01.00.00.00 in UTC, which is 19 characters and fits the initial capacity of 20.
    StringBuilder buf = new StringBuilder(20);
    buf.append(nYear).append('.')
       .append((nMonth < 10) ? "0" : "").append(nMonth).append('.')
       .append((nDay < 10) ? "0" : "").append(nDay).append('.')
       .append((nHour < 10) ? "0" : "").append(nHour).append('.')
       .append((nMinute < 10) ? "0" : "").append(nMinute).append('.')
       .append((nSec < 10) ? "0" : "").append(nSec);
    return buf.toString();
  }


  /**
   * 
   * @return a Date corresponding to the absolute time of the TimeStamp
   */
  public final Date toDate()
  {
    return m_date;
  }


  /**
   * 
   * @return an encoded time object as it is used in the ELOinformation client
   * representing the same absolute time
   */
  public final int toELODate()
  {
    return EloDate.parseDate(m_date);
  }


  /**
   * 
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the absolute time of the TimeStamp in the server's local timezone
   */
  public final String toISODate()
  {
    return toISODate((TimeZone)null);
  }


  /**
   * 
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the absolute time of the TimeStamp in UTC
   */
  public final String toISODateUTC()
  {
    return toISODate(c_tzUTC);
  }


  /**
   * 
   * @param tz TimeZone, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the absolute time of the TimeStamp in the given timezone
   */
  public final String toISODate(TimeZone tz)
  {
    return ISODate.parseDate(m_date, tz);
  }


  /**
   * 
   * @param locale Locale, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the absolute time of the TimeStamp in the given timezone
   */
  public final String toISODate(Locale locale)
  {
	  TimeZone tz = null;
	  if( locale != null ) {
		// As in the Locale constructor, the zone here is always the JVM default zone, or null for
		// a null locale.
		Calendar cal = new GregorianCalendar(locale);
		tz = cal.getTimeZone();
	  }
    return ISODate.parseDate(m_date, tz);
  }


  /**
   * 
   * @return number of milliseconds since 1st Jan 1970
   */
  public final long toTimeMillis()
  {
    return m_date.getTime();
  }


  /**
   * Convert one ISO date from one locale to UTC
   *
   * @param isoDate holds the date as String in ISO dateTime format for the given
   *                locale.
   * @param locale Locale, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in UTC
   */
  public static final String convertISOfromLocaleToUTC(String isoDate, Locale locale)
  {
    TimeStamp ts = new TimeStamp(isoDate, locale);
    return ts.toISODateUTC();
  }


  /**
   * Convert one ISO date from the java default locale to UTC
   *
   * @param isoDate holds the date as String in ISO dateTime format for the given
   *                locale.
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in UTC
   */
  public static final String convertISOfromLocaleToUTC(String isoDate)
  {
    TimeStamp ts = new TimeStamp(isoDate, Locale.getDefault());
    return ts.toISODateUTC();
  }


  /**
   * Convert one ISO date from UTC to given Locale
   *
   * @param isoDate holds the date as String in ISO dateTime format for UTC.
   * @param locale Locale, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in "locale"
   */
  public static final String convertISOfromUTCtoLocale(String isoDate, Locale locale)
  {
    TimeStamp ts = new TimeStamp(isoDate, c_tzUTC);
    return ts.toISODate(locale);
  }


  /**
   * Convert one ISO date from UTC to the java default locale
   *
   * @param isoDate holds the date as String in ISO dateTime format for UTC.
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in the java default locale.
   */
  public static final String convertISOfromUTCtoLocale(String isoDate)
  {
    TimeStamp ts = new TimeStamp(isoDate, c_tzUTC);
    return ts.toISODate();
  }


  /**
   * Convert one ISO date from one locale to another locale
   *
   * @param isoDate holds the date as String in ISO dateTime format for locale
   *                "fromLocale".
   * @param fromLocale Locale of input date, not null
   * @param toLocale Locale of output date, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in "toLocale"
   */
  public static final String convertISOfromLocaleToLocale(String isoDate, Locale fromLocale, Locale toLocale)
  {
    TimeStamp ts = new TimeStamp(isoDate, fromLocale);
    return ts.toISODate(toLocale);
  }


  /**
   * Convert one ISO date from one timezone to another timezone
   *
   * @param isoDate holds the date as String in ISO dateTime format for timezone
   *                "fromTz".
   * @param fromTz TimeZone of input date, not null
   * @param toTz TimeZone of output date, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in timezone "toTz"
   */
  public static final String convertISOfromTztoTz(String isoDate, TimeZone fromTz, TimeZone toTz)
  {
    TimeStamp ts = new TimeStamp(isoDate, fromTz);
    return ts.toISODate(toTz);
  }


  /**
   * Convert one ISO date from UTC to given timezone
   *
   * @param isoDate holds the date as String in ISO dateTime format for UTC.
   * @param toTz TimeZone of output date, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in timezone "toTz"
   */
  public static final String convertISOfromUTCtoTz(String isoDate, TimeZone toTz)
  {
    TimeStamp ts = new TimeStamp(isoDate, c_tzUTC);
    return ts.toISODate(toTz);
  }


  /**
   * Convert one ISO date from a given timezone to UTC
   *
   * @param isoDate holds the date as String in ISO dateTime format for timezone
   *                "fromTz".
   * @param fromTz TimeZone of input date, not null
   * @return a String in ISO DateTime format yyyy-MM-dd'T'HH:mm:ss'Z'Z corresponding
   * to the time of the input date in UTC
   */
  public static final String convertISOfromTzToUTC(String isoDate, TimeZone fromTz)
  {
    TimeStamp ts = new TimeStamp(isoDate, fromTz);
    return ts.toISODate(c_tzUTC);
  }


  /**
   * Convert one ISO date to an eloDate using the servers locale.
   * @param isoDate ISO date in given timezone
   * @param tz TimeZone, not null
   * @return an encoded time object as it is used in the ELOinformation client
   * representing the same absolute time
   */
  public static final int convertToEloDate(String isoDate, TimeZone tz)
  {
    // The input is first rewritten as an ISO string in the JVM default zone, then parsed in that
    // same zone before it is encoded as an ELO date.
    TimeZone tzServer = TimeZone.getDefault();
    String isoServer = convertISOfromTztoTz(isoDate, tz, tzServer);
    TimeStamp ts = new TimeStamp(isoServer, tzServer);
    return ts.toELODate();
  }


  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    // Hashes whole seconds to agree with equals, which ignores milliseconds, so 1000 ms and 1999
    // ms hash alike. Division truncates toward zero, so everything from -999 to 999 ms maps to
    // second 0.
    result = prime * result + ((m_date == null) ? 0 : (int)(m_date.getTime() / 1000L));
    return result;
  }


  @Override
  public boolean equals(Object obj)
  {
    if( this == obj ) {
      return true;
    }
    if( obj == null ) {
      return false;
    }
    if( getClass() != obj.getClass() ) {
      return false;
    }
    TimeStamp other = (TimeStamp)obj;
    if( m_date == null ) {
      if( other.m_date != null ) {
        return false;
      }
    } else {
      // Only whole seconds are compared, so two instants within the same second are equal even if
      // their milliseconds differ. Negative values truncate toward zero, so -500 ms and 500 ms are
      // equal.
      long s1 = m_date.getTime() / 1000L;
      long s2 = other.m_date.getTime() / 1000L;
      if( s1 != s2 ) {
        return false;
      }
    }
    return true;
  }
}
