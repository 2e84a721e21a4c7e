/*
 * Carries a deleteMap call with five arguments: ci, domainName, id, keyNames and unlockZ. execute
 * forwards them in that order to the IXServicePortIFAsync remote, and toString prints them in the
 * same order. Adding or reordering a field therefore means updating the field list, the call and
 * toString together.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteMap extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String domainName;
	protected String id;
	protected String[] keyNames;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 1691419845L;

	// BMethodRequest

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	@Override
	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}

	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());

			// Argument order must match the remote deleteMap signature. domainName and id are both
			// Strings, so swapping them would still compile.
			__byps__remoteT.deleteMap(ci, domainName, id, keyNames, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteMap(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(domainName));
		s.append(",").append(BBuffer.paramToString(id));
		s.append(",").append(BBuffer.paramToString(keyNames));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
