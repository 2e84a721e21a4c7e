/*
 * Packages one checkinReminder call: a Reminder, the receiver ids as Strings, a boolean
 * expandGroups flag and a LockZ. execute sends them with the session ClientInfo to
 * IXServicePortIFAsync and delivers the int[] result, or a failure, through the caller's
 * BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinReminder extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinReminder() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// Only ci comes from the session; the receivers and the flag must already be in their
		// fields.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Any Throwable raised while casting or starting the call is handed to the async result
		// with a null value.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<int[]> __byps__outerResult = new BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
			__byps__remoteT.checkinReminder(ci, remi, receiverIds, expandGroups, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinReminder(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(remi));
		s.append(","); s.append(BBuffer.paramToString(receiverIds));
		// expandGroups is a primitive, so it always prints as true or false, and false when it was
		// never set.
		s.append(","); s.append(BBuffer.paramToString(expandGroups));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected Reminder remi;
	protected String[] receiverIds;
	/**
	 * A primitive boolean defaults to false, so a request built without setting it is sent with
	 * false.
	 */
	protected boolean expandGroups;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 1167138871L;

}
