/*
 * Serializable request for a findFirstUsers call that holds a ClientInfo, a FindUserInfo and a
 * maximum count. execute replays these on IXServicePortIFAsync, and the FindResult or any
 * exception travels back through the callback; toString shows the call in readable form.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstUsers extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindUserInfo findUserInfo;
	protected int max;

	public static final long serialVersionUID = 305931911L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		// A null session leaves ci null; a non-ClientInfo object fails the cast with
		// ClassCastException.
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findFirstUsers(ci, findUserInfo, max, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Output takes the form [IXServicePortIF.findFirstUsers(ci,findUserInfo,max)], with each
		// value rendered by BBuffer.paramToString.
		s.append("[IXServicePortIF.findFirstUsers(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(findUserInfo));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(")]");
		return s.toString();
	}
}
