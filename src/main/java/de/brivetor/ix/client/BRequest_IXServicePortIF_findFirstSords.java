/*
 * Holds the four arguments of a findFirstSords call and replays them on a remote service. The
 * ClientInfo comes from setSession, and execute passes ci, findInfo, max and sordZ in that order
 * to IXServicePortIFAsync.findFirstSords, which answers through the supplied callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findFirstSords extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected FindInfo findInfo;
	protected int max;
	protected SordZ sordZ;

	/**
	 * Fixed value, so serialized instances stay compatible with Java serialization of this class.
	 */
	public static final long serialVersionUID = 303977764L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// The FindResult from the remote call reaches __byps__asyncResult through this
			// wrapper, which is paired with a BResult_1301335819 instance.
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findFirstSords(ci, findInfo, max, sordZ, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findFirstSords(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(findInfo));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(sordZ));
		s.append(")]");
		return s.toString();
	}
}
