/*
 * Carries the id and name of one user for a substitution request. The id is a primitive int that
 * defaults to 0, the name defaults to null, and the two are never checked against each other.
 */
package de.brivetor.ix.client.subs;

import de.brivetor.ix.client.ValueClass;

import java.io.Serializable;

/**
 * Value class CreateSuperiorSubstitutionInfo.
 */
public class CreateSuperiorSubstitutionInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int userToSubstituteId;
  /**
   * Stored as given, with no link enforced to userToSubstituteId.
   */
  protected String userToSubstituteName;

  public CreateSuperiorSubstitutionInfo() {
  }

  public int getUserToSubstituteId() {
    return userToSubstituteId;
  }

  public void setUserToSubstituteId(int userToSubstituteId) {
    this.userToSubstituteId = userToSubstituteId;
  }

  public String getUserToSubstituteName() {
    return userToSubstituteName;
  }

  public void setUserToSubstituteName(String userToSubstituteName) {
    this.userToSubstituteName = userToSubstituteName;
  }
}
