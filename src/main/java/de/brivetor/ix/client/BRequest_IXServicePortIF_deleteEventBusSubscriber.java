/*
 * Represents one deleteEventBusSubscriber call whose only argument besides ci is the numeric
 * subscriber ID subsId. setSession takes ci from the session. execute sends both values to the
 * IXServicePortIFAsync remote, wrapped with a BResult_19-based outer result. toString renders them
 * as [IXServicePortIF.deleteEventBusSubscriber(ci,subsId)].
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

final public class BRequest_IXServicePortIF_deleteEventBusSubscriber extends BMethodRequest implements Serializable
{	
	protected ClientInfo ci;
	/**
	 * A long primitive, so an unset ID goes out as 0 rather than null.
	 */
	protected long subsId;
	
	final public static long serialVersionUID = 1276207409L;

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

			__byps__remoteT.deleteEventBusSubscriber(ci, subsId, __byps__outerResult);

		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}

	}

	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.deleteEventBusSubscriber(");

		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(subsId));

		s.append(")]");
		return s.toString();
	}

}
