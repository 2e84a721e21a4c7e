/*
 * Checks out storage information for a list of string ids through checkoutStorage, with lock
 * options. The StoreInfo[] reply or any error is delivered to the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutStorage extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String[] ids;
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 1576625569L;
	
	@Override
	public int getRemoteId() {
		// Matches the value returned by the other request classes here; execute picks the service
		// method directly.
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
			BAsyncResultSendMethod<StoreInfo[]> __byps__outerResult = new BAsyncResultSendMethod<StoreInfo[]>(
				__byps__asyncResult,
				new BResult_231031238());
			__byps__remoteT.checkoutStorage(this.ci, this.ids, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			// Catching here turns a failed cast or call into a callback error, so callers learn of
			// failures only through the async result.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutStorage(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.ids));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
