package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterRefSord() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterRefSord extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * parentSordOld and parentSordNew share a type; their order must match onAfterRefSord().
	 */
	protected IXServerEventsContext ec;
	protected Sord parentSordOld;
	protected Sord parentSordNew;
	protected Sord sord;
	protected int manSortIndex;
	
	public final static long serialVersionUID = 807852157l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterRefSord() method.
	 */
	public BRequest_IXServerEvents_onAfterRefSord() {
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
	 * Calls the remote method IXServerEvents.onAfterRefSord() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// manSortIndex is a primitive int and defaults to 0 when not set.
			__service.onAfterRefSord(ec,parentSordOld,parentSordNew,sord,manSortIndex,__asyncResultSend);
		}
		catch (Throwable t) {
			// A failed dispatch reports null and the Throwable to async.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onAfterRefSord(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(parentSordOld))
			.append(",").append(byps.BBuffer.paramToString(parentSordNew))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(manSortIndex))
			.append(")]");
		return sb.toString();
	}
}
