/*
 * Mutable record of an int id, a name and two boolean switches, limited and verbose, exposed
 * through unchecked accessors.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ReportErpCode.
 */
public class ReportErpCode extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to 0, and no uniqueness or range check is made here.
   */
  protected int id;
  protected boolean limited;
  protected String name;
  protected boolean verbose;

  public ReportErpCode() {
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public boolean isLimited() {
    return limited;
  }

  public void setLimited(boolean limited) {
    this.limited = limited;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean isVerbose() {
    return verbose;
  }

  public void setVerbose(boolean verbose) {
    this.verbose = verbose;
  }
}
