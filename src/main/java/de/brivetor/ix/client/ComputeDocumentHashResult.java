/*
 * Holds the outcome of a hash computation for one document: the computed and stored hash strings,
 * an equalHash flag, the document id and three dates. Each field has a plain getter and setter. No
 * method derives one field from another, so equalHash is whatever setEqualHash last stored and is
 * never recomputed from computedHash and storedHash.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class ComputeDocumentHashResult.
 */
public class ComputeDocumentHashResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The three Date fields are held by reference and java.util.Date is mutable, so changing a Date
   * passed to a setter or returned by a getter also changes this object.
   */
  protected java.util.Date accessDate;
  protected String computedHash;
  protected java.util.Date createDate;
  protected int docId;
  /**
   * Defaults to false, so a result whose setEqualHash was never called reports the hashes as
   * unequal.
   */
  protected boolean equalHash;
  protected String storedHash;
  protected java.util.Date updateDate;

  public ComputeDocumentHashResult() {
  }

  public java.util.Date getAccessDate() {
    return accessDate;
  }

  public void setAccessDate(java.util.Date accessDate) {
    this.accessDate = accessDate;
  }

  public String getComputedHash() {
    return computedHash;
  }

  public void setComputedHash(String computedHash) {
    this.computedHash = computedHash;
  }

  public java.util.Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(java.util.Date createDate) {
    this.createDate = createDate;
  }

  public int getDocId() {
    return docId;
  }

  public void setDocId(int docId) {
    this.docId = docId;
  }

  public boolean isEqualHash() {
    return equalHash;
  }

  public void setEqualHash(boolean equalHash) {
    this.equalHash = equalHash;
  }

  public String getStoredHash() {
    return storedHash;
  }

  public void setStoredHash(String storedHash) {
    this.storedHash = storedHash;
  }

  public java.util.Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(java.util.Date updateDate) {
    this.updateDate = updateDate;
  }
}
