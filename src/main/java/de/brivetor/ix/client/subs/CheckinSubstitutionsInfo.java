/*
 * Wraps one typed List of Substitution objects. The setter stores the list reference and the
 * getter returns it unchanged, so adding to or removing from the returned list changes this
 * object.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class CheckinSubstitutionsInfo.
 */
public class CheckinSubstitutionsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to null, not an empty list, until setSubstitutions is called.
   */
  protected List<de.brivetor.ix.client.subs.Substitution> substitutions;

  public CheckinSubstitutionsInfo() {
  }

  public List<de.brivetor.ix.client.subs.Substitution> getSubstitutions() {
    return substitutions;
  }

  public void setSubstitutions(List<de.brivetor.ix.client.subs.Substitution> substitutions) {
    this.substitutions = substitutions;
  }
}
