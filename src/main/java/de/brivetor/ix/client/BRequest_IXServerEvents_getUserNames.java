/*
 * Request message for IXServerEvents.getUserNames. It carries the context, an array of id strings
 * and a CheckoutUsersZ value. execute forwards them to the receiving IXServerEventsAsync and
 * expects a UserName array back through a typed result wrapper.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.getUserNames */
public final class BRequest_IXServerEvents_getUserNames extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.UserName[]> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<de.brivetor.ix.client.UserName[]>(__byps__asyncResult, new BResult_1001617329());
			__byps__remoteT.getUserNames(ec, ids, checkoutUsersZ, __byps__outerResult);
		} 
		catch (Throwable e) {
			// Errors raised before the call returns, including from the cast, go to the async
			// result with a null value.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.getUserNames(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(ids));
		s.append(",").append(byps.BBuffer.paramToString(checkoutUsersZ));
		s.append(")]");
		return s.toString();
	}
		
	/**
	 * These fields are never assigned in this class. execute and toString read them without
	 * checks, so a null ids array reaches the remote method unchanged.
	 */
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected String[] ids;
	protected de.brivetor.ix.client.CheckoutUsersZ checkoutUsersZ;

	public final static long serialVersionUID = 1950460032L;
}
