/*
 * Captures a checkoutMap call, with a domain name, an id, key names and lockZ, as a serializable
 * request executed on a server-side object. The session object replaces ci through setSession.
 * execute casts the remote to IXServicePortIFAsync and forwards the values in declaration order.
 * The MapData result, or an error thrown synchronously, is delivered through the caller's
 * BAsyncResult.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutMap(de.brivetor.ix.client.ClientInfo, java.lang.String, java.lang.String, java.lang.String[], de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutMap extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String domainName;

	protected String id;

	/**
	 * Passed unchanged as the fourth argument; a null array is not replaced by an empty one here.
	 */
	protected String[] keyNames;

	protected LockZ lockZ;

	public final static long serialVersionUID = 753372992L;

	public BRequest_IXServicePortIF_checkoutMap() {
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
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			BAsyncResultSendMethod<de.brivetor.ix.client.MapData> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.MapData>(__byps__asyncResult, new BResult_2011132580());
			// domainName and id are both strings, so the order ci, domainName, id, keyNames, lockZ
			// must be kept by hand.
			__byps__remoteT.checkoutMap(this.ci, this.domainName, this.id, this.keyNames, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Throwables raised synchronously reach the callback with a null result, so execute
			// itself does not rethrow them.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		// Builds [IXServicePortIF.checkoutMap(ci,domainName,id,keyNames,lockZ)] via
		// BBuffer.paramToString.
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutMap");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.domainName));
		s.append(",").append(BBuffer.paramToString(this.id));
		s.append(",").append(BBuffer.paramToString(this.keyNames));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
