package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterCheckinSord() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterCheckinSord extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * sord, sordDB and parentSord are separate fields and are sent as three separate arguments in
	 * this order.
	 */
	protected IXServerEventsContext ec;
	protected Sord sord;
	protected Sord sordDB;
	protected Sord parentSord;
	protected SordZ sordZ;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 1025485545l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterCheckinSord() method.
	 */
	public BRequest_IXServerEvents_onAfterCheckinSord() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Same interface id as the other IXServerEvents requests; it must match the id the server
		// registers.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterCheckinSord() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// The argument order must match the IXServerEventsAsync signature exactly, because
			// parameters of the same type cannot be told apart by the compiler.
			__service.onAfterCheckinSord(ec,sord,sordDB,parentSord,sordZ,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Errors are reported through async rather than thrown, so callers never see an
			// exception from execute().
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onAfterCheckinSord(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(sordDB))
			.append(",").append(byps.BBuffer.paramToString(parentSord))
			.append(",").append(byps.BBuffer.paramToString(sordZ))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
