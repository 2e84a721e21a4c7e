/*
 * Holds the arguments for one asynchronous checkoutMapHistory call and replays it on a remote
 * proxy: setSession fills the client info, execute passes the stored fields to
 * IXServicePortIFAsync and sends the MapHist[] reply or any error to the caller's callback, and
 * toString renders the call as text.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutMapHistory extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String domainName;
	protected String mapId;
	/**
	 * execute passes these fields positionally in declaration order, so adding or reordering one
	 * means changing the remote call to match.
	 */
	protected MapHistZ membersZ;
	
	public final static long serialVersionUID = 739067188L;
	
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
			// The outer result joins the caller's callback with a BResult instance for MapHist[];
			// the reply arrives through it later, because execute itself returns nothing.
			BAsyncResultSendMethod<MapHist[]> __byps__outerResult = new BAsyncResultSendMethod<MapHist[]>(
				__byps__asyncResult,
				new BResult_1756288553());
			__byps__remoteT.checkoutMapHistory(this.ci, this.domainName, this.mapId, this.membersZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutMapHistory(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.domainName));
		s.append(",").append(BBuffer.paramToString(this.mapId));
		s.append(",").append(BBuffer.paramToString(this.membersZ));
		s.append(")]");
		return s.toString();
	}

}
