/*
 * Carries one import setting, a user id string, stored and returned as given and null until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WorkflowImportOptions.
 */
public class WorkflowImportOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * An empty string and null are kept distinct, and no lookup of the user happens here.
   */
  protected String replaceMissingUserByUserId;

  public WorkflowImportOptions() {
  }

  public String getReplaceMissingUserByUserId() {
    return replaceMissingUserByUserId;
  }

  public void setReplaceMissingUserByUserId(String replaceMissingUserByUserId) {
    this.replaceMissingUserByUserId = replaceMissingUserByUserId;
  }
}
