/*
 * Holds ci, encryptionSet and pwd for provideSystemCryptPassword and, when executed, calls that
 * method on the IXServicePortIFAsync target, with setSession supplying ci from the session. The
 * callback is typed Object through BResult_19.
 */
package de.brivetor.ix.client;

/**
 * Request of IXServicePortIF.provideSystemCryptPassword: holds the call's arguments; execute calls the method on the
 * server side object.
 */
public final class BRequest_IXServicePortIF_provideSystemCryptPassword extends byps.BMethodRequest implements java.io.Serializable {

	protected de.brivetor.ix.client.ClientInfo ci;
	protected java.lang.String encryptionSet;
	protected java.lang.String pwd;

	public static final long serialVersionUID = 1645565553L;

	public BRequest_IXServicePortIF_provideSystemCryptPassword() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object sess) {
		// Overwrites any ci that arrived with the request, so the session's ClientInfo is the one
		// used when execute runs afterwards.
		this.ci = (de.brivetor.ix.client.ClientInfo)sess;
	}

	@Override
	public void execute(byps.BRemote remote, byps.BAsyncResult<Object> asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)remote;
			byps.BAsyncResultSendMethod<Object> outerResult = new byps.BAsyncResultSendMethod<Object>(asyncResult, new de.brivetor.ix.client.BResult_19());
			remoteT.provideSystemCryptPassword(ci, encryptionSet, pwd, outerResult);
		} catch (Throwable e) {
			// A synchronous failure reaches the caller through the callback, as a null result with
			// the error, rather than as a thrown exception.
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.provideSystemCryptPassword(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(encryptionSet));
		s.append(",").append(byps.BBuffer.paramToString(pwd));
		s.append(")]");
		return s.toString();
	}
}
