// Stands in for the BYPS runtime: base of the generated BRequest_* classes.
package byps;

public abstract class BMethodRequest {

	/** Id of the remote interface (the skeleton registered in the BServer) this request is for. */
	public abstract int getRemoteId();

	/** Receives the session object the BAuthentication supplies before the request is sent. */
	public void setSession(Object session) {
	}

	/** Calls the method on the implementation and hands its BResult_* object to asyncResult. */
	public abstract void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable;
}
