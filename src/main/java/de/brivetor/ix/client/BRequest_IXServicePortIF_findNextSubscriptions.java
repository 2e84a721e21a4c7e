/*
 * Packages a findNextSubscriptions call holding a ClientInfo, searchId, idx, max and a
 * SubscriptionZ. setSession installs the ClientInfo. execute forwards the fields to
 * IXServicePortIFAsync and routes the FindResult or any exception to the callback, while toString
 * renders the call as text.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findNextSubscriptions extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String searchId;
	protected int idx;
	protected int max;
	protected SubscriptionZ subsZ;

	public static final long serialVersionUID = 1930960532L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		// Overwrites ci; a session object that is not a ClientInfo throws ClassCastException here,
		// outside the catch in execute.
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findNextSubscriptions(ci, searchId, idx, max, subsZ, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findNextSubscriptions(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(searchId));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(idx)));
		// Output has the form [IXServicePortIF.findNextSubscriptions(ci,searchId,idx,max,subsZ)],
		// with each value formatted by paramToString and idx and max boxed first.
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(subsZ));
		s.append(")]");
		return s.toString();
	}
}
