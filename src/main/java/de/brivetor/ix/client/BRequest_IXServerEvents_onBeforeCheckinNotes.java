package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onBeforeCheckinNotes() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onBeforeCheckinNotes extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Same fields as the after-checkin notes request, but this class has its own serialVersionUID
	 * and targets a different method.
	 */
	protected IXServerEventsContext ec;
	protected Note [] notes;
	protected Sord [] sords;
	protected long noteC;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 1241851157l;

	/**
	 * Creates an request object for the IXServerEvents.onBeforeCheckinNotes() method.
	 */
	public BRequest_IXServerEvents_onBeforeCheckinNotes() {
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
	 * Calls the remote method IXServerEvents.onBeforeCheckinNotes() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// noteC is a primitive long and is 0 when not set.
			__service.onBeforeCheckinNotes(ec,notes,sords,noteC,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Errors go to async rather than being thrown.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onBeforeCheckinNotes(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(notes))
			.append(",").append(byps.BBuffer.paramToString(sords))
			.append(",").append(byps.BBuffer.paramToString(noteC))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
