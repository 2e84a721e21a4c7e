/*
 * Return type of HealthCheckService.read: a raw List plus two strings. The list reference is
 * stored and returned as is, so changes made through it after setInfos show up through getInfos.
 * Because the List is raw, elements of any type can go in.
 */
package de.brivetor.ix.client.health;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HealthCheckInfos.
 */
public class HealthCheckInfos extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected java.util.List infos;
  protected String archiveGuid;
  protected String customerLicenseKeyHash;

  public HealthCheckInfos() {
  }

  public java.util.List getInfos() {
    return infos;
  }

  public void setInfos(java.util.List infos) {
    this.infos = infos;
  }

  public String getArchiveGuid() {
    return archiveGuid;
  }

  public void setArchiveGuid(String archiveGuid) {
    this.archiveGuid = archiveGuid;
  }

  public String getCustomerLicenseKeyHash() {
    return customerLicenseKeyHash;
  }

  public void setCustomerLicenseKeyHash(String customerLicenseKeyHash) {
    this.customerLicenseKeyHash = customerLicenseKeyHash;
  }
}
