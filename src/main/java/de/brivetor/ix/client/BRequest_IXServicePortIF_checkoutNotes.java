/*
 * Wraps a checkoutNotes call for an object's notes so the byps layer can run it later. The session
 * supplies ci, execute hands objId, noteIds, noteZ and lockZ to the async interface with a
 * callback typed for Note[], and toString gives a readable trace.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutNotes extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String objId;
	protected String[] noteIds;
	protected NoteZ noteZ;
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 1856680027L;
	
	@Override
	public int getRemoteId() {
		return 1795705954;
	}
	
	@Override
	public void setSession(Object __byps__sess) {
		// Overwrites whatever ci held with the session object; a session of any other type makes
		// this cast throw ClassCastException.
		this.ci = (ClientInfo) __byps__sess;
	}
	
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<Note[]> __byps__outerResult = new BAsyncResultSendMethod<Note[]>(
				__byps__asyncResult,
				new BResult_776454091());
			__byps__remoteT.checkoutNotes(this.ci, this.objId, this.noteIds, this.noteZ, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Produces text such as [IXServicePortIF.checkoutNotes(a,b,c,d,e)], where each slot is
		// that argument rendered by BBuffer.paramToString and slots are joined by commas with no
		// spaces.
		s.append("[IXServicePortIF.checkoutNotes(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.objId));
		s.append(",").append(BBuffer.paramToString(this.noteIds));
		s.append(",").append(BBuffer.paramToString(this.noteZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
