/*
 * Wraps one checkinActivityProject call as a serializable request: fields carry the arguments,
 * setSession swaps in the session's ClientInfo, and execute passes ci, actProj and unlockZ to the
 * asynchronous service interface with a String-typed result wrapper. Errors raised while
 * dispatching go to the callback rather than out of execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BRemote;

/**
 * Request: IXServicePortIF.checkinActivityProject()
 *
 */
public final class BRequest_IXServicePortIF_checkinActivityProject extends byps.BMethodRequest implements java.io.Serializable {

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
	protected ActivityProject actProj;

	/**
	 * Request Parameter
	 */
	protected LockZ unlockZ;

	// -------------------------------------------------------------
	//   Methods from BMethodRequest
	// -------------------------------------------------------------

	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object __byps__sess) {
		// Replaces the ci the request carried; since execute reads ci, call this first. A
		// non-ClientInfo session throws ClassCastException; null passes the cast.
		ci = (ClientInfo)__byps__sess;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable
	{
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// Raw constructor, so the unchecked conversion here is what the annotation above
			// execute suppresses.
			BAsyncResultSendMethod<String> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new BResult_10());
			__byps__remoteT.checkinActivityProject(ci, actProj, unlockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Covers a remote that is not an IXServicePortIFAsync and anything the call throws
			// synchronously; the callback gets a null result with the exception.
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
		s.append("[IXServicePortIF.checkinActivityProject(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(actProj));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	/**
	 * Serial Id
	 */
	public final static long serialVersionUID = 310669779;

}
