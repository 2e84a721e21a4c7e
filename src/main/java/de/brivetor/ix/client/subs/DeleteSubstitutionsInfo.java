/*
 * Wraps a raw List of substitution guids, shared by reference through its getter and setter.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class DeleteSubstitutionsInfo.
 */
public class DeleteSubstitutionsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Because the list is raw, unlike the typed String list in CheckoutSubstitutionsInfo, any
   * element type compiles.
   */
  protected List substitutionGuids;

  public DeleteSubstitutionsInfo() {
  }

  public List getSubstitutionGuids() {
    return substitutionGuids;
  }

  public void setSubstitutionGuids(List substitutionGuids) {
    this.substitutionGuids = substitutionGuids;
  }
}
