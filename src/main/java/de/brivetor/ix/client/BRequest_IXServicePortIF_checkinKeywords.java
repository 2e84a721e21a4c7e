/*
 * Packages one checkinKeywords call that carries an array of Keyword. setSession supplies the
 * ClientInfo, and execute sends ClientInfo, array and LockZ to IXServicePortIFAsync. The outcome
 * is typed as Object and delivered only through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinKeywords extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinKeywords() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// Must be called before execute, or ci is still null when it is forwarded.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Any Throwable raised while casting or invoking is handed to the async result instead of
		// escaping, so callers should not count on execute throwing.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			__byps__remoteT.checkinKeywords(ci, kws, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Each argument is rendered with BBuffer.paramToString and separated by commas.
		s.append("[IXServicePortIF.checkinKeywords(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(kws));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected Keyword[] kws;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 125387007L;

}
