/*
 * Packages a deleteDocMaskLineTemplates call, with groups naming what to remove, so the byps layer
 * can dispatch it. setSession fills ci. execute casts the remote to IXServicePortIFAsync and
 * forwards ci, groups and unlockZ together with a result wrapper. toString prints the call and its
 * arguments.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteDocMaskLineTemplates extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String[] groups;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 1672428606L;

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
		// Everything inside the try, including this cast, reports failure through the caller's
		// result with a null value.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync) __byps__remote;

			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());

			__byps__remoteT.deleteDocMaskLineTemplates(ci, groups, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteDocMaskLineTemplates(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(groups));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
