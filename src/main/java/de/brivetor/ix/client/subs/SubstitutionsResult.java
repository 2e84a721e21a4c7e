/*
 * Carries the answer of a substitution query as two lists, one of GUID strings and one of
 * Substitution objects; both stay null until set, and the setters keep the caller's list itself,
 * so later changes to that list show through the getters.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class SubstitutionsResult.
 */
public class SubstitutionsResult extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected List<java.lang.String> substitutionGuids;
  protected List<de.brivetor.ix.client.subs.Substitution> substitutions;

  public SubstitutionsResult() {
  }

  public List<java.lang.String> getSubstitutionGuids() {
    return substitutionGuids;
  }

  public void setSubstitutionGuids(List<java.lang.String> substitutionGuids) {
    this.substitutionGuids = substitutionGuids;
  }

  public List<de.brivetor.ix.client.subs.Substitution> getSubstitutions() {
    return substitutions;
  }

  public void setSubstitutions(List<de.brivetor.ix.client.subs.Substitution> substitutions) {
    this.substitutions = substitutions;
  }
}
