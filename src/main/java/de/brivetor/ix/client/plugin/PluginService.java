/*
 * A byps remote interface for managing plugins on behalf of the caller named by a ClientInfo. It
 * lists plugins or finds one by name, and starts, stops or uninstalls one by its numeric id. It
 * installs from a base directory or uploads a jar stream, both of which return the new plugin id.
 * It also passes configuration strings or messages through to a single plugin.
 */
package de.brivetor.ix.client.plugin;

import byps.BRemote;
import byps.RemoteException;

import de.brivetor.ix.client.ClientInfo;

import java.io.InputStream;
import java.util.List;

public interface PluginService extends BRemote {

  public List<PluginInfo> getPlugins(ClientInfo callContext) throws RemoteException;
  
  public PluginInfo getPlugin(ClientInfo callContext, String name) throws RemoteException;
  
  public void start(ClientInfo callContext, long pluginId) throws RemoteException;
  
  public void stop(ClientInfo callContext, long pluginId) throws RemoteException;
  
  public void uninstall(ClientInfo callContext, long pluginId) throws RemoteException;
  
  /**
   * The returned id is the one that start, stop, uninstall, configure and send expect.
   */
  public long install(ClientInfo callContext, String baseDir) throws RemoteException;
    
  public long upload(ClientInfo callContext, InputStream jarInput) throws RemoteException;
  
  // --------------------------------------------------------------------------------
  // To communicate with plugin
  // --------------------------------------------------------------------------------
  
  public String configure(ClientInfo callContext, long pluginId, String props) throws RemoteException;
    
  /**
   * Hands the message to the plugin with the given id and returns the message it gets back.
   */
  public PluginMessage send(ClientInfo callContext, long pluginId, PluginMessage msg) throws RemoteException;

}
