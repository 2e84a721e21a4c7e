/*
 * Records a checkoutKeys call as a serializable request and executes it on a server-side object.
 * setSession replaces ci with the session object. execute casts the remote to
 * IXServicePortIFAsync, calls checkoutKeys with ci, ids and lockZ, and returns the KeyInfo[]
 * result through the caller's BAsyncResult. Errors thrown synchronously are passed to the callback
 * instead.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutKeys(de.brivetor.ix.client.ClientInfo, java.lang.String[], de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutKeys extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String[] ids;

	protected LockZ lockZ;

	/**
	 * Must not change, or earlier serialized requests of this class will no longer deserialize.
	 */
	public final static long serialVersionUID = 1879670928L;

	public BRequest_IXServicePortIF_checkoutKeys() {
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
		// A session object of any type other than ClientInfo makes this line throw
		// ClassCastException.
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			// Pairs the caller's callback with a BResult_1112009864 instance; this wrapper is what
			// checkoutKeys receives.
			BAsyncResultSendMethod<de.brivetor.ix.client.KeyInfo[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.KeyInfo[]>(__byps__asyncResult, new BResult_1112009864());
			__byps__remoteT.checkoutKeys(this.ci, this.ids, this.lockZ, __byps__outerResult);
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
		s.append("[IXServicePortIF.checkoutKeys");
		// Each argument is formatted by BBuffer.paramToString, giving
		// [IXServicePortIF.checkoutKeys(ci,ids,lockZ)].
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.ids));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
