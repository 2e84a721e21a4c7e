// Stands in for the BYPS runtime: failure of a remote call.
package byps;

import java.io.IOException;

public class RemoteException extends IOException {
	private static final long serialVersionUID = 1L;

	public RemoteException() {
	}

	public RemoteException(String msg) {
		super(msg);
	}

	public RemoteException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public RemoteException(Throwable cause) {
		super(cause);
	}
}
