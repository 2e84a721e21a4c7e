/*
 * Holds several parallel filter lists over creators, substitutes, users and substitution guids,
 * plus two boolean flags. Each accessor stores or returns the list reference unchanged, so callers
 * share the lists. Nothing here checks that an id list and its matching name list have equal
 * lengths.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;
import java.util.List;

/**
 * Value class CheckoutSubstitutionsInfo.
 */
public class CheckoutSubstitutionsInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Ids are held as boxed Integer values, so a list may contain null elements. The list itself
   * defaults to null, not empty.
   */
  protected List<java.lang.Integer> creatorIds;
  /**
   * Each name list is independent of its id list, and the two are never cross-checked.
   */
  protected List<java.lang.String> creatorNames;
  protected List<java.lang.Integer> substituteIds;
  protected List<java.lang.String> substituteNames;
  /**
   * This is the only guid list here, and it is typed as String.
   */
  protected List<java.lang.String> substitutionGuids;
  protected List<java.lang.Integer> userIds;
  protected List<java.lang.String> userNames;
  /**
   * Both flags are primitives that read false until set. The flag named andOperator does not
   * affect any of the lists within this class.
   */
  protected boolean andOperator;
  protected boolean includeSubstitutesGroups;

  public CheckoutSubstitutionsInfo() {
  }

  public List<java.lang.Integer> getCreatorIds() {
    return creatorIds;
  }

  public void setCreatorIds(List<java.lang.Integer> creatorIds) {
    this.creatorIds = creatorIds;
  }

  public List<java.lang.String> getCreatorNames() {
    return creatorNames;
  }

  public void setCreatorNames(List<java.lang.String> creatorNames) {
    this.creatorNames = creatorNames;
  }

  public List<java.lang.Integer> getSubstituteIds() {
    return substituteIds;
  }

  public void setSubstituteIds(List<java.lang.Integer> substituteIds) {
    this.substituteIds = substituteIds;
  }

  public List<java.lang.String> getSubstituteNames() {
    return substituteNames;
  }

  public void setSubstituteNames(List<java.lang.String> substituteNames) {
    this.substituteNames = substituteNames;
  }

  public List<java.lang.String> getSubstitutionGuids() {
    return substitutionGuids;
  }

  public void setSubstitutionGuids(List<java.lang.String> substitutionGuids) {
    this.substitutionGuids = substitutionGuids;
  }

  public List<java.lang.Integer> getUserIds() {
    return userIds;
  }

  public void setUserIds(List<java.lang.Integer> userIds) {
    this.userIds = userIds;
  }

  public List<java.lang.String> getUserNames() {
    return userNames;
  }

  public void setUserNames(List<java.lang.String> userNames) {
    this.userNames = userNames;
  }

  public boolean isAndOperator() {
    return andOperator;
  }

  public void setAndOperator(boolean andOperator) {
    this.andOperator = andOperator;
  }

  public boolean isIncludeSubstitutesGroups() {
    return includeSubstitutesGroups;
  }

  public void setIncludeSubstitutesGroups(boolean includeSubstitutesGroups) {
    this.includeSubstitutesGroups = includeSubstitutesGroups;
  }
}
