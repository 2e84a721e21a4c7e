/*
 * Pairs an ESearchOptions with an ESearchParams. Both start null, and the setters store the given
 * objects without copying, so callers share them with this instance.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class FindByESearch.
 */
public class FindByESearch extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected ESearchOptions searchOptions;
  protected ESearchParams searchParams;

  /**
   * No constructor takes the two parts, so each must be set separately.
   */
  public FindByESearch() {
  }

  public ESearchOptions getSearchOptions() {
    return searchOptions;
  }

  public void setSearchOptions(ESearchOptions searchOptions) {
    this.searchOptions = searchOptions;
  }

  public ESearchParams getSearchParams() {
    return searchParams;
  }

  public void setSearchParams(ESearchParams searchParams) {
    this.searchParams = searchParams;
  }
}
