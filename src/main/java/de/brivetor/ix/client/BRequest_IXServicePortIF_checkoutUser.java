/*
 * Holds the arguments of one IXServicePortIF checkoutUser call. The remote returns a UserInfo,
 * which goes back to the caller through a BAsyncResultSendMethod that wraps asyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_checkoutUser extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String id;
	protected CheckoutUsersZ checkoutUsersZ;
	protected LockZ lockZ;
	
	final public static long serialVersionUID = 1879981671L;
	
	/**
	 * This id routes the request to the same IXServicePortIF remote as the other IXServicePortIF
	 * requests.
	 */
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	/**
	 * The session always overwrites ci, so the caller's ClientInfo is used and not one carried in
	 * the request.
	 */
	@Override
	public void setSession(Object sess) {
		this.ci = (ClientInfo)sess;
	}
	
	@Override
	public void execute(BRemote remote, BAsyncResult<Object> asyncResult) throws Throwable {
		// Errors from the cast or the call are passed to asyncResult rather than propagated.
		try {
			IXServicePortIFAsync remoteT = (IXServicePortIFAsync)remote;
			BAsyncResultSendMethod<UserInfo> outerResult = new BAsyncResultSendMethod<UserInfo>(
				asyncResult, new BResult_1485735592());
			remoteT.checkoutUser(ci, id, checkoutUsersZ, lockZ, outerResult);

		} catch (Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutUser(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(id));
		s.append(",").append(BBuffer.paramToString(checkoutUsersZ));
		s.append(",").append(BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}
}
