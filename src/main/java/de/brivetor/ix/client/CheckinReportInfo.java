/*
 * Declares no fields or methods beyond a no-argument constructor, so any state it has comes from
 * ValueClass.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class CheckinReportInfo.
 */
public class CheckinReportInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;


  public CheckinReportInfo() {
  }
}
