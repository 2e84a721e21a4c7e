// Stands in for the BYPS runtime: enum constants are sent as their ordinal.
package byps;

public class BEnumHelper {

	/** The constant with the given ordinal, null for an ordinal outside the constants. */
	public static <E> E fromOrdinal(E[] values, int ordinal) {
		return ordinal >= 0 && ordinal < values.length ? values[ordinal] : null;
	}
}
