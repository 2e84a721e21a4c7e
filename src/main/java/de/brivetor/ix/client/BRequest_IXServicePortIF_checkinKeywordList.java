/*
 * Packages one checkinKeywordList call made up of a ClientInfo, a KeywordList and a LockZ. execute
 * casts the remote and forwards the three values in that order. The completion is typed only as
 * Object, so the caller gets no structured value back.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinKeywordList extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinKeywordList() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// The session object must be a ClientInfo or null; any other type fails here with
		// ClassCastException.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// The caller's result is wrapped together with a BResult_19 instance, and that wrapper
			// is what the remote call completes.
			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			__byps__remoteT.checkinKeywordList(ci, kwList, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// The output shows the method name and the three arguments in call order, for example
		// "[IXServicePortIF.checkinKeywordList(ci,kwList,unlockZ)]".
		s.append("[IXServicePortIF.checkinKeywordList(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(kwList));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected KeywordList kwList;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 1216164720L;

}
