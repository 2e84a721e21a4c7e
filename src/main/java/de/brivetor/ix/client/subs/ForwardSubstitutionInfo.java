/*
 * Describes one substitution forward: a guid, the new substitute's id and name, a typed list of
 * SubstitutionPeriod and a transfer flag. Fields are stored and returned as given, so the list is
 * shared with the caller.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class ForwardSubstitutionInfo.
 */
public class ForwardSubstitutionInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Defaults to null. Elements added through the returned list become part of this object.
   */
  protected List<de.brivetor.ix.client.subs.SubstitutionPeriod> substitutionPeriods;
  /**
   * A primitive int, so an unset id reads 0 instead of null.
   */
  protected int newSubstituteId;
  protected String newSubstituteName;
  protected String substitutionGuid;
  /**
   * A primitive boolean, so it reads false unless setTransferSubstitution(true) is called.
   */
  protected boolean transferSubstitution;

  public ForwardSubstitutionInfo() {
  }

  public List<de.brivetor.ix.client.subs.SubstitutionPeriod> getSubstitutionPeriods() {
    return substitutionPeriods;
  }

  public void setSubstitutionPeriods(List<de.brivetor.ix.client.subs.SubstitutionPeriod> substitutionPeriods) {
    this.substitutionPeriods = substitutionPeriods;
  }

  public int getNewSubstituteId() {
    return newSubstituteId;
  }

  public void setNewSubstituteId(int newSubstituteId) {
    this.newSubstituteId = newSubstituteId;
  }

  public String getNewSubstituteName() {
    return newSubstituteName;
  }

  public void setNewSubstituteName(String newSubstituteName) {
    this.newSubstituteName = newSubstituteName;
  }

  public String getSubstitutionGuid() {
    return substitutionGuid;
  }

  public void setSubstitutionGuid(String substitutionGuid) {
    this.substitutionGuid = substitutionGuid;
  }

  public boolean isTransferSubstitution() {
    return transferSubstitution;
  }

  public void setTransferSubstitution(boolean transferSubstitution) {
    this.transferSubstitution = transferSubstitution;
  }
}
