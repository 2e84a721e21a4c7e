/*
 * Requests reminders by numeric id through checkoutReminders and sends the Reminder[] reply to the
 * caller. execute adapts the stored arguments to the async interface and turns any thrown
 * exception into a failed callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutReminders extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	/**
	 * Ids are primitive ints, so individual entries cannot be null, though the array reference
	 * itself may be.
	 */
	protected int[] reminderIds;
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 400637221L;
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	@Override
	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}
	
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Reminder[]> __byps__outerResult = new BAsyncResultSendMethod<Reminder[]>(
				__byps__asyncResult,
				new BResult_1701141707());
			__byps__remoteT.checkoutReminders(this.ci, this.reminderIds, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// The primitive array is rendered through BBuffer.paramToString like the other arguments,
		// keeping the output in the form [IXServicePortIF.checkoutReminders(ci,ids,lock)].
		s.append("[IXServicePortIF.checkoutReminders(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.reminderIds));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
