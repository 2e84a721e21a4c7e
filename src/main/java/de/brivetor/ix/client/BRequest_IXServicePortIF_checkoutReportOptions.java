/*
 * Asks the service for report options through checkoutReportOptions, passing only client info and
 * lock options. The single ReportOptions reply or an error reaches the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutReportOptions extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected LockZ lockZ;
	
	/**
	 * Serialization version of this request class; it stays fixed for as long as instances must
	 * remain readable by Java serialization.
	 */
	public final static long serialVersionUID = 1436296110L;
	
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
			// The reply is one ReportOptions object rather than an array, so the wrapper's type
			// parameter and BResult instance differ from the array-returning requests.
			BAsyncResultSendMethod<ReportOptions> __byps__outerResult = new BAsyncResultSendMethod<ReportOptions>(
				__byps__asyncResult,
				new BResult_1057373949());
			__byps__remoteT.checkoutReportOptions(this.ci, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutReportOptions(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
