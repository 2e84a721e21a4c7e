/*
 * Holds a sort order of type ESearchOrderE, an int folder id and three booleans. Each has its own
 * getter and setter, with no checks between them.
 */
package de.brivetor.ix.client.esearch;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class DocumentOptions.
 */
public class DocumentOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * ESearchOrderE declares no constants, so null is the only value this field can hold.
   */
  protected ESearchOrderE sort;
  /**
   * A new object has currentFolderId 0 and all three booleans false.
   */
  protected int currentFolderId;
  protected boolean highlightedText;
  protected boolean relevance;
  protected boolean resultField;

  public DocumentOptions() {
  }

  public ESearchOrderE getSort() {
    return sort;
  }

  public void setSort(ESearchOrderE sort) {
    this.sort = sort;
  }

  public int getCurrentFolderId() {
    return currentFolderId;
  }

  public void setCurrentFolderId(int currentFolderId) {
    this.currentFolderId = currentFolderId;
  }

  public boolean isHighlightedText() {
    return highlightedText;
  }

  public void setHighlightedText(boolean highlightedText) {
    this.highlightedText = highlightedText;
  }

  public boolean isRelevance() {
    return relevance;
  }

  public void setRelevance(boolean relevance) {
    this.relevance = relevance;
  }

  public boolean isResultField() {
    return resultField;
  }

  public void setResultField(boolean resultField) {
    this.resultField = resultField;
  }
}
