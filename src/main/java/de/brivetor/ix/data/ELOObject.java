package de.brivetor.ix.data;

/**
 * Tells the forms in which an archive object is named: by numeric id or by GUID.
 */
public class ELOObject {

	/**
	 * True for a non-negative decimal number that fits an int, e.g. "123".
	 */
	public static boolean isId(String s) {
		if (s == null || s.length() == 0 || s.length() > 10)
			return false;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) < '0' || s.charAt(i) > '9')
				return false;
		}
		// Ten digits may exceed the int range, e.g. "9999999999", so the value is checked as a
		// long.
		return Long.parseLong(s) <= Integer.MAX_VALUE;
	}

	/**
	 * True for the GUID form (XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX) with hex digits.
	 */
	public static boolean isGuid(String s) {
		// Expects 38 characters: parentheses at 0 and 37, dashes at 9, 14, 19 and 24, hex digits
		// elsewhere.
		if (s == null || s.length() != 38 || s.charAt(0) != '(' || s.charAt(37) != ')')
			return false;
		for (int i = 1; i < 37; i++) {
			char c = s.charAt(i);
			if (i == 9 || i == 14 || i == 19 || i == 24) {
				if (c != '-')
					return false;
			}
			else if (Character.digit(c, 16) < 0)
				return false;
		}
		return true;
	}
}
