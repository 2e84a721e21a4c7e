package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onBeforeCheckinDocEnd() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onBeforeCheckinDocEnd extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * sord, sordDB and parentSord share a type; their order must match onBeforeCheckinDocEnd().
	 */
	protected IXServerEventsContext ec;
	protected Sord sord;
	protected Sord sordDB;
	protected Sord parentSord;
	protected Document doc;
	protected SordZ sordZ;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 129508967l;

	/**
	 * Creates an request object for the IXServerEvents.onBeforeCheckinDocEnd() method.
	 */
	public BRequest_IXServerEvents_onBeforeCheckinDocEnd() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Same IXServerEvents interface id as the other requests.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onBeforeCheckinDocEnd() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// doc comes between parentSord and sordZ in the call, as it does in the field order.
			__service.onBeforeCheckinDocEnd(ec,sord,sordDB,parentSord,doc,sordZ,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Failures, including a failed cast of __remote, are reported only through async.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The text lists all seven arguments in call order.
		sb.append("[IXServerEvents.onBeforeCheckinDocEnd(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(sordDB))
			.append(",").append(byps.BBuffer.paramToString(parentSord))
			.append(",").append(byps.BBuffer.paramToString(doc))
			.append(",").append(byps.BBuffer.paramToString(sordZ))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
