package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IndexSearchValue: the condition of an index search, one of a string, integer or floating point condition.
 */
public class IndexSearchValue extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Each setter stores its value without touching the others. Nothing keeps more than one of the
   * three from being set at once.
   */
  protected IndexSearchStringValue stringValue;
  protected IndexSearchIntegerValue intValue;
  protected IndexSearchDoubleValue doubleValue;

  public void setStringValue(IndexSearchStringValue stringValue) {
    this.stringValue = stringValue;
  }

  public void setIntValue(IndexSearchIntegerValue intValue) {
    this.intValue = intValue;
  }

  public void setDoubleValue(IndexSearchDoubleValue doubleValue) {
    this.doubleValue = doubleValue;
  }
}
