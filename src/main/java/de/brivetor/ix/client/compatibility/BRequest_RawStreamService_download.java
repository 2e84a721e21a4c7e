/*
 * Carries the arguments of one download call and, on the receiving side, runs it on a
 * RawStreamServiceAsync. A stub fills params, setSession fills ci, and BSerializer_280725475 moves
 * both fields.
 */
package de.brivetor.ix.client.compatibility;

/**
 * Request of RawStreamService.download: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_RawStreamService_download extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String[] params;

	public static final long serialVersionUID = 280725475L;

	public BRequest_RawStreamService_download() {
	}

	@Override
	public int getRemoteId() {
		// Same number as the type id of BSerializer_354585327, whose internalCreate builds a
		// BStub_RawStreamService.
		return 354585327;
	}

	@Override
	public void setSession(Object sess) {
		// A null session leaves ci null; any other object that is not a ClientInfo throws
		// ClassCastException here.
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.compatibility.RawStreamServiceAsync remoteT = (de.brivetor.ix.client.compatibility.RawStreamServiceAsync)remote;
			byps.BAsyncResultSendMethod<java.io.InputStream> outerResult = new byps.BAsyncResultSendMethod<java.io.InputStream>(asyncResult, new de.brivetor.ix.client.BResult_15());
			remoteT.download(ci, params, outerResult);
		} catch (Throwable e) {
			// Any Throwable from the cast or the download call reaches asyncResult with a null
			// result instead of leaving execute.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[RawStreamService.download(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(params));
		s.append(")]");
		return s.toString();
	}
}
