package de.brivetor.ix.client;

/**
 * <p> Member constants of EloIxOpt_old.
 * </p>
 */
public class EloIxOpt_oldC implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * mbOptNo has a member bit but no lnOptNo field beside it.
   */
  public static final long mbOptNo = 1;

  /**
   * <p> Returns <i>mbOptNo</i>
   * </p>
   */
  public long getMbOptNo()
  {
    return mbOptNo;
  }

  /**
   * Ignores the argument, because the bit is constant.
   */
  public void setMbOptNo(long mbOptNo)
  {
  }

  public static final long mbOptVal = 2;

  /**
   * <p> Returns <i>mbOptVal</i>
   * </p>
   */
  public long getMbOptVal()
  {
    return mbOptVal;
  }

  public void setMbOptVal(long mbOptVal)
  {
  }

  /**
   * Instance field, 0 until it is set.
   */
  protected int lnOptVal;

  /**
   * <p> Returns <i>lnOptVal</i>
   * </p>
   */
  public int getLnOptVal()
  {
    return this.lnOptVal;
  }

  public void setLnOptVal(int lnOptVal)
  {
    this.lnOptVal = lnOptVal;
  }

  public static final long mbRemark = 4;

  /**
   * <p> Returns <i>mbRemark</i>
   * </p>
   */
  public long getMbRemark()
  {
    return mbRemark;
  }

  public void setMbRemark(long mbRemark)
  {
  }

  protected int lnRemark;

  /**
   * <p> Returns <i>lnRemark</i>
   * </p>
   */
  public int getLnRemark()
  {
    return this.lnRemark;
  }

  public void setLnRemark(int lnRemark)
  {
    this.lnRemark = lnRemark;
  }

  /**
   * 7 = mbOptNo | mbOptVal | mbRemark.
   */
  public static final long mbAllMembers = 7;

  /**
   * <p> Returns <i>mbAllMembers</i>
   * </p>
   */
  public long getMbAllMembers()
  {
    return mbAllMembers;
  }

  /**
   * Does nothing; the combined mask is fixed.
   */
  public void setMbAllMembers(long mbAllMembers)
  {
  }
}
