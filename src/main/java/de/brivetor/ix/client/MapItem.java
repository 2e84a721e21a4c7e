/*
 * Holds one map entry with a string id, key and value, an optional InputStream of blob data and
 * its content type. The copy constructor copies all five fields by reference.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class MapItem.
 */
public class MapItem extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String id;
  protected String key;
  protected String value;
  /**
   * An open stream; reading from it consumes its data.
   */
  protected java.io.InputStream blobData;
  protected String contentType;

  public MapItem() {
  }

  public MapItem(MapItem rhs) {
    id = rhs.id;
    key = rhs.key;
    value = rhs.value;
    // Copies only the stream reference, so the copy and rhs read from the same stream.
    blobData = rhs.blobData;
    contentType = rhs.contentType;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public java.io.InputStream getBlobData() {
    return blobData;
  }

  public void setBlobData(java.io.InputStream blobData) {
    this.blobData = blobData;
  }

  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }
}
