/*
 * Describes a deleteKeywordList call for a single keyword list ID, kwid, as a byps method request.
 * execute passes ci, kwid and unlockZ to the IXServicePortIFAsync remote with a wrapped result.
 * toString builds a readable form of the same call. Compare deleteKeywords, which takes an array
 * of IDs.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteKeywordList extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String kwid;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 1321521914L;

	// BMethodRequest

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object __byps__sess) {
		// Overwrites ci with the session object each time it is called; a session of another type
		// throws ClassCastException here.
		this.ci = (ClientInfo) __byps__sess;
	}

	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());

			__byps__remoteT.deleteKeywordList(ci, kwid, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteKeywordList(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(kwid));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
