/*
 * Serializable request for a findNextSords call with a ClientInfo, searchId, idx, max and a SordZ.
 * setSession supplies the ClientInfo. execute passes the five values in declared order to
 * IXServicePortIFAsync, with a wrapper that delivers the FindResult to the callback, and toString
 * renders them.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findNextSords extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String searchId;
	protected int idx;
	protected int max;
	protected SordZ sordZ;

	public static final long serialVersionUID = 1498451523L;

	public int getRemoteId() {
		// Same constant as the other requests shown in this package.
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findNextSords(ci, searchId, idx, max, sordZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Failures end here: the callback gets null plus the exception, and execute returns
			// normally.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findNextSords(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(searchId));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(idx)));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(sordZ));
		s.append(")]");
		return s.toString();
	}
}
