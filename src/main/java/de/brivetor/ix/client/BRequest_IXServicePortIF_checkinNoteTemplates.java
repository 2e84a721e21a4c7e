/*
 * Packages one checkinNoteTemplates call: an array of NoteTemplate, a NoteTemplateZ and a LockZ,
 * plus the session ClientInfo. execute forwards them in that order, and the int[] answer or an
 * error arrives at the caller through the supplied BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkinNoteTemplates extends BMethodRequest implements Serializable {

	public BRequest_IXServicePortIF_checkinNoteTemplates() {
	}
	
	public int getRemoteId() { return 1795705954; }

	public void setSession(Object __byps__sess) {
		// A null session is accepted and passed on as a null ClientInfo; a session of the wrong
		// type throws ClassCastException here.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			// The caller's result is wrapped together with a BResult_100361105 instance, and that
			// wrapper receives the int[] completion.
			BAsyncResultSendMethod<int[]> __byps__outerResult = new BAsyncResultSendMethod<int[]>(__byps__asyncResult, new BResult_100361105());
			__byps__remoteT.checkinNoteTemplates(ci, noteTemplates, ntemplZ, unlockZ, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkinNoteTemplates(");
		s.append(BBuffer.paramToString(ci));
		// Lists the template array, then ntemplZ and unlockZ, mirroring the call order.
		s.append(","); s.append(BBuffer.paramToString(noteTemplates));
		s.append(","); s.append(BBuffer.paramToString(ntemplZ));
		s.append(","); s.append(BBuffer.paramToString(unlockZ));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	protected NoteTemplate[] noteTemplates;
	protected NoteTemplateZ ntemplZ;
	protected LockZ unlockZ;

	public static final long serialVersionUID = 1356325488L;

}
