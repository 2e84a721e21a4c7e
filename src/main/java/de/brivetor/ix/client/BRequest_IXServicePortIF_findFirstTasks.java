/*
 * Wraps one findFirstTasks call, with its ClientInfo, FindTasksInfo and maximum count, so it can
 * be serialized and later executed against an IXServicePortIFAsync. The FindResult or error from
 * that call comes back through the callback given to execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstTasks extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindTasksInfo findInfo;
	protected int max;

	public static final long serialVersionUID = 304485389L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		// execute reads ci when it runs, so the session has to be set beforehand for its
		// ClientInfo to be sent.
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findFirstTasks(ci, findInfo, max, __byps__outerResult);
		}
		catch (Throwable e) {
			// Errors thrown during the dispatch are not rethrown; the callback gets a null result
			// together with the exception.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findFirstTasks(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(findInfo));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(")]");
		return s.toString();
	}
}
