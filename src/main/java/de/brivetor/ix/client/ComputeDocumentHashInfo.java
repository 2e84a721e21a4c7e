/*
 * Carries one int document id as a serializable request value, and an unset id reads as 0.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ComputeDocumentHashInfo.
 */
public class ComputeDocumentHashInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int docId;

  public ComputeDocumentHashInfo() {
  }

  public int getDocId() {
    return docId;
  }

  public void setDocId(int docId) {
    this.docId = docId;
  }
}
