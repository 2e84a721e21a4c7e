/*
 * Wraps one configureLicense call: ci from the session and the license file content as a String.
 * execute forwards both to an IXServicePortIFAsync remote, and a License comes back through
 * BResult_1330120264. toString prints both arguments.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.configureLicense: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_configureLicense extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	/**
	 * The content travels as one String field and appears in the toString output through
	 * paramToString.
	 */
	protected java.lang.String licenseFileContent;

	public static final long serialVersionUID = 270703695L;

	public BRequest_IXServicePortIF_configureLicense() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * The session replaces ci; a session that is not a ClientInfo throws on the cast.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.License> outerResult = new byps.BAsyncResultSendMethod<de.brivetor.ix.client.License>(asyncResult, new de.brivetor.ix.client.BResult_1330120264());
			remoteT.configureLicense(ci, licenseFileContent, outerResult);
		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.configureLicense(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(licenseFileContent));
		s.append(")]");
		return s.toString();
	}
}
