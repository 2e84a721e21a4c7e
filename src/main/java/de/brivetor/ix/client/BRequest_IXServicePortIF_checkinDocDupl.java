/*
 * Holds a checkinDocDupl call with five arguments: the session's ClientInfo, a Sord with its
 * SordZ, a Document and unlockZ. execute hands them in that order to the asynchronous service
 * interface, wrapping the caller's callback in a Document-typed sender, and turns any exception
 * raised while dispatching into a callback error. Its fields and argument order match
 * checkinDocEnd.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BRemote;

/**
 * Request: IXServicePortIF.checkinDocDupl()
 *
 */
public final class BRequest_IXServicePortIF_checkinDocDupl extends byps.BMethodRequest implements java.io.Serializable {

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
	protected Sord sord;

	/**
	 * Request Parameter
	 */
	protected SordZ sordZ;

	/**
	 * Request Parameter
	 */
	protected Document document;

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
		// Replaces ci with the session; a non-ClientInfo session throws here, before execute's
		// catch can handle it.
		ci = (ClientInfo)__byps__sess;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable
	{
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Document> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new BResult_341056676());
			__byps__remoteT.checkinDocDupl(ci, sord, sordZ, document, unlockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// The callback gets a null result together with the exception.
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
		s.append("[IXServicePortIF.checkinDocDupl(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(sord));
		// sordZ is printed right after sord, mirroring the call.
		s.append(",").append(byps.BBuffer.paramToString(sordZ));
		s.append(",").append(byps.BBuffer.paramToString(document));
		s.append(",").append(byps.BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	/**
	 * Serial Id
	 */
	public final static long serialVersionUID = 1795690130;

}
