/*
 * Holds a checkoutMapDomain call, with a domain name and lockZ, as a serializable request that
 * runs against a server-side object. setSession overwrites ci with the session object. execute
 * casts the remote to IXServicePortIFAsync and calls checkoutMapDomain with ci, domainName and
 * lockZ. The MapDomain result returns through a BAsyncResultSendMethod wrapping the supplied
 * callback.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutMapDomain(de.brivetor.ix.client.ClientInfo, java.lang.String, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutMapDomain extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String domainName;

	protected LockZ lockZ;

	/**
	 * Must stay fixed, or earlier serialized instances of this class will no longer deserialize.
	 */
	public final static long serialVersionUID = 223879132L;

	public BRequest_IXServicePortIF_checkoutMapDomain() {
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
		// The cast throws ClassCastException if the session object is not a ClientInfo.
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			// Pairs the caller's callback with a BResult_42339713 instance; checkoutMapDomain is
			// given this wrapper rather than the raw callback.
			BAsyncResultSendMethod<de.brivetor.ix.client.MapDomain> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.MapDomain>(__byps__asyncResult, new BResult_42339713());
			__byps__remoteT.checkoutMapDomain(this.ci, this.domainName, this.lockZ, __byps__outerResult);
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
		s.append("[IXServicePortIF.checkoutMapDomain");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.domainName));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		// Closes the string, so a complete result reads
		// [IXServicePortIF.checkoutMapDomain(ci,domainName,lockZ)].
		s.append(")]");
		return s.toString();
	}

}
