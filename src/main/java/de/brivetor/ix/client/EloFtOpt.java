/*
 * Holds id, value and remark. Each setter assigns its field and ORs the corresponding
 * EloFtOptDataC bit into the inherited changedMembers mask, which builds up a record of which
 * members were set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class EloFtOpt.
 */
public class EloFtOpt extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String value;
  protected String remark;

  public EloFtOpt() {
  }

  /**
   * Assigns the three fields directly, so changedMembers is not updated and rhs's mask is not
   * carried over to the copy.
   */
  public EloFtOpt(EloFtOpt rhs) {
    id = rhs.id;
    value = rhs.value;
    remark = rhs.remark;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
    // Bits are only ever added by the setters, never cleared, so setting id back to its old value
    // still leaves mbId marked.
    changedMembers |= EloFtOptDataC.mbId;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
    changedMembers |= EloFtOptDataC.mbValue;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
    changedMembers |= EloFtOptDataC.mbRemark;
  }
}
