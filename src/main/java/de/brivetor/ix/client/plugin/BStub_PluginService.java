/*
 * Client-side proxy for the plugin service. Each asynchronous method packs its arguments into the
 * matching request object and passes it, with the callback, to transport.sendMethod. Each
 * synchronous method creates a BSyncResult, calls its asynchronous twin with it and returns what
 * getResult yields, so both forms share one transport call path. Unlike the skeleton, these
 * methods take no ClientInfo argument.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BStub;
import byps.BSyncResult;
import byps.BTransport;
import byps.RemoteException;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

public class BStub_PluginService extends BStub implements PluginServiceAuth, Serializable
{
	public static final long serialVersionUID = 2078870031L;

	public BStub_PluginService(BTransport transport) {
		super(transport);
	}

	@Override
	public List<PluginInfo> getPlugins()
		throws RemoteException
	{
		BSyncResult<List<PluginInfo>> syncResult = new BSyncResult<List<PluginInfo>>();
		// The synchronous form relies on getResult to return the reply, or raise the remote error,
		// once the callback has completed.
		getPlugins(syncResult);
		return syncResult.getResult();
	}

	@Override
	public void getPlugins(BAsyncResult<List<PluginInfo>> asyncResult) {
		BRequest_PluginService_getPlugins _req = new BRequest_PluginService_getPlugins();
		// getPlugins carries no arguments, so the request is sent as created.
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public PluginInfo getPlugin(String symbolicName)
		throws RemoteException
	{
		BSyncResult<PluginInfo> syncResult = new BSyncResult<PluginInfo>();
		getPlugin(symbolicName, syncResult);
		return syncResult.getResult();
	}

	@Override
	public void getPlugin(String symbolicName, BAsyncResult<PluginInfo> asyncResult) {
		BRequest_PluginService_getPlugin _req = new BRequest_PluginService_getPlugin();
		// The name goes into the request unchanged; a null name is not rejected here.
		_req.symbolicName = symbolicName;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public void start(long id)
		throws RemoteException
	{
		BSyncResult<Object> syncResult = new BSyncResult<Object>();
		start(id, syncResult);
		// The result is discarded for void calls, but getResult is still called so that a remote
		// failure surfaces as an exception here.
		syncResult.getResult();
	}

	@Override
	public void start(long id, BAsyncResult<Object> asyncResult) {
		BRequest_PluginService_start _req = new BRequest_PluginService_start();
		_req.id = id;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public void stop(long id)
		throws RemoteException
	{
		BSyncResult<Object> syncResult = new BSyncResult<Object>();
		stop(id, syncResult);
		syncResult.getResult();
	}

	@Override
	public void stop(long id, BAsyncResult<Object> asyncResult) {
		BRequest_PluginService_stop _req = new BRequest_PluginService_stop();
		_req.id = id;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public void uninstall(long id)
		throws RemoteException
	{
		BSyncResult<Object> syncResult = new BSyncResult<Object>();
		uninstall(id, syncResult);
		syncResult.getResult();
	}

	@Override
	public void uninstall(long id, BAsyncResult<Object> asyncResult) {
		BRequest_PluginService_uninstall _req = new BRequest_PluginService_uninstall();
		_req.id = id;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public long install(String location)
		throws RemoteException
	{
		BSyncResult<Long> syncResult = new BSyncResult<Long>();
		install(location, syncResult);
		// Returning the Long from getResult unboxes it to long, so a null result would raise
		// NullPointerException.
		return syncResult.getResult();
	}

	@Override
	public void install(String location, BAsyncResult<Long> asyncResult) {
		BRequest_PluginService_install _req = new BRequest_PluginService_install();
		_req.location = location;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public long upload(InputStream istream)
		throws RemoteException
	{
		BSyncResult<Long> syncResult = new BSyncResult<Long>();
		upload(istream, syncResult);
		return syncResult.getResult();
	}

	@Override
	public void upload(InputStream istream, BAsyncResult<Long> asyncResult) {
		BRequest_PluginService_upload _req = new BRequest_PluginService_upload();
		// Only the stream reference is stored; the stub neither reads nor closes it.
		_req.istream = istream;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public String configure(long id, String config)
		throws RemoteException
	{
		BSyncResult<String> syncResult = new BSyncResult<String>();
		configure(id, config, syncResult);
		return syncResult.getResult();
	}

	@Override
	public void configure(long id, String config, BAsyncResult<String> asyncResult) {
		BRequest_PluginService_configure _req = new BRequest_PluginService_configure();
		// All request fields are set before sendMethod, because the request is handed over
		// complete and the stub keeps no reference to it afterwards.
		_req.id = id;
		_req.config = config;
		transport.sendMethod(_req, asyncResult);
	}

	@Override
	public PluginMessage send(long id, PluginMessage message)
		throws RemoteException
	{
		BSyncResult<PluginMessage> syncResult = new BSyncResult<PluginMessage>();
		send(id, message, syncResult);
		return syncResult.getResult();
	}

	@Override
	public void send(long id, PluginMessage message, BAsyncResult<PluginMessage> asyncResult) {
		BRequest_PluginService_send _req = new BRequest_PluginService_send();
		_req.id = id;
		// The message object is placed in the request as given; it is not copied here.
		_req.message = message;
		transport.sendMethod(_req, asyncResult);
	}

}
