/*
 * Carries a checkinDocBegin2 call, which adds a Sord and CheckinDocOptions to the Document that
 * checkinDocBegin takes. After setSession supplies ci, execute passes ci, sord, document and opts,
 * in that order, to the asynchronous service interface, with the callback wrapped in a
 * Document-typed sender. Dispatch errors are delivered to the callback instead of thrown.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BRemote;

/**
 * Request: IXServicePortIF.checkinDocBegin2()
 *
 */
public final class BRequest_IXServicePortIF_checkinDocBegin2 extends byps.BMethodRequest implements java.io.Serializable {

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
	protected Document document;

	/**
	 * Request Parameter
	 */
	protected CheckinDocOptions opts;

	// -------------------------------------------------------------
	//   Methods from BMethodRequest
	// -------------------------------------------------------------

	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	@Override
	public void setSession(Object __byps__sess) {
		// Only ci is taken from the session; sord, document and opts keep whatever values the
		// request carries.
		ci = (ClientInfo)__byps__sess;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable
	{
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// Same result handler as checkinDocBegin, so both calls share the Document result
			// type.
			BAsyncResultSendMethod<Document> __byps__outerResult = new BAsyncResultSendMethod(__byps__asyncResult, new BResult_341056676());
			__byps__remoteT.checkinDocBegin2(ci, sord, document, opts, __byps__outerResult);
		}
		catch (Throwable e) {
			// Catches a mismatched remote type as well as synchronous errors from the call.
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
		s.append("[IXServicePortIF.checkinDocBegin2(");
		s.append(byps.BBuffer.paramToString(ci));
		s.append(",").append(byps.BBuffer.paramToString(sord));
		s.append(",").append(byps.BBuffer.paramToString(document));
		// opts comes last, matching the call's argument order.
		s.append(",").append(byps.BBuffer.paramToString(opts));
		s.append(")]");
		return s.toString();
	}

	/**
	 * Serial Id
	 */
	public final static long serialVersionUID = 846335882;

}
