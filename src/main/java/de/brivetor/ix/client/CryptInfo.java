/*
 * Groups an int id with name, pwd and keyInfo strings as a serializable value, and all four fields
 * have plain getters and setters with no checks.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class CryptInfo.
 */
public class CryptInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String name;
  /**
   * Stored as a plain String and, because the field is not transient, written along with the rest
   * of the object under Java serialization.
   */
  protected String pwd;
  protected String keyInfo;

  public CryptInfo() {
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPwd() {
    return pwd;
  }

  public void setPwd(String pwd) {
    this.pwd = pwd;
  }

  public String getKeyInfo() {
    return keyInfo;
  }

  public void setKeyInfo(String keyInfo) {
    this.keyInfo = keyInfo;
  }
}
