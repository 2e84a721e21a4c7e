package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Options that specify how a deletion operation should be done.
 */
public class DeleteOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;
  protected boolean deleteFinally;
  protected String maxIDate;
  protected boolean deleteExpiredOnly;
  protected String maxTStamp;
  protected boolean deleteDocumentVersionsOnly;
  protected boolean deleteResidueFree;

  public DeleteOptions() {
    //  1. new uninitialized object
  }

  /**
   * Copy constructor over all six fields. New fields must be added here too.
   */
  public DeleteOptions(final DeleteOptions rhs) {
    deleteFinally = rhs.deleteFinally;
    maxIDate = rhs.maxIDate;
    deleteExpiredOnly = rhs.deleteExpiredOnly;
    maxTStamp = rhs.maxTStamp;
    deleteDocumentVersionsOnly = rhs.deleteDocumentVersionsOnly;
    deleteResidueFree = rhs.deleteResidueFree;
  }

  /**
   * Whether the object should be finally deleted instead of putting it into the
   * recycle bin or not.
   */
  public boolean isDeleteFinally() {
    return deleteFinally;
  }

  public void setDeleteFinally(final boolean deleteFinally) {
    this.deleteFinally = deleteFinally;
  }

  public String getMaxIDate() {
    // A null date is returned as an empty string and stored back into the field.
    if (null == maxIDate) {
      maxIDate = "";
    }
    return maxIDate;
  }

  public void setMaxIDate(final String maxIDate) {
    this.maxIDate = maxIDate;
  }

  /**
   * Whether the object should be deleted based on expiration only.
   */
  public boolean isDeleteExpiredOnly() {
    return deleteExpiredOnly;
  }

  public void setDeleteExpiredOnly(final boolean deleteExpiredOnly) {
    this.deleteExpiredOnly = deleteExpiredOnly;
  }

  public String getMaxTStamp() {
    if (null == maxTStamp) {
      maxTStamp = "";
    }
    return maxTStamp;
  }

  public void setMaxTStamp(final String maxTStamp) {
    this.maxTStamp = maxTStamp;
  }

  /**
   * Whether only document versions should be deleted.
   */
  public boolean isDeleteDocumentVersionsOnly() {
    return deleteDocumentVersionsOnly;
  }

  public void setDeleteDocumentVersionsOnly(final boolean deleteDocumentVersionsOnly) {
    this.deleteDocumentVersionsOnly = deleteDocumentVersionsOnly;
  }

  /**
   * Whether should try and delete a document without leaving residual data
   * related to the document.
   * 
   * @return true if residue related to the document should be eliminated
   */
  public boolean isDeleteResidueFree() {
    return deleteResidueFree;
  }

  public void setDeleteResidueFree(final boolean deleteResidueFree) {
    this.deleteResidueFree = deleteResidueFree;
  }

  /**
   * Returns a string representation of the object.
   */
  @Override
  public String toString() {
    // Reads the raw fields, so unset dates print as null. The last two flags are printed only when
    // true.
    StringBuffer sbuf = new StringBuffer()
        .append( "[deleteFinally=" ).append( deleteFinally )
        .append( ",maxIDate=" ).append( maxIDate )
        .append( ",deleteExpiredOnly=" ).append( deleteExpiredOnly )
        .append( ",maxTStamp=" ).append( maxTStamp );
    if( deleteDocumentVersionsOnly ) {
      sbuf.append( ",deleteDocumentVersionsOnly=true" );
    }
    if( deleteResidueFree ) {
      sbuf.append( ",deleteResidueFree=true" );
    }
    sbuf.append( "]" );
    return sbuf.toString();
  }

}
