/*
 * Carries one deleteActivityProject call as a byps method request with three arguments: ci from
 * the session, projectName and unlockZ. execute hands them, with a wrapper around the caller's
 * result, to the IXServicePortIFAsync remote. A failure thrown while casting or calling is
 * reported through the caller's result with a null value instead of escaping.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteActivityProject extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String projectName;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 1847611287L;

	// BMethodRequest

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}

	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());

			__byps__remoteT.deleteActivityProject(ci, projectName, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		// Output has the form [IXServicePortIF.deleteActivityProject( then the three fields joined
		// by commas, then )].
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteActivityProject(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(projectName));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
