/*
 * Carries a checkinConfigFilesEnd call: after setSession installs the session's ClientInfo,
 * execute sends ci, the configFiles array and unlockZ to the asynchronous service interface. The
 * reply comes back through a wrapper typed for a ConfigFile array, the same result type as
 * checkinConfigFilesBegin, and any synchronous failure is delivered to the callback with a null
 * value.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BRemote;

/**
 * Request: IXServicePortIF.checkinConfigFilesEnd()
 *
 */
public final class BRequest_IXServicePortIF_checkinConfigFilesEnd extends byps.BMethodRequest implements java.io.Serializable {

	// -------------------------------------------------------------
	//   Request Parameters
	// -------------------------------------------------------------

	/**
	 * Request Parameter
	 */
	protected ClientInfo ci;

	/**
	 * Request Parameter
	 */
	protected ConfigFile[] configFiles;

	/**
	 * Request Parameter
	 */
	protected LockZ unlockZ;

	// -------------------------------------------------------------
	//   Methods from BMethodRequest
	// -------------------------------------------------------------

	@Override
	public int getRemoteId() {
		// Identical across these request classes, so it does not tell them apart.
		return 1795705954;
	}
	@Override
	public void setSession(Object __byps__sess) {
		ci = (ClientInfo)__byps__sess;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable
	{
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<ConfigFile[]> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new BResult_1737266313());
			__byps__remoteT.checkinConfigFilesEnd(ci, configFiles, unlockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// The catch covers the remote cast and the call itself; the callback's result is null
			// whenever this path runs.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	// ------------------------------------------------------------
	//   Methods from Object
	// -------------------------------------------------------------

	/*
	 * Create a string representation of this object.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinConfigFilesEnd(");
		s.append(byps.BBuffer.paramToString(ci));
		// The array is rendered through paramToString between ci and unlockZ.
		s.append(",").append(byps.BBuffer.paramToString(configFiles));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	/**
	 * Serial Id
	 */
	public final static long serialVersionUID = 1770305117;

}
