/*
 * Holds a keyword list's header values and its Keyword children, and records which members were
 * changed in the inherited changedMembers bit mask. Each setter ORs in a fixed bit: deleted 1, id
 * 2, guid 4, tStamp 8, userId and userName 0x10, lockId 0x20. These are the same values as the
 * constants in KeywordListC, and setChildren sets no bit. The string getters replace null with an
 * empty string and keep it.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class KeywordList extends ValueClass implements Serializable
{
	private static final long serialVersionUID           = 1L;

	protected        String   id                         ;
	protected        String   guid                       ;
	protected        String   tStamp                     ;
	protected        boolean  deleted                    ;
	protected        int      userId                     ;
	protected        String   userName                   ;
	protected        Keyword  []children                  ;
	protected        int      lockId                     ;

  public KeywordList()
  {
  }

  /**
   * Copies field values only: the children array is shared with rhs, and rhs's change mask is not
   * taken over.
   */
  public KeywordList(KeywordList rhs)
  {
    super();
      this.id = rhs.id;
      this.guid = rhs.guid;
      this.tStamp = rhs.tStamp;
      this.deleted = rhs.deleted;
      this.userId = rhs.userId;
      this.userName = rhs.userName;
      this.children = rhs.children;
      this.lockId = rhs.lockId;
  }

	public String getId()
	{
		if(id == null) { id = ""; }
		return id;
	}

  public void setId(String id)
  {
    this.id = id;
    // Bits only accumulate and nothing here clears them, so setting id twice still leaves just bit
    // 2 set.
    changedMembers |= 2L;
  }

	public String getGuid()
	{
		if(guid == null) { guid = ""; }
		return guid;
	}

  public void setGuid(String guid)
  {
    this.guid = guid;
    changedMembers |= 4L;
  }

	public String getTStamp()
	{
		if(tStamp == null) { tStamp = ""; }
		return tStamp;
	}

  public void setTStamp(String tStamp)
  {
    this.tStamp = tStamp;
    changedMembers |= 8L;
  }

	public boolean isDeleted()
	{
		return deleted;
	}

  public void setDeleted(boolean deleted)
  {
    this.deleted = deleted;
    changedMembers |= 1L;
  }

	public int getUserId()
	{
		return userId;
	}

  public void setUserId(int userId)
  {
    this.userId = userId;
    changedMembers |= 0x10L;
  }

	public String getUserName()
	{
		if(userName == null) { userName = ""; }
		return userName;
	}

  public void setUserName(String userName)
  {
    this.userName = userName;
    // user name shares the change bit of the user id
    changedMembers |= 0x10L;
  }

	public Keyword []getChildren()
	{
		return children;
	}

  public void setChildren(Keyword []children)
  {
    this.children = children;
  }

	public int getLockId()
	{
		return lockId;
	}

  public void setLockId(int lockId)
  {
    // Here the bit is set before the store, unlike in the other setters; the outcome is the same.
    changedMembers |= 0x20L;
    this.lockId = lockId;
  }
}
