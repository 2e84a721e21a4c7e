/*
 * Pairs a term string with a document number; both values can be set after construction.
 */
package de.brivetor.ix.client;

public class ContextTerm {

  protected String term;
  protected int docNum;

  public ContextTerm() {
    //  1. initialize an uninitialized object
  }

  public ContextTerm(final String term, final int docNum) {
    this.term = term;
    this.docNum = docNum;
  }

  public String getTerm() {
    return term;
  }

  public void setTerm(final String term) {
    this.term = term;
  }

  public int getDocNum() {
    return docNum;
  }

  public void setDocNum(final int docNum) {
    this.docNum = docNum;
  }

  @Override
  public String toString() {
    // Builds [term,docNum] from the raw fields. Term "x" with 3 gives [x,3], and an unset term
    // prints as null.
    StringBuilder sbuf = new StringBuilder();
    sbuf.append( "[" ).append( term ).append( "," ).append( docNum ).append( "]" );
    return sbuf.toString();
  }

}
