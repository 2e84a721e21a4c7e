/*
 * Packages one checkinMap call addressed by domain name, string id and int object id, with its
 * KeyValue entries and a LockZ. execute forwards all six values in field order and reports the
 * Object-typed completion through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinMap extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinMap() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Both a wrong remote type and a synchronous failure of the call end up as
		// setAsyncResult(null, e).
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Object> __byps__outerResult = new BAsyncResultSendMethod<Object>(__byps__asyncResult, new BResult_19());
			// The argument order here must match the remote signature: ci, domainName, id, objId,
			// data, unlockZ.
			__byps__remoteT.checkinMap(ci, domainName, id, objId, data, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinMap(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(domainName));
		// id and objId are separate slots in the output; an objId that was never set prints as its
		// default of 0.
		s.append(","); s.append(BBuffer.paramToString(id));
		s.append(","); s.append(BBuffer.paramToString(objId));
		s.append(","); s.append(BBuffer.paramToString(data));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected String domainName;
	protected String id;
	/**
	 * A primitive int, so it cannot be null and starts at 0 until assigned.
	 */
	protected int objId;
	protected KeyValue[] data;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 1126894501L;

}
