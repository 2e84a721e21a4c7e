/*
 * Holds the data for one plugin: a PluginState, a raw List of service names, a long id and a
 * symbolic name. Each setter stores the reference it is given, and each getter returns that same
 * reference, with no copying or validation.
 */
package de.brivetor.ix.client.plugin;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class PluginInfo.
 */
public class PluginInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected PluginState state;
  /**
   * This is a raw List, so any element type compiles. A caller that changes the returned list
   * changes this object.
   */
  protected List serviceNames;
  /**
   * Defaults to 0 until setId is called.
   */
  protected long id;
  protected String symbolicName;

  public PluginInfo() {
  }

  public PluginState getState() {
    return state;
  }

  public void setState(PluginState state) {
    this.state = state;
  }

  public List getServiceNames() {
    return serviceNames;
  }

  public void setServiceNames(List serviceNames) {
    this.serviceNames = serviceNames;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getSymbolicName() {
    return symbolicName;
  }

  public void setSymbolicName(String symbolicName) {
    this.symbolicName = symbolicName;
  }
}
