/*
 * Requests org unit data from the service through checkoutOrgUnits. execute forwards the client
 * info, a CheckoutOrgUnitInfo and lock options and delivers a map keyed by Integer to the caller's
 * callback. Failures end up on that same callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;
import java.util.Map;

public final class BRequest_IXServicePortIF_checkoutOrgUnits extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected CheckoutOrgUnitInfo reserved;
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 2042492025L;
	
	@Override
	public int getRemoteId() {
		// Every request class here returns this same value, so it cannot tell these calls apart;
		// execute chooses the service method by calling it directly.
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
			// The reply is a Map<Integer, OrgUnitInfo> rather than an array, so the paired BResult
			// instance has to match that generic type.
			BAsyncResultSendMethod<Map<Integer, OrgUnitInfo>> __byps__outerResult = new BAsyncResultSendMethod<Map<Integer, OrgUnitInfo>>(
				__byps__asyncResult,
				new BResult_893011331());
			__byps__remoteT.checkoutOrgUnits(this.ci, this.reserved, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutOrgUnits(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.reserved));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
