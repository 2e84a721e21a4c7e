/*
 * Pairs a numeric id with a guid string and a name string in one serializable value object. It
 * also has a copy constructor for duplicating an instance.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class IdName.
 */
public class IdName extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String guid;
  protected int id;
  protected String name;

  public IdName() {
  }

  /**
   * Copy constructor.
   */
  public IdName(IdName rhs) {
    // The copy is shallow, but both shared references are immutable Strings; a null rhs throws
    // NullPointerException at this line.
    this.guid = rhs.guid;
    this.id = rhs.id;
    this.name = rhs.name;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
