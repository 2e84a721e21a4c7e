/*
 * Carries one asynchronous PluginService.send call. setSession stores the session as ci, and
 * execute passes ci, id and message to a PluginServiceAsync target. The callback is wrapped with
 * BResult_1652390957, so the reply arrives as another PluginMessage.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1652390957;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;

/**
 * Request object for the remote call PluginService.send.
 */
public final class BRequest_PluginService_send extends BMethodRequest implements Serializable {

	public BRequest_PluginService_send() {
	}
	
	public int getRemoteId() { return 2078870031; }

	public void setSession(Object __byps__sess) {
		// A session that is not a ClientInfo makes this cast throw immediately, before execute is
		// ever reached.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// A remote that is not a PluginServiceAsync, or a synchronous failure in send, is caught
		// below and reported through the callback with a null result.
		try {
			PluginServiceAsync __byps__remoteT = (PluginServiceAsync)__byps__remote;
			BAsyncResultSendMethod<PluginMessage> __byps__outerResult = new BAsyncResultSendMethod<PluginMessage>(__byps__asyncResult, new BResult_1652390957());
			__byps__remoteT.send(ci, id, message, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("[PluginService.send(");
		s.append(BBuffer.paramToString(ci));
		s.append(","); s.append(BBuffer.paramToString(id));
		// The message is rendered through BBuffer.paramToString like the other two parameters, in
		// the order ci, id, message.
		s.append(","); s.append(BBuffer.paramToString(message));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;
	/**
	 * As a primitive long this defaults to 0 until it is assigned.
	 */
	protected long id;
	/**
	 * The message object is held by reference and passed to send as is, so changing it before
	 * execute runs changes what is sent.
	 */
	protected PluginMessage message;

	public static final long serialVersionUID = 246697101L;

}
