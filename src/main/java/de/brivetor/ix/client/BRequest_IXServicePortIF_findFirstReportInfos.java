/*
 * Packages one findFirstReportInfos call as a serializable request: setSession installs the
 * ClientInfo, execute forwards ci, opts and max to an IXServicePortIFAsync and reports the
 * FindResult or any failure to the callback, and toString renders the call as text.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstReportInfos extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindReportInfo opts;
	protected int max;

	public static final long serialVersionUID = 693111280L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		// Replaces any ClientInfo already held; a session object of another type throws
		// ClassCastException.
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findFirstReportInfos(ci, opts, max, __byps__outerResult);
		}
		catch (Throwable e) {
			// Synchronous failures, such as a remote that is not an IXServicePortIFAsync failing
			// the cast, reach the caller only through the callback, with a null result.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findFirstReportInfos(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(opts));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(")]");
		return s.toString();
	}
}
