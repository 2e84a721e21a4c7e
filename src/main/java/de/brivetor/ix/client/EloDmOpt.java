/*
 * Holds id, value, remark and instanceName. Each setter also ORs the matching EloDmOptDataC member
 * bit into the inherited changedMembers mask, so the object records which fields were assigned
 * through setters. Direct field writes, including those in the copy constructor, bypass that
 * tracking.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class EloDmOpt.
 */
public class EloDmOpt extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String value;
  protected String remark;
  protected String instanceName;

  public EloDmOpt() {
  }

  /**
   * Copies the four fields straight from rhs without touching changedMembers, so the copy does not
   * carry over rhs's record of set members.
   */
  public EloDmOpt(EloDmOpt rhs) {
    id = rhs.id;
    value = rhs.value;
    remark = rhs.remark;
    instanceName = rhs.instanceName;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
    // For example, calling setId and then setValue leaves both mbId and mbValue set in
    // changedMembers, and calling setId again changes nothing in the mask because OR is
    // idempotent.
    changedMembers |= EloDmOptDataC.mbId;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
    changedMembers |= EloDmOptDataC.mbValue;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
    changedMembers |= EloDmOptDataC.mbRemark;
  }

  public String getInstanceName() {
    return instanceName;
  }

  public void setInstanceName(String instanceName) {
    this.instanceName = instanceName;
    changedMembers |= EloDmOptDataC.mbInstanceName;
  }
}
