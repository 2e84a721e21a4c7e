/*
 * Wraps an array of WFNodeAssoc links, with a copy constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WFNodeMatrix.
 */
public class WFNodeMatrix extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected WFNodeAssoc[] assocs;

  public WFNodeMatrix() {
  }

  /**
   * Copy constructor.
   */
  public WFNodeMatrix(WFNodeMatrix rhs) {
    // Shallow: the copy shares rhs's array and its WFNodeAssoc elements, so edits made through
    // either object show in both.
    this.assocs = rhs.assocs;
  }

  public WFNodeAssoc[] getAssocs() {
    return assocs;
  }

  public void setAssocs(WFNodeAssoc[] assocs) {
    this.assocs = assocs;
  }
}
