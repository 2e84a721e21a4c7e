/*
 * Carries a deleteEventBusListener call, identified by the numeric listener ID lsnId, as a byps
 * method request. execute forwards ci and lsnId to the IXServicePortIFAsync remote with an outer
 * result wrapper. Unlike most requests alongside it, this one has no unlockZ argument.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteEventBusListener extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	/**
	 * Primitive long, so it is never null; if never assigned, it is sent as 0.
	 */
	protected long lsnId;
	
	final public static long serialVersionUID = 1871772453L;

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

			__byps__remoteT.deleteEventBusListener(ci, lsnId, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteEventBusListener(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(lsnId));

		s.append(")]");
		return s.toString();
	}

}
