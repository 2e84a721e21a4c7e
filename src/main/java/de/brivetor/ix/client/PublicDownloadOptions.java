/*
 * Mutable holder of public download settings, filled through plain setters and read back through
 * getters with no validation or defaults. Unset references stay null, remaining stays 0 and both
 * boolean switches stay false.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class PublicDownloadOptions.
 */
public class PublicDownloadOptions extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Stored by reference. The setter keeps the caller's array and the getter hands back that same
   * array, so later edits to its elements show through this object.
   */
  protected String[] downloadIds;
  protected String expiration;
  /**
   * Plain int with no range check, so zero or negative values are stored exactly as given.
   */
  protected int remaining;
  protected String docId;
  protected String objId;
  protected boolean contentDispositionAttachment;
  protected boolean fileNameFromSordName;

  public PublicDownloadOptions() {
  }

  public String[] getDownloadIds() {
    return downloadIds;
  }

  public void setDownloadIds(String[] downloadIds) {
    this.downloadIds = downloadIds;
  }

  public String getExpiration() {
    return expiration;
  }

  public void setExpiration(String expiration) {
    this.expiration = expiration;
  }

  public int getRemaining() {
    return remaining;
  }

  public void setRemaining(int remaining) {
    this.remaining = remaining;
  }

  public String getDocId() {
    return docId;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public String getObjId() {
    return objId;
  }

  public void setObjId(String objId) {
    this.objId = objId;
  }

  public boolean isContentDispositionAttachment() {
    return contentDispositionAttachment;
  }

  public void setContentDispositionAttachment(boolean contentDispositionAttachment) {
    this.contentDispositionAttachment = contentDispositionAttachment;
  }

  public boolean isFileNameFromSordName() {
    return fileNameFromSordName;
  }

  public void setFileNameFromSordName(boolean fileNameFromSordName) {
    this.fileNameFromSordName = fileNameFromSordName;
  }
}
