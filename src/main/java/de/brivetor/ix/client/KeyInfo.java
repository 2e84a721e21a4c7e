/*
 * Holds an integer id and a name as a serializable value; the copy constructor copies both fields.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class KeyInfo.
 */
public class KeyInfo extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String name;

  public KeyInfo() {
  }

  /**
   * Throws NullPointerException if rhs is null.
   */
  public KeyInfo(KeyInfo rhs) {
    id = rhs.id;
    name = rhs.name;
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
