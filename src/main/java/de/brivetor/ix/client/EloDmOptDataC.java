/*
 * Defines the member bits of an option record: one power-of-two bit per member (id 1, value 2,
 * remark 4, instance name 8) plus their union, with int fields lnValue, lnRemark and
 * lnInstanceName behind plain accessors. The bit getters return the static constants and the bit
 * setters do nothing, so bean-style code can read each bit but never change it.
 */
package de.brivetor.ix.client;

public class EloDmOptDataC implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;
	/**
	 * Starts at 0 until setLnInstanceName is called.
	 */
	protected int lnInstanceName;
	/**
	 * Bit 8 is one of the four bits in mbAllMembers.
	 */
	public static final long mbInstanceName = 8L;

  public static final long mbId = 1;

  /**
   * <p> Returns <i>mbId</i>
   * </p>
   */
  public long getMbId()
  {
    return mbId;
  }

  /**
   * Discards its argument; getMbId still returns 1.
   */
  public void setMbId(long mbId)
  {
  }

  public static final long mbValue = 2;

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
   * 0x000F is mbId | mbValue | mbRemark | mbInstanceName.
   */
  public static final long mbAllMembers = 0x000F;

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

	public int getLnInstanceName() {
		return lnInstanceName;
	}

	public void setLnInstanceName(int lnInstanceName) {
		this.lnInstanceName = lnInstanceName;
	}
}
