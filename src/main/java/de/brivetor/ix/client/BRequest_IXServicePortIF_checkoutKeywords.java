/*
 * Stores the arguments of a checkoutKeywords call, several keyword ids plus keywordZ, max and
 * lockZ, for serialized execution on a server-side object. setSession replaces ci with the session
 * object. execute casts the remote to IXServicePortIFAsync and calls checkoutKeywords with the
 * stored values. The Keyword[] result or any synchronous error comes back through the supplied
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutKeywords(de.brivetor.ix.client.ClientInfo, java.lang.String[], de.brivetor.ix.client.KeywordZ, int, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutKeywords extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	/**
	 * An array of ids, whereas checkoutKeywordList takes a single kwid string.
	 */
	protected String[] kwids;

	protected KeywordZ keywordZ;

	/**
	 * Sent as-is; when never set it defaults to 0, the Java default for int.
	 */
	protected int max;

	protected LockZ lockZ;

	public final static long serialVersionUID = 1470317638L;

	public BRequest_IXServicePortIF_checkoutKeywords() {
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

			// The callback is wrapped with a BResult_206201524 instance, and the remote method
			// receives that wrapper.
			BAsyncResultSendMethod<de.brivetor.ix.client.Keyword[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.Keyword[]>(__byps__asyncResult, new BResult_206201524());
			__byps__remoteT.checkoutKeywords(this.ci, this.kwids, this.keywordZ, this.max, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// A cast failure or a throwable from checkoutKeywords ends here as (null, error) on
			// the callback.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		// The output looks like [IXServicePortIF.checkoutKeywords(ci,kwids,keywordZ,max,lockZ)].
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutKeywords");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.kwids));
		s.append(",").append(BBuffer.paramToString(this.keywordZ));
		s.append(",").append(BBuffer.paramToString(this.max));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
