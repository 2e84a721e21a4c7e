/*
 * Packages one checkinReport call: a ReportInfo, a CheckinReportInfo held in reserved, and a LockZ
 * stored as lockZ rather than unlockZ. execute forwards them with the session ClientInfo, and the
 * completion, typed only as Object, is delivered through the given BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinReport extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinReport() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// Must run before execute so that ci is set; until then it stays null.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Cast failures and exceptions raised while starting the call go to the async result with
		// a null value.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			// lockZ is the last argument before the callback, in the same position that the other
			// requests use for unlockZ.
			__byps__remoteT.checkinReport(ci, report, reserved, lockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinReport(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(report));
		// reserved is printed between report and lockZ, matching its position in the call.
		s.append(","); s.append(BBuffer.paramToString(reserved));
		s.append(","); s.append(BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected ReportInfo report;
	protected CheckinReportInfo reserved;
	protected LockZ lockZ;

	public static final long serialVersionUID = 1996643915L;

}
