package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterCheckinNotes() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterCheckinNotes extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields are in the same order as the arguments of onAfterCheckinNotes(), and execute() and
	 * toString() pass them in that order.
	 */
	protected IXServerEventsContext ec;
	protected Note [] notes;
	protected Sord [] sords;
	protected long noteC;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 1729896360l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterCheckinNotes() method.
	 */
	public BRequest_IXServerEvents_onAfterCheckinNotes() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Every IXServerEvents request returns this same id, so the remote side is picked by
		// interface, not by method.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterCheckinNotes() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			// BResult_19 is the result wrapper here, so the callback gets an Object rather than a
			// typed value.
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			__service.onAfterCheckinNotes(ec,notes,sords,noteC,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// A failure during the cast or the call is handed to async instead of thrown, so the
			// caller always gets exactly one result or error.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Each argument goes through BBuffer.paramToString, which keeps arrays and nulls readable
		// in logs.
		sb.append("[IXServerEvents.onAfterCheckinNotes(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(notes))
			.append(",").append(byps.BBuffer.paramToString(sords))
			.append(",").append(byps.BBuffer.paramToString(noteC))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
