/*
 * Packages a findFirstWorkflows call with a ClientInfo, a FindWorkflowInfo, a maximum count and a
 * WFDiagramZ. setSession fills in the ClientInfo. execute passes the four fields to
 * IXServicePortIFAsync.findFirstWorkflows, using a wrapper that returns its FindResult to the
 * caller's callback, and toString renders them.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstWorkflows extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindWorkflowInfo findInfo;
	protected int max;
	protected WFDiagramZ wfDiagramZ;

	public static final long serialVersionUID = 546938477L;

	public int getRemoteId() {
		// Identical to the other IXServicePortIF requests here; it is fixed rather than computed
		// from the arguments.
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findFirstWorkflows(ci, findInfo, max, wfDiagramZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// A failure during dispatch goes to the callback with a null result; execute itself
			// does not rethrow it.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findFirstWorkflows(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(findInfo));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(wfDiagramZ));
		s.append(")]");
		return s.toString();
	}
}
