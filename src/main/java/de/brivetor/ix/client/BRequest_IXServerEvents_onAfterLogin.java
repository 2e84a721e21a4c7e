/*
 * Wraps one onAfterLogin call and its three arguments as a serializable request. execute casts the
 * given remote to IXServerEventsAsync and forwards ec, userName and opts with a result callback.
 * toString renders the call as text.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServerEvents.onAfterLogin: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServerEvents_onAfterLogin extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected java.lang.String userName;
	protected de.brivetor.ix.client.LoginScriptOptions opts;

	public static final long serialVersionUID = 225537404L;

	public BRequest_IXServerEvents_onAfterLogin() {
	}

	@Override
	public int getRemoteId() {
		// All three IXServerEvents requests here return this same id.
		return 1938363825;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServerEventsAsync remoteT = (de.brivetor.ix.client.IXServerEventsAsync)remote;
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.onAfterLogin(ec, userName, opts, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServerEvents.onAfterLogin(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(userName));
		s.append(",").append(byps.BBuffer.paramToString(opts));
		s.append(")]");
		return s.toString();
	}
}
