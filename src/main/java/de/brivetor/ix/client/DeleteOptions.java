/*
 * Holds the options for a delete: flags for final deletion, expired items only, document versions
 * only, certain versions only, residue-free deletion, requiring an empty folder and expired
 * folders, plus two string limits, maxIDate and maxTStamp. The copy constructor duplicates all
 * nine fields. The string getters turn null into "" and store it. toString always prints six
 * fields, prints two flags only when they are true, and leaves out
 * deleteCertainDocumentVersionsOnly.
 */
package de.brivetor.ix.client;

public class DeleteOptions extends ValueClass implements java.io.Serializable {

	private static final long serialVersionUID = 1L;
  protected boolean deleteFinally;
  /**
   * Both limits are kept as plain strings, and no format check is made here.
   */
  protected String maxIDate;
	protected boolean deleteExpiredOnly;
	protected String maxTStamp;
  protected boolean deleteDocumentVersionsOnly;
  protected boolean deleteCertainDocumentVersionsOnly;
	protected boolean deleteResidueFree;
  protected boolean folderMustBeEmpty;
  protected boolean deleteExpiredFolders;
	
  public DeleteOptions() {}

  /**
   * Copies all nine fields; rhs must not be null.
   */
  public DeleteOptions(DeleteOptions rhs) {
    this.deleteFinally = rhs.deleteFinally;
    this.maxIDate = rhs.maxIDate;
    this.deleteExpiredOnly = rhs.deleteExpiredOnly;
    this.maxTStamp = rhs.maxTStamp;
    this.deleteDocumentVersionsOnly = rhs.deleteDocumentVersionsOnly;
    this.deleteCertainDocumentVersionsOnly = rhs.deleteCertainDocumentVersionsOnly;
    this.deleteResidueFree = rhs.deleteResidueFree;
    this.folderMustBeEmpty = rhs.folderMustBeEmpty;
    this.deleteExpiredFolders = rhs.deleteExpiredFolders;
  }
  
  public boolean isDeleteFinally() {
    return deleteFinally;
  }
  
  public void setDeleteFinally(boolean deleteFinally) {
    this.deleteFinally = deleteFinally;
  }
  
  /**
   * A null value becomes "" and is kept, and getMaxTStamp does the same.
   */
  public String getMaxIDate() {
    if(maxIDate == null)
      maxIDate = "";
    return maxIDate;
  }
  
  public void setMaxIDate(String maxIDate) {
    this.maxIDate = maxIDate;
  } 
  
  public boolean isDeleteExpiredOnly() {
    return deleteExpiredOnly;
  }
  
  /**
   * The parameter is named deleteExpired, but it sets deleteExpiredOnly.
   */
  public void setDeleteExpiredOnly(boolean deleteExpired) {
    this.deleteExpiredOnly = deleteExpired;
  }
  
  public String getMaxTStamp() {
    if(maxTStamp == null)
      maxTStamp = "";
    return maxTStamp;
  }
  
  public void setMaxTStamp(String maxTStamp) {
    this.maxTStamp = maxTStamp;
  }

  public boolean isDeleteDocumentVersionsOnly() {
    return deleteDocumentVersionsOnly;
  }

  public void setDeleteDocumentVersionsOnly(boolean deleteDocumentVersionsOnly) {
    this.deleteDocumentVersionsOnly = deleteDocumentVersionsOnly;
  }

  public boolean isDeleteCertainDocumentVersionsOnly() {
    return deleteCertainDocumentVersionsOnly;
  }

  public void setDeleteCertainDocumentVersionsOnly(boolean deleteCertainDocumentVersionsOnly) {
    this.deleteCertainDocumentVersionsOnly = deleteCertainDocumentVersionsOnly;
  }
  
  public boolean isDeleteResidueFree() {
    return deleteResidueFree;
  }

  public void setDeleteResidueFree(boolean deleteResidueFree) {
    this.deleteResidueFree = deleteResidueFree;
  }

  public boolean isFolderMustBeEmpty() {
    return folderMustBeEmpty;
  }

  public void setFolderMustBeEmpty(boolean folderMustBeEmpty) {
    this.folderMustBeEmpty = folderMustBeEmpty;
  }

  public boolean isDeleteExpiredFolders() {
    return deleteExpiredFolders;
  }

  public void setDeleteExpiredFolders(boolean deleteExpiredFolders) {
    this.deleteExpiredFolders = deleteExpiredFolders;
  }
  
  @Override
  public String toString() {
    // Reads maxIDate and maxTStamp directly, so unset limits print as "null" rather than the ""
    // the getters would give.
    StringBuilder sbuf = new StringBuilder()
      .append("[")
      .append("deleteFinally=").append(deleteFinally)
      .append(",maxIDate=").append(maxIDate)
      .append(",deleteExpiredOnly=").append(deleteExpiredOnly)
      .append(",folderMustBeEmpty=").append(folderMustBeEmpty)
      .append(",deleteExpiredFolders=").append(deleteExpiredFolders)
      .append(",maxTStamp=").append(maxTStamp);
    // These flags appear only when true; with just deleteResidueFree set, the output ends
    // ",maxTStamp=null,deleteResidueFree=true]".
    if(deleteDocumentVersionsOnly) {
      sbuf.append(",deleteDocumentVersionsOnly=true");
    }
    if(deleteResidueFree) {
      sbuf.append(",deleteResidueFree=true");
    }
    sbuf.append("]");
    return sbuf.toString();
  }
}
