/*
 * Stores the arguments of a checkoutCryptInfos call so it can be serialized and replayed against a
 * server-side object. setSession sets ci from the session object. execute casts the remote to
 * IXServicePortIFAsync and calls checkoutCryptInfos with ci, ids and lockZ. The CryptInfo[] result
 * is delivered through a BAsyncResultSendMethod around the caller's callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request class for method
 * de.brivetor.ix.client.IXServicePortIF#checkoutCryptInfos(de.brivetor.ix.client.ClientInfo, java.lang.String[], de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutCryptInfos extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String[] ids;

	protected LockZ lockZ;

	/**
	 * Must stay constant for Java serialization of this class to remain compatible.
	 */
	public final static long serialVersionUID = 1964025427L;

	public BRequest_IXServicePortIF_checkoutCryptInfos() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Sets the session object to access session variables.
	 */
	@Override
	public void setSession(Object __byps__sess) {
		// Fails with ClassCastException when the session object is not a ClientInfo.
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			BAsyncResultSendMethod<de.brivetor.ix.client.CryptInfo[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.CryptInfo[]>(__byps__asyncResult, new BResult_809229049());
			// A null ids array is passed through as is; this class does no validation of its own.
			__byps__remoteT.checkoutCryptInfos(this.ci, this.ids, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutCryptInfos");
		// Produces, for example, [IXServicePortIF.checkoutCryptInfos(ci,ids,lockZ)], with each
		// part formatted by BBuffer.paramToString.
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.ids));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
