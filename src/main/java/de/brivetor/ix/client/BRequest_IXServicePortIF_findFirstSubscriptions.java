/*
 * Represents a findFirstSubscriptions call as a serializable request object carrying a ClientInfo,
 * a FindSubscriptionInfo, a maximum count and a SubscriptionZ. execute hands these fields to
 * IXServicePortIFAsync and lets its callback deliver the FindResult, while toString lists them in
 * readable form.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstSubscriptions extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindSubscriptionInfo findInfo;
	protected int max;
	protected SubscriptionZ subsZ;

	public static final long serialVersionUID = 1290105973L;

	public int getRemoteId() {
		// Same constant as every other request shown in this package; it does not depend on the
		// fields.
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
			__byps__remoteT.findFirstSubscriptions(ci, findInfo, max, subsZ, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findFirstSubscriptions(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(findInfo));
		// max is boxed so it goes through the same paramToString formatting as the object
		// arguments.
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(subsZ));
		s.append(")]");
		return s.toString();
	}
}
