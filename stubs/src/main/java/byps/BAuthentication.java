// Stands in for the BYPS runtime: logs a client in and supplies the session object of each request.
package byps;

public interface BAuthentication {

	void authenticate(BClient client, BAsyncResult<Boolean> asyncResult);

	boolean isReloginException(BClient client, Throwable e, int typeId);

	void getSession(BClient client, int typeId, BAsyncResult<Object> asyncResult);
}
