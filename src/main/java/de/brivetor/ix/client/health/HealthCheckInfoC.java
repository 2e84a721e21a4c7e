/*
 * Four int properties whose names follow the doubleValue, name, sampleSize and stringValue fields
 * of HealthCheckInfo, each carrying the ln prefix. The class only stores them. Every value starts
 * at 0, and the setters accept any int, negative ones included, without checks.
 */
package de.brivetor.ix.client.health;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HealthCheckInfoC.
 */
public class HealthCheckInfoC extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int lnDoubleValue;
  protected int lnName;
  protected int lnSampleSize;
  protected int lnStringValue;

  public HealthCheckInfoC() {
  }

  public int getLnDoubleValue() {
    return lnDoubleValue;
  }

  public void setLnDoubleValue(int lnDoubleValue) {
    this.lnDoubleValue = lnDoubleValue;
  }

  public int getLnName() {
    return lnName;
  }

  public void setLnName(int lnName) {
    this.lnName = lnName;
  }

  public int getLnSampleSize() {
    return lnSampleSize;
  }

  public void setLnSampleSize(int lnSampleSize) {
    this.lnSampleSize = lnSampleSize;
  }

  public int getLnStringValue() {
    return lnStringValue;
  }

  public void setLnStringValue(int lnStringValue) {
    this.lnStringValue = lnStringValue;
  }
}
