/*
 * Wraps the checkoutEsStatus call. Its sole argument field is named clientInfo rather than ci, but
 * setSession fills it the same way. execute casts the remote to IXServicePortIFAsync and returns
 * an ESStatusObj through BResult_202623104.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.checkoutEsStatus: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_checkoutEsStatus extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo clientInfo;

	public static final long serialVersionUID = 1631294477L;

	public BRequest_IXServicePortIF_checkoutEsStatus() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Stores sess in clientInfo after a cast that throws for anything but a ClientInfo.
	 */
	@Override
	public void setSession(Object sess) {
		this.clientInfo = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			// The result type here is ESStatusObj, unlike the ESSettingsObj that the settings
			// calls return.
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.esearch.configpage.ESStatusObj> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.esearch.configpage.ESStatusObj>(asyncResult, new de.brivetor.ix.client.BResult_202623104());
			remoteT.checkoutEsStatus(clientInfo, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutEsStatus(");
		s.append(byps.BBuffer.paramToString(clientInfo));
		s.append(")]");
		return s.toString();
	}
}
