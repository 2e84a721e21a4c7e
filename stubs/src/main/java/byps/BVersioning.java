// Stands in for the BYPS runtime: version strings "a.b.c.d" as comparable longs (16 bits a part).
package byps;

public class BVersioning {

	public static long stringToLong(String version) {
		long ret = 0;
		String[] parts = version.split("\\.");
		for (int i = 0; i < 4; i++) {
			long v = i < parts.length && parts[i].trim().length() != 0 ? Long.parseLong(parts[i].trim()) : 0;
			ret = (ret << 16) | (v & 0xFFFF);
		}
		return ret;
	}

	public static String longToString(long version) {
		StringBuilder sbuf = new StringBuilder();
		for (int i = 3; i >= 0; i--) {
			sbuf.append((version >>> (16 * i)) & 0xFFFF);
			if (i != 0) sbuf.append('.');
		}
		return sbuf.toString();
	}
}
