/*
 * Serializable request for a findNextConfigFiles call holding a ClientInfo, searchId, idx, max and
 * a ConfigFileZ. setSession installs the ClientInfo, execute hands all five fields to
 * IXServicePortIFAsync with a result wrapper, and toString renders the call.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findNextConfigFiles extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String searchId;
	protected int idx;
	protected int max;
	protected ConfigFileZ configFileZ;

	/**
	 * Fixed, so Java serialization recognizes stored instances as this class version.
	 */
	public static final long serialVersionUID = 2108007283L;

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
			// Pairs the caller's callback with a BResult_1301335819 instance; the FindResult of
			// findNextConfigFiles is delivered through this wrapper.
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findNextConfigFiles(ci, searchId, idx, max, configFileZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Any Throwable here, including a failed cast of the remote, is reported through the
			// callback with a null result.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findNextConfigFiles(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(searchId));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(idx)));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(configFileZ));
		s.append(")]");
		return s.toString();
	}
}
