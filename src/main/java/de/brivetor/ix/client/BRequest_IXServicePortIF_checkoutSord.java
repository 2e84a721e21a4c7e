/*
 * Checks out one archive entry by objId via checkoutSord, with an EditInfoZ selecting what to
 * include and a LockZ choosing locking. The EditInfo reply or any error returns through the
 * wrapped callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutSord extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String objId;
	/**
	 * Together with lockZ, this selector is forwarded unchanged; execute never inspects either
	 * one.
	 */
	protected EditInfoZ editInfoZ;
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 1879918634L;
	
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
			BAsyncResultSendMethod<EditInfo> __byps__outerResult = new BAsyncResultSendMethod<EditInfo>(
				__byps__asyncResult,
				new BResult_820228328());
			// Argument order must mirror IXServicePortIFAsync.checkoutSord, with the outer result
			// always passed last as the callback.
			__byps__remoteT.checkoutSord(this.ci, this.objId, this.editInfoZ, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutSord(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.objId));
		s.append(",").append(BBuffer.paramToString(this.editInfoZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
