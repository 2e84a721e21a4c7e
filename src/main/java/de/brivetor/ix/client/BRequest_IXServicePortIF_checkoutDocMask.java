/*
 * Wraps a checkoutDocMask call in a serializable request that runs against a server-side object.
 * The session object becomes ci through setSession. execute casts the remote to
 * IXServicePortIFAsync and calls checkoutDocMask with maskId, docMaskZ and lockZ. The DocMask
 * result goes back via a BAsyncResultSendMethod around the supplied callback, and synchronous
 * failures go back as an error.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutDocMask(de.brivetor.ix.client.ClientInfo, java.lang.String, de.brivetor.ix.client.DocMaskZ, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutDocMask extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String maskId;

	protected DocMaskZ docMaskZ;

	protected LockZ lockZ;

	/**
	 * Fixed serialization id; altering it breaks deserialization of instances written with the old
	 * value.
	 */
	public final static long serialVersionUID = 2135358504L;

	public BRequest_IXServicePortIF_checkoutDocMask() {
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
		// Overwrites any ci set earlier, so the session object always takes the place of the first
		// argument.
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			// The callback is wrapped together with a BResult_2054753789 instance before being
			// handed to the remote method.
			BAsyncResultSendMethod<de.brivetor.ix.client.DocMask> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.DocMask>(__byps__asyncResult, new BResult_2054753789());
			__byps__remoteT.checkoutDocMask(this.ci, this.maskId, this.docMaskZ, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		// Output shape: [IXServicePortIF.checkoutDocMask(ci,maskId,docMaskZ,lockZ)].
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutDocMask");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.maskId));
		s.append(",").append(BBuffer.paramToString(this.docMaskZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
