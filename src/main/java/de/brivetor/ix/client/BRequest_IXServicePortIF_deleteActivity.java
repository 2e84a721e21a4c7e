/*
 * Packages the arguments of one deleteActivity call so the byps layer can carry it as a method
 * request. setSession stores the session object as ci. execute casts the remote to
 * IXServicePortIFAsync and forwards the four fields with a result wrapper. toString renders the
 * same fields for logging. The session should be set before execute, because execute passes
 * whatever ci holds.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteActivity extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String actGuid;
	protected DeleteActivityOptions deleteOptions;
	protected LockZ unlockZ;
	
	/**
	 * Java serialization version of this class; changing it makes instances serialized with the
	 * old value unreadable.
	 */
	final public static long serialVersionUID = 2125754512L;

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

			__byps__remoteT.deleteActivity(ci, actGuid, deleteOptions, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteActivity(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(actGuid));
		s.append(",").append(BBuffer.paramToString(deleteOptions));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
