/*
 * Carries a DocMaskLine and a filter string together in one serializable value object. Both start
 * as null, and each setter stores the reference it is given without checking it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class FindForKeywordingRelation.
 */
public class FindForKeywordingRelation extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected DocMaskLine docMaskLine;
  protected String filter;

  public FindForKeywordingRelation() {
  }

  public DocMaskLine getDocMaskLine() {
    return docMaskLine;
  }

  public void setDocMaskLine(DocMaskLine docMaskLine) {
    this.docMaskLine = docMaskLine;
  }

  public String getFilter() {
    return filter;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }
}
