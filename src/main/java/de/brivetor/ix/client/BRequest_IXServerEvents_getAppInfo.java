/*
 * Request message for IXServerEvents.getAppInfo, carrying only the events context. execute asks
 * the receiving IXServerEventsAsync for a String, and the result or any thrown error goes to the
 * caller's async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.getAppInfo */
public final class BRequest_IXServerEvents_getAppInfo extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<String> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<String>(__byps__asyncResult, new BResult_10());
			__byps__remoteT.getAppInfo(ec, __byps__outerResult);
		} 
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.getAppInfo(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(")]");
		return s.toString();
	}
		
	/**
	 * The only parameter, so toString prints just this one value between the parentheses.
	 */
	protected de.brivetor.ix.client.IXServerEventsContext ec;

	public final static long serialVersionUID = 1887140750L;
}
