/*
 * Date conversions between Java Date, IX date integers, ISO strings and a dotted UTC timestamp
 * format, plus a parser for compact date strings that AspectUtils uses for index values.
 */
package eu.fenvatia.elo.easyapi.utils;

import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    public static Date convertELODate(int elodate) {
        return EloDate.toDate(elodate);
    }

    /**
     * Uses the time zone of a calendar built for the default locale, which is the JVM default
     * zone.
     */
    public static String getISODate(Date javaDate) {
        Locale locale = Locale.getDefault();
        GregorianCalendar cal = new GregorianCalendar(locale);
        return ISODate.parseDate(javaDate, cal.getTimeZone());
    }

    /**
     * Always formats in UTC, so one instant gives the same text on any machine;
     * getDateFromTimestamp reads the same pattern back.
     */
    public static String getTimestamp(Date dat) {
        ZonedDateTime zdd = dat.toInstant().atZone(ZoneId.of("UTC"));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy.MM.dd.HH.mm.ss");
        return zdd.format(format);
    }

    /**
     * Null or empty input gives null; text that does not match the pattern throws
     * DateTimeParseException.
     */
    public static Date getDateFromTimestamp(String timeStamp) {
        if (timeStamp != null && timeStamp.length() > 0) {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy.MM.dd.HH.mm.ss").withZone(ZoneId.of("UTC"));
            TemporalAccessor acc = format.parse(timeStamp);
            ZonedDateTime zdd = ZonedDateTime.from(acc);
            return Date.from(zdd.toInstant());
        }
        return null;
    }

    public static String currentISODate() {
        return getISODate(new Date());
    }

    public static Date parseDate(String datin) {
        return parseDate(datin, new Date());
    }

    /**
     * Input of exactly eight characters is read as yyyyMMdd and anything else as yyyyMMddHHmmss,
     * both in the default zone. Empty input returns def, and text that does not parse from
     * position 0 returns null.
     */
    public static Date parseDate(String datin, Date def) {
        Locale locale = Locale.getDefault();
        SimpleDateFormat fmtLong = new SimpleDateFormat("yyyyMMddHHmmss", locale);
        SimpleDateFormat fmtShort = new SimpleDateFormat("yyyyMMdd", locale);
        Date res = null;
        if (StringUtils.isEmptyString(datin)) {
            res = def;
        } else if (datin.length() == 8) {
            res = fmtShort.parse(datin, new ParsePosition(0));
        } else {
            res = fmtLong.parse(datin, new ParsePosition(0));
        }
        return res;
    }
}
