/*
 * Mutable record of one workflow version, holding ids, a comment, user details, version text and a
 * creation date string. A field-by-field copy constructor duplicates it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class WFVersion.
 */
public class WFVersion extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String comment;
  /**
   * userId and userName are stored separately, and nothing here keeps them matching.
   */
  protected int userId;
  protected String userName;
  protected String version;
  /**
   * Date kept as a string; the Iso suffix is not enforced by the setter.
   */
  protected String createDateIso;

  public WFVersion() {
  }

  /**
   * Copy constructor.
   */
  public WFVersion(WFVersion rhs) {
    // All six fields are ints or immutable Strings, so this copy is fully independent of rhs. A
    // null rhs throws NullPointerException.
    this.id = rhs.id;
    this.comment = rhs.comment;
    this.userId = rhs.userId;
    this.userName = rhs.userName;
    this.version = rhs.version;
    this.createDateIso = rhs.createDateIso;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getCreateDateIso() {
    return createDateIso;
  }

  public void setCreateDateIso(String createDateIso) {
    this.createDateIso = createDateIso;
  }
}
