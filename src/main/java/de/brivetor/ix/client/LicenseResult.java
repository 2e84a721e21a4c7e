/*
 * Has no members of its own; it carries only what ValueClass provides.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class LicenseResult.
 */
public class LicenseResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public LicenseResult() {
  }
}
