/*
 * Holds one counter entry of a license report: a raw map of access values, the UserInfo it belongs
 * to, an int count type, a disabled flag and an int sum. Fields start as null, 0 or false, and the
 * setters store references as given.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Value class LicenseCounter.
 */
public class LicenseCounter extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * This is a raw HashMap, so neither the key type nor the value type is checked; getAccessMap
   * returns the stored map itself.
   */
  protected HashMap accessMap;
  protected UserInfo userInfo;
  protected int countType;
  protected boolean disabled;
  protected int sumAccess;

  public LicenseCounter() {
  }

  public HashMap getAccessMap() {
    return accessMap;
  }

  public void setAccessMap(HashMap accessMap) {
    this.accessMap = accessMap;
  }

  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public int getCountType() {
    return countType;
  }

  public void setCountType(int countType) {
    this.countType = countType;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public int getSumAccess() {
    return sumAccess;
  }

  public void setSumAccess(int sumAccess) {
    this.sumAccess = sumAccess;
  }
}
