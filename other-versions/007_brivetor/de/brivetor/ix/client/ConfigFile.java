/*
 * Holds the metadata of one file or directory entry: directory, name, size, a modification time
 * string, a URL, an upload result and an optional FileData payload. Each String getter turns a
 * null field into "" and stores it, so the field is no longer null after the getter runs. toString
 * reads the raw fields and can therefore print "null". The copy constructor assigns references, so
 * a copy shares its FileData object with its source.
 */
package de.brivetor.ix.client;

public class ConfigFile  extends ValueClass implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  protected String dir;
  protected FileData fileData;
  protected boolean isDirectory;
  protected String lastModifiedISO;
  protected String name;
  protected long size;
  protected String uploadResult;
  protected String url;

  public ConfigFile() {}

  /**
   * Copies every field from rhs; rhs must not be null, or a NullPointerException is thrown.
   */
  public ConfigFile(ConfigFile rhs) {
    this.dir = rhs.dir;
    this.fileData = rhs.fileData;
    this.isDirectory = rhs.isDirectory;
    this.lastModifiedISO = rhs.lastModifiedISO;
    this.name = rhs.name;
    this.size = rhs.size;
    this.uploadResult = rhs.uploadResult;
    this.url = rhs.url;
  }
  
  /**
   * A null dir becomes "" and is kept, so later direct reads of the field also see "".
   */
  public String getDir() {
    if(dir == null)
      dir = "";
    return dir;
  }

  public void setDir(String dir) {
    this.dir = dir;
  }

  public FileData getFileData() {
    return fileData;
  }

  public void setFileData(FileData fileData) {
    this.fileData = fileData;
  }

  public boolean isIsDirectory() {
    return isDirectory;
  }

  public void setIsDirectory(boolean isDirectory) {
    this.isDirectory = isDirectory;
  }

  public String getLastModifiedISO() {
    if(lastModifiedISO == null)
      lastModifiedISO = "";
    return lastModifiedISO;
  }

  public void setLastModifiedISO(String lastModifiedISO) {
    this.lastModifiedISO = lastModifiedISO;
  }

  public String getName() {
    if(name == null)
      name = "";
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public String getUploadResult() {
    if(uploadResult == null)
      uploadResult = "";
    return uploadResult;
  }

  public void setUploadResult(String uploadResult) {
    this.uploadResult = uploadResult;
  }

  public String getUrl() {
    if(url == null)
      url = "";
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
  
  /**
   * Uses the raw fields, so an entry with nothing set prints "[null/null,#0]".
   */
  @Override
  public String toString() {
    return "["+dir+"/"+name+",#"+size+"]";
  }
}
