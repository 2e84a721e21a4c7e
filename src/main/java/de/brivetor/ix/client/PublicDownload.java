/*
 * Describes a download entry by document and object ids, a string id, expiration and timestamp
 * strings, a remaining count, a user id, a url, an attachment code and a file name. Most setters
 * also OR the member's bit from PublicDownloadDataC into the inherited changedMembers mask,
 * recording which fields were set. The copy constructor assigns all ten fields directly and sets
 * no bits.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class PublicDownload.
 */
public class PublicDownload extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int docId;
  protected String expiration;
  protected String id;
  protected int remaining;
  protected String timeStamp;
  protected int userId;
  protected int objId;
  protected String url;
  protected String attachmentCode;
  protected String fileName;

  public PublicDownload() {
  }

  public PublicDownload(PublicDownload rhs) {
    docId = rhs.docId;
    expiration = rhs.expiration;
    id = rhs.id;
    remaining = rhs.remaining;
    timeStamp = rhs.timeStamp;
    userId = rhs.userId;
    objId = rhs.objId;
    url = rhs.url;
    attachmentCode = rhs.attachmentCode;
    fileName = rhs.fileName;
  }

  public int getDocId() {
    return docId;
  }

  public void setDocId(int docId) {
    this.docId = docId;
    // Bits accumulate across calls and are never cleared here; setting the same field twice leaves
    // the mask as it was after the first call.
    changedMembers |= PublicDownloadDataC.mbDocId;
  }

  public String getExpiration() {
    return expiration;
  }

  public void setExpiration(String expiration) {
    this.expiration = expiration;
    changedMembers |= PublicDownloadDataC.mbExpiration;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
    changedMembers |= PublicDownloadDataC.mbId;
  }

  public int getRemaining() {
    return remaining;
  }

  /**
   * remaining is stored as given, including zero or negative values.
   */
  public void setRemaining(int remaining) {
    this.remaining = remaining;
    changedMembers |= PublicDownloadDataC.mbRemaining;
  }

  public String getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(String timeStamp) {
    this.timeStamp = timeStamp;
    changedMembers |= PublicDownloadDataC.mbTimeStamp;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
    changedMembers |= PublicDownloadDataC.mbUserId;
  }

  public int getObjId() {
    return objId;
  }

  public void setObjId(int objId) {
    this.objId = objId;
    changedMembers |= PublicDownloadDataC.mbObjId;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    // Unlike the other setters here, this one sets no bit in changedMembers, so changing only the
    // url leaves the mask as it was.
    this.url = url;
  }

  public String getAttachmentCode() {
    return attachmentCode;
  }

  public void setAttachmentCode(String attachmentCode) {
    this.attachmentCode = attachmentCode;
    changedMembers |= PublicDownloadDataC.mbAttachmentCode;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
    changedMembers |= PublicDownloadDataC.mbFileName;
  }
}
