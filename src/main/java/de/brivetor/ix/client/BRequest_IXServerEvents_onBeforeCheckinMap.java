package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onBeforeCheckinMap() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onBeforeCheckinMap extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields mirror onBeforeCheckinMap(); objId is a primitive int and is 0 when not set.
	 */
	protected IXServerEventsContext ec;
	protected String domainName;
	protected String id;
	protected int objId;
	protected KeyValue [] data;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 1578945530l;

	/**
	 * Creates an request object for the IXServerEvents.onBeforeCheckinMap() method.
	 */
	public BRequest_IXServerEvents_onBeforeCheckinMap() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Shared interface id for every IXServerEvents request.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onBeforeCheckinMap() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			// Unlike the other requests, this one expects a KeyValue[] result and uses
			// BResult_1826370901 instead of BResult_19.
			byps.BAsyncResultSendMethod<KeyValue[]> __asyncResultSend = new byps.BAsyncResultSendMethod<KeyValue[]>(async, new BResult_1826370901());
			// domainName and id are both Strings; only the position keeps them apart.
			__service.onBeforeCheckinMap(ec,domainName,id,objId,data,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// A failure gives async a null result and the Throwable.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onBeforeCheckinMap(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(domainName))
			.append(",").append(byps.BBuffer.paramToString(id))
			.append(",").append(byps.BBuffer.paramToString(objId))
			.append(",").append(byps.BBuffer.paramToString(data))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
