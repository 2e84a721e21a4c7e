/*
 * Carries one asynchronous PluginService.getPlugins call, whose only argument is the session's
 * ClientInfo. execute passes ci to a PluginServiceAsync target with the caller's callback wrapped
 * by BResult_1118179461 for a List of PluginInfo. Failures raised during dispatch are handed to
 * that callback with a null result.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BAsyncResultSendMethod;
import byps.BBuffer;
import byps.BMethodRequest;
import byps.BRemote;

import de.brivetor.ix.client.BResult_1118179461;
import de.brivetor.ix.client.ClientInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Request object for the remote call PluginService.getPlugins.
 */
public final class BRequest_PluginService_getPlugins extends BMethodRequest implements Serializable {

	public BRequest_PluginService_getPlugins() {
	}
	
	public int getRemoteId() { return 2078870031; }

	public void setSession(Object __byps__sess) {
		// This is the only state the request holds, so setSession must run before execute, or
		// getPlugins receives null as ci.
		this.ci = (ClientInfo) __byps__sess;
	}

	public void execute(BRemote __byps__remote, BAsyncResult<Object> __byps__asyncResult) throws Throwable {
		// A ClassCastException from the remote cast, or any synchronous Throwable from getPlugins,
		// is caught here and sent to the callback rather than thrown.
		try {
			PluginServiceAsync __byps__remoteT = (PluginServiceAsync)__byps__remote;
			BAsyncResultSendMethod<List<PluginInfo>> __byps__outerResult = new BAsyncResultSendMethod<List<PluginInfo>>(__byps__asyncResult, new BResult_1118179461());
			__byps__remoteT.getPlugins(ci, __byps__outerResult);
		} catch (Throwable e) {
			__byps__asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// With no arguments besides ci, the text holds just the session parameter between the
		// parentheses.
		s.append("[PluginService.getPlugins(");
		s.append(BBuffer.paramToString(ci));
		s.append(")]");
		return s.toString();
	}

	protected ClientInfo ci;

	public static final long serialVersionUID = 458507499L;

}
