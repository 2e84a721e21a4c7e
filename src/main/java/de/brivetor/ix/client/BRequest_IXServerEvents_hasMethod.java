/*
 * Request message for IXServerEvents.hasMethod. It carries the context and a method name, and
 * execute asks the receiving IXServerEventsAsync for a Boolean answer delivered through the
 * caller's async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.hasMethod */
public final class BRequest_IXServerEvents_hasMethod extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			// The result is a boxed Boolean. On failure the catch below reports a null value with
			// the exception, so callers must check the exception before unboxing.
			byps.BAsyncResultSendMethod<Boolean> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<Boolean>(__byps__asyncResult, new BResult_1());
			__byps__remoteT.hasMethod(ec, methodName, __byps__outerResult);
		} 
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.hasMethod(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(methodName));
		s.append(")]");
		return s.toString();
	}
		
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected String methodName;

	public final static long serialVersionUID = 110863678L;
}
