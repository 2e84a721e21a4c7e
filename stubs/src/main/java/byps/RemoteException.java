// Stands in for the BYPS runtime: failure of a remote call. The IX client and the EasyAPI catch and
// declare it as java.rmi.RemoteException, which it therefore extends.
package byps;

public class RemoteException extends java.rmi.RemoteException {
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
		super(cause == null ? null : cause.toString(), cause);
	}
}
