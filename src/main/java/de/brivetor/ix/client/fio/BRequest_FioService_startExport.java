/*
 * Expects setSession to run before execute, since ci is assigned only there, and execute passes it
 * with options to FioServiceAsync.startExport.
 */
package de.brivetor.ix.client.fio;

/**
 * Request of FioService.startExport: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_FioService_startExport extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.fio.ExportOptions options;

	public static final long serialVersionUID = 1192461863L;

	public BRequest_FioService_startExport() {
	}

	@Override
	public int getRemoteId() {
		// Equal to the id returned by the finishExport request.
		return 1490412273;
	}

	@Override
	public void setSession(Object sess) {
		// An unchecked cast: a session that is not a ClientInfo throws ClassCastException, while
		// null leaves ci null.
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.fio.FioServiceAsync remoteT = (de.brivetor.ix.client.fio.FioServiceAsync)remote;
			// Typed to FioResult, the result type of startExport, and paired with a new
			// BResult_1700162512.
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.fio.FioResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.fio.FioResult>(asyncResult, new de.brivetor.ix.client.BResult_1700162512());
			remoteT.startExport(ci, options, outerResult);
		} catch (Throwable e) {
			// Any Throwable, including a failed cast of remote, is passed to asyncResult with a
			// null result rather than rethrown here.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		// Produces [FioService.startExport(x,y)], with each argument rendered by
		// BBuffer.paramToString.
		StringBuilder s = new StringBuilder();
		s.append("[FioService.startExport(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(options));
		s.append(")]");
		return s.toString();
	}
}
