/*
 * Packages one checkinKeys call: the KeyInfo array and the unlock setting are held in fields, and
 * ClientInfo comes from setSession. execute forwards them to IXServicePortIFAsync and delivers the
 * int[] result through the caller's BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinKeys extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinKeys() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// ci is the only field assigned in this class; the other arguments are sent exactly as
		// they are held.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Errors from the remote cast or from starting the call are reported through the async
		// result with a null value, so the caller sees them in the callback.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<int[]> __byps__outerResult = new BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
			__byps__remoteT.checkinKeys(ci, keyInfos, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinKeys(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(keyInfos));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected KeyInfo[] keyInfos;
	protected LockZ unlockZ;

	/**
	 * Java serialization checks this value, so changing it stops older serialized instances from
	 * being read back.
	 */
	public static final long serialVersionUID = 573935819L;

}
