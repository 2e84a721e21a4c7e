/*
 * Packages one checkinDocsEnd call as an object. The fields hold the arguments, setSession fills
 * in the ClientInfo, and execute passes them to an IXServicePortIFAsync. The Document[] answer, or
 * any failure, reaches the caller only through the BAsyncResult given to execute.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinDocsEnd extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinDocsEnd() {
	}
	
	/**
	 * Every request class here returns this same constant, and each of them casts its remote to
	 * IXServicePortIFAsync.
	 */
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// A null session casts without error and leaves ci null; a session of another type throws
		// ClassCastException out of this method, which has no catch.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// A failed remote cast, or an exception thrown while starting the call, goes to the
		// caller's result with a null value instead of propagating.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Document[]> __byps__outerResult = new BAsyncResultSendMethod<Document[]>(__byps__asyncResult, new BResult_1047127860());
			__byps__remoteT.checkinDocsEnd(ci, sords, sordZs, documents, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Arguments are listed in the order execute passes them, so the text reads
		// "[IXServicePortIF.checkinDocsEnd(ci,sords,sordZs,documents,unlockZ)]", with each slot
		// rendered by BBuffer.paramToString.
		s.append("[IXServicePortIF.checkinDocsEnd(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(sords));
		s.append(","); s.append(BBuffer.paramToString(sordZs));
		s.append(","); s.append(BBuffer.paramToString(documents));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected Sord[] sords;
	protected SordZ[] sordZs;
	protected Document[] documents;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 1794336151L;

}
