/*
 * Captures a checkoutCounters call, with counter names, an increment flag and lockZ, as a
 * serializable request that can be executed against a server-side object. ci is replaced through
 * setSession. execute casts the remote to IXServicePortIFAsync and forwards all four values. The
 * CounterInfo[] result, or a thrown error, goes back through the given BAsyncResult.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutCounters(de.brivetor.ix.client.ClientInfo, java.lang.String[], boolean, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutCounters extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String[] counterNames;

	/**
	 * Forwarded unchanged as the third argument; a request that never sets it sends false, the
	 * Java default.
	 */
	protected boolean incrementCounters;

	protected LockZ lockZ;

	public final static long serialVersionUID = 575147667L;

	public BRequest_IXServicePortIF_checkoutCounters() {
	}

	@Override
	public int getRemoteId() {
		// Returns the same id as every other request class in this document.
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

			BAsyncResultSendMethod<de.brivetor.ix.client.CounterInfo[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.CounterInfo[]>(__byps__asyncResult, new BResult_1698110251());
			// The argument order ci, counterNames, incrementCounters, lockZ must match the
			// checkoutCounters signature on IXServicePortIFAsync.
			__byps__remoteT.checkoutCounters(this.ci, this.counterNames, this.incrementCounters, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Exceptions thrown before or during the call are turned into a null result plus the
			// error; execute itself does not rethrow them.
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
		s.append("[IXServicePortIF.checkoutCounters");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.counterNames));
		s.append(",").append(BBuffer.paramToString(this.incrementCounters));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
