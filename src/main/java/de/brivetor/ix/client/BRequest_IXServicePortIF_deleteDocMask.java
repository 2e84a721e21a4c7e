/*
 * Carries a deleteDocMask call with two mask identifiers, maskId and assignMaskId, as a byps
 * method request. Unlike the other delete requests beside it, this one expects a Boolean reply:
 * execute builds a BAsyncResultSendMethod<Boolean> around a BResult_1 instead of the Object-typed
 * BResult_19 wrapper. Session handling, error forwarding and toString follow the same pattern as
 * the others.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteDocMask extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String maskId;
	protected String assignMaskId;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 1672606371L;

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

			// The Boolean type argument must match the callback type that the remote deleteDocMask
			// method accepts, or this line will not compile.
			BAsyncResultSendMethod<Boolean> __byps__outerResult = new BAsyncResultSendMethod<Boolean>(__byps__asyncResult, new BResult_1());

			__byps__remoteT.deleteDocMask(ci, maskId, assignMaskId, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteDocMask(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(maskId));
		s.append(",").append(BBuffer.paramToString(assignMaskId));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
