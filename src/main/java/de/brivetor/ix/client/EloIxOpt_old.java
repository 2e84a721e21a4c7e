package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * An option with number, value and remark.
 * </p>
 */
public class EloIxOpt_old extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1L;

  // member variables
  protected int optNo;
  protected String optVal;
  protected String remark;

  // constructors
  public EloIxOpt_old()
  {
  }

  public EloIxOpt_old(EloIxOpt_old rhs)
  {
    // Copies the change bits together with the values.
    changedMembers = rhs.changedMembers;
    optNo = rhs.optNo;
    optVal = rhs.optVal;
    remark = rhs.remark;
  }

  /**
   * <p>Returns the number of this option.
   * </p>
   */

  public int getOptNo()
  {
    // optNo is an int, so it reads 0 when never set.
    return optNo;
  }

  public void setOptNo(int optNo)
  {
    this.optNo = optNo;
    // The change bit is set even when the number does not change.
    this.changedMembers |= EloIxOpt_oldC.mbOptNo;
  }

  /**
   * <p>Returns what value this option has.
   * </p>
   */

  public String getOptVal()
  {
    // A null optVal becomes an empty string, so this getter never returns null.
    if(optVal == null)
      optVal = "";

    return optVal;
  }

  public void setOptVal(String optVal)
  {
    this.optVal = optVal;
    this.changedMembers |= EloIxOpt_oldC.mbOptVal;
  }

  /**
   * <p>Additional comment for this option.
   * </p>
   */

  public String getRemark()
  {
    if(remark == null)
      remark = "";

    return remark;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
    this.changedMembers |= EloIxOpt_oldC.mbRemark;
  }
}
