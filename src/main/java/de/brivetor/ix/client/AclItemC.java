/*
 * Exposes five ACL entry type codes as bean properties. It also holds a settable raw everyone-ACL
 * string alongside an AclItem array. The two ACL_EVERYONE fields are stored independently: setting
 * one does not parse, update or clear the other.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AclItemC implements Serializable {
  private static final long serialVersionUID = 1L;

  /** Ein Group */
  public static final int TYPE_GROUP=0;
  /** Ein User */
  public static final int TYPE_USER=1;
  /** Ein normale Schlüssel */
  public static final int TYPE_KEY=10;
  /** Erbe ggf. Zugriffsrechte vom Eltern-Objekt */
  public static final int TYPE_INHERIT=100;
  /** Besitzer */
  public static final int TYPE_OWNER=200;

  /**
   * Null until setACL_EVERYONE_RAW is called, and nothing here keeps it in step with ACL_EVERYONE.
   */
  protected String ACL_EVERYONE_RAW;

  protected AclItem ACL_EVERYONE[];

  public int getTYPE_GROUP() {
    return TYPE_GROUP;
  }

  /**
   * Like the other TYPE_ setters, leaves the static final constant unchanged.
   */
  public void setTYPE_GROUP(int TYPE_GROUP) {}

  public int getTYPE_INHERIT() {
    return TYPE_INHERIT;
  }

  public void setTYPE_INHERIT(int TYPE_INHERIT) {}

  public int getTYPE_KEY() {
    return TYPE_KEY;
  }

  public void setTYPE_KEY(int TYPE_KEY) {}

  public int getTYPE_OWNER() {
    return TYPE_OWNER;
  }

  public void setTYPE_OWNER(int TYPE_OWNER) {}

  public int getTYPE_USER() {
    return TYPE_USER;
  }

  public void setTYPE_USER(int TYPE_USER) {}

  public String getACL_EVERYONE_RAW() {
    return ACL_EVERYONE_RAW;
  }

  public void setACL_EVERYONE_RAW(String acl_everyone_raw) {
    ACL_EVERYONE_RAW = acl_everyone_raw;
  }

  public AclItem[] getACL_EVERYONE() {
    return ACL_EVERYONE;
  }

  /**
   * Stores the caller's array reference itself, so later changes to that array show through
   * getACL_EVERYONE.
   */
  public void setACL_EVERYONE(AclItem[] acl_everyone) {
    ACL_EVERYONE = acl_everyone;
  }
}
