/*
 * Packages a checkoutNoteTemplates invocation as a serializable request object. execute forwards
 * the user id, template ids, note template selector and lock selector to the async service and
 * relays the NoteTemplate[] outcome or the failure to the supplied callback.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

public final class BRequest_IXServicePortIF_checkoutNoteTemplates extends BMethodRequest implements Serializable {
	
	// Invoke arguments:
	
	protected ClientInfo ci;
	protected String userId;
	protected String[] ids;
	protected NoteTemplateZ ntemplZ;
	/**
	 * None of these arguments is checked or defaulted here, so a null field reaches the remote
	 * call as null.
	 */
	protected LockZ lockZ;
	
	public final static long serialVersionUID = 1837424715L;
	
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
			IXServicePortIFAsync __byps__remoteT = (IXServicePortIFAsync)__byps__remote;
			BAsyncResultSendMethod<NoteTemplate[]> __byps__outerResult = new BAsyncResultSendMethod<NoteTemplate[]>(
				__byps__asyncResult,
				new BResult_1443841819());
			__byps__remoteT.checkoutNoteTemplates(this.ci, this.userId, this.ids, this.ntemplZ, this.lockZ, __byps__outerResult);
			
		} catch (Throwable e) {
			// Any throwable, including a ClassCastException from a remote that is not an
			// IXServicePortIFAsync, goes to the callback with a null result instead of leaving
			// execute.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutNoteTemplates(");
		s.append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.userId));
		s.append(",").append(BBuffer.paramToString(this.ids));
		s.append(",").append(BBuffer.paramToString(this.ntemplZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
