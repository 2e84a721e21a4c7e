package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterCheckinReminder() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterCheckinReminder extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields are in the same order as the arguments of onAfterCheckinReminder(); reordering them
	 * changes what the server receives.
	 */
	protected IXServerEventsContext ec;
	protected Reminder [] remiArray;
	protected Sord sord;
	protected SordZ sordZ;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 2130431109l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterCheckinReminder() method.
	 */
	public BRequest_IXServerEvents_onAfterCheckinReminder() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Shared id of the IXServerEvents interface, the same in every request class for it.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterCheckinReminder() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// The result goes to __asyncResultSend, which passes it on to async through
			// BResult_19.
			__service.onAfterCheckinReminder(ec,remiArray,sord,sordZ,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Errors, including a ClassCastException when __remote is not IXServerEventsAsync, go
			// to async with a null result.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The text lists the arguments in call order, which makes requests easier to match in
		// logs.
		sb.append("[IXServerEvents.onAfterCheckinReminder(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(remiArray))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(sordZ))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
