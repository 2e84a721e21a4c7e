package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * <p>
 * <b> Member constants of EloFtStop. </b>
 * </p>
 */
public class EloFtStopC implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * The only member bit, so mbAllMembers is also 1.
   */
  public static final long mbStopword = 1L;

  /**
   * <p> Returns <i>mbStopword</i>
   * </p>
   */
  public long getMbStopword()
  {
    return mbStopword;
  }

  /**
   * Does nothing; the bit is a constant.
   */
  public void setMbStopword(long mbStopword)
  {
  }

  /**
   * Instance field, kept apart from the static member bits.
   */
  protected int lnStopword;

  /**
   * <p> Returns <i>lnStopword</i>
   * </p>
   */
  public int getLnStopword()
  {
    return this.lnStopword;
  }

  public void setLnStopword(int lnStopword)
  {
    this.lnStopword = lnStopword;
  }

  /**
   * Equal to mbStopword, since there is only one member.
   */
  public static final long mbAllMembers = 1;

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
