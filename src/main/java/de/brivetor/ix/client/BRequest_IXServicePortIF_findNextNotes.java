/*
 * Holds the arguments of a findNextNotes call: a ClientInfo, searchId, idx, max and a NoteZ. When
 * executed, it replays them on an IXServicePortIFAsync and returns its FindResult or error through
 * the supplied callback. toString lists the same five values.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_findNextNotes extends BMethodRequest implements Serializable {
	
	protected ClientInfo ci;
	protected String searchId;
	protected int idx;
	protected int max;
	protected NoteZ noteZ;

	public static final long serialVersionUID = 1493835871L;

	public int getRemoteId() {
		return 1795705954;
	}

	public void setSession(Object __byps__sess) {
		// execute sends whatever ci holds when it runs, so setSession must come first for that
		// ClientInfo to be used.
		this.ci = (ClientInfo)__byps__sess;
	}

	@SuppressWarnings("unchecked")
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<FindResult> __byps__outerResult = new BAsyncResultSendMethod<FindResult>(__byps__asyncResult, new BResult_1301335819());
			__byps__remoteT.findNextNotes(ci, searchId, idx, max, noteZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Exceptions are not propagated; the callback receives a null result together with the
			// Throwable.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.findNextNotes(");
		s.append(BBuffer.paramToString(ci));
		s.append(",").append(BBuffer.paramToString(searchId));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(idx)));
		s.append(",").append(BBuffer.paramToString(Integer.valueOf(max)));
		s.append(",").append(BBuffer.paramToString(noteZ));
		s.append(")]");
		return s.toString();
	}
}
