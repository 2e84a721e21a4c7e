/*
 * Offers the same plugin operations as PluginServiceAsync, each in blocking and callback form, but
 * with no ClientInfo parameter. No caller context is passed with any call. Plugin ids are the
 * longs that install and upload return.
 */
package de.brivetor.ix.client.plugin;

import byps.BAsyncResult;
import byps.BRemote;
import byps.RemoteException;

import java.io.InputStream;
import java.util.List;

public interface PluginServiceAuth extends BRemote {

  public List<PluginInfo> getPlugins() throws RemoteException;
  /**
   * Callback form; the list or the failure arrives through the BAsyncResult.
   */
  void getPlugins(BAsyncResult<List<PluginInfo>> callback);

  public PluginInfo getPlugin(String name) throws RemoteException;
  void getPlugin(String name, BAsyncResult<PluginInfo> callback);

  public void start(long pluginId) throws RemoteException;
  /**
   * Operations without a result use Object callbacks.
   */
  void start(long pluginId, BAsyncResult<Object> callback);

  public void stop(long pluginId) throws RemoteException;
  void stop(long pluginId, BAsyncResult<Object> callback);

  public void uninstall(long pluginId) throws RemoteException;
  void uninstall(long pluginId, BAsyncResult<Object> callback);

  public long install(String baseDir) throws RemoteException;
  void install(String baseDir, BAsyncResult<Long> callback);

  public long upload(InputStream jarInput) throws RemoteException;
  /**
   * The new plugin id arrives boxed as a Long.
   */
  void upload(InputStream jarInput, BAsyncResult<Long> callback);

  // --------------------------------------------------------------------------------
  // To communicate with plugin
  // --------------------------------------------------------------------------------
  

  public String configure(long pluginId, String props) throws RemoteException;
  void configure(long pluginId, String props, BAsyncResult<String> callback);

  public PluginMessage send(long pluginId, PluginMessage msg) throws RemoteException;
  /**
   * The plugin's reply message, or the failure, arrives through the callback.
   */
  void send(long pluginId, PluginMessage msg, BAsyncResult<PluginMessage> callback);

}
