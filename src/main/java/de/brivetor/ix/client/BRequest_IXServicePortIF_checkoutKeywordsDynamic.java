/*
 * Serializes a checkoutKeywordsDynamic call, which carries only ci and a KeywordsDynamicInfo, and
 * executes it on a server-side object. setSession sets ci from the session. execute casts the
 * remote to IXServicePortIFAsync and forwards both values. The KeywordsDynamicResult answer goes
 * back through a BAsyncResultSendMethod wrapping the caller's callback.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutKeywordsDynamic(de.brivetor.ix.client.ClientInfo, de.brivetor.ix.client.KeywordsDynamicInfo)
 */
public final class BRequest_IXServicePortIF_checkoutKeywordsDynamic extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected KeywordsDynamicInfo keywordsDynamicInfo;

	/**
	 * Constant id for Java serialization compatibility of this class.
	 */
	public final static long serialVersionUID = 1951955225L;

	public BRequest_IXServicePortIF_checkoutKeywordsDynamic() {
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
		// Replaces any earlier ci, and throws ClassCastException when the session object is not a
		// ClientInfo.
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			// Unlike most requests in this document, this call has no lockZ argument, so only ci
			// and keywordsDynamicInfo precede the callback.
			BAsyncResultSendMethod<de.brivetor.ix.client.KeywordsDynamicResult> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.KeywordsDynamicResult>(__byps__asyncResult, new BResult_1552114559());
			__byps__remoteT.checkoutKeywordsDynamic(this.ci, this.keywordsDynamicInfo, __byps__outerResult);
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
		// Produces [IXServicePortIF.checkoutKeywordsDynamic(ci,keywordsDynamicInfo)], with values
		// formatted by BBuffer.paramToString.
		s.append("[IXServicePortIF.checkoutKeywordsDynamic");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.keywordsDynamicInfo));
		s.append(")]");
		return s.toString();
	}

}
