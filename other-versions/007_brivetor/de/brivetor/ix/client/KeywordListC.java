/*
 * Declares the member bits for KeywordList, each a distinct power of two equal to the value its
 * setter ORs into changedMembers. It also holds plain int fields named after the id, guid and
 * tStamp members.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class KeywordListC implements Serializable
{
	private static final long serialVersionUID           = 1L;

  /**
   * mbStatus is 1, the same bit that KeywordList.setDeleted sets.
   */
  public static final long   mbStatus = 1L;
	/**
	 * Unlike the mb constants, the ln values are per-instance fields that their setters really
	 * store.
	 */
	protected        int      lnId                       ;
  public static final long   mbId = 2L;
	protected        int      lnGuid                     ;
  public static final long   mbGuid = 4L;
	protected        int      lnTStamp                   ;
  public static final long   mbTStamp = 8L;
  public static final long   mbUserId = 16L;
  public static final long   mbLockId = 32L;
  /**
   * Union of all six bits: 1+2+4+8+16+32 = 63. A new member bit must be added here too, or this
   * mask no longer covers it.
   */
  public static final long   mbAllMembers = 63L;
  public KeywordListC()
  {   }

	// member bits are constants; their setters ignore the value
	public long getMbStatus()
	{
		return mbStatus;
	}

  public void setMbStatus(long v)
  {
  }

	public long getMbId()
	{
		return mbId;
	}

  public void setMbId(long v)
  {
  }

	public int getLnId()
	{
		return lnId;
	}

  public void setLnId(int lnId)
  {
    this.lnId = lnId;
  }

	public long getMbGuid()
	{
		return mbGuid;
	}

  public void setMbGuid(long v)
  {
  }

	public int getLnGuid()
	{
		return lnGuid;
	}

  public void setLnGuid(int lnGuid)
  {
    this.lnGuid = lnGuid;
  }

	public long getMbTStamp()
	{
		return mbTStamp;
	}

  public void setMbTStamp(long v)
  {
  }

	public int getLnTStamp()
	{
		return lnTStamp;
	}

  public void setLnTStamp(int lnTStamp)
  {
    this.lnTStamp = lnTStamp;
  }

	public long getMbUserId()
	{
		return mbUserId;
	}

  public void setMbUserId(long v)
  {
  }

	public long getMbLockId()
	{
		return mbLockId;
	}

  public void setMbLockId(long v)
  {
  }

	public long getMbAllMembers()
	{
		return mbAllMembers;
	}

  public void setMbAllMembers(long v)
  {
  }

}
