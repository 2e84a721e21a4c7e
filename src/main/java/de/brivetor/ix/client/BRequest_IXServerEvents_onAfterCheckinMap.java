/*
 * Request message for IXServerEvents.onAfterCheckinMap. It carries the context, a domain name, a
 * string id, an int objId, a KeyValue array and unlockZ. execute passes them to the receiving
 * IXServerEventsAsync with an Object-typed result wrapper.
 */
package de.brivetor.ix.client;

import byps.BRemote;

/** Request for method IXServerEvents.onAfterCheckinMap */
public final class BRequest_IXServerEvents_onAfterCheckinMap extends byps.BMethodRequest implements java.io.Serializable {

	public int getRemoteId() {
		return 1938363825;
	}
	
	@Override
	public void execute(BRemote __byps__remote, byps.BAsyncResult<Object> __byps__asyncResult) throws Throwable {

		try { 
			IXServerEventsAsync __byps__remoteT = (IXServerEventsAsync) __byps__remote;
			byps.BAsyncResultSendMethod<Object> __byps__outerResult = 
				new byps.BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			// domainName and id are both Strings, so the compiler does not check their order; it
			// must match the interface method.
			__byps__remoteT.onAfterCheckinMap(ec, domainName, id, objId, data, unlockZ, __byps__outerResult);
		} 
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		s.append("[IXServerEvents.onAfterCheckinMap(");
		s.append(byps.BBuffer.paramToString(ec));
		s.append(",").append(byps.BBuffer.paramToString(domainName));
		s.append(",").append(byps.BBuffer.paramToString(id));
		s.append(",").append(byps.BBuffer.paramToString(objId));
		s.append(",").append(byps.BBuffer.paramToString(data));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
		
	protected de.brivetor.ix.client.IXServerEventsContext ec;
	protected String domainName;
	protected String id;
	/**
	 * A primitive int, so an unassigned field reaches the remote method as 0 rather than null.
	 */
	protected int objId;
	protected de.brivetor.ix.client.KeyValue[] data;
	protected de.brivetor.ix.client.LockZ unlockZ;

	public final static long serialVersionUID = 1002917709L;
}
