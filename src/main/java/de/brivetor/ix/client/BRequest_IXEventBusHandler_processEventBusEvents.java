/*
 * Request message for IXEventBusHandler.processEventBusEvents. It holds a subscription id and an
 * event array and names its target by remote id. On execute it forwards both to the receiving
 * implementation and reports the outcome through the given async result.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXEventBusHandler.processEventBusEvents */
public final class BRequest_IXEventBusHandler_processEventBusEvents extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Same id the client's getStub maps to the IXEventBusHandler stub.
	 */
	public int getRemoteId() {
		return 627994447;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXEventBusHandlerAsync __byps__remoteT = (IXEventBusHandlerAsync) __byps__remote;
			byps.BAsyncResultSendMethod<Object> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			__byps__remoteT.processEventBusEvents(subsId, events, __byps__outerResult);
		} 
		catch (Throwable e) {
			// A ClassCastException when the remote is not an IXEventBusHandlerAsync, or any other
			// failure, becomes an error result instead of propagating.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXEventBusHandler.processEventBusEvents(");
		s.append(byps.BBuffer.paramToString(subsId));
		s.append(",").append(byps.BBuffer.paramToString(events));
		s.append(")]");
		return s.toString();
	}
		
	protected long subsId;
	protected de.brivetor.ix.client.Event[] events;

	public final static long serialVersionUID = 1736645961L;
}
