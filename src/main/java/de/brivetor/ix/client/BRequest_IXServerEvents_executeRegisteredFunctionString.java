/*
 * Request message for IXServerEvents.executeRegisteredFunctionString. It differs from the
 * executeRegisteredFunction request only in taking args as a String and expecting a String result.
 * Failures are reported through the caller's async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.executeRegisteredFunctionString */
public final class BRequest_IXServerEvents_executeRegisteredFunctionString extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<String> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<String>(__byps__asyncResult, new BResult_10());
			// The result reaches __byps__asyncResult through __byps__outerResult, not through a
			// return value of this call.
			__byps__remoteT.executeRegisteredFunctionString(ec, functionName, args, __byps__outerResult);
		} 
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	/**
	 * Builds log text such as [IXServerEvents.executeRegisteredFunctionString(ec,name,args)], with
	 * each argument formatted by BBuffer.paramToString.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.executeRegisteredFunctionString(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(functionName));
		s.append(",").append(byps.BBuffer.paramToString(args));
		s.append(")]");
		return s.toString();
	}
		
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected String functionName;
	protected String args;

	public final static long serialVersionUID = 1679329575L;
}
