/*
 * Checks out entry types by numeric id through checkoutSordTypes, with a SordTypeZ selector and
 * lock options. The SordType[] reply or a thrown error reaches the caller through the wrapped
 * callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutSordTypes extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	/**
	 * Primitive int ids, so only the array reference, not its entries, can be null.
	 */
	protected int[] sordTypeIds;
	protected SordTypeZ sordTypeZ;
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 1182553489L;
	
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
			BAsyncResultSendMethod<SordType[]> __byps__outerResult = new BAsyncResultSendMethod<SordType[]>(
				__byps__asyncResult,
				new BResult_133130047());
			__byps__remoteT.checkoutSordTypes(this.ci, this.sordTypeIds, this.sordTypeZ, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutSordTypes(");
		s.append(BBuffer.paramToString(this.ci));
		// Each argument gets its own comma-prefixed slot, so for four arguments the output holds
		// three commas inside the parentheses.
		s.append(",").append(BBuffer.paramToString(this.sordTypeIds));
		s.append(",").append(BBuffer.paramToString(this.sordTypeZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
