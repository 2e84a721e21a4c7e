/*
 * Packages one checkinNotes call for a single object id held as a String, with its Note array, a
 * NoteZ and a LockZ. execute passes these with the session ClientInfo to IXServicePortIFAsync and
 * returns the int[] outcome asynchronously through the given BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinNotes extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinNotes() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Failures while casting or starting the call are delivered as setAsyncResult(null, e)
		// rather than thrown.
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<int[]> __byps__outerResult = new BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
			// objId goes second, before the notes; keep this order if fields are added.
			__byps__remoteT.checkinNotes(ci, objId, notes, noteZ, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinNotes(");
		s.append(BBuffer.paramToString(ci));
		// The output is "[IXServicePortIF.checkinNotes(ci,objId,notes,noteZ,unlockZ)]", with each
		// part rendered by BBuffer.paramToString.
		s.append(","); s.append(BBuffer.paramToString(objId));
		s.append(","); s.append(BBuffer.paramToString(notes));
		s.append(","); s.append(BBuffer.paramToString(noteZ));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	/**
	 * Declared as a String here, unlike the int object id in the checkinMap request.
	 */
	protected String objId;
	protected Note[] notes;
	protected NoteZ noteZ;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 615204554L;

}
