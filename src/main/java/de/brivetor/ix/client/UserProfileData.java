/*
 * Holds one key string and one value string for an int user, with plain accessors and a copy
 * constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class UserProfileData.
 */
public class UserProfileData extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int user;
  protected String key;
  protected String value;

  public UserProfileData() {
  }

  /**
   * Copies all three fields. Since Strings are immutable, the copy stays independent of rhs. A
   * null rhs throws NullPointerException.
   */
  public UserProfileData(UserProfileData rhs) {
    user = rhs.user;
    key = rhs.key;
    value = rhs.value;
  }

  public int getUser() {
    return user;
  }

  public void setUser(int user) {
    this.user = user;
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
}
