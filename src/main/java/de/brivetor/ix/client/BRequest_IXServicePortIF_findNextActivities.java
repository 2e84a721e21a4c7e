/*
 * Represents a findNextActivities call that carries a ClientInfo, a searchId string, an index, a
 * maximum count and an ActivityZ. execute forwards these five values in that order to
 * IXServicePortIFAsync, and the FindResult comes back through the callback; toString prints them
 * in the same order.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findNextActivities extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String searchId;
	protected int idx;
	protected int max;
	protected ActivityZ activityZ;

	public static final long serialVersionUID = 2116795663L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		// Replaces ci with the session object; anything other than a ClientInfo or null throws
		// ClassCastException.
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findNextActivities(ci, searchId, idx, max, activityZ, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findNextActivities(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(searchId));
		// idx and max are boxed so both ints pass through paramToString like the object arguments.
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(idx)));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(activityZ));
		s.append(")]");
		return s.toString();
	}
}
