/*
 * Requests path information for an entry through checkoutSordPath, combining objId, a SordZ
 * selector and CheckoutSordPathInfo options. execute forwards them with a SordPaths-typed
 * callback, and toString lists all four arguments for diagnostics.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutSordPath extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String objId;
	protected SordZ sordZ;
	/**
	 * Path options passed in the fourth position, after the SordZ selector; the call order in
	 * execute depends on this arrangement.
	 */
	protected CheckoutSordPathInfo csi;
	
	public final static long serialVersionUID = 1700856977L;
	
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
			// The wrapper is built before the remote call so that the BResult instance for
			// SordPaths is attached to the callback the service completes.
			BAsyncResultSendMethod<SordPaths> __byps__outerResult = new BAsyncResultSendMethod<SordPaths>(
				__byps__asyncResult,
				new BResult_1835331414());
			__byps__remoteT.checkoutSordPath(this.ci, this.objId, this.sordZ, this.csi, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutSordPath(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.objId));
		s.append(",").append(BBuffer.paramToString(this.sordZ));
		s.append(",").append(BBuffer.paramToString(this.csi));
		s.append(")]");
		return s.toString();
	}

}
