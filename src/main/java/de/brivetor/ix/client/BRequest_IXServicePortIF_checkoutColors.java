/*
 * Packs the arguments of a remote checkoutColors call into a serializable request and runs it
 * later against a server-side object. setSession fills ci from the session. execute casts the
 * remote to IXServicePortIFAsync, calls checkoutColors with ci and lockZ, and routes the
 * ColorData[] result through the supplied BAsyncResult.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutColors(de.brivetor.ix.client.ClientInfo, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutColors extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected LockZ lockZ;

	/**
	 * Kept fixed so Java serialization accepts previously serialized instances; changing it makes
	 * them fail to deserialize.
	 */
	public final static long serialVersionUID = 2037655284L;

	public BRequest_IXServicePortIF_checkoutColors() {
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
		// Replaces any earlier value of ci; a session object that is not a ClientInfo makes this
		// cast throw ClassCastException.
		this.ci = (ClientInfo)__byps__sess;
	}

	/**
	 * Executes the server remote methods. 
	 */
	@Override
	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		try {
			de.brivetor.ix.client.IXServicePortIFAsync __byps__remoteT = (de.brivetor.ix.client.IXServicePortIFAsync)__byps__remote;

			BAsyncResultSendMethod<de.brivetor.ix.client.ColorData[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.ColorData[]>(__byps__asyncResult, new BResult_1870182600());
			__byps__remoteT.checkoutColors(this.ci, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// A failed cast of the remote, or anything checkoutColors throws synchronously, is
			// reported here with a null result instead of escaping execute.
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}


	/**
	 * Returns a string representation of this request object 
	 * with the values of all method parameters.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[IXServicePortIF.checkoutColors");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
