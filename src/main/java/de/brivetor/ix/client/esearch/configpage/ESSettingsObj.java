/*
 * Serializable bean holding a list of instance names, a list of per-instance settings and one
 * selected instance name; it only stores and returns the references it is given, with no copying
 * or validation.
 */
package de.brivetor.ix.client.esearch.configpage;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Value class ESSettingsObj.
 */
public class ESSettingsObj extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw ArrayLists, so element types are not checked at compile time; getters return the stored
   * list itself, so changes made through it show in this object.
   */
  protected ArrayList allInstanceNames;
  protected ArrayList instanceSettings;
  protected String instanceName;

  public ESSettingsObj() {
  }

  public ArrayList getAllInstanceNames() {
    return allInstanceNames;
  }

  public void setAllInstanceNames(ArrayList allInstanceNames) {
    this.allInstanceNames = allInstanceNames;
  }

  public ArrayList getInstanceSettings() {
    return instanceSettings;
  }

  public void setInstanceSettings(ArrayList instanceSettings) {
    this.instanceSettings = instanceSettings;
  }

  public String getInstanceName() {
    return instanceName;
  }

  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
  }
}
