/*
 * Carries a findFirstTranslateTerms call with its ClientInfo, FindTranslateTermInfo and maximum
 * count. setSession supplies the ClientInfo, execute forwards the three fields to
 * IXServicePortIFAsync with a result wrapper, and toString formats them.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstTranslateTerms extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindTranslateTermInfo findInfo;
	protected int max;

	/**
	 * Fixed serialVersionUID, so Java serialization treats stored instances as the same class
	 * version.
	 */
	public static final long serialVersionUID = 1162113222L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			// Throws ClassCastException if the given remote is not an IXServicePortIFAsync; the
			// catch below turns that into a failed callback.
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findFirstTranslateTerms(ci, findInfo, max, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findFirstTranslateTerms(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(findInfo));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(")]");
		return s.toString();
	}
}
