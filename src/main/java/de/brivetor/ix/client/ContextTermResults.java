/*
 * Wraps one raw-typed List of context terms, which is stored and returned by reference.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ContextTermResults.
 */
public class ContextTermResults extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * A raw List with no element type, so callers must cast its elements, and it is null until set.
   */
  protected List contextTerms;

  public ContextTermResults() {
  }

  public List getContextTerms() {
    return contextTerms;
  }

  public void setContextTerms(List contextTerms) {
    this.contextTerms = contextTerms;
  }
}
