package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * An option with name, IndexServer id and value.
 * </p>
 */
public class EloIxOpt extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1L;

  // member variables
  protected String name;
  protected String ixId;
  protected String value;

  // constructors
  public EloIxOpt()
  {
  }

  /**
   * Copies the values and the change bits, so the copy marks the same members as changed.
   */
  public EloIxOpt(EloIxOpt rhs)
  {
    name = rhs.name;
    ixId = rhs.ixId;
    value = rhs.value;
    changedMembers = rhs.changedMembers;
  }

  /**
   * <p>Returns the id of the IndexServer the option belongs to.
   * </p>
   */

  public String getIxId()
  {
    // A null ixId is replaced by an empty string and stored.
    if(ixId == null)
      ixId = "";

    return ixId;
  }

  public void setIxId(String ixId)
  {
    this.ixId = ixId;
    // Marks ixId as changed whatever the value, even null.
    this.changedMembers |= EloIxOptC.mbIxId;
  }

  /**
   * <p>Returns the name of this option.
   * </p>
   */

  public String getName()
  {
    if(name == null)
      name = "";

    return name;
  }

  public void setName(String name)
  {
    this.name = name;
    this.changedMembers |= EloIxOptC.mbName;
  }

  /**
   * <p>Returns the value of this option.
   * </p>
   */

  public String getValue()
  {
    if(value == null)
      value = "";

    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
    this.changedMembers |= EloIxOptC.mbValue;
  }

  /**
   * <p>Returns a readable representation of this object.
   * </p>
   */
  @Override
  public String toString()
  {
    // Reads the fields directly, so an unset member prints as "null" here.
    return "[ixId=" + this.ixId + ", name=" + this.name + ", value=" + this.value + "]";
  }
}
