/*
 * Packages a checkinColors call, with a ColorData array, as a request object; after setSession
 * installs the session's ClientInfo, execute sends ci, colors and unlockZ to the asynchronous
 * service interface and routes the reply through an Object-typed wrapper around the caller's
 * callback. Synchronous failures are reported to that callback, not thrown.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BRemote;

/**
 * Request: IXServicePortIF.checkinColors()
 *
 */
public final class BRequest_IXServicePortIF_checkinColors extends byps.BMethodRequest implements java.io.Serializable {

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
	protected ColorData[] colors;

	/**
	 * Request Parameter
	 */
	protected LockZ unlockZ;

	// -------------------------------------------------------------
	//   Methods from BMethodRequest
	// -------------------------------------------------------------

	@Override
	public int getRemoteId() {
		// Shared by all request classes in this document, unlike serialVersionUID, which differs
		// per class.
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
			// Unlike the String- and Document-typed requests, this one casts the callback
			// explicitly, so the wrapper is built with its generic type rather than as a raw type.
			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>((BAsyncResult<Object>)__byps__asyncResult, new BResult_19());
			__byps__remoteT.checkinColors(ci, colors, unlockZ, __byps__outerResult);
		}
		catch (Throwable e) {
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
		s.append("[IXServicePortIF.checkinColors(");
		s.append(byps.BBuffer.paramToString(ci));
		// Arguments are appended comma-separated in call order, giving
		// [IXServicePortIF.checkinColors(<ci>,<colors>,<unlockZ>)] with each part rendered by
		// paramToString.
		s.append(",").append(byps.BBuffer.paramToString(colors));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	/**
	 * Serial Id
	 */
	public final static long serialVersionUID = 1576322695;

}
