/*
 * Represents a checkinDocMaskLineTemplate call with the session's ClientInfo, a
 * DocMaskLineTemplate, its DocMaskLineTemplateZ, a CheckInDocMaskLineTemplateOptions and a lock
 * argument. execute passes these in that order to the asynchronous service interface with an
 * Integer-typed wrapper around the caller's callback, and reports dispatch exceptions through that
 * callback. Unlike the other lock-taking requests here, the last argument is named lockZ, not
 * unlockZ, though it has the same LockZ type.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BRemote;

/**
 * Request: IXServicePortIF.checkinDocMaskLineTemplate()
 *
 */
public final class BRequest_IXServicePortIF_checkinDocMaskLineTemplate extends byps.BMethodRequest implements java.io.Serializable {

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
	protected DocMaskLineTemplate dmlt;

	/**
	 * Request Parameter
	 */
	protected DocMaskLineTemplateZ dmltZ;

	/**
	 * Request Parameter
	 */
	protected CheckInDocMaskLineTemplateOptions options;

	/**
	 * Request Parameter
	 */
	protected LockZ lockZ;

	// -------------------------------------------------------------
	//   Methods from BMethodRequest
	// -------------------------------------------------------------

	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object __byps__sess) {
		// Must run before execute so the session's ClientInfo is sent; null passes the cast.
		ci = (ClientInfo)__byps__sess;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable
	{
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Integer> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new BResult_5());
			// options sits between dmltZ and lockZ; the field order and this call order agree.
			__byps__remoteT.checkinDocMaskLineTemplate(ci, dmlt, dmltZ, options, lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// The exception reaches the callback with a null result.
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
		s.append("[IXServicePortIF.checkinDocMaskLineTemplate(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(dmlt));
		s.append(",").append(byps.BBuffer.paramToString(dmltZ));
		s.append(",").append(byps.BBuffer.paramToString(options));
		s.append(",").append(byps.BBuffer.paramToString(lockZ));
		s.append(")]");
		return s.toString();
	}

	/**
	 * Serial Id
	 */
	public final static long serialVersionUID = 702278853;

}
