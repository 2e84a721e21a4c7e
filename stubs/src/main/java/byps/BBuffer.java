// Stands in for the BYPS runtime: common base of the buffers; formats parameters for toString.
package byps;

import java.lang.reflect.Array;

public class BBuffer {

	public static String paramToString(Object param) {
		if (param == null) return "null";
		if (param instanceof String) return "\"" + param + "\"";
		if (param.getClass().isArray()) {
			StringBuilder sbuf = new StringBuilder("[");
			int n = Array.getLength(param);
			for (int i = 0; i < n && i < 10; i++) {
				if (i != 0) sbuf.append(",");
				sbuf.append(paramToString(Array.get(param, i)));
			}
			if (n > 10) sbuf.append(",...#").append(n);
			return sbuf.append("]").toString();
		}
		return param.toString();
	}
}
