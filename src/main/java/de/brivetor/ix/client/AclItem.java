package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Access Control List Item<br>
 * Contains a user or group ID and a permission bitmask. It is
 * an ACL entry that may apply to document or folder access.
 */
public class AclItem extends ValueClass implements Serializable
{
  /**
   * A null name reads back as an empty string.
   */
  private static final long serialVersionUID = 1L;

  /** Access rights */
  protected int access;

  /** User or group ID */
  protected int id;

  /** User or group name */
  protected String name;

  /** Type:<br>
   * <ul>
   *  <li>0 = user</li>
   *  <li>1 = group</li>
   * </ul>
   */
  protected int type;

  protected IdName[] andGroups;

  public AclItem()
  {
  }

  public AclItem(int access, int id, String name, int type)
  {
    this.access = access;
    this.id = id;
    this.name = name;
    this.type = type;
  }

  /**
   * Deep copy: andGroups gets a new array and each element is copied through the IdName copy
   * constructor, so the copy is independent of rhs for these entries.
   */
  public AclItem(AclItem rhs)
  {
    access = rhs.access;
    id = rhs.id;
    name = rhs.name;
    type = rhs.type;
    // A null andGroups stays null and is not made into an empty array.
    if (rhs.andGroups != null)
    {
      andGroups = new IdName[rhs.andGroups.length];
      for (int i = 0; i < rhs.andGroups.length; ++i)
        andGroups[i] = new IdName(rhs.andGroups[i]);
    }
  }

  /** Access flags. See {@link AccessC} */
  public int getAccess()
  {
    return access;
  }

  public void setAccess(int access)
  {
    this.access = access;
  }

  /** User or Group ID */
  public int getId()
  {
    return id;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  /** User or Group name */
  public String getName()
  {
    // Replaces null with an empty string the first time it is read, so a null name never reaches
    // callers.
    if (name == null)
      name = "";
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  /**
   * Type:<br>
   * 0 = user<br>
   * 1 = group
   */
  public int getType()
  {
    return type;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  /**
   * AND combined groups. This field is empty for ordinary entries.
   * If access flags are set here, all listed groups need to be present
   * for this ACL entry to be applicable.
   */
  public IdName[] getAndGroups()
  {
    return andGroups;
  }

  public void setAndGroups(IdName[] andGroups)
  {
    this.andGroups = andGroups;
  }

  /**
   * name is left out; when andGroups is null no andGroups part is written.
   */
  public String toString()
  {
    StringBuilder retval = new StringBuilder();
    retval.append("[id=").append(id).append(",");
    retval.append("type=").append(type).append(",");
    retval.append("access=").append(access);
    if (andGroups != null)
    {
      retval.append(",andGroups=#").append(andGroups.length).append("[");
      for (int i = 0; i < andGroups.length; ++i)
      {
        if (i != 0)
          retval.append(",");
        retval.append(andGroups[i]);
      }
      retval.append("]");
    }
    retval.append("]");
    return retval.toString();
  }
}
