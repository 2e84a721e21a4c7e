/*
 * Holds two ln* int values for combinations. Each is zero until set and is read and written
 * through a plain accessor with no range check.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ReplSetCombinationC.
 */
public class ReplSetCombinationC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int lnCombi;
  protected int lnCombiGuid;

  public ReplSetCombinationC() {
  }

  public int getLnCombi() {
    return lnCombi;
  }

  public void setLnCombi(int lnCombi) {
    this.lnCombi = lnCombi;
  }

  public int getLnCombiGuid() {
    return lnCombiGuid;
  }

  public void setLnCombiGuid(int lnCombiGuid) {
    this.lnCombiGuid = lnCombiGuid;
  }
}
