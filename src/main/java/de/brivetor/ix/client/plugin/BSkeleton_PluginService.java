/*
 * Server-side base for the plugin service. Each synchronous method throws BException with code 17
 * until a subclass overrides it. Each asynchronous overload runs the synchronous one and hands its
 * outcome to the callback. A subclass therefore only needs to override the synchronous methods it
 * supports, and the asynchronous entry points then report their results. Every method here takes
 * the caller's ClientInfo as its first argument.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BException;
import byps.BSkeleton;
import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;

import java.io.InputStream;
import java.util.List;

public class BSkeleton_PluginService extends BSkeleton implements PluginServiceAsync
{
	public static final long serialVersionUID = 2078870031L;

	public BSkeleton_PluginService() {
	}

	@Override
	public List<PluginInfo> getPlugins(ClientInfo ci)
		throws RemoteException
	{
		// This is the default for any method a subclass leaves alone; the asynchronous overload
		// passes this exception to its callback as the error.
		throw new BException(17, "");
	}

	@Override
	public void getPlugins(ClientInfo ci, BAsyncResult<List<PluginInfo>> asyncResult) {
		// Exactly one setAsyncResult call happens per request: the result with a null error on
		// success, or a null result with the caught Throwable, which includes Errors and unchecked
		// exceptions.
		try {
			List<PluginInfo> ret = getPlugins(ci);
			asyncResult.setAsyncResult(ret, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public PluginInfo getPlugin(ClientInfo ci, String symbolicName)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void getPlugin(ClientInfo ci, String symbolicName, BAsyncResult<PluginInfo> asyncResult) {
		try {
			PluginInfo ret = getPlugin(ci, symbolicName);
			asyncResult.setAsyncResult(ret, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public void start(ClientInfo ci, long id)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void start(ClientInfo ci, long id, BAsyncResult<Object> asyncResult) {
		try {
			start(ci, id);
			// Void operations report completion with a null result and a null error.
			asyncResult.setAsyncResult(null, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public void stop(ClientInfo ci, long id)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void stop(ClientInfo ci, long id, BAsyncResult<Object> asyncResult) {
		try {
			stop(ci, id);
			asyncResult.setAsyncResult(null, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public void uninstall(ClientInfo ci, long id)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void uninstall(ClientInfo ci, long id, BAsyncResult<Object> asyncResult) {
		try {
			uninstall(ci, id);
			asyncResult.setAsyncResult(null, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public long install(ClientInfo ci, String location)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void install(ClientInfo ci, String location, BAsyncResult<Long> asyncResult) {
		try {
			long ret = install(ci, location);
			// The long is boxed to Long for the callback.
			asyncResult.setAsyncResult(ret, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public long upload(ClientInfo ci, InputStream istream)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void upload(ClientInfo ci, InputStream istream, BAsyncResult<Long> asyncResult) {
		try {
			// The stream is handed to the synchronous method unchanged; this class neither reads
			// nor closes it.
			long ret = upload(ci, istream);
			asyncResult.setAsyncResult(ret, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public String configure(ClientInfo ci, long id, String config)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void configure(ClientInfo ci, long id, String config, BAsyncResult<String> asyncResult) {
		try {
			String ret = configure(ci, id, config);
			asyncResult.setAsyncResult(ret, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

	@Override
	public PluginMessage send(ClientInfo ci, long id, PluginMessage message)
		throws RemoteException
	{
		throw new BException(17, "");
	}

	@Override
	public void send(ClientInfo ci, long id, PluginMessage message, BAsyncResult<PluginMessage> asyncResult) {
		try {
			// The same pattern holds here: a failure inside send reaches the caller only through
			// asyncResult, never as a thrown exception.
			PluginMessage ret = send(ci, id, message);
			asyncResult.setAsyncResult(ret, null);
		}
		catch(Throwable e) {
			asyncResult.setAsyncResult(null, e);
		}
	}

}
