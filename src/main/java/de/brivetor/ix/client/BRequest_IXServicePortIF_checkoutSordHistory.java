/*
 * Fetches the history of one entry through checkoutSordHistory. Only objId and client info travel,
 * and the SordHist[] reply is handed asynchronously to the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutSordHistory extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	/**
	 * The single caller-supplied argument; execute does not check it for null or emptiness before
	 * the remote call.
	 */
	protected String objId;
	
	public final static long serialVersionUID = 782528246L;
	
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
			BAsyncResultSendMethod<SordHist[]> __byps__outerResult = new BAsyncResultSendMethod<SordHist[]>(
				__byps__asyncResult,
				new BResult_491352407());
			__byps__remoteT.checkoutSordHistory(this.ci, this.objId, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// The text shows two slots only, for example [IXServicePortIF.checkoutSordPath-style
		// output with ci then objId], each rendered by BBuffer.paramToString.
		s.append("[IXServicePortIF.checkoutSordHistory(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.objId));
		s.append(")]");
		return s.toString();
	}

}
