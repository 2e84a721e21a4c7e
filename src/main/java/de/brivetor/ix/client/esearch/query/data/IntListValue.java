/*
 * Filter value holding a list of ints plus a flag that marks how its entries are combined.
 */
package de.brivetor.ix.client.esearch.query.data;

import java.io.Serializable;
import java.util.List;

/**
 * Value class IntListValue.
 */
public class IntListValue extends FilterValue implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Raw List, so element types are not enforced; it is stored and returned by reference.
   */
  protected List valueList;
  protected boolean andOperator;

  public IntListValue() {
  }

  public List getValueList() {
    return valueList;
  }

  public void setValueList(List valueList) {
    this.valueList = valueList;
  }

  public boolean isAndOperator() {
    return andOperator;
  }

  public void setAndOperator(boolean andOperator) {
    this.andOperator = andOperator;
  }
}
