package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IndexValue: the value of an aspect field; type tells which member holds it: 1 integer, 2 floating point, 4 ISO date, 5 ISO date and time, 8 user, others the string value.
 */
public class IndexValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int type;
  protected String stringValue;
  /**
   * intValue and doubleValue are primitives. An unset number reads as 0 or 0.0, never null.
   */
  protected int intValue;
  protected double doubleValue;
  /**
   * These three have getters but no setters here. Only deserialization, code in this package or a
   * subclass can fill them.
   */
  protected String isoDateOnlyValue;
  protected String isoDateTimeValue;
  protected String userValue;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getStringValue() {
    return stringValue;
  }

  public void setStringValue(String stringValue) {
    this.stringValue = stringValue;
  }

  public int getIntValue() {
    return intValue;
  }

  public void setIntValue(int intValue) {
    this.intValue = intValue;
  }

  public double getDoubleValue() {
    return doubleValue;
  }

  public void setDoubleValue(double doubleValue) {
    this.doubleValue = doubleValue;
  }

  public String getIsoDateOnlyValue() {
    return isoDateOnlyValue;
  }

  public String getIsoDateTimeValue() {
    return isoDateTimeValue;
  }

  public String getUserValue() {
    return userValue;
  }
}
