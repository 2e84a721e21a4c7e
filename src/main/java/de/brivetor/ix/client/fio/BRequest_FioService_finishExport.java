/*
 * setSession must run before execute, because in this class only setSession assigns ci, and
 * execute forwards ci and options to FioServiceAsync.finishExport with asyncResult wrapped in a
 * BAsyncResultSendMethod.
 */
package de.brivetor.ix.client.fio;

/**
 * Request of FioService.finishExport: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_FioService_finishExport extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected FioFinishOptions options;

	public static final long serialVersionUID = 1226796900L;

	public BRequest_FioService_finishExport() {
	}

	@Override
	public int getRemoteId() {
		// The same value the startExport request returns.
		return 1490412273;
	}

	@Override
	public void setSession(Object sess) {
		// A session that is not a ClientInfo throws ClassCastException here; null simply leaves ci
		// null.
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.fio.FioServiceAsync remoteT = (de.brivetor.ix.client.fio.FioServiceAsync)remote;
			// Wraps the caller's asyncResult together with a new BResult_19 for finishExport's
			// Object result.
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.finishExport(ci, options, outerResult);
		} catch (Throwable e) {
			// A failed cast or call is passed to asyncResult with a null result instead of being
			// thrown from execute.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		// Produces, for example, [FioService.finishExport(a,b)], with each argument rendered by
		// BBuffer.paramToString.
		StringBuilder s = new StringBuilder();
		s.append("[FioService.finishExport(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(options));
		s.append(")]");
		return s.toString();
	}
}
