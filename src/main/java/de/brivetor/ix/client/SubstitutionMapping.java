/*
 * Empty serializable value type that declares nothing beyond ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class SubstitutionMapping.
 */
public class SubstitutionMapping extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public SubstitutionMapping() {
  }
}
