/*
 * Wraps a deleteConfigFiles call, whose names array selects the targets, as a byps method request.
 * setSession fills ci from the session. execute forwards ci, names and unlockZ to the
 * IXServicePortIFAsync remote with an outer result built from the caller's result and a
 * BResult_19. toString lists the same three values for diagnostics.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteConfigFiles extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	protected String[] names;
	protected LockZ unlockZ;
	
	final public static long serialVersionUID = 28637388L;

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

			// The array reference is handed over without checks here, so an empty or null names
			// array reaches the remote call unchanged.
			__byps__remoteT.deleteConfigFiles(ci, names, unlockZ, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteConfigFiles(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(names));
		s.append(",").append(BBuffer.paramToString(unlockZ));

		s.append(")]");
		return s.toString();
	}

}
