/*
 * Two boolean switches, correction and synonyms, both false on a new object and changed through
 * their setters.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class SearchTermOptions.
 */
public class SearchTermOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected boolean correction;
  protected boolean synonyms;

  public SearchTermOptions() {
  }

  public boolean isCorrection() {
    return correction;
  }

  /**
   * Accepts any boolean and has no other effect.
   */
  public void setCorrection(boolean correction) {
    this.correction = correction;
  }

  public boolean isSynonyms() {
    return synonyms;
  }

  public void setSynonyms(boolean synonyms) {
    this.synonyms = synonyms;
  }
}
