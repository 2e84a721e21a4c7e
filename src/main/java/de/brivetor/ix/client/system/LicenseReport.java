/*
 * Holds the result that SystemInformation.licenseReport returns: an untyped counter list, six int
 * counts and a string. Each int starts at 0 and each reference at null until its setter runs; no
 * setter checks its argument, so negative counts are stored as given.
 */
package de.brivetor.ix.client.system;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class LicenseReport.
 */
public class LicenseReport extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * This is a raw List, so the type of its elements is not enforced here; the getter returns the
   * stored list, not a copy, so callers that change it change the report.
   */
  protected List counterList;
  protected int deletedUser;
  protected int freeUser;
  protected int fullUser;
  protected int ixUser;
  protected int nbOfIgLicenses;
  protected int nbOfServerLicenses;
  protected String serno;

  public LicenseReport() {
  }

  public List getCounterList() {
    return counterList;
  }

  public void setCounterList(List counterList) {
    this.counterList = counterList;
  }

  public int getDeletedUser() {
    return deletedUser;
  }

  public void setDeletedUser(int deletedUser) {
    this.deletedUser = deletedUser;
  }

  public int getFreeUser() {
    return freeUser;
  }

  public void setFreeUser(int freeUser) {
    this.freeUser = freeUser;
  }

  public int getFullUser() {
    return fullUser;
  }

  public void setFullUser(int fullUser) {
    this.fullUser = fullUser;
  }

  public int getIxUser() {
    return ixUser;
  }

  public void setIxUser(int ixUser) {
    this.ixUser = ixUser;
  }

  public int getNbOfIgLicenses() {
    return nbOfIgLicenses;
  }

  public void setNbOfIgLicenses(int nbOfIgLicenses) {
    this.nbOfIgLicenses = nbOfIgLicenses;
  }

  public int getNbOfServerLicenses() {
    return nbOfServerLicenses;
  }

  public void setNbOfServerLicenses(int nbOfServerLicenses) {
    this.nbOfServerLicenses = nbOfServerLicenses;
  }

  public String getSerno() {
    return serno;
  }

  public void setSerno(String serno) {
    this.serno = serno;
  }
}
