package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onBeforeCheckinActivity() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onBeforeCheckinActivity extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * isNew is a primitive and is false when not set; the fields follow the order of
	 * onBeforeCheckinActivity().
	 */
	protected IXServerEventsContext ec;
	protected Activity act;
	protected boolean isNew;
	protected Sord sord;
	protected SordZ sordZ;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 1917517477l;

	/**
	 * Creates an request object for the IXServerEvents.onBeforeCheckinActivity() method.
	 */
	public BRequest_IXServerEvents_onBeforeCheckinActivity() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Shared interface id for IXServerEvents.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onBeforeCheckinActivity() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// The arguments are sent in field order; changing the order breaks the match with the
			// async signature.
			__service.onBeforeCheckinActivity(ec,act,isNew,sord,sordZ,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Any Throwable goes to async with a null result.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onBeforeCheckinActivity(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(act))
			.append(",").append(byps.BBuffer.paramToString(isNew))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(sordZ))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
