/*
 * The result type of SystemInformation.userReport; it declares no fields, so it carries only what
 * ValueClass has.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class UserReport.
 */
public class UserReport extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public UserReport() {
  }
}
