package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * 
 * 
 * Java class for DocVersion complex type.
 * 
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * 
 * <pre>
 * 
 * &lt;complexType name="DocVersion"&gt;
 * 
 *   &lt;complexContent&gt;
 * 
 *     &lt;extension base="{}ValueClass"&gt;
 * 
 *       &lt;sequence&gt;
 * 
 *         &lt;element name="accessDateIso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="createDateIso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="deleted" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 * 
 *         &lt;element name="ext" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="fileData" type="{}FileData" minOccurs="0"/&gt;
 * 
 *         &lt;element name="guid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * 
 *         &lt;element name="md5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="milestone" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 * 
 *         &lt;element name="ownerId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * 
 *         &lt;element name="ownerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="pathId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * 
 *         &lt;element name="pathId2" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * 
 *         &lt;element name="physPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="previewUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="sig" type="{}DocVersion" minOccurs="0"/&gt;
 * 
 *         &lt;element name="preview" type="{}DocVersion" minOccurs="0"/&gt;
 * 
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 * 
 *         &lt;element name="tStamp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="updateDateIso" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="uploadResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *         &lt;element name="workVersion" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 * 
 *         &lt;element name="encryptionSet" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 * 
 *         &lt;element name="contentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 * 
 *       &lt;/sequence&gt;
 * 
 *     &lt;/extension&gt;
 * 
 *   &lt;/complexContent&gt;
 * 
 * &lt;/complexType&gt;
 * 
 * </pre>
 */
public class DocVersion extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * String fields may hold null; their getters replace null with the empty string and store it.
   */
  protected String accessDateIso;
  protected String comment;
  protected String createDateIso;
  protected boolean deleted;
  protected String ext;
  protected String contentType;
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
  @Deprecated
  protected String previewUrl;
  protected DocVersion sig;
  protected DocVersion preview;
  protected long size;
  protected String tStamp;
  protected String updateDateIso;
  protected String uploadResult;
  protected String url;
  protected String version;
  protected boolean workVersion;
  protected int encryptionSet;
  protected DocVersion fulltextContent;

  public DocVersion() {

    super();
  }

  /**
   * 
   * Copy constructor.
   * 
   * 
   * @param rhs
   *          - original object
   * 
   */
  public DocVersion(final DocVersion rhs) {

    // fileData and all strings are shared with rhs, not copied; rhs must not be null.
    accessDateIso = rhs.accessDateIso;
    comment = rhs.comment;
    createDateIso = rhs.createDateIso;
    deleted = rhs.deleted;
    ext = rhs.ext;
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
    // Nested versions are copied recursively so the copy does not share them with rhs; a null
    // stays null.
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
   * Ruft den Wert der accessDateIso-Eigenschaft ab.
   * 
   */
  public String getAccessDateIso() {
    // The getter writes "" back into the field, so a read changes the stored value from null to
    // "". equals and hashCode treat both the same.
    if (accessDateIso == null)
      accessDateIso = "";
    return accessDateIso;
  }

  /**
   * Legt den Wert der accessDateIso-Eigenschaft fest.
   * 
   */
  public void setAccessDateIso(String accessDateIso) {
    this.accessDateIso = accessDateIso;
  }

  /**
   * Ruft den Wert der comment-Eigenschaft ab.
   * 
   */
  public String getComment() {
    if (comment == null)
      comment = "";
    return comment;
  }

  /**
   * Legt den Wert der comment-Eigenschaft fest.
   * 
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Ruft den Wert der createDateIso-Eigenschaft ab.
   * 
   */
  public String getCreateDateIso() {
    if (createDateIso == null)
      createDateIso = "";
    return createDateIso;
  }

  /**
   * Legt den Wert der createDateIso-Eigenschaft fest.
   * 
   */
  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
  }

  /**
   * Ruft den Wert der deleted-Eigenschaft ab.
   * 
   */
  public boolean isDeleted() {
    return deleted;
  }

  /**
   * Legt den Wert der deleted-Eigenschaft fest.
   * 
   */
  public void setDeleted(boolean deleted) {
    this.deleted = deleted;
  }

  /**
   * Ruft den Wert der ext-Eigenschaft ab.
   * 
   */
  public String getExt() {
    if (ext == null)
      ext = "";
    return ext;
  }

  /**
   * Legt den Wert der ext-Eigenschaft fest.
   * 
   */
  public void setExt(String ext) {
    this.ext = ext;
  }

  /**
   * Ruft den Wert der fileData-Eigenschaft ab.
   * 
   * @return possible object is {@link FileData }
   * 
   */
  public FileData getFileData() {
    // May return null; unlike the string getters no default is substituted.
    return fileData;
  }

  /**
   * Legt den Wert der fileData-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link FileData }
   * 
   */
  public void setFileData(FileData value) {
    this.fileData = value;
  }

  /**
   * Ruft den Wert der guid-Eigenschaft ab.
   * 
   */
  public String getGuid() {
    if (guid == null)
      guid = "";
    return guid;
  }

  /**
   * Legt den Wert der guid-Eigenschaft fest.
   * 
   */
  public void setGuid(String value) {
    this.guid = value;
  }

  /**
   * Ruft den Wert der id-Eigenschaft ab.
   * 
   */
  public int getId() {
    return id;
  }

  /**
   * Legt den Wert der id-Eigenschaft fest.
   * 
   */
  public void setId(int value) {
    this.id = value;
  }

  /**
   * Ruft den Wert der md5-Eigenschaft ab.
   * 
   */
  public String getMd5() {
    if (md5 == null)
      md5 = "";
    return md5;
  }

  /**
   * Legt den Wert der md5-Eigenschaft fest.
   * 
   */
  public void setMd5(String value) {
    this.md5 = value;
  }

  /**
   * Ruft den Wert der milestone-Eigenschaft ab.
   * 
   */
  public boolean isMilestone() {
    return milestone;
  }

  /**
   * Legt den Wert der milestone-Eigenschaft fest.
   * 
   */
  public void setMilestone(boolean value) {
    this.milestone = value;
  }

  /**
   * Ruft den Wert der ownerId-Eigenschaft ab.
   * 
   */
  public int getOwnerId() {
    return ownerId;
  }

  /**
   * Legt den Wert der ownerId-Eigenschaft fest.
   * 
   */
  public void setOwnerId(int value) {
    this.ownerId = value;
  }

  /**
   * Ruft den Wert der ownerName-Eigenschaft ab.
   * 
   */
  public String getOwnerName() {
    if (ownerName == null)
      ownerName = "";
    return ownerName;
  }

  /**
   * Legt den Wert der ownerName-Eigenschaft fest.
   * 
   */
  public void setOwnerName(String ownerName) {
    this.ownerName = ownerName;
  }

  /**
   * Ruft den Wert der pathId-Eigenschaft ab.
   * 
   */
  public int getPathId() {
    return pathId;
  }

  /**
   * Legt den Wert der pathId-Eigenschaft fest.
   * 
   */
  public void setPathId(int value) {
    this.pathId = value;
  }

  /**
   * Ruft den Wert der pathId2-Eigenschaft ab.
   * 
   */
  public int getPathId2() {
    return pathId2;
  }

  /**
   * Legt den Wert der pathId2-Eigenschaft fest.
   * 
   */
  public void setPathId2(int value) {
    this.pathId2 = value;
  }

  /**
   * Ruft den Wert der physPath-Eigenschaft ab.
   * 
   */
  public String getPhysPath() {
    if (physPath == null)
      physPath = "";
    return physPath;
  }

  /**
   * Legt den Wert der physPath-Eigenschaft fest.
   * 
   */
  public void setPhysPath(String value) {
    this.physPath = value;
  }

  /**
   * Ruft den Wert der previewUrl-Eigenschaft ab.
   * 
   */
  @Deprecated
  public String getPreviewUrl() {
    if (previewUrl == null)
      previewUrl = "";
    return previewUrl;
  }

  /**
   * Legt den Wert der previewUrl-Eigenschaft fest.
   * 
   */
  @Deprecated
  public void setPreviewUrl(String value) {
    this.previewUrl = value;
  }

  /**
   * Ruft den Wert der sig-Eigenschaft ab.
   * 
   * @return possible object is {@link DocVersion }
   * 
   */
  public DocVersion getSig() {
    // May return null; the copy constructor copies a non-null value deeply, this setter stores the
    // reference as given.
    return sig;
  }

  /**
   * Legt den Wert der sig-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link DocVersion }
   * 
   */
  public void setSig(DocVersion value) {
    this.sig = value;
  }

  /**
   * Ruft den Wert der size-Eigenschaft ab.
   * 
   */
  public long getSize() {
    return size;
  }

  /**
   * Legt den Wert der size-Eigenschaft fest.
   * 
   */
  public void setSize(long value) {
    this.size = value;
  }

  /**
   * Ruft den Wert der tStamp-Eigenschaft ab.
   * 
   */
  public String getTStamp() {
    if (tStamp == null)
      tStamp = "";
    return tStamp;
  }

  /**
   * Legt den Wert der tStamp-Eigenschaft fest.
   * 
   */
  public void setTStamp(String value) {
    this.tStamp = value;
  }

  /**
   * Ruft den Wert der updateDateIso-Eigenschaft ab.
   * 
   */
  public String getUpdateDateIso() {
    if (updateDateIso == null)
      updateDateIso = "";
    return updateDateIso;
  }

  /**
   * Legt den Wert der updateDateIso-Eigenschaft fest.
   * 
   */
  public void setUpdateDateIso(String updateDateIso) {
    this.updateDateIso = updateDateIso;
  }

  /**
   * Ruft den Wert der uploadResult-Eigenschaft ab.
   * 
   */
  public String getUploadResult() {
    if (uploadResult == null)
      uploadResult = "";
    return uploadResult;
  }

  /**
   * Legt den Wert der uploadResult-Eigenschaft fest.
   * 
   */
  public void setUploadResult(String value) {
    this.uploadResult = value;
  }

  /**
   * Ruft den Wert der url-Eigenschaft ab.
   * 
   */
  public String getUrl() {
    if (url == null)
      url = "";
    return url;
  }

  /**
   * Legt den Wert der url-Eigenschaft fest.
   * 
   */
  public void setUrl(String value) {
    this.url = value;
  }

  /**
   * Ruft den Wert der version-Eigenschaft ab.
   * 
   */
  public String getVersion() {
    if (version == null)
      version = "";
    return version;
  }

  /**
   * Legt den Wert der version-Eigenschaft fest.
   * 
   */
  public void setVersion(String value) {
    this.version = value;
  }

  /**
   * Ruft den Wert der workVersion-Eigenschaft ab.
   * 
   */
  public boolean isWorkVersion() {
    return workVersion;
  }

  /**
   * Legt den Wert der workVersion-Eigenschaft fest.
   * 
   */
  public void setWorkVersion(boolean value) {
    this.workVersion = value;
  }

  /**
   * Ruft den Wert der encryptionSet-Eigenschaft ab.
   * 
   */
  public int getEncryptionSet() {
    return encryptionSet;
  }

  /**
   * Legt den Wert der encryptionSet-Eigenschaft fest.
   * 
   */
  public void setEncryptionSet(int value) {
    this.encryptionSet = value;
  }

  /**
   * Ruft den Wert der preview-Eigenschaft ab.
   * 
   * @return possible object is {@link DocVersion }
   * 
   */
  public DocVersion getPreview() {
    return preview;
  }

  /**
   * Legt den Wert der preview-Eigenschaft fest.
   * 
   * @param value
   *          allowed object is {@link DocVersion }
   * 
   */
  public void setPreview(DocVersion value) {
    this.preview = value;
  }

  /**
   * Ruft den Wert der contentType-Eigenschaft ab.
   * 
   */
  public String getContentType() {
    if (contentType == null)
      contentType = "";
    return contentType;
  }

  /**
   * Legt den Wert der contentType-Eigenschaft fest.
   * 
   */
  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Copied deeply by the copy constructor but not compared by equals nor included in hashCode.
   */
  public DocVersion getFulltextContent() {
    return fulltextContent;
  }

  public void setFulltextContent(DocVersion fulltextContent) {
    this.fulltextContent = fulltextContent;
  }

  @Override
  public String toString() {
    // Reads the version field directly, so a version never fetched through its getter prints as
    // null.
    return new StringBuffer().append("[").append(id).append(",").append(version).append("]").toString();
  }

  /**
   * Null and "" compare equal here, matching the lazy defaults of the getters.
   */
  private static boolean isEqual(String s, String q) {
    if (s == null)
      s = "";
    if (q == null)
      q = "";
    return s.equals(q);
  }

  @Override
  public boolean equals(Object obj) {

    if (obj == null)
      return false;
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // DocVersion.
    if (getClass() != obj.getClass())
      return false;

    final DocVersion other = (DocVersion) obj;
    if (!isEqual(this.accessDateIso, other.accessDateIso)) {
      return false;
    }
    if (!isEqual(this.comment, other.comment)) {
      return false;
    }
    if (!isEqual(this.createDateIso, other.createDateIso)) {
      return false;
    }
    if (!(this.deleted == other.deleted)) {
      return false;
    }
    if (!isEqual(this.ext, other.ext)) {
      return false;
    }
    // not equal if only one side is null, otherwise compare the objects
    if (!((this.fileData != null) ^ (other.fileData != null))) {
      if ((this.fileData != null) && (other.fileData != null)) {
        if (!this.fileData.equals(other.fileData)) {
          return false;
        }
      }
    } else {
      return false;
    }

    if (!isEqual(this.guid, other.guid)) {
      return false;
    }
    if (!(this.id == other.id)) {
      return false;
    }
    if (!isEqual(this.md5, other.md5)) {
      return false;
    }
    if (!(this.milestone == other.milestone)) {
      return false;
    }
    if (!(this.ownerId == other.ownerId)) {
      return false;
    }
    if (!isEqual(this.ownerName, other.ownerName)) {
      return false;
    }
    if (!(this.pathId == other.pathId)) {
      return false;
    }
    if (!(this.pathId2 == other.pathId2)) {
      return false;
    }
    if (!isEqual(this.physPath, other.physPath)) {
      return false;
    }
    if (!isEqual(this.previewUrl, other.previewUrl)) {
      return false;
    }
    // not equal if only one side is null, otherwise compare the objects
    if (!((this.sig != null) ^ (other.sig != null))) {
      if ((this.sig != null) && (other.sig != null)) {
        if (!this.sig.equals(other.sig)) {
          return false;
        }
      }
    } else {
      return false;
    }
    // not equal if only one side is null, otherwise compare the objects
    if (!((this.preview != null) ^ (other.preview != null))) {
      if ((this.preview != null) && (other.preview != null)) {
        if (!this.preview.equals(other.preview)) {
          return false;
        }
      }
    } else {
      return false;
    }
    if (!(this.size == other.size)) {
      return false;
    }
    if (!isEqual(this.tStamp, other.tStamp)) {
      return false;
    }
    if (!isEqual(this.updateDateIso, other.updateDateIso)) {
      return false;
    }
    if (!isEqual(this.uploadResult, other.uploadResult)) {
      return false;
    }
    if (!isEqual(this.url, other.url)) {
      return false;
    }
    if (!isEqual(this.version, other.version)) {
      return false;
    }
    if (!(this.workVersion == other.workVersion)) {
      return false;
    }
    if (!(this.encryptionSet == other.encryptionSet)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 3;
    // A null string adds 0 and "".hashCode() is also 0, so null and "" hash alike, as equals
    // requires.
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
    // Folds the 64 bit size into 32 bits, high half XOR low half.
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
