/*
 * Carries one asynchronous PluginService.upload call whose payload is an InputStream. setSession
 * supplies ci, and execute passes ci and istream to a PluginServiceAsync target with the callback
 * wrapped by BResult_6 for a Long result. Failures raised during dispatch go to that callback.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_6;
import de.brivetor.ix.client.ClientInfo;

import java.io.InputStream;
import java.io.Serializable;

/**
 * Request object for the remote call PluginService.upload.
 */
public final class BRequest_PluginService_upload extends BMethodRequest implements Serializable {

	public BRequest_PluginService_upload() {
	}
	
	public int getRemoteId() { return 2078870031; }

	public void setSession(Object __byps__sess) {
		// A session object of another type throws ClassCastException from this cast.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// Any Throwable from the remote cast or from upload is caught and handed to the callback
		// with a null result.
		try {
			PluginServiceAsync __byps__remoteT = (PluginServiceAsync)__byps__remote;
			// Like install, this uses BResult_6 and a Long type parameter.
			BAsyncResultSendMethod<Long> __byps__outerResult = new BAsyncResultSendMethod<Long>(__byps__asyncResult, new BResult_6());
			__byps__remoteT.upload(ci, istream, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[PluginService.upload(");
		s.append(BBuffer.paramToString(ci));
		// The stream object is formatted through BBuffer.paramToString in the same way as the
		// other parameters.
		s.append(","); s.append(BBuffer.paramToString(istream));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	/**
	 * The stream is held by reference and handed to upload as is. It is null if never set.
	 */
	protected InputStream istream;

	public static final long serialVersionUID = 785341652L;

}
