package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterDeleteMap() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterDeleteMap extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields mirror the arguments of onAfterDeleteMap(); keyNames is passed through as an array.
	 */
	protected IXServerEventsContext ec;
	protected String domainName;
	protected String id;
	protected String [] keyNames;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 40991853l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterDeleteMap() method.
	 */
	public BRequest_IXServerEvents_onAfterDeleteMap() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Same interface id as every IXServerEvents request.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterDeleteMap() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// The argument order must match the async interface; domainName and id are both
			// Strings and could be swapped without any compile error.
			__service.onAfterDeleteMap(ec,domainName,id,keyNames,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// A failure is passed to async instead of propagating out of execute().
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onAfterDeleteMap(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(domainName))
			.append(",").append(byps.BBuffer.paramToString(id))
			.append(",").append(byps.BBuffer.paramToString(keyNames))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
