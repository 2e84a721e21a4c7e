/*
 * Wraps one findContextTerms call holding ci, a FindInfo and an int maxTermsPerField. setSession
 * fills ci, and execute casts the remote to IXServicePortIFAsync, forwards the three values and
 * returns a FindResult through BResult_1301335819. toString prints the arguments in order.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.findContextTerms: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_findContextTerms extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.FindInfo findInfo;
	/**
	 * A primitive int, 0 when unset, passed on without a bounds check.
	 */
	protected int maxTermsPerField;

	public static final long serialVersionUID = 1019580761L;

	public BRequest_IXServicePortIF_findContextTerms() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Overwrites ci with sess; the cast throws if sess is not a ClientInfo.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.FindResult> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.FindResult>(asyncResult, new de.brivetor.ix.client.BResult_1301335819());
			remoteT.findContextTerms(ci, findInfo, maxTermsPerField, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findContextTerms(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(findInfo));
		s.append(",").append(byps.BBuffer.paramToString(maxTermsPerField));
		s.append(")]");
		return s.toString();
	}
}
