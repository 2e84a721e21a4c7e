/*
 * Mutable record pairing an int id and a string guid with a name, a type and two independent int
 * flag words, all with unchecked accessors.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Value class UserName.
 */
public class UserName extends ValueClass implements Serializable {

  private static final long serialVersionUID = 1L;

  protected int id;
  protected String name;
  protected int type;
  /**
   * flags and flags2 are separate ints, so setting one never touches the other. Each setter
   * replaces all the bits of its own field.
   */
  protected int flags;
  protected int flags2;
  protected String guid;

  public UserName() {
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

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  public int getFlags2() {
    return flags2;
  }

  public void setFlags2(int flags2) {
    this.flags2 = flags2;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }
}
