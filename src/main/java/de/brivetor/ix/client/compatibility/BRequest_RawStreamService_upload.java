/*
 * Holds one upload call's params, stream and session value, and runs the call on a
 * RawStreamServiceAsync that answers with a String. BSerializer_527524138 moves all three fields.
 */
package de.brivetor.ix.client.compatibility;

/**
 * Request of RawStreamService.upload: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_RawStreamService_upload extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String[] params;
	protected java.io.InputStream is;

	public static final long serialVersionUID = 527524138L;

	public BRequest_RawStreamService_upload() {
	}

	@Override
	public int getRemoteId() {
		// Returns the same id as the download request, which is also the type id of
		// BSerializer_354585327.
		return 354585327;
	}

	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.compatibility.RawStreamServiceAsync remoteT = (de.brivetor.ix.client.compatibility.RawStreamServiceAsync)remote;
			// outerResult wraps asyncResult together with a BResult_10 instance; upload is handed
			// this wrapper, not asyncResult itself.
			byps.BAsyncResultSendMethod<java.lang.String> outerResult = new byps.BAsyncResultSendMethod<java.lang.String>(asyncResult, new de.brivetor.ix.client.BResult_10());
			remoteT.upload(ci, params, is, outerResult);
		} catch (Throwable e) {
			// Failures, including a ClassCastException when remote is not a RawStreamServiceAsync,
			// reach asyncResult as the error with a null value.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[RawStreamService.upload(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(params));
		s.append(",").append(byps.BBuffer.paramToString(is));
		s.append(")]");
		return s.toString();
	}
}
