// Stands in for the BYPS runtime: base of value classes.
package byps;

public class BValueClass implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/** Marks a shared preset object; returns it. */
	public static <T> T seal(T obj) {
		return obj;
	}
}
