/*
 * One named health check value with a double, a string, a sample size and a
 * HealthCheckValueOperation. Each field is set on its own; the numeric fields default to 0 and the
 * others to null.
 */
package de.brivetor.ix.client.health;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class HealthCheckInfo.
 */
public class HealthCheckInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected HealthCheckValueOperation operation;
  protected double doubleValue;
  protected String name;
  protected long sampleSize;
  protected String stringValue;

  public HealthCheckInfo() {
  }

  /**
   * Makes a shallow copy: all five fields are taken from rhs by value or by reference, so the copy
   * shares the same String and enum objects. A null rhs throws NullPointerException.
   */
  public HealthCheckInfo(HealthCheckInfo rhs) {
    operation = rhs.operation;
    doubleValue = rhs.doubleValue;
    name = rhs.name;
    sampleSize = rhs.sampleSize;
    stringValue = rhs.stringValue;
  }

  public HealthCheckValueOperation getOperation() {
    return operation;
  }

  public void setOperation(HealthCheckValueOperation operation) {
    this.operation = operation;
  }

  public double getDoubleValue() {
    return doubleValue;
  }

  public void setDoubleValue(double doubleValue) {
    this.doubleValue = doubleValue;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getSampleSize() {
    return sampleSize;
  }

  public void setSampleSize(long sampleSize) {
    this.sampleSize = sampleSize;
  }

  public String getStringValue() {
    return stringValue;
  }

  public void setStringValue(String stringValue) {
    this.stringValue = stringValue;
  }
}
