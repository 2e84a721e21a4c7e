package de.brivetor.ix.client;

/**
* Image info of <code>NoteTemplate</code>.
* <code>fileName</code> names the image. The binary data of the image may be
* provided in <code>fileData</code> itself.
* @see NoteTemplate
* @see NoteText
*/
public class NoteImage implements java.io.Serializable {

  /**
   * name of the image file<br> 
   * this._attrclass: <code>java.lang.String</code><br>
   * null allowed: true<br>
   */
  protected String fileName;

  public NoteImage() {
  }

  /**
   * create a deep copy of rhs. This leaves no shared mutable objects with rhs.
   */
  public NoteImage(NoteImage rhs) {
    // The name string is shared, but the FileData is copied through its own copy constructor, so
    // the new image never holds rhs's FileData object.
    this.fileName = rhs.fileName;
    if (rhs.fileData != null) {
      this.fileData = new FileData(rhs.fileData);
    }
  }

  /**
   * get the fileName. Returns an empty string if not set.
   * @see #setFileName(String)
   */
  public String getFileName() {
    // A null name is replaced by "" on the first read and stays "" afterwards, so toString prints
    // "" instead of null once this getter has run.
    if (fileName == null) {
      fileName = "";
    }
    return fileName;
  }

  /**
   * set the fileName.
   * @see #getFileName()
   */
  public void setFileName(String image) {
    this.fileName = image;
  }

  /**
   * embedded image data
   */
  protected FileData fileData;

  /**
   * get fileData.
   * @see #setFileData
   */
  public FileData getFileData() {
    // Returns the stored reference without copying, so changes made through it show up in this
    // image.
    return fileData;
  }

  /**
   * set fileData.
   * @see #getFileData()
   */
  public void setFileData(FileData fileData) {
    this.fileData = fileData;
  }

  /**
   * get a string representation.
   */
  public String toString() 
  {
    StringBuilder sbuf = new StringBuilder();
    // Reads the field directly, so a name never read through getFileName prints as "null".
    sbuf.append("[").append(fileName);
    sbuf.append(",").append(this.fileData);
    sbuf.append("]");
    return sbuf.toString();
  }

}
