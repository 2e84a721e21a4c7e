/*
 * Holds the arguments of a checkoutConfigFiles call so the call can be serialized and executed
 * later on a server-side object. setSession overwrites ci with the session object. execute casts
 * the remote to IXServicePortIFAsync and passes ci, names, configFileZ and lockZ in that order.
 * The ConfigFile[] answer travels back through a BAsyncResultSendMethod that wraps the caller's
 * callback.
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
 * de.brivetor.ix.client.IXServicePortIF#checkoutConfigFiles(de.brivetor.ix.client.ClientInfo, java.lang.String[], de.brivetor.ix.client.ConfigFileZ, de.brivetor.ix.client.LockZ)
 */
public final class BRequest_IXServicePortIF_checkoutConfigFiles extends BMethodRequest implements Serializable {

	protected ClientInfo ci;

	protected String[] names;

	protected ConfigFileZ configFileZ;

	protected LockZ lockZ;

	public final static long serialVersionUID = 846870983L;

	public BRequest_IXServicePortIF_checkoutConfigFiles() {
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

			// The remote method receives this wrapper, not the raw callback; it pairs that
			// callback with a BResult_1737266313 instance.
			BAsyncResultSendMethod<de.brivetor.ix.client.ConfigFile[]> __byps__outerResult = new BAsyncResultSendMethod<de.brivetor.ix.client.ConfigFile[]>(__byps__asyncResult, new BResult_1737266313());
			__byps__remoteT.checkoutConfigFiles(this.ci, this.names, this.configFileZ, this.lockZ, __byps__outerResult);
		}
		catch (Throwable e) {
			// Synchronous failures, including a remote that is not an IXServicePortIFAsync, reach
			// the callback as (null, error).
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
		// The output looks like [IXServicePortIF.checkoutConfigFiles(ci,names,configFileZ,lockZ)],
		// with each value rendered by BBuffer.paramToString in parameter order.
		s.append("[IXServicePortIF.checkoutConfigFiles");
		s.append("(").append(BBuffer.paramToString(this.ci));
		s.append(",").append(BBuffer.paramToString(this.names));
		s.append(",").append(BBuffer.paramToString(this.configFileZ));
		s.append(",").append(BBuffer.paramToString(this.lockZ));
		s.append(")]");
		return s.toString();
	}

}
