/*
 * Packs a checkoutKeywordList call, with a keyword id, keywordZ, a max count and lockZ, into a
 * serializable request run against a server-side object. ci comes from the session via setSession.
 * execute casts the remote to IXServicePortIFAsync and forwards every value in declaration order.
 * The KeywordList result returns through a BAsyncResultSendMethod that wraps the supplied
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutKeywordList(de.brivetor.ix.client.ClientInfo, java.lang.String, de.brivetor.ix.client.KeywordZ, int, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutKeywordList extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String kwid;

	protected KeywordZ keywordZ;

	/**
	 * Forwarded unchanged; an unset value reaches the server as 0, the Java default for int.
	 */
	protected int max;

	protected LockZ lockZ;

	public final static long serialVersionUID = 2139755509L;

	public BRequest_IXServicePortIF_checkoutKeywordList() {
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

			BAsyncResultSendMethod<de.brivetor.ix.client.KeywordList> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.KeywordList>(__byps__asyncResult, new BResult_1495731174());
			// The argument order ci, kwid, keywordZ, max, lockZ must match the checkoutKeywordList
			// signature.
			__byps__remoteT.checkoutKeywordList(this.ci, this.kwid, this.keywordZ, this.max, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Synchronous exceptions are handed to the callback with a null result instead of
			// propagating out of execute.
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
		s.append("[IXServicePortIF.checkoutKeywordList");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.kwid));
		s.append(",").append(BBuffer.paramToString(this.keywordZ));
		// The primitive max is boxed before BBuffer.paramToString receives it, so a value of 25
		// appears as 25 in the output.
		s.append(",").append(BBuffer.paramToString(this.max));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
