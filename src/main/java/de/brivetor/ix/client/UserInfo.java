package de.brivetor.ix.client;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Ein Objekt von Datentyp UserInfo enthält alle Daten, die für einen Benutzer 
 * auf dem IX-Server vorhanden sind.
 */
public class UserInfo extends ValueClass implements Serializable
{
  private static final long serialVersionUID = 1485735592L;

  protected String desc;
  protected int flags;
  protected int[] groupList;
  protected int id;
  protected int[] keylist;
  protected String name;
  protected int parent;
  protected String pwd;
  protected SessionInfo[] sessions;
  /**
   * Starts at 1, not 0. A copy made from a null rhs keeps this value.
   */
  protected int type = UserInfoC.TYPE_USER;
  protected String[] userProps;
  protected Map<String,String> ldapProperties;
  protected String guid;
  protected String tStamp;
  protected String lastLoginIso;
  protected int superiorId;
  protected int flags2;
  protected int[] orgUnitIds;
  
  public UserInfo()
  {
    
  }

  /**
   * Records no changed members. groupList starts empty; keylist and userProps stay null until
   * first read.
   */
  public UserInfo(int id, String name) 
  {
    this.id = id;
    this.name = name;
    this.groupList = new int[0];
  }
  
  /**
   * A null rhs leaves a default object with type 1 and everything else unset. rhs's changed
   * members are taken over.
   */
  public UserInfo(UserInfo rhs)
  {
    if (null == rhs)
      return;
    
    changedMembers = rhs.changedMembers;
    id = rhs.id;
    parent = rhs.parent;
    type = rhs.type;
    name = rhs.name;
    desc = rhs.desc;
    pwd = rhs.pwd;
    flags = rhs.flags;
    // The copy always has 254 entries. A longer source is cut off; a shorter one is padded with
    // zeros, e.g. 10 keys give those 10 values followed by 244 zeros. A null source stays null.
    if (null != rhs.keylist)
    {
      keylist = new int[UserInfoC.MAX_KEY];
      for (int i = 0; i < keylist.length && i < rhs.keylist.length; i++)
        keylist[i] = rhs.keylist[i];
    }
    else
      keylist = null;
    // Same scheme with 8 slots, padded with null; a null source leaves the field null.
    if (null != rhs.userProps)
    {
      userProps = new String[UserInfoC.MAX_USERPROP];
      for (int i = 0; i < userProps.length && i < rhs.userProps.length; i++)
        userProps[i] = rhs.userProps[i];
    }
    // A null group list becomes an empty array, so a copy never has a null groupList.
    if (null != rhs.groupList)
    {
      groupList = new int[rhs.groupList.length];
      for (int i = 0; i < rhs.groupList.length; i++)
        groupList[i] = rhs.groupList[i];
    }
    else
      groupList = new int[0];
    // Each session is copied through the SessionInfo copy constructor instead of being shared. A
    // null array stays null.
    if (null != rhs.sessions)
    {
      sessions = new SessionInfo[rhs.sessions.length];
      for (int i = 0; i < rhs.sessions.length; i++)
      {
        sessions[i] = new SessionInfo(rhs.sessions[i]);
      }
    }
    guid = rhs.guid;
    lastLoginIso = rhs.lastLoginIso;
    superiorId = rhs.superiorId;
    flags2 = rhs.flags2;
    if (null != rhs.orgUnitIds)
    {
      orgUnitIds = new int[rhs.orgUnitIds.length];
      for (int i = 0; i < orgUnitIds.length; i++)
      {
        orgUnitIds[i] = rhs.orgUnitIds[i];
      }
    }
    tStamp = rhs.tStamp;
    // A new map with the same entries, so changes to either map's entries do not affect the other.
    if (null != rhs.ldapProperties)
      ldapProperties = new HashMap<>(rhs.ldapProperties);
  }
  
  public String getDesc() {
    if (desc == null)
      desc = "";
    return desc;
  }

  public void setDesc(String desc) 
  {
    // Setter masks: 1 id, 2 parent, 4 type, 8 name, 16 desc, 32 flags, 64 pwd, 128 keylist, 256
    // groupList, 512 userProps, 1024 sessions, 2048 guid, 4096 lastLoginIso, 8192 superiorId,
    // 16384 flags2, 32768 orgUnitIds, 65536 tStamp, 131072 ldapProperties. A new field needs an
    // unused bit.
    setChangedMember(16L);
    this.desc = desc;
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) 
  {
    setChangedMember(32L);
    this.flags = flags;
  }

  /**
   * Gibt die Liste der Gruppen zurück, in denen der User 
   * Mitglied ist. Wird nicht implizit mitgeladen.
   */
  public int[] getGroupList() {
    // May be null after the default constructor. Otherwise this is the stored array itself, as is
    // the one setGroupList receives, so edits through it are not recorded as changes.
    return groupList;
  }

  /**
   * Setzt die Liste der Gruppen, in denen dieser User Mitglied ist.
   */
  public void setGroupList(int[] groupList)
  {    
    setChangedMember(256L);
    this.groupList = groupList;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) 
  {
    setChangedMember(1L);
    this.id = id;
  }
  
  /**
   * Liefert die Liste aller User-Indizes.
   */
  public int[] getKeylist()
  {
    // Lazily creates 254 zeros without marking the field changed. getUserProps (8 nulls) and
    // getLdapProperties (empty map) do the same.
    if (keylist == null)
      keylist = new int[UserInfoC.MAX_KEY];
    return keylist;
  }
  
  /**
   * Setzt die Liste aller User-Indizes.
   * @see IXC#USERINDEX_TEL
   * @see IXC#USERINDEX_TEL_MOBILE
   * @see IXC#USERINDEX_EMAIL
   * 
   * @param keylist
   */
  public void setKeylist(int[] keylist) 
  {
    setChangedMember(128L);
    this.keylist = keylist;
  }
  
  public String getName() 
  {
    if (name == null)
      name = "";
    return name;
  }

  public void setName(String name) 
  {
    setChangedMember(8L);
    this.name = name;
  }

  /**
   * Liefert die Id der Gruppe, die als primäre Gruppe des 
   * Benutzers definiert ist.
   * 
   * @return Id der primären Gruppe
   */
  public int getParent() {
    return parent;
  }

  /**
   * Definiert die primäre Gruppe des Benutzers.
   * @param parent Id der primären Gruppe
   */
  public void setParent(int parent) 
  {
    setChangedMember(2L);
    this.parent = parent;
  }

  /**
   * Liefert das Hash des Passwortes. Wird nicht implizit mitgeladen.
   */
  public String getPwd() {
    if (pwd == null)
      pwd = "";
    return pwd;
  }

  /**
   * Setzt das Hash des Passwortes.
   * @param pwd Hash-Wert
   */
  public void setPwd(String pwd) 
  {
    setChangedMember(64L);
    this.pwd = pwd;
  }

  /**
   * Liefert die zum Benutzer verfügbaren Sessions.
   * Wird nicht implizit mitgeladen.
   * 
   * @see SessionInfo
   */
  public SessionInfo[] getSessions() 
  {
    return sessions;
  }
  
  /**
   * Definiert die verfügbaren Sessions für einen Benutzer.
   * 
   * @param sessions Sessions des Users
   * 
   * @see SessionInfo
   */
  public void setSessions(SessionInfo[] sessions) 
  {
    setChangedMember(1024L);
    this.sessions = sessions;
  }

  /**
   * Liefert den Typ des Benutzers (User, Gruppe,...)
   * 
   * @return Typ
   * 
   * @see IXC#USERTYPE_USER User
   * @see IXC#USERTYPE_GROUP Gruppe (alter Typ, nicht mehr verwenden)
   * @see IXC#USERTYPE_PROFILE (Publizierungs-)Profil
   * @see IXC#USERTYPE_FORM Formular (nicht mehr verwenden)
   * @see IXC#USERTYPE_FORMCACHE Formular im Speicher laden
   * @see IXC#USERTYPE_FOLDERCACHE Ordner im Speicher laden
   */
  public int getType() 
  {
    return type;
  }

  /**
   * Setzt den Typ des Benutzers (User, Gruppe,...)
   * 
   * @param type Benutzertyp
   * @see IXC#USERTYPE_USER User
   * @see IXC#USERTYPE_GROUP Gruppe (alter Typ, nicht mehr verwenden)
   * @see IXC#USERTYPE_PROFILE (Publizierungs-)Profil
   * @see IXC#USERTYPE_FORM Formular (nicht mehr verwenden)
   * @see IXC#USERTYPE_FORMCACHE Formular im Speicher laden
   * @see IXC#USERTYPE_FOLDERCACHE Ordner im Speicher laden
   */
  public void setType(int type) 
  {
    setChangedMember(4L);
    this.type = type;
  }

  /**
   * Liefert die benutzerspezifischen Properties des Benutzers.
   * Wird nicht implizit mitgeladen.
   * 
   * @return Benutzerspezifische Properties
   * 
   * @see IXC#USERPROP_USER_ELOPATH
   * @see IXC#USERPROP_USER_COLLECTPATH
   * @see IXC#USERPROP_USER_MAILFROM
   * @see IXC#USERPROP_USER_MAILSIGN
   * @see IXC#USERPROP_USER_WS_LANGUAGE
   * @see IXC#USERPROP_USER_WS_SKIN
   * @see IXC#USERPROP_USER_WS_OPTIONS
   * @see IXC#USERPROP_USER_DMSCAN_PROFILE
   */
  public String[] getUserProps()
  {
    if (userProps == null)
      userProps = new String[UserInfoC.MAX_USERPROP];
    return userProps;
  }
  
  /**
   * Setzt die benutzerspezifischen Properties des Benutzers.
   * 
   * @param userProps Benutzerspezifische Properties
   * 
   * @see IXC#USERPROP_USER_ELOPATH
   * @see IXC#USERPROP_USER_COLLECTPATH
   * @see IXC#USERPROP_USER_MAILFROM
   * @see IXC#USERPROP_USER_MAILSIGN
   * @see IXC#USERPROP_USER_WS_LANGUAGE
   * @see IXC#USERPROP_USER_WS_SKIN
   * @see IXC#USERPROP_USER_WS_OPTIONS
   * @see IXC#USERPROP_USER_DMSCAN_PROFILE
   */
  public void setUserProps(String[] userProps) 
  {
    setChangedMember(512L);
    this.userProps = userProps;
  }

  /**
   * Liefert die GUID des Benutzers.
   * 
   * @return Die GUID des Benutzers. Leerstring, wenn nicht gesetzt.
   */
  public String getGuid() 
  {
    if (guid == null)
      guid = "";
    return guid;
  }

  /**
   * Setzt die GUID des Benutzers.
   * 
   * @param guid GUID des Benutzers
   */
  public void setGuid(String guid) 
  {
    setChangedMember(2048L);
    this.guid = guid;
  }

  /**
   * Liefert den Zeitstempel der letzten Änderung 
   * des Benutzers im Format "yyyyMMddHHmmssSSS".
   * Wird nicht beim Lesen belegt, nur für isChanged benutzt.
   * 
   * @return Zeitstempel
   */
  public String getTStamp()
  {
    if (tStamp == null)
      tStamp = "";
    return tStamp;
  }
  
  /**
   * Setzt den Zeitstempel der letzten Änderung 
   * des Benutzers im Format "yyyyMMddHHmmssSSS".
   * Wird nicht beim Lesen belegt, nur für isChanged benutzt.
   * 
   * @param stamp Zeitstempel
   */
  public void setTStamp(String stamp)
  {
    setChangedMember(65536L);
    tStamp = stamp;
  }
  
  /**
   * Liefert den Zeitpunkt des letzten Login 
   * des Benutzers im Format "yyyyMMddHHmmssSSS".
   * 
   * @return Zeitstempel
   */
  public String getLastLoginIso() 
  {
    if (lastLoginIso == null)
      lastLoginIso = "";
    return lastLoginIso;
  }
  
  /**
   * Setzt den Zeitpunkt des letzten Login 
   * des Benutzers im Format "yyyyMMddHHmmssSSS".
   * 
   * @param v Zeitstempel
   */
  public void setLastLoginIso(String v)
  {
    setChangedMember(4096L);
    lastLoginIso = v;
  }

  /**
   * Liefert die Id des Vorgesetzten. Wird nicht belegt, wenn es keinen gibt.
   * 
   * @return Id des Vorgesetzten (parent von)
   */
  public int getSuperiorId()
  {
    return superiorId;
  }
  
  /**
   * Setzt die Id des Vorgesetzten. Wird nicht belegt, wenn es keinen gibt.
   * 
   * @param superiorId Id des Vorgesetzten (parent von)
   */
  public void setSuperiorId(int superiorId)
  {
    setChangedMember(8192L);
    this.superiorId = superiorId;
  }
  
  /**
   * Retourniert die Flags 2.
   * 
   * @return Flags 2
   */
  public int getFlags2()
  {
    return flags2;
  }
  
  /**
   * Setzt die Flags 2.
   * 
   * @param flags2 Flags 2
   */
  
  public void setFlags2(int flags2)
  {
    setChangedMember(16384L);
    this.flags2 = flags2;
  }
 
  /**
   * name is printed raw, e.g. "[5,null]" when it is unset.
   */
  public String toString()
  {
    return "["+Integer.toString(id)+","+name+"]";
  }

  /**
   * Identity is the id alone: users with the same id but different names or flags are equal.
   * hashCode matches this.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + id;
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    UserInfo other = (UserInfo)obj;
    if (id != other.id)
      return false;
    return true;
  }

  /**
   * Liefert die Abteilungen, in denen der User Mitglied ist.
   * 
   * @return Abteilung Ids.
   */
  public int[] getOrgUnitIds()
  {
    return orgUnitIds;
  }
  
  /**
   * Setzt die Abteilungen, in denen der User Mitglied ist.
   * 
   * @param orgUnitIds Die Abteilungen
   */
  public void setOrgUnitIds(int[] orgUnitIds)
  {
    setChangedMember(32768L);
    this.orgUnitIds = orgUnitIds;
  }
  /**
   * Liefert die Ldap Properties des Benutzers.
   * Wird nicht implizit mitgeladen.
   * 
   * @return Ldap Properties
   * 
   */
  public Map<String,String> getLdapProperties()
  {
    if (ldapProperties == null)
      ldapProperties = new HashMap<String, String>();
    return ldapProperties;
  }

  /**
   * Setzt die Ldap-properties des Benutzers.
   * 
   * @param ldapProperties Ldap-properties
   * 
   */
  public void setLdapProperties(Map<String,String> ldapProperties)
  {
    setChangedMember(131072L);
    this.ldapProperties = ldapProperties;
  }

}
