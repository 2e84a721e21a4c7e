/*
 * Describes a file or directory as a serializable bean: its location, name, optional content,
 * size, modification time as a string, upload result and URL. Every String getter turns a null
 * field into an empty string and stores it, so getter callers never see null. The copy constructor
 * and toString, however, read the raw fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class ConfigFile extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String dir;
  protected FileData fileData;
  protected boolean isDirectory;
  protected String lastModifiedISO;
  protected String name;
  protected long size;
  protected String uploadResult;
  protected String url;

  public ConfigFile() {
    //  1. new uninitialized object
  }

  /**
   * Copies field by field. Because fileData is a reference, both objects then share one FileData
   * instance.
   */
  public ConfigFile(final ConfigFile rhs) {
    dir = rhs.dir;
    fileData = rhs.fileData;
    isDirectory = rhs.isDirectory;
    lastModifiedISO = rhs.lastModifiedISO;
    name = rhs.name;
    size = rhs.size;
    uploadResult = rhs.uploadResult;
    url = rhs.url;
  }

  public String getDir() {
    if (null == dir) {
      dir = "";
    }
    return dir;
  }

  public void setDir(final String dir) {
    this.dir = dir;
  }

  public FileData getFileData() {
    return fileData;
  }

  public void setFileData(final FileData fileData) {
    this.fileData = fileData;
  }

  /**
   * The getter is named isIsDirectory because the field itself is called isDirectory; the flag
   * stays false until it is set.
   */
  public boolean isIsDirectory() {
    return isDirectory;
  }

  public void setIsDirectory(final boolean isDirectory) {
    this.isDirectory = isDirectory;
  }

  public String getLastModifiedISO() {
    if (null == lastModifiedISO) {
      lastModifiedISO = "";
    }
    return lastModifiedISO;
  }

  public void setLastModifiedISO(final String lastModifiedISO) {
    this.lastModifiedISO = lastModifiedISO;
  }

  public String getName() {
    if (null == name) {
      name = "";
    }
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public long getSize() {
    return size;
  }

  public void setSize(final long size) {
    this.size = size;
  }

  public String getUploadResult() {
    if (null == uploadResult) {
      uploadResult = "";
    }
    return uploadResult;
  }

  public void setUploadResult(final String uploadResult) {
    this.uploadResult = uploadResult;
  }

  public String getUrl() {
    if (null == url) {
      url = "";
    }
    return url;
  }

  public void setUrl(final String url) {
    this.url = url;
  }

  @Override
  public String toString() {
    // Reads the raw fields rather than the getters, so an unset dir prints as null. For example,
    // dir "a", name "b" and size 7 give [a/b,#7].
    return new StringBuffer().append("[").append(dir).append("/").append(name).append(",#").append(size).append("]")
        .toString();
  }

}
