/*
 * Carries an int array of ids and a String array of names, and nothing here ties their lengths or
 * contents together.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class DeleteOrgUnitInfo.
 */
public class DeleteOrgUnitInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Both arrays are stored and returned by reference, so changing an element after setIds or
   * getIds changes this object's contents; both are null until set.
   */
  protected int[] ids;
  protected String[] names;

  public DeleteOrgUnitInfo() {
  }

  public int[] getIds() {
    return ids;
  }

  public void setIds(int[] ids) {
    this.ids = ids;
  }

  public String[] getNames() {
    return names;
  }

  public void setNames(String[] names) {
    this.names = names;
  }
}
