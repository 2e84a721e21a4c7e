/*
 * Empty serializable value type that declares no fields of its own beyond ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ReportSubstitutionInfo.
 */
public class ReportSubstitutionInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public ReportSubstitutionInfo() {
  }
}
