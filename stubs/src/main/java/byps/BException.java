// Stands in for the BYPS runtime: a remote failure with a numeric code, message and details.
package byps;

public class BException extends RemoteException {
	private static final long serialVersionUID = 1L;

	/** Code for a failure the server's implementation raised without a code of its own. */
	public static final int REMOTE_ERROR = 10;
	/** Code for a failed or unreachable connection. */
	public static final int IOERROR = 14;
	/** Code for a call that needs a (new) login. */
	public static final int AUTHENTICATION_REQUIRED = 401;

	public final int code;
	public final String msg;
	public final String details;

	public BException(int code, String msg) {
		this(code, msg, null, null);
	}

	public BException(int code, String msg, Throwable cause) {
		this(code, msg, null, cause);
	}

	public BException(int code, String msg, String details, Throwable cause) {
		super(msg, cause);
		this.code = code;
		this.msg = msg;
		this.details = details;
	}

	public int getCode() {
		return code;
	}

	public String getDetails() {
		return details;
	}

	@Override
	public String getMessage() {
		return BExceptionO.formatMessage.formatMessage(code, msg, details, getCause());
	}
}
