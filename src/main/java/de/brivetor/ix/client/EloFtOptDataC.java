/*
 * Defines the member bits of an option with id (1), value (2) and remark (4), their union
 * mbAllMembers, and int fields lnValue and lnRemark behind plain accessors. The bit setters ignore
 * their argument, so each constant stays fixed.
 */
package de.brivetor.ix.client;

public class EloFtOptDataC implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  public static final long mbId = 1;

  public long getMbId()
  {
    return mbId;
  }

  public void setMbId(long mbId)
  {
  }

  public static final long mbValue = 2;

  public long getMbValue()
  {
    return mbValue;
  }

  public void setMbValue(long mbValue)
  {
  }

  protected int lnValue;

  public int getLnValue()
  {
    return this.lnValue;
  }

  public void setLnValue(int lnValue)
  {
    this.lnValue = lnValue;
  }

  public static final long mbRemark = 4;

  public long getMbRemark()
  {
    return mbRemark;
  }

  public void setMbRemark(long mbRemark)
  {
  }

  protected int lnRemark;

  public int getLnRemark()
  {
    return this.lnRemark;
  }

  public void setLnRemark(int lnRemark)
  {
    this.lnRemark = lnRemark;
  }

  /**
   * 1|2|4 = 7, so this mask covers exactly the three member bits above.
   */
  public static final long mbAllMembers = 7;

  public long getMbAllMembers()
  {
    return mbAllMembers;
  }

  public void setMbAllMembers(long mbAllMembers)
  {
  }

}
