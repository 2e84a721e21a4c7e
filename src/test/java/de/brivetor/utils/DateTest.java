/*
 * Checks ISODate conversion between Date and yyyyMMddHHmmss text in a given zone. It also checks
 * EloDate's minute counts, which follow local wall time in the default zone.
 */
package de.brivetor.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateTest {

  private static final TimeZone BERLIN = TimeZone.getTimeZone("Europe/Berlin");
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  @Test
  void isoDatesFormatAndParseInTheirZone() {
    Date d = ISODate.toDate("20240305093015", UTC);
    // These are the epoch milliseconds of 2024-03-05 09:30:15 UTC. Berlin is one hour ahead in
    // March, which gives 10:30:15 on the next line.
    assertEquals(1709631015000L, d.getTime());
    assertEquals("20240305103015", ISODate.parseDate(d, BERLIN));
    // delimiters are ignored when reading, missing fields are zero
    assertEquals(d, ISODate.toDate("2024.03.05.09.30.15", UTC));
    assertEquals(ISODate.toDate("20240305000000", UTC), ISODate.toDate("20240305", UTC));
    // Empty input gives null.
    assertNull(ISODate.toDate("", UTC));
    // a display date is no ISO date
    assertNull(ISODate.toDate("31.12.2030", UTC));
    assertEquals("", ISODate.parseDate(null, UTC));
    // Option 1 switches this thread to the dotted output form. After removeThreadLocalOptions the
    // plain form returns, as checked right below.
    ISODate.setThreadLocaleOptions(1);
    try {
      assertEquals("2024.03.05.09.30.15", ISODate.parseDate(d, UTC));
    } finally {
      ISODate.removeThreadLocalOptions();
    }
    assertEquals("20240305093015", ISODate.parseDate(d, UTC));
    // 10:30:15 Berlin time converted to UTC is 09:30:15.
    assertEquals("20240305093015", TimeStamp.convertISOfromTztoTz("20240305103015", BERLIN, UTC));
  }

  @Test
  void eloDatesCountLocalMinutesSince1900() {
    TimeZone old = TimeZone.getDefault();
    // EloDate.parseDate takes no zone, so the default zone is set to Berlin to fix the expected
    // counts; it is restored in finally.
    TimeZone.setDefault(BERLIN);
    try {
      // One minute after midnight on 1900-01-01 counts as 1.
      assertEquals(1, EloDate.parseDate(ISODate.toDate("19000101000100", BERLIN)));
      // a summer and a winter date: local wall time, DST does not shift the count
      for (String iso : new String[] { "20240701120000", "20240105120000" }) {
        Date d = ISODate.toDate(iso, BERLIN);
        int elo = EloDate.parseDate(d);
        assertEquals(d, EloDate.toDate(elo));
        assertEquals(iso, new TimeStamp(elo).toISODate(BERLIN));
      }
      // Between 30 June and 1 July local time lie exactly 1440 minutes.
      assertEquals(24 * 60, EloDate.parseDate(ISODate.toDate("20240701", BERLIN))
          - EloDate.parseDate(ISODate.toDate("20240630", BERLIN)));
      // Zero maps to no date, and a null date maps to zero.
      assertNull(EloDate.toDate(0));
      assertEquals(0, EloDate.parseDate(null));
    } finally {
      TimeZone.setDefault(old);
    }
  }
}
