// Stands in for the BYPS runtime: the pluggable text formatting of BException.
package byps;

public class BExceptionO {

	public interface FormatMessageFnct {
		String formatMessage(int code, String msg, String details, Throwable cause);
	}

	/** Formats BException messages; the program sets its own. */
	public static volatile FormatMessageFnct formatMessage = new FormatMessageFnct() {
		@Override
		public String formatMessage(int code, String msg, String details, Throwable cause) {
			StringBuilder sbuf = new StringBuilder("[BYPS:").append(code).append("]");
			if (msg != null) sbuf.append(msg);
			if (details != null && details.length() != 0) sbuf.append("[").append(details).append("]");
			if (cause != null) sbuf.append("[").append(cause).append("]");
			return sbuf.toString();
		}
	};
}
