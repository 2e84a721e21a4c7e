/*
 * Carries the arguments of a checkoutDoc call as a serializable request and executes it on a
 * server-side object. setSession replaces ci with the session object. execute casts the remote to
 * IXServicePortIFAsync and forwards objId, docId, editInfoZ and lockZ after ci. The single
 * EditInfo result, or a thrown error, is delivered to the caller through BAsyncResult.
 */
package de.brivetor.ix.client;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import java.io.Serializable;

/**
 * Request class for method
 * de.brivetor.ix.client.IXServicePortIF#checkoutDoc(de.brivetor.ix.client.ClientInfo, java.lang.String, java.lang.String, de.brivetor.ix.client.EditInfoZ, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutDoc extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	/**
	 * Sent before docId; both are plain strings, so the compiler cannot catch a swap of these two
	 * positions.
	 */
	protected String objId;

	protected String docId;

	protected EditInfoZ editInfoZ;

	protected LockZ lockZ;

	public final static long serialVersionUID = 753364764L;

	public BRequest_IXServicePortIF_checkoutDoc() {
	}

	@Override
	public int getRemoteId() {
		return 1795705954;
	}

	/**
	 * Sets the session object to access session variables.
	 */
	@Override
	public void setSession(Object __byps__sess) {
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			BAsyncResultSendMethod<de.brivetor.ix.client.EditInfo> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.EditInfo>(__byps__asyncResult, new BResult_820228328());
			// The order must match IXServicePortIFAsync.checkoutDoc: ci, objId, docId, editInfoZ,
			// lockZ, then the wrapped callback.
			__byps__remoteT.checkoutDoc(this.ci, this.objId, this.docId, this.editInfoZ, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Any throwable raised synchronously becomes (null, error) on the callback, so the
			// caller always hears back through the callback.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		// Builds [IXServicePortIF.checkoutDoc(ci,objId,docId,editInfoZ,lockZ)], using
		// BBuffer.paramToString for every value.
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutDoc");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.objId));
		s.append(",").append(BBuffer.paramToString(this.docId));
		s.append(",").append(BBuffer.paramToString(this.editInfoZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
