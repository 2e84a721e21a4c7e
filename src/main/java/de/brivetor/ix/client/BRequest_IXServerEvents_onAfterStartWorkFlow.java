package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterStartWorkFlow() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterStartWorkFlow extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * Fields mirror the arguments of onAfterStartWorkFlow(), with no lock argument.
	 */
	protected IXServerEventsContext ec;
	protected WFDiagram workflow;
	protected Sord sord;
	protected SordZ sordZ;
	
	public final static long serialVersionUID = 527527197l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterStartWorkFlow() method.
	 */
	public BRequest_IXServerEvents_onAfterStartWorkFlow() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Same interface id used by every IXServerEvents request.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterStartWorkFlow() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// The result is untyped, wrapped by BResult_19.
			__service.onAfterStartWorkFlow(ec,workflow,sord,sordZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Errors go to async, never out of execute().
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onAfterStartWorkFlow(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(workflow))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(sordZ))
			.append(")]");
		return sb.toString();
	}
}
