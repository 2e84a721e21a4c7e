package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterCheckinUsers() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterCheckinUsers extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields mirror the arguments of onAfterCheckinUsers(), and execute() sends them in this
	 * order.
	 */
	protected IXServerEventsContext ec;
	protected UserInfo [] userInfos;
	protected CheckinUsersZ checkinUsersZ;
	protected LockZ unlockZ;
	
	public final static long serialVersionUID = 1723326561l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterCheckinUsers() method.
	 */
	public BRequest_IXServerEvents_onAfterCheckinUsers() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// All IXServerEvents requests share this id.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterCheckinUsers() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			// The outcome has no typed value; BResult_19 carries it as an Object.
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			__service.onAfterCheckinUsers(ec,userInfos,checkinUsersZ,unlockZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// A failed call gives async a null result together with the Throwable.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onAfterCheckinUsers(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(userInfos))
			.append(",").append(byps.BBuffer.paramToString(checkinUsersZ))
			.append(",").append(byps.BBuffer.paramToString(unlockZ))
			.append(")]");
		return sb.toString();
	}
}
