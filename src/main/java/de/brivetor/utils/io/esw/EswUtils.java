package de.brivetor.utils.io.esw;

import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;

/**
 * Helpers for ESW files: export ids (file names of exported objects,
 * document versions and attachments) and the date forms of an ESW file.
 * <br>
 * An export id is the id as 8 upper case hex digits; document versions
 * and attachments get a letter in front ("V", "A"), so that their files
 * are told apart from the object's files. {@link #getIntId(String)} reads
 * the last 8 hex digits back.
 * <br>
 * ISO dates are local dates in the form yyyyMMddHHmmss, display dates
 * have the form dd.MM.yyyy (optionally followed by HH:mm[:ss]), integer
 * dates are the archive's dates ({@link EloDate}).
 */
public class EswUtils
{
  /**
   * Thrown if a date cannot be converted.
   */
  public static class DateConversionException extends Exception
  {
    private static final long serialVersionUID = 1L;

    public DateConversionException(String msg)
    {
      super(msg);
    }
  }

  private EswUtils()
  {
  }

  public static String getExportId(int id)
  {
    // %08X prints the unsigned 32-bit value, so the result is always exactly 8 digits. For
    // example, 255 gives "000000FF" and -1 gives "FFFFFFFF".
    return String.format(Locale.ENGLISH, "%08X", id);
  }

  public static String getDocVersExportId(int docId)
  {
    return "V" + getExportId(docId);
  }

  public static String getAttachmentExportId(int docId)
  {
    return "A" + getExportId(docId);
  }

  /**
   * Reads an export id (the last 8 hex digits) as int.
   */
  public static int getIntId(String exportId)
  {
    String s = exportId.trim();
    if (s.length() > 8) {
      s = s.substring(s.length() - 8);
    }
    // Parsing as long lets values above Integer.MAX_VALUE through, and the cast turns "FFFFFFFF"
    // back into -1, so getIntId(getExportId(n)) == n for every int. Only the last 8 characters
    // count, so "V000000FF" gives 255. Empty or non-hex text throws NumberFormatException.
    return (int)Long.parseLong(s, 16);
  }

  /**
   * @return the ESW file that belongs to the .es8 file (same name, extension .ESW)
   */
  public static File getEswFromEs8(File es8File)
  {
    String name = es8File.getName();
    // Only the last extension is cut, so "a.b.es8" gives "a.b.ESW". A name without a dot just gets
    // ".ESW" appended.
    int p = name.lastIndexOf('.');
    if (p >= 0) {
      name = name.substring(0, p);
    }
    return new File(es8File.getParentFile(), name + ".ESW");
  }

  /**
   * Removes the double quotes around a value, e.g. "abc" gives abc.
   */
  public static String stripQuotesFromValue(String value)
  {
    // A lone quote character comes back unchanged, because both ends must be quotes and the length
    // must be at least 2.
    if (value != null && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
      value = value.substring(1, value.length() - 1);
    }
    return value;
  }

  /**
   * @return true if the ISO date is null, empty or only zeros
   */
  public static boolean isEmpty(String isoDate)
  {
    if (isoDate == null) {
      return true;
    }
    String s = isoDate.trim();
    // An empty or blank string also counts as empty, because the loop finds no character other
    // than '0'.
    for (int i = 0; i < s.length(); i++) {
      if (s.charAt(i) != '0') {
        return false;
      }
    }
    return true;
  }

  private static Date toDate(String isoDate) throws DateConversionException
  {
    // An empty date and a date that ISODate cannot read both end in the same exception, so callers
    // need only one catch.
    Date date = isEmpty(isoDate) ? null : ISODate.toDate(isoDate, TimeZone.getDefault());
    if (date == null) {
      throw new DateConversionException("Invalid ISO date: " + isoDate);
    }
    return date;
  }

  /**
   * @return the local ISO date as display date dd.MM.yyyy
   */
  public static String convertIsoDateToDispl(String isoDate) throws DateConversionException
  {
    // The first 8 characters of yyyyMMddHHmmss are rearranged into dd.MM.yyyy. The time of day is
    // dropped.
    String iso = ISODate.parseDate(toDate(isoDate), TimeZone.getDefault(), 0);
    return iso.substring(6, 8) + "." + iso.substring(4, 6) + "." + iso.substring(0, 4);
  }

  /**
   * @return the local ISO date as the archive's date
   */
  public static int convertIsoDateToInt(String isoDate) throws DateConversionException
  {
    return EloDate.parseDate(toDate(isoDate));
  }

  /**
   * @return the archive's date as local ISO date; "" for no date
   */
  public static String convertIntDateToIsoCatched(int eloDate, Logger log)
  {
    try {
      // Only runtime exceptions are caught. The failure is logged and "" is returned instead of a
      // date.
      return ISODate.parseDate(EloDate.toDate(eloDate), TimeZone.getDefault(), 0);
    }
    catch (RuntimeException e) {
      log.warn("Cannot convert the archive's date " + eloDate, e);
      return "";
    }
  }

  /**
   * Converts the display date (dd.MM.yyyy [HH:mm[:ss]]) of the parameter to a local ISO date.
   * @return the ISO date, or null if the value is no display date (logged)
   */
  public static String convertDisplDateToIsoCatched(String paramName, String value, Logger log)
  {
    try {
      // Day, month and year are padded to 2, 2 and 4 digits. Missing minutes or seconds stay 0,
      // and time parts past the third are ignored. A null value also ends in the catch below and
      // gives null.
      String[] dateTime = value.trim().split("\\s+");
      String[] dmy = dateTime[0].split("\\.");
      if (dmy.length != 3) {
        throw new DateConversionException("Invalid display date: " + value);
      }
      int[] hms = new int[3];
      if (dateTime.length > 1) {
        String[] t = dateTime[1].split(":");
        for (int i = 0; i < t.length && i < 3; i++) {
          hms[i] = Integer.parseInt(t[i]);
        }
      }
      int year = Integer.parseInt(dmy[2]);
      return String.format(Locale.ENGLISH, "%04d%02d%02d%02d%02d%02d", year, Integer.parseInt(dmy[1]),
          Integer.parseInt(dmy[0]), hms[0], hms[1], hms[2]);
    }
    catch (Exception e) {
      log.warn("Cannot convert date of " + paramName + ": " + value);
      return null;
    }
  }
}
