/*
 * Holds the arguments of one IXServicePortIF checkinUser call as a serializable request.
 * setSession fills in the client info, and execute hands all four arguments to the remote. The
 * integer result comes back through the async result it is given.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_checkinUser extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected UserInfo userInfo;
	protected CheckinUsersZ checkinUsersZ;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 574246562L;
	
	/**
	 * This is the same id BClient_Indexserver maps to its IXServicePortIF stub.
	 */
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	/**
	 * Replaces any ci already in the request; a session that is not a ClientInfo throws
	 * ClassCastException.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (ClientInfo)sess;
	}
	
	@Override
	public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
		// A failed cast or a throw from checkinUser reaches asyncResult as an error with a null
		// result, not as a thrown exception.
		try {
			IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
			BAsyncResultSendMethod<Integer> outerResult = new BAsyncResultSendMethod<Integer>(
				asyncResult, new BResult_5());
			remoteT.checkinUser(ci, userInfo, checkinUsersZ, unlockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinUser(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(userInfo));
		s.append(",").append(BBuffer.paramToString(checkinUsersZ));
		s.append(",").append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}
}
