package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Die Klasse SubsInfo beschreibt die Substitution eines Benutzers im Substitutionsverfahren.
 *  
 * Die UserId bzw. der UserName identifizieren den Anwender, der eine Liste von Substituten angelegt haben.
 * Solchen Substitutionen können explizit aktiviert bzw. deaktiviert werden.
 * Zusätzlich kann mit dem Wert inheritRights definiert werden, ob ein Substitut den Benutzer komplett in den
 * Rechten und angemeldeten Positionen ersetzt oder ob er nur als Substitut für spz. Inhalte auftritt.
 * 
 * Die Angabe von subsId bzw. subsName identifizieren den Anwender, der substituiert wird oder vertreten wird.
 */
public class SubsInfo extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1910142939L;
  
  protected boolean active;
  protected boolean inheritRights;
  protected int subsId;
  protected String subsName;
  protected int userId;
  protected String userName;
  
  public SubsInfo()
  {
    
  }
  /**
   * This constructor records no changed members, unlike the setters.
   */
  public SubsInfo(boolean active, boolean inheritRights, int subsId, String subsName, int userId, String userName)
  {
    this.active = active;
    this.inheritRights = inheritRights;
    this.subsId = subsId;
    this.subsName = subsName;
    this.userId = userId;
    this.userName = userName;
  }

  /**
   * Names are copied through the getters, which replace a null name in rhs with "" as a side
   * effect. rhs is changed, but nothing is recorded as changed.
   */
  public SubsInfo(SubsInfo rhs)
  {
    this.active = rhs.active;
    this.inheritRights = rhs.inheritRights;
    this.subsId = rhs.subsId;
    this.subsName = rhs.getSubsName();
    this.userId = rhs.userId;
    this.userName = rhs.getUserName();
  }

  /**
   * Die Methode liefert True, wenn das Substitutionsverfahren aktiviert ist.
   * 
   * @return boolean.
   */
  public boolean isActive()
  {
    return this.active;
  }
  
  /**
   * Mit dieser Methode kann das Substitutionsverfahren deaktiviert werden.
   * @param active False deaktiviert das Substitutionsverfahren. True aktiviert das Substitutionsverfahren.
   */
  public void setActive(boolean active)
  {
    // Each setter records its SubsInfoC bit before assigning; for active the bit is mbActiveId.
    setChangedMember(SubsInfoC.mbActiveId);
    this.active = active;
  }
  
  /**
   * Die Methode liefert True, wenn der Anwender, der substituiert wird, komplett ersetzt wird.
   * @return boolean
   */
  public boolean isInheritRights()
  {
    return this.inheritRights;
  }
  
  /**
   * Setze auf True, wird der Anwender, der substituiert wird, komplett ersetzt. Setze auf False, wird der 
   * Anwender nur im Sinne eines Vertreters ersetzt. 
   * @param inheritRights Mit True stellen Sie ein, dass der Anwender komplett ersetzt werden soll.
   */
  public void setInheritRights(boolean inheritRights)
  {
    setChangedMember(SubsInfoC.mbInheritRights);
    this.inheritRights = inheritRights;
  }
  
  /**
   * Die Methode liest die Id des Anwenders, der substituiert werden soll.
   * @return Liefert den internen Integer-Wert als Id des Anwenders.
   */
  public int getSubsId()
  {
    return this.subsId;
  }
  
  /**
   * Setzt die Id des Anwenders, der substituiert wird oder vertreten wird. Es muss die Angabe SubsName oder SubsId genutzt werden.
   * @param subsId die Id des Anwenders.
   */
  public void setSubsId(int subsId)
  {
    setChangedMember(SubsInfoC.mbSubsId);
    this.subsId = subsId;
  }
  
  /**
   * Die Methode liefert den Namen des Anwenders, der substituiert wird.
   * @return Liefert den Namen des Anwenders.
   */
  public String getSubsName()
  {
    // Stores "" in place of null without calling setChangedMember, so reading never marks the
    // field as changed.
    if(subsName == null)
    {
      this.subsName = "";
    }
    return this.subsName;
  }
  
  /**
   * Setzt den Namen des Anwenders, der substituiert wird oder vertreten wird. Es muss die Angabe SubsName oder SubsId genutzt werden.
   * @param subsName Der Name des Anwenders.
   */
  public void setSubsName(String subsName)
  {
    setChangedMember(SubsInfoC.mbSubsName);
    this.subsName = subsName;
  }
  
  /**
   * Die Methode liefert die Id des Anwenders, der den Benutzer im Substitutionsverfahren ersetzt.
   * @return Liefert den internen Integer-Wert als Id des Anwenders.
   */
  public int getUserId()
  {
    return this.userId;
  }
  
  /**
   * Setzt die Id des Anwenders. Es muss die Angabe {@link #getUserName()} oder {@link #getUserId()} genutzt werden.
   * @param userId Die Id des Anwenders.
   */
  public void setUserId(int userId)
  {
    setChangedMember(SubsInfoC.mbUserId);
    this.userId = userId;
  }
  
  /**
   * Die Methode liefert den Namen des Anwenders, der den Benutzer im Substitutionsverfahren ersetzt.
   * @return Liefert den Namen des Anwenders.
   */
  public String getUserName()
  {
    if(userName == null)
    {
      this.userName = "";
    }
    return this.userName;
  }
  
  /**
   * Setzt den Namen des Anwenders. Es muss die Angabe {@link #getUserName()} oder {@link #getUserId()} genutzt werden.
   * @param userName Name des Anwenders
   */
  public void setUserName(String userName)
  {
    setChangedMember(SubsInfoC.mbUserName);
    this.userName = userName;
  }
  
  /**
   * A non-empty name is preferred over the id. Example: active, not inheriting rights, no names,
   * userId 12, subsId 7 gives "[a_,12,7]". Fields are read directly, so null names are not
   * replaced.
   */
  public String toString()
  {
    StringBuilder sbuf = new StringBuilder();
    sbuf.append("[");
    sbuf.append(this.active ? "a" : "p");
    sbuf.append(this.inheritRights ? "r" : "_");
    sbuf.append(",");
    if(userName != null && userName.length() != 0)
    {
      sbuf.append(userName);
    }
    else
    {
      sbuf.append(userId);
    }
    sbuf.append(",");
    if(subsName != null && subsName.length() != 0)
    {
      sbuf.append(subsName);
    }
    else
    {
      sbuf.append(subsId);
    }
    sbuf.append("]");
    return sbuf.toString();
  }
  
  /**
   * Uses the same four fields as equals. 1231 and 1237 are the values Boolean.hashCode returns.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + (this.active ? 1231 : 1237);
    result = prime * result + (this.inheritRights ? 1231 : 1237);
    result = prime * result + this.subsId;
    result = prime * result + this.userId;
    return result;
  }
  
  /**
   * Names are ignored. Two entries that identify users only by name (ids 0) and have equal flags
   * compare equal, whatever the names.
   */
  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    if(getClass() != obj.getClass())
    {
      return false;
    }
    SubsInfo other = (SubsInfo) obj;
    if(this.active != other.active)
    {
      return false;
    }
    if(this.inheritRights != other.inheritRights)
    {
      return false;
    }
    if(this.subsId != other.subsId)
    {
      return false;
    }
    if(this.userId != other.userId)
    {
      return false;
    }
    return true;
  }
}
