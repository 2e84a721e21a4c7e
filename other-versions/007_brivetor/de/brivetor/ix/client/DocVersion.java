/*
 * Holds the metadata of one stored version of a document's binary content as plain fields with
 * getters and setters. Every String getter replaces a null field with an empty string the first
 * time it is read, so reading changes the field itself. Signature, preview and fulltext content
 * are nested DocVersion objects that the copy constructor duplicates recursively, while every
 * other field, fileData included, is copied by value or by reference. equals treats null and empty
 * strings as equal and recurses into sig and preview, and hashCode folds the fields together with
 * a multiplier of 13.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <div>
 * This class contains a version of the binary content of a document.
 * </div>
 */
public class DocVersion extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;
  protected String accessDateIso;
  protected String comment;
  protected String createDateIso;
  protected boolean deleted;
  protected String ext;
  protected String contentType;
  /**
   * The copy constructor shares this object rather than duplicating it, and equals compares it
   * with FileData.equals after the null checks.
   */
  protected FileData fileData;
  protected String guid;
  protected int id;
  protected String md5;
  protected boolean milestone;
  protected int ownerId;
  protected String ownerName;
  protected int pathId;
  protected int pathId2;
  protected String physPath;
  /**
   * Although deprecated, this field is still copied, compared and hashed like the other String
   * fields.
   */
  @Deprecated
  protected String previewUrl;
  /**
   * A nested version that is null when there is no signature, and deep-copied by the copy
   * constructor.
   */
  protected DocVersion sig;
  protected DocVersion preview;
  /**
   * Byte count; hashCode folds its upper and lower 32 bits together, since it is the only long
   * field.
   */
  protected long size;
  protected String tStamp;
  protected String updateDateIso;
  protected String uploadResult;
  protected String url;
  protected String version;
  protected boolean workVersion;
  protected int encryptionSet;
  protected DocVersion fulltextContent;

  /**
   * Standard empty constructor
   */
  public DocVersion() {
    super();
  }

  /**
   * Copy constructor. Signature, preview and fulltext content are copied deeply.
   * 
   */
  public DocVersion(DocVersion rhs) {
    // rhs must not be null, because its fields are read right away and a null argument throws
    // NullPointerException.
    accessDateIso = rhs.accessDateIso;
    comment = rhs.comment;
    createDateIso = rhs.createDateIso;
    deleted = rhs.deleted;
    ext = rhs.ext;
    // This is a plain reference assignment, so the copy and rhs share one FileData and a change
    // made through either is seen by both.
    fileData = rhs.fileData;
    guid = rhs.guid;
    id = rhs.id;
    md5 = rhs.md5;
    milestone = rhs.milestone;
    ownerId = rhs.ownerId;
    ownerName = rhs.ownerName;
    pathId = rhs.pathId;
    pathId2 = rhs.pathId2;
    physPath = rhs.physPath;
    previewUrl = rhs.previewUrl;
    // Each nested version is duplicated through this same constructor, so the copy recurses down
    // any chain of nested sig, preview or fulltext versions, and a null nested version stays null
    // in the copy.
    if (rhs.sig != null) {
      sig = new DocVersion(rhs.sig);
    }
    if (rhs.preview != null) {
      preview = new DocVersion(rhs.preview);
    }
    if (rhs.fulltextContent != null) {
      fulltextContent = new DocVersion(rhs.fulltextContent);
    }
    size = rhs.size;
    tStamp = rhs.tStamp;
    updateDateIso = rhs.updateDateIso;
    uploadResult = rhs.uploadResult;
    url = rhs.url;
    version = rhs.version;
    workVersion = rhs.workVersion;
    encryptionSet = rhs.encryptionSet;
    contentType = rhs.contentType;
  }

  /**
   *
   * @return The date/time, the version was recently accessed in ISO format.
   */
  public String getAccessDateIso() {
    // Writing the empty string back means later direct reads of the field, as in toString or
    // equals, see an empty string instead of null once this getter has run.
    if (accessDateIso == null) {
      accessDateIso = "";
    }
    return accessDateIso;
  }

  public void setAccessDateIso(String accessDateIso) {
    this.accessDateIso = accessDateIso;
  }

  /**
   * Corresponding comment.
   * 
   * @return Returns a non null value.
   */
  public String getComment() {
    if (comment == null) {
      comment = "";
    }
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * @return The date/time, the version was created in ISO format.
   */
  public String getCreateDateIso() {
    if (createDateIso == null) {
      createDateIso = "";
    }
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
  }

  /**
   * @return Indicates whether this version is deleted.
   */
  public boolean isDeleted() {
    return deleted;
  }

  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  /**
   *
   * @return File extension, never null.
   */
  public String getExt() {
    if (ext == null) {
      ext = "";
    }
    return ext;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public FileData getFileData() {
    return fileData;
  }

  public void setFileData(FileData fileData) {
    this.fileData = fileData;
  }

  /**
   *
   * @return GUID of this version, never null.
   */
  public String getGuid() {
    if (guid == null) {
      guid = "";
    }
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  /**
   *
   * @return md5 checksum, never null.
   */
  public String getMd5() {
    if (md5 == null) {
      md5 = "";
    }
    return md5;
  }

  public void setMd5(String md5) {
    this.md5 = md5;
  }

  /**
   *
   * @return <code>true</code> on milestone.
   */
  public boolean isMilestone() {
    return milestone;
  }

  public void setMilestone(boolean milestone) {
    this.milestone = milestone;
  }

  /**
   *
   * @return User ID of the owner of this version.
   */
  public int getOwnerId() {
    return ownerId;
  }

  public void setOwnerId(int ownerId) {
    this.ownerId = ownerId;
  }

  /**
   * The name of the owner of this version.
   * 
   * @return Returns a non null value.
   */
  public String getOwnerName() {
    if (ownerName == null) {
      ownerName = "";
    }
    return ownerName;
  }

  public void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }

  public int getPathId() {
    return pathId;
  }

  public void setPathId(int pathId) {
    this.pathId = pathId;
  }

  public int getPathId2() {
    return pathId2;
  }

  public void setPathId2(int pathId2) {
    this.pathId2 = pathId2;
  }

  /**
   * The physical path / file name of the file.
   * 
   * @return Returns a non null value.
   */
  public String getPhysPath() {
    if (physPath == null) {
      physPath = "";
    }
    return physPath;
  }

  public void setPhysPath(String physPath) {
    this.physPath = physPath;
  }

  @Deprecated
  public String getPreviewUrl() {
    if (previewUrl == null) {
      previewUrl = "";
    }
    return previewUrl;
  }

  @Deprecated
  public void setPreviewUrl(String previewUrl) {
    this.previewUrl = previewUrl;
  }

  /**
   * @return The signature of the version. May be <code>null</code>.
   */
  public DocVersion getSig() {
    return sig;
  }

  public void setSig(DocVersion sig) {
    this.sig = sig;
  }

  /**
   *
   * @return Size in bytes.
   */
  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  /**
   *
   * @return Time stamp of this version.
   */
  public String getTStamp() {
    if (tStamp == null) {
      tStamp = "";
    }
    return tStamp;
  }

  public void setTStamp(String tStamp) {
    this.tStamp = tStamp;
  }

  /**
   *
   * @return The date/time, the version was recently updated in ISO format.
   */
  public String getUpdateDateIso() {
    if (updateDateIso == null) {
      updateDateIso = "";
    }
    return updateDateIso;
  }

  public void setUpdateDateIso(String updateDateIso) {
    this.updateDateIso = updateDateIso;
  }

  /**
   *
   * @return Result of a version upload, never null.
   */
  public String getUploadResult() {
    if (uploadResult == null) {
      uploadResult = "";
    }
    return uploadResult;
  }

  public void setUploadResult(String uploadResult) {
    this.uploadResult = uploadResult;
  }

  /**
   *
   * @return URL of this version, never null.
   */
  public String getUrl() {
    if (url == null) {
      url = "";
    }
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Returns a non null value.
   *
   * @return Version string of this version.
   */
  public String getVersion() {
    if (version == null) {
      version = "";
    }
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   *
   * @return <code>true</code> if it's a work version.
   */
  public boolean isWorkVersion() {
    return workVersion;
  }

  public void setWorkVersion(boolean workVersion) {
    this.workVersion = workVersion;
  }

  public int getEncryptionSet() {
    return encryptionSet;
  }

  public void setEncryptionSet(int encryptionSet) {
    this.encryptionSet = encryptionSet;
  }

  /**
   * A preview version.
   *
   * @return Maybe <code>null</code>.
   */
  public DocVersion getPreview() {
    return preview;
  }

  public void setPreview(DocVersion preview) {
    this.preview = preview;
  }

  /**
   *
   * @return The content type of the document version or empty string, if the content type is
   *         unknown.
   */
  public String getContentType() {
    if (contentType == null) {
      contentType = "";
    }
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * The text content of the document version.
   *
   * @return Maybe <code>null</code>.
   */
  public DocVersion getFulltextContent() {
    return fulltextContent;
  }

  public void setFulltextContent(DocVersion fulltextContent) {
    this.fulltextContent = fulltextContent;
  }

  @Override
  public String toString() {
    // Reads the fields directly, so id 7 with no version set prints [7,null], but prints [7,] once
    // getVersion has stored the empty string.
    return "[" + id + "," + version + "]";
  }

  /**
   * Maps null to the empty string on both sides before comparing, so null against an empty string
   * is equal, while null against any non-empty text is unequal.
   */
  private static boolean isEqual(String s, String q) {
    if (s == null) {
      s = "";
    }
    if (q == null) {
      q = "";
    }
    return s.equals(q);
  }

  /**
   * Compares the members. Null references and empty strings are equal.
   *
   * @return Indicates whether the compared members are equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // DocVersion, even with identical fields.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final DocVersion other = (DocVersion) obj;
    if (!isEqual(accessDateIso, other.accessDateIso)) {
      return false;
    }
    if (!isEqual(comment, other.comment)) {
      return false;
    }
    if (!isEqual(createDateIso, other.createDateIso)) {
      return false;
    }
    if (deleted != other.deleted) {
      return false;
    }
    if (!isEqual(ext, other.ext)) {
      return false;
    }
    // The XOR is true when exactly one side is null, which counts as a mismatch; when both sides
    // are null the following equals call is skipped and the field counts as equal.
    if ((fileData == null) ^ (other.fileData == null)) {
      return false;
    }
    if (fileData != null && other.fileData != null && !fileData.equals(other.fileData)) {
      return false;
    }
    if (!isEqual(guid, other.guid)) {
      return false;
    }
    if (id != other.id) {
      return false;
    }
    if (!isEqual(md5, other.md5)) {
      return false;
    }
    if (milestone != other.milestone) {
      return false;
    }
    if (ownerId != other.ownerId) {
      return false;
    }
    if (!isEqual(ownerName, other.ownerName)) {
      return false;
    }
    if (pathId != other.pathId) {
      return false;
    }
    if (pathId2 != other.pathId2) {
      return false;
    }
    if (!isEqual(physPath, other.physPath)) {
      return false;
    }
    if (!isEqual(previewUrl, other.previewUrl)) {
      return false;
    }
    if ((sig == null) ^ (other.sig == null)) {
      return false;
    }
    // Recurses into the nested version's own equals, so the comparison walks the whole chain of
    // nested signatures.
    if (sig != null && other.sig != null && !sig.equals(other.sig)) {
      return false;
    }
    if ((preview == null) ^ (other.preview == null)) {
      return false;
    }
    if (preview != null && other.preview != null && !preview.equals(other.preview)) {
      return false;
    }
    if (size != other.size) {
      return false;
    }
    if (!isEqual(tStamp, other.tStamp)) {
      return false;
    }
    if (!isEqual(updateDateIso, other.updateDateIso)) {
      return false;
    }
    if (!isEqual(uploadResult, other.uploadResult)) {
      return false;
    }
    if (!isEqual(url, other.url)) {
      return false;
    }
    if (!isEqual(version, other.version)) {
      return false;
    }
    if (workVersion != other.workVersion) {
      return false;
    }
    if (encryptionSet != other.encryptionSet) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from 3 and, for each field, multiplies by 13 and adds that field's hash, using 0 for
    // a null reference and 1 or 0 for a boolean, so int overflow simply wraps around.
    int hash = 3;
    hash = 13 * hash + (this.accessDateIso != null ? this.accessDateIso.hashCode() : 0);
    hash = 13 * hash + (this.comment != null ? this.comment.hashCode() : 0);
    hash = 13 * hash + (this.createDateIso != null ? this.createDateIso.hashCode() : 0);
    hash = 13 * hash + (this.deleted ? 1 : 0);
    hash = 13 * hash + (this.ext != null ? this.ext.hashCode() : 0);
    hash = 13 * hash + (this.fileData != null ? this.fileData.hashCode() : 0);
    hash = 13 * hash + (this.guid != null ? this.guid.hashCode() : 0);
    hash = 13 * hash + this.id;
    hash = 13 * hash + (this.md5 != null ? this.md5.hashCode() : 0);
    hash = 13 * hash + (this.milestone ? 1 : 0);
    hash = 13 * hash + this.ownerId;
    hash = 13 * hash + (this.ownerName != null ? this.ownerName.hashCode() : 0);
    hash = 13 * hash + this.pathId;
    hash = 13 * hash + this.pathId2;
    hash = 13 * hash + (this.physPath != null ? this.physPath.hashCode() : 0);
    hash = 13 * hash + (this.previewUrl != null ? this.previewUrl.hashCode() : 0);
    hash = 13 * hash + (this.sig != null ? this.sig.hashCode() : 0);
    hash = 13 * hash + (this.preview != null ? this.preview.hashCode() : 0);
    // Example: a size of 0x100000005 has high word 1 and low word 5, and XOR-ing it with itself
    // shifted right by 32 bits leaves 4 in the low word, which the int cast keeps.
    hash = 13 * hash + (int) (this.size ^ (this.size >>> 32));
    hash = 13 * hash + (this.tStamp != null ? this.tStamp.hashCode() : 0);
    hash = 13 * hash + (this.updateDateIso != null ? this.updateDateIso.hashCode() : 0);
    hash = 13 * hash + (this.uploadResult != null ? this.uploadResult.hashCode() : 0);
    hash = 13 * hash + (this.url != null ? this.url.hashCode() : 0);
    hash = 13 * hash + (this.version != null ? this.version.hashCode() : 0);
    hash = 13 * hash + (this.workVersion ? 1 : 0);
    hash = 13 * hash + this.encryptionSet;
    return hash;
  }

}
