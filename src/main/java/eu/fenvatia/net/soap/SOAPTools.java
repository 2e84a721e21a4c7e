package eu.fenvatia.net.soap;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Additional tools to handle some data type related operations
 *
 */
public class SOAPTools {

	/**
	 * Convert a Java Date instance and into an xs:dateTime string
	 *
	 * @param dat Date
	 * @param useOldDateFormat Quote the 'T' separator as in the old format
	 * @return String with formatted date
	 */
	public static String formatDate(Date dat, boolean useOldDateFormat) {
		String ret = "";

		// The fields are read in the default time zone, and the offset is the one that applies at
		// that instant.
		GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
		cal.setTime(dat);

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);

		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		int second = cal.get(Calendar.SECOND);

		// offset including daylight saving time, in minutes
		int offset = (cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET)) / 60000;

		String t = "T";

		if (useOldDateFormat) {
			// In the old format the separator is written quoted, as 2024-01-02'T'03:04:05.
			t = "'" + t + "'";
		}

		ret =
				padLeft(year + "", "0", 4) + "-" + 
				padLeft((month + 1) + "", "0", 2) + "-" + 
				padLeft(day + "", "0", 2) + t +
				padLeft(hour + "", "0", 2) + ":" +
				padLeft(minute + "", "0", 2) + ":" +
				padLeft(second + "", "0", 2);

		if (offset >= 0) {
			ret += "+";
		} else {
			ret += "-";
		}

		ret += padLeft((Math.abs(offset) / 60) + "", "0", 2) + ":" + padLeft((Math.abs(offset) % 60) + "", "0", 2);

		return ret;
	}

	/**
	 * Pad a string to the left with some char
	 *
	 * @param str String to manipulate
	 * @param pc Padding character
	 * @param length Length to enhance to
	 * @return
	 */
	public static String padLeft(String str, String pc, int length) {
		// Strings that are already long enough are returned unchanged and never truncated.
		while (str.length() < length) {
			str = pc + str;
		}

		return str;
	}

	/**
	 * Convert a boolean, float, int, long or string instance to a string
	 *
	 * @param obj Object to convert (Boolean, Float, Integer, Long or String)
	 * @return String
	 */
	public static String toString(Object obj) {
		// Returns null for any type not listed.
		String ret = null;

		if (obj instanceof Integer) {
			ret = ((Integer) obj).toString();
		} else if (obj instanceof Long) {
			ret = ((Long) obj).toString();
		} else if (obj instanceof String) {
			ret = (String) obj;
		} else if (obj instanceof Float) {
			ret = ((Float) obj).toString();
			// Replace a decimal comma with a dot
			ret = ret.replace(",", ".");
		} else if (obj instanceof Boolean) {
			ret = ((Boolean) obj).booleanValue() ? "true" : "false";
		}

		return ret;
	}
}
