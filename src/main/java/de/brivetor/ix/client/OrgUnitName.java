/*
 * Holds only an int id and a name, with plain getters and setters and no copy constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class OrgUnitName.
 */
public class OrgUnitName extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String name;

  /**
   * id is 0 and name is null until they are set.
   */
  public OrgUnitName() {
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
