/*
 * Request message for IXServerEvents.executeRegisteredFunction. It carries the context, a function
 * name and an Any argument. execute passes them to the receiving IXServerEventsAsync, together
 * with an Any-typed result wrapper built around the caller's async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.executeRegisteredFunction */
public final class BRequest_IXServerEvents_executeRegisteredFunction extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Every IXServerEvents request class here returns this value; it matches the id the client
	 * uses for its IXServerEvents stub.
	 */
	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<de.brivetor.ix.client.Any> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<de.brivetor.ix.client.Any>(__byps__asyncResult, new BResult_1191976387());
			__byps__remoteT.executeRegisteredFunction(ec, functionName, any, __byps__outerResult);
		} 
		catch (Throwable e) {
			// Exceptions thrown synchronously by the cast or the call become an error result with
			// a null value.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.executeRegisteredFunction(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(functionName));
		s.append(",").append(byps.BBuffer.paramToString(any));
		s.append(")]");
		return s.toString();
	}
		
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected String functionName;
	protected de.brivetor.ix.client.Any any;

	public final static long serialVersionUID = 1363890826L;
}
