/*
 * Holds a checkoutDocMaskLineTemplates call, with a groups array, dmltZ and lockZ, as a
 * serializable request executed on a server-side object. setSession supplies ci from the session.
 * execute casts the remote to IXServicePortIFAsync and forwards the four values in declaration
 * order. The DocMaskLineTemplate[] result flows back through a BAsyncResultSendMethod wrapping the
 * caller's BAsyncResult.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutDocMaskLineTemplates(de.brivetor.ix.client.ClientInfo, java.lang.String[], de.brivetor.ix.client.DocMaskLineTemplateZ, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutDocMaskLineTemplates extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String[] groups;

	/**
	 * Passed as the third argument of checkoutDocMaskLineTemplates, right after groups.
	 */
	protected DocMaskLineTemplateZ dmltZ;

	protected LockZ lockZ;

	public final static long serialVersionUID = 550757795L;

	public BRequest_IXServicePortIF_checkoutDocMaskLineTemplates() {
	}

	@Override
	public int getRemoteId() {
		// Shares its id with the other request classes shown here.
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

			BAsyncResultSendMethod<de.brivetor.ix.client.DocMaskLineTemplate[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.DocMaskLineTemplate[]>(__byps__asyncResult, new BResult_1107316733());
			// The remote receives the wrapper rather than the raw callback, so results pass
			// through the BResult_1107316733 instance first.
			__byps__remoteT.checkoutDocMaskLineTemplates(this.ci, this.groups, this.dmltZ, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// If the remote is not an IXServicePortIFAsync, the ClassCastException lands here and
			// is delivered as an error with a null result.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		// Renders as [IXServicePortIF.checkoutDocMaskLineTemplates(ci,groups,dmltZ,lockZ)] via
		// BBuffer.paramToString.
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutDocMaskLineTemplates");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.groups));
		s.append(",").append(BBuffer.paramToString(this.dmltZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
