package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterDeleteSord() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterDeleteSord extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields mirror the arguments of onAfterDeleteSord(); ret is a primitive and defaults to false
	 * when not set.
	 */
	protected IXServerEventsContext ec;
	protected Sord parentSord;
	protected Sord sord;
	protected LockZ unlockZ;
	protected DeleteOptions delOpts;
	protected boolean ret;
	
	public final static long serialVersionUID = 1270939805l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterDeleteSord() method.
	 */
	public BRequest_IXServerEvents_onAfterDeleteSord() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Shared IXServerEvents interface id.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterDeleteSord() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// parentSord and sord share a type, so the order here is the only thing that keeps
			// them apart.
			__service.onAfterDeleteSord(ec,parentSord,sord,unlockZ,delOpts,ret,__asyncResultSend);
		}
		catch (Throwable t) {
			// Any Throwable, including a failed cast, goes to async with a null result.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The boolean ret is shown last, in the same order as the call arguments.
		sb.append("[IXServerEvents.onAfterDeleteSord(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(parentSord))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(",").append(byps.BBuffer.paramToString(delOpts))
			.append(",").append(byps.BBuffer.paramToString(ret))
			.append(")]");
		return sb.toString();
	}
}
