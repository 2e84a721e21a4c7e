package de.brivetor.ix.client;

/**
 * The class wraps data of the IXServerEvents.onAfterEndEditWorkFlowNode() arguments for sending them to the server.
 */
public final class BRequest_IXServerEvents_onAfterEndEditWorkFlowNode extends byps.BMethodRequest implements java.io.Serializable {

	/**
	 * nodeId is a primitive int and is 0 when not set, so it is sent as 0 rather than null.
	 */
	protected IXServerEventsContext ec;
	protected WFDiagram workflow;
	protected int nodeId;
	protected Sord sord;
	protected SordZ sordZ;
	
	public final static long serialVersionUID = 812031586l;

	/**
	 * Creates an request object for the IXServerEvents.onAfterEndEditWorkFlowNode() method.
	 */
	public BRequest_IXServerEvents_onAfterEndEditWorkFlowNode() {
	}
	
	/**
	 * Returns id 1938363825 assigned to interface IXServerEvents.
	 */
	@Override
	public int getRemoteId() {
		// Same interface id as every other IXServerEvents request.
		return 1938363825;
	}

	/**
	 * Calls the remote method IXServerEvents.onAfterEndEditWorkFlowNode() on the server.
	 */	
	@Override
	public void execute(byps.BRemote __remote, byps.BAsyncResult<Object> async) throws Throwable {
		try {
			IXServerEventsAsync __service = (IXServerEventsAsync) __remote;
			byps.BAsyncResultSendMethod<Object> __asyncResultSend = new byps.BAsyncResultSendMethod<Object>(async, new BResult_19());
			// The arguments are sent in field order, with nodeId between workflow and sord.
			__service.onAfterEndEditWorkFlowNode(ec,workflow,nodeId,sord,sordZ,__asyncResultSend);
		}
		catch (Throwable t) {
			// Errors are reported through async, so execute() does not throw in practice.
			async.setAsyncResult(null, t);
		}		
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[IXServerEvents.onAfterEndEditWorkFlowNode(")
			.append(byps.BBuffer.paramToString(ec))
			.append(",").append(byps.BBuffer.paramToString(workflow))
			.append(",").append(byps.BBuffer.paramToString(nodeId))
			.append(",").append(byps.BBuffer.paramToString(sord))
			.append(",").append(byps.BBuffer.paramToString(sordZ))
			.append(")]");
		return sb.toString();
	}
}
