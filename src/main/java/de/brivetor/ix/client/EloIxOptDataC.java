package de.brivetor.ix.client;

/**
 * <p> Member constants of EloIxOpt.
 * </p>
 */
public class EloIxOptDataC implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * mbName 1, mbIxId 2 and mbValue 4 are separate bits.
   */
  public static final long mbName = 1;

  /**
   * <p> Returns <i>mbName</i>
   * </p>
   */
  public long getMbName()
  {
    return mbName;
  }

  /**
   * Does nothing; mbName is constant.
   */
  public void setMbName(long mbName)
  {
  }

  /**
   * Instance field, kept apart from the static member bits.
   */
  protected int lnName;

  /**
   * <p> Returns <i>lnName</i>
   * </p>
   */
  public int getLnName()
  {
    return this.lnName;
  }

  public void setLnName(int lnName)
  {
    this.lnName = lnName;
  }

  public static final long mbIxId = 2;

  /**
   * <p> Returns <i>mbIxId</i>
   * </p>
   */
  public long getMbIxId()
  {
    return mbIxId;
  }

  public void setMbIxId(long mbIxId)
  {
  }

  protected int lnIxId;

  /**
   * <p> Returns <i>lnIxId</i>
   * </p>
   */
  public int getLnIxId()
  {
    return this.lnIxId;
  }

  public void setLnIxId(int lnIxId)
  {
    this.lnIxId = lnIxId;
  }

  public static final long mbValue = 4;

  /**
   * <p> Returns <i>mbValue</i>
   * </p>
   */
  public long getMbValue()
  {
    return mbValue;
  }

  public void setMbValue(long mbValue)
  {
  }

  protected int lnValue;

  /**
   * <p> Returns <i>lnValue</i>
   * </p>
   */
  public int getLnValue()
  {
    return this.lnValue;
  }

  public void setLnValue(int lnValue)
  {
    this.lnValue = lnValue;
  }

  /**
   * 7 = mbName | mbIxId | mbValue.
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

  public void setMbAllMembers(long mbAllMembers)
  {
  }
}
