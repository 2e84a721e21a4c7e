package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <div>
 * The document versions and attachment versions of an archive object.
 * </div>
 */
public class Document extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;
  protected DocVersion[] atts;
  protected DocVersion[] docs;
  protected String objId;

  public Document() {
  }

  /**
   * All-parameter constructor.
   * 
   * @param atts
   *          see {@link #atts}
   * @param docs
   *          see {@link #docs}
   * @param objId
   *          see {@link #objId}
   */
  public Document(final DocVersion[] atts, final DocVersion[] docs, final String objId) {
    // The arrays are stored as given, not copied, so later changes to the caller's arrays show
    // here.
    this.atts = atts;
    this.docs = docs;
    this.objId = objId;
  }

  /**
   * Attachment versions.
   * 
   * @return Maybe <code>null</code>.
   */
  public DocVersion[] getAtts() {
    return atts;
  }

  public void setAtts(DocVersion[] atts) {
    this.atts = atts;
  }

  /**
   * Document versions.
   * 
   * @return Maybe <code>null</code>.
   */
  public DocVersion[] getDocs() {
    return docs;
  }

  public void setDocs(DocVersion[] docs) {
    this.docs = docs;
  }

  /**
   * Reference of the object.
   * 
   * @return Non null value.
   */
  public String getObjId() {
    if (objId == null) {
      objId = "";
    }
    return objId;
  }

  public void setObjId(String objId) {
    this.objId = objId;
  }

  /**
   * @return <tt>[objId,docs:#n[...],atts:#n[...]]</tt>
   */
  @Override
  public String toString() {
    // Example: objId "1" with two docs and no atts gives "[1,docs:#2[[5,1],[6,2]]]". A null array
    // leaves its whole section out, and the comma after objId is always written, so both arrays
    // null gives "[1,]". objId is read directly, so null prints as "null".
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[").append(objId).append(",");
    if (docs != null) {
      sbuf.append("docs:#").append(docs.length).append("[");
      for (int i = 0; i < docs.length; i++) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(docs[i]);
      }
      sbuf.append("]");
    }
    if (atts != null) {
      // The separator is written only when a docs section precedes it.
      if (docs != null) {
        sbuf.append(",");
      }
      sbuf.append("atts:#").append(atts.length).append("[");
      for (int i = 0; i < atts.length; i++) {
        if (i != 0) {
          sbuf.append(",");
        }
        sbuf.append(atts[i]);
      }
      sbuf.append("]");
    }
    sbuf.append("]");
    return sbuf.toString();
  }

}
