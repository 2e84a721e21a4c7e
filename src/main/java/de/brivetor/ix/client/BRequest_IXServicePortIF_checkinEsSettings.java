/*
 * Wraps one checkinEsSettings call carrying the session's ClientInfo and an ESSettingsObj.
 * setSession supplies ci, and execute forwards ci and settings to an IXServicePortIFAsync remote.
 * The reply, typed ESSettingsObj, travels back through BResult_460462395 to asyncResult.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.checkinEsSettings: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_checkinEsSettings extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected de.brivetor.ix.client.esearch.configpage.ESSettingsObj settings;

	public static final long serialVersionUID = 954352776L;

	public BRequest_IXServicePortIF_checkinEsSettings() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Replaces ci with the session object, which must be a ClientInfo or the cast throws.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			// The same result type and wrapper serve checkoutEsSettings, so both calls return
			// settings in one shape.
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.esearch.configpage.ESSettingsObj> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.esearch.configpage.ESSettingsObj>(asyncResult, new de.brivetor.ix.client.BResult_460462395());
			remoteT.checkinEsSettings(ci, settings, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinEsSettings(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(settings));
		s.append(")]");
		return s.toString();
	}
}
