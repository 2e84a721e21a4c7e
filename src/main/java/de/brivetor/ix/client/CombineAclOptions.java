/*
 * Holds two ACL strings, a left-hand and a right-hand side, to be combined. The getters turn a
 * null string into "" on first read. This class does not extend ValueClass.
 */
package de.brivetor.ix.client;

public class CombineAclOptions {
  protected String lhsAclStr;
  protected String rhsAclStr;
  
  public CombineAclOptions() {
  }
  
  /**
   * Shallow copy of both strings; a null rhs throws NullPointerException.
   */
  public CombineAclOptions(CombineAclOptions rhs) {
    lhsAclStr = rhs.lhsAclStr;

    rhsAclStr = rhs.rhsAclStr;
  }

  /**
   * Stores "" back into the field when it is null, so later toString output shows an empty value
   * instead of "null".
   */
  public String getLhsAclStr() {
    if (lhsAclStr == null) {
      lhsAclStr = "";
    }
    return lhsAclStr;
  }

  public void setLhsAclStr(String lhsAclStr) {
    this.lhsAclStr = lhsAclStr;
  }

  public String getRhsAclStr() {
    if (rhsAclStr == null) {
      rhsAclStr = "";
    }
    return rhsAclStr;
  }

  public void setRhsAclStr(String rhsAclStr) {
    this.rhsAclStr = rhsAclStr;
  }

  /**
   * Reads the fields directly, so unset sides print as "null". For example, with neither side set,
   * the output is "[null,null]".
   */
  public String toString() {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[").append(lhsAclStr).append(",").append(rhsAclStr).append("]");
    return sbuf.toString();
  }
}
