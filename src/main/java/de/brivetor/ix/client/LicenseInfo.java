/*
 * Holds a customer name, a license key and a module name as three independent string fields with
 * plain getters and setters. No constructor sets or checks them.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class LicenseInfo.
 */
public class LicenseInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String customerName;
  protected String licenseKey;
  protected String moduleName;

  public LicenseInfo() {
  }

  public String getCustomerName() {
    return customerName;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public String getLicenseKey() {
    return licenseKey;
  }

  /**
   * Stored as given, including null.
   */
  public void setLicenseKey(String licenseKey) {
    this.licenseKey = licenseKey;
  }

  public String getModuleName() {
    return moduleName;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }
}
