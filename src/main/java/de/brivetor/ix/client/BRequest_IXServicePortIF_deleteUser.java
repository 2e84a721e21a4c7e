/*
 * Holds the arguments of one IXServicePortIF deleteUser call: the user id and the unlock options.
 * The result type is plain Object, passed back through BResult_19.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteUser extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String id;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 894152244L;
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	/**
	 * The session object takes the place of ci before execute runs; anything other than a
	 * ClientInfo fails the cast.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (ClientInfo)sess;
	}
	
	@Override
	public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
		// Any Throwable raised here ends up in asyncResult with a null result.
		try {
			IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
			BAsyncResultSendMethod<Object> outerResult = new BAsyncResultSendMethod<Object>(
				asyncResult, new BResult_19());
			remoteT.deleteUser(ci, id, unlockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteUser(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(id));
		s.append(",").append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
}
