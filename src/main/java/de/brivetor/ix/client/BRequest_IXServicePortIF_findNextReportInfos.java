/*
 * Carries a findNextReportInfos call with a ClientInfo, searchId, idx and max. execute forwards
 * these four values to IXServicePortIFAsync.findNextReportInfos, whose FindResult or failure comes
 * back through the callback, and toString formats them.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findNextReportInfos extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String searchId;
	protected int idx;
	protected int max;

	/**
	 * Fixed serialVersionUID keeps Java serialization of this class stable.
	 */
	public static final long serialVersionUID = 1846849487L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// A remote that is not an IXServicePortIFAsync fails this cast; the catch reports the
			// failure through the callback.
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findNextReportInfos(ci, searchId, idx, max, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findNextReportInfos(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(searchId));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(idx)));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(")]");
		return s.toString();
	}
}
