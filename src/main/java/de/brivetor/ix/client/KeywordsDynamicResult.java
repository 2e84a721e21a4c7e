/*
 * Holds a tabular result as plain settable fields: header, table and column properties lists, key
 * names, a message, a title and a moreResults flag. Only keyNames is typed as List<String>; the
 * other lists are raw, so the compiler does not check their element types.
 */
package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.List;

/**
 * Value class KeywordsDynamicResult.
 */
public class KeywordsDynamicResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected List header;
  protected List<String> keyNames;
  protected List table;
  protected List columnProperties;
  protected String message;
  /**
   * false on a new instance until it is set.
   */
  protected boolean moreResults;
  protected String title;

  public KeywordsDynamicResult() {
  }

  public List getHeader() {
    return header;
  }

  public void setHeader(List header) {
    this.header = header;
  }

  public List<String> getKeyNames() {
    return keyNames;
  }

  public void setKeyNames(List<String> keyNames) {
    this.keyNames = keyNames;
  }

  public List getTable() {
    return table;
  }

  /**
   * Stores the reference as passed, without copying; null is accepted.
   */
  public void setTable(List table) {
    this.table = table;
  }

  public List getColumnProperties() {
    return columnProperties;
  }

  public void setColumnProperties(List columnProperties) {
    this.columnProperties = columnProperties;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public boolean isMoreResults() {
    return moreResults;
  }

  public void setMoreResults(boolean moreResults) {
    this.moreResults = moreResults;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
