/*
 * Carries a single int access value, read and written through a plain getter and setter; it is 0
 * until set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class AclAccessResult.
 */
public class AclAccessResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int access;

  public AclAccessResult() {
  }

  public int getAccess() {
    return access;
  }

  public void setAccess(int access) {
    this.access = access;
  }
}
