/*
 * Packages one checkinReplNames call carrying an array of ReplSetName and a LockZ. setSession
 * supplies the ClientInfo. execute forwards all three to IXServicePortIFAsync, and the
 * Object-typed completion reaches the caller only through the supplied BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinReplNames extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinReplNames() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// Casting null succeeds, so an absent session is forwarded as a null ClientInfo.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// A mismatched remote or an exception thrown at once is reported as setAsyncResult(null,
		// e), not rethrown.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// The caller's result is wrapped together with a BResult_19 instance before being
			// passed to the remote.
			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			__byps__remoteT.checkinReplNames(ci, replNames, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Produces "[IXServicePortIF.checkinReplNames(ci,replNames,unlockZ)]", with each argument
		// rendered by BBuffer.paramToString.
		s.append("[IXServicePortIF.checkinReplNames(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(replNames));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected ReplSetName[] replNames;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 897197218L;

}
