/*
 * Wraps the one-argument checkoutEsInfo call. setSession stores the ClientInfo, and execute
 * forwards it to an IXServicePortIFAsync remote and delivers an ESInfoObj through
 * BResult_736983867 to asyncResult. toString prints the call.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.checkoutEsInfo: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_checkoutEsInfo extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * This is the only argument, so toString prints nothing else between the parentheses.
	 */
	protected de.brivetor.ix.client.ClientInfo ci;

	public static final long serialVersionUID = 1977746920L;

	public BRequest_IXServicePortIF_checkoutEsInfo() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * The cast to ClientInfo throws for any other type, while null is stored as it is.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.esearch.configpage.ESInfoObj> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.esearch.configpage.ESInfoObj>(asyncResult, new de.brivetor.ix.client.BResult_736983867());
			remoteT.checkoutEsInfo(ci, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutEsInfo(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(")]");
		return s.toString();
	}
}
