package de.brivetor.ix.client;

/**
 * Holds one collectJobStates call with three boolean switches and ci. execute passes all four to
 * IXServicePortIFAsync.collectJobStates and returns the JobState array through a send-method
 * wrapper built with BResult_1788243283.
 */
public final class BRequest_IXServicePortIF_collectJobStates extends byps.BMethodRequest implements java.io.Serializable {

	protected ClientInfo ci;
	/**
	 * The three flags are primitives, so any flag never assigned is sent as false.
	 */
	protected boolean activeJobs;
	protected boolean finishedJobs;
	protected boolean fullInfo;

	public static final long serialVersionUID = 1479025845L;

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object session) {
		ci = (ClientInfo) session;
	}

	@Override
	public void execute(byps.BRemote remote,
			byps.BAsyncResult<Object> asyncResult) throws java.lang.Throwable {

		try {

			final IXServicePortIFAsync remoteT = (IXServicePortIFAsync) remote;
			byps.BAsyncResult<JobState[]> outerResult = new byps.BAsyncResultSendMethod<JobState[]>(
					asyncResult, new de.brivetor.ix.client.BResult_1788243283());

			// The flags are passed in declaration order: activeJobs, finishedJobs, fullInfo.
			// Reordering them would silently swap their meanings, since all three are boolean.
			remoteT.collectJobStates(ci, activeJobs, finishedJobs, fullInfo, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public java.lang.String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.collectJobStates(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(activeJobs));
		s.append(",").append(byps.BBuffer.paramToString(finishedJobs));
		// toString prints the flags in the same order they are passed.
		s.append(",").append(byps.BBuffer.paramToString(fullInfo));
		s.append(")]");
		return s.toString();
	}

}
