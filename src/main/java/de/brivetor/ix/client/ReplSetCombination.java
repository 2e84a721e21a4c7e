/*
 * Pairs a guid string with a byte array, and can be duplicated through its copy constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ReplSetCombination.
 */
public class ReplSetCombination extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String guid;
  protected byte[] combi;

  public ReplSetCombination() {
  }

  /**
   * Shallow copy: the new object shares rhs's combi array, so writing its bytes affects both
   * objects. A null rhs throws NullPointerException.
   */
  public ReplSetCombination(ReplSetCombination rhs) {
    guid = rhs.guid;
    combi = rhs.combi;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public byte[] getCombi() {
    return combi;
  }

  public void setCombi(byte[] combi) {
    this.combi = combi;
  }
}
