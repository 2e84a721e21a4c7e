/*
 * Serializable bean for one settings entry, holding its possible values, a default and the current
 * value; nothing here checks that value or defaultValue appear in possibleValues.
 */
package de.brivetor.ix.client.esearch.configpage;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Value class EsSettingsProperty.
 */
public class EsSettingsProperty extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw ArrayList stored and returned by reference, so callers share it and must agree on its
   * element type.
   */
  protected ArrayList possibleValues;
  protected String defaultValue;
  protected String value;

  public EsSettingsProperty() {
  }

  public ArrayList getPossibleValues() {
    return possibleValues;
  }

  public void setPossibleValues(ArrayList possibleValues) {
    this.possibleValues = possibleValues;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
