/*
 * Holds one access-control entry as a mutable value object: an id, a type, an access mask and an
 * optional array of IdName groups. The copy constructor rebuilds the andGroups array element by
 * element. getAndGroups and setAndGroups pass the array reference through unchanged.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class AclItem extends ValueClass implements Serializable {
  private static final long serialVersionUID = 1L;

  protected int access;
  protected int id;
  protected String name;
  protected int type;
  protected IdName andGroups[];

  public AclItem() {
  }

  public AclItem(int access, int id, String name, int type) {
    this.access = access;
    this.id = id;
    this.name = name;
    this.type = type;
  }

  /**
   * Creates a new array with a new IdName for each slot, so replacing an element in the copy
   * leaves rhs's array untouched. A null rhs.andGroups stays null.
   */
  public AclItem(AclItem rhs) {
    this.access = rhs.access;
    this.id = rhs.id;
    this.name = rhs.name;
    this.type = rhs.type;
    if (rhs.andGroups != null) {
      this.andGroups = new IdName[rhs.andGroups.length];
      for(int i=0; i < rhs.andGroups.length; i++) {
        this.andGroups[i] = new IdName(rhs.andGroups[i]);
      }
    }
  }

  public int getAccess() {
    return access;
  }

  public void setAccess(int access) {
    this.access = access;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getName() {
    // A null name is replaced by "" and stored, so the object itself then holds the empty string.
    if(name == null) {
      name = "";
    }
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

  public IdName[] getAndGroups() {
    return andGroups;
  }

  public void setAndGroups(IdName[] andGroups) {
    this.andGroups = andGroups;
  }

  /**
   * Omits name. For id 5, type 1, access 3 and two groups a and b it yields
   * [id=5,type=1,access=3,andGroups=#2[a,b]], with each group rendered by its own toString.
   */
  public String toString() {
    StringBuffer retval = new StringBuffer();
    retval.append("[id=").append(id).append(",");
    retval.append("type=").append(type).append(",");
    retval.append("access=").append(access);
    if (andGroups != null) {
      retval.append(",andGroups=#").append(andGroups.length).append("[");
      for(int i=0; i < andGroups.length; i++ ) {
        if (i != 0) {
          retval.append(",");
        }
        retval.append(andGroups[i]);
      }
      retval.append("]");
    }
    retval.append("]");
    return retval.toString();
  }

}
