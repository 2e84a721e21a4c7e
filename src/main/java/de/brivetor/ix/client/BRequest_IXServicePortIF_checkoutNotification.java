/*
 * Describes one checkoutNotification request by two identifiers plus client info. It dispatches
 * them to the async service and returns a single Notification rather than an array through the
 * wrapped callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutNotification extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String watchGuid;
	protected String userGuid;
	
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value
	 * unreadable by Java serialization.
	 */
	public final static long serialVersionUID = 294879111L;
	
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
			BAsyncResultSendMethod<Notification> __byps__outerResult = new BAsyncResultSendMethod<Notification>(
				__byps__asyncResult,
				new BResult_494610451());
			// The identifiers are forwarded in the order watchGuid, then userGuid; swapping the
			// fields would silently swap them on the remote side.
			__byps__remoteT.checkoutNotification(this.ci, this.watchGuid, this.userGuid, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutNotification(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.watchGuid));
		s.append(",").append(BBuffer.paramToString(this.userGuid));
		s.append(")]");
		return s.toString();
	}

}
