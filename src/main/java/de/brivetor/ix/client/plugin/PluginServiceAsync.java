/*
 * Extends PluginService with a callback form of each operation. Each blocking method is repeated
 * and paired with an overload that takes the same arguments plus a BAsyncResult. Instead of
 * returning, the overload delivers the result or the failure through that BAsyncResult. Operations
 * with no result use BAsyncResult<Object>. install and upload report the new plugin id as a boxed
 * Long.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;

import java.io.InputStream;
import java.util.List;

public interface PluginServiceAsync extends BRemote, PluginService {

  public List<PluginInfo> getPlugins(ClientInfo callContext) throws RemoteException;
  /**
   * Callback form of getPlugins; the plugin list arrives through the callback instead of the
   * return value.
   */
  void getPlugins(ClientInfo callContext, BAsyncResult<List<PluginInfo>> callback);

  public PluginInfo getPlugin(ClientInfo callContext, String name) throws RemoteException;
  void getPlugin(ClientInfo callContext, String name, BAsyncResult<PluginInfo> callback);

  public void start(ClientInfo callContext, long pluginId) throws RemoteException;
  /**
   * start, stop and uninstall produce no value, so their callbacks are typed Object.
   */
  void start(ClientInfo callContext, long pluginId, BAsyncResult<Object> callback);

  public void stop(ClientInfo callContext, long pluginId) throws RemoteException;
  void stop(ClientInfo callContext, long pluginId, BAsyncResult<Object> callback);
  
  public void uninstall(ClientInfo callContext, long pluginId) throws RemoteException;
  void uninstall(ClientInfo callContext, long pluginId, BAsyncResult<Object> callback);

  public long install(ClientInfo callContext, String baseDir) throws RemoteException;
  /**
   * The id of the installed plugin arrives boxed as a Long.
   */
  void install(ClientInfo callContext, String baseDir, BAsyncResult<Long> callback);
  
  public long upload(ClientInfo callContext, InputStream jarInput) throws RemoteException;
  void upload(ClientInfo callContext, InputStream jarInput, BAsyncResult<Long> callback);
  
  // --------------------------------------------------------------------------------
  // To communicate with plugin
  // --------------------------------------------------------------------------------
  
  public String configure(ClientInfo callContext, long pluginId, String props) throws RemoteException;
  /**
   * Delivers the string that configure returns through the callback.
   */
  void configure(ClientInfo callContext, long pluginId, String props, BAsyncResult<String> callback);
    
  public PluginMessage send(ClientInfo callContext, long pluginId, PluginMessage msg) throws RemoteException;
  /**
   * Delivers the plugin's reply message through the callback; a failure arrives there as well, not
   * as a thrown exception.
   */
  void send(ClientInfo callContext, long pluginId, PluginMessage msg, BAsyncResult<PluginMessage> callback);

}
