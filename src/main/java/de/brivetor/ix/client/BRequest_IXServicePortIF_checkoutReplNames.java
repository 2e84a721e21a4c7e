/*
 * Requests the replication set names through checkoutReplNames. Apart from the session's client
 * info it carries only lock options, and the reply is a ReplSetName[] delivered asynchronously.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutReplNames extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	/**
	 * Lock options are the only caller-supplied argument; ci comes from setSession.
	 */
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 1175566339L;
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	@Override
	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}
	
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<ReplSetName[]> __byps__outerResult = new BAsyncResultSendMethod<ReplSetName[]>(
				__byps__asyncResult,
				new BResult_884364631());
			// execute passes its callback on through the wrapper without waiting, so it returns
			// before the reply exists.
			__byps__remoteT.checkoutReplNames(this.ci, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutReplNames(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
