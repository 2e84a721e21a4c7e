/*
 * Wraps a single raw List of context term queries; element types are unchecked, so readers cast
 * what they take out.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ContextTermOptions.
 */
public class ContextTermOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected List contextTermQueries;

  public ContextTermOptions() {
  }

  public List getContextTermQueries() {
    return contextTermQueries;
  }

  public void setContextTermQueries(List contextTermQueries) {
    // Keeps the caller's list, so later changes to it show through here.
    this.contextTermQueries = contextTermQueries;
  }
}
