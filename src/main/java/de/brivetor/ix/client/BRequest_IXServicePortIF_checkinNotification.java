/*
 * Packages one checkinNotification call holding a Notification and a NotificationZ. Unlike the
 * other check-in requests in this package, it carries no LockZ argument. execute forwards the
 * ClientInfo and both values and delivers a Notification result through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinNotification extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinNotification() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// Sets only ci; notif and notiZ keep whatever they already hold.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// A wrong remote type or an early exception is sent to the async result with null instead
		// of escaping execute.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Notification> __byps__outerResult = new BAsyncResultSendMethod<Notification>(__byps__asyncResult, new BResult_494610451());
			// There are three arguments besides the callback, because this call has no unlock
			// parameter.
			__byps__remoteT.checkinNotification(ci, notif, notiZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Shows ci, notif and notiZ in call order inside
		// "[IXServicePortIF.checkinNotification(...)]".
		s.append("[IXServicePortIF.checkinNotification(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(notif));
		s.append(","); s.append(BBuffer.paramToString(notiZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected Notification notif;
	protected NotificationZ notiZ;

	public static final long serialVersionUID = 1249191106L;

}
