package de.brivetor.ix.client.subs;

import java.io.Serializable;

/** HL4J Java-Klasse, Mnemonic "SUBSTITUTIONDATA" 
 *  <p>Prinzipielle Struktur (nach Spalten) der Tabelle ELOSUBS im Mandantenkatalog mit Datenfeldinhalt -[Typ, Bedeutung]:
 *    <ul><li>MBUSERID -[ID des Users]: Benutzer, der einen Vertreter bekommt</li>
 *    <li>MBSUBSTITUTEID -[ID des Users]: Vertreter des Benutzers</li>
 *    <li>MBCREATORID -[ID des Users]: Der Benutzer, der den Vertretungs-Auftrags-Eintrag erzeugt hat</li>
 *    <li>MBGUID -[GUID]: Ein guid wird zum Bezeichnen des Vertretungsauftrags generiert</li>
 *    <li>MBSETTINGS -[BITMASK]:
 *      - 2^0 <b>canAccessPostbox</b>: Der Vertreter kann im Auftrag des Benützers die dessen Postbox-Einträge bearbeiten<br/>
 *      - 2^1 <b>canBeActivatedManually</b>: Der Vertetungsauftrag kann mittels Dialog manuell oder mittels Zeiteinträgen aktiviert werden.
 *        Falls nicht, wird es beim Abspeichern sofort aktiviert.
 *      - 2^2 <b>canBeForwarded</b>: Die Vertretungsaufträge des Vertreters können auf den Benutzer umgelenkt werden.<br/>
 *      - 2^3 <b>activatePeriodsAutomatically</b>: Aktiviert mittels Perioden-Einträgen den Vertretungsauftrag automatisch. Dabei können
 *        mehrere Vertretungspersonen und mehrere Zeitperioden gleichzeitig aktiv sein.
 *      - 2^4 <b>superiorSubstitution</b>: An den Vorgesetzten werden alle Aufgaben weitergeleitet, die der Benutzer erledigen könnte.
 *      - 2^5 <b>isActivatedManually</b>: Als bool - gibt an, ob es manuell Aktiviert ist oder nicht ist.
 *      - 2^6 <b>canAccessPersonalTasks</b>: Falls False kann der Vertreter die persönlichen Aufgaben des Benutzers nicht bearbeiten.</li>
 *    </li>
 *    <li>MBMESSAGE -[String/Text]: In diesem Blob kann der Benutzer seinem Vertreter eine Nachricht hinterlassen.</li>
 *    <li>MBFORWARDEDTO -[ID des Users]: Ist der Benutzer abgemeldet, so wurden alle an den Benutzer gerichteten
 *        Aufgaben, falls das mit dem Attribut canBeForwarded als erlaubt gekennzeichnet wurde, direkt auf diesen
 *        User weitergeleitet. Um die Aufgabe später wieder zurückleiten zu können, hat dieses Feld den Wert des
 *        Empfängers der Aufgabe, auf den diese Aufgabe umgeleitet wurde.</li>
 *    <li>MBFORWARDEDFROM -[ID des Users]: Umgekehrt: Ist der Benutzer abgemeldet, so wurden alle an den Vertreter gerichteten
 *        Aufgaben, falls das mit dem Attribut canBeForwarded als erlaubt gekennzeichnet wurde, direkt auf diesen
 *        User weitergeleitet. Um die Aufgabe später wieder zurückleiten zu können, hat dieses Feld den Wert des
 *        Senders der Aufgabe, von dem diese Aufgabe weitergeleitet wurde.</li></ul>
 */
public class SubstitutionDataC implements Serializable
{
  /**
   * Fixed so that instances serialized earlier can still be read back; changing it makes those
   * streams fail to deserialize.
   */
  private static final long serialVersionUID=-264032141679899789L;

  /** Bitmasken, die die einzelnen Member kennzeichnen. */
  public static final long mbGuid = 0x0001L;
  /**
   * Each mask is a distinct power of two, so members combine with bitwise OR; for example mbGuid |
   * mbUserId | mbSettings = 0x0013.
   */
  public static final long mbUserId = 0x0002L;
  public static final long mbSubstituteId = 0x0004L;
  public static final long mbCreatorId = 0x0008L;
  public static final long mbSettings = 0x0010L;
  public static final long mbGroupsToInheritRights = 0x0020L;
  public static final long mbForwardedTo = 0x0040L;
  public static final long mbForwardedFrom = 0x0080L;
  public static final long mbMessage = 0x0100L;
  public static final long mbLockId = 0x0200L;
  public static final long mbTstamp = 0x0400L;
  public static final long mbTstampsync = 0x0800L;
  
  /**
   * Only these seven members carry an int value here; the other masks have no matching field.
   */
  protected int lnGuid;
  protected int lnGroupsToInheritRights;
  protected int lnForwardedTo;
  protected int lnForwardedFrom;
  protected int lnMessage;
  protected int lnTstamp;
  protected int lnTstampsync;

  // Die Bitmasken sind konstant; die Setter ignorieren den übergebenen Wert.
  public void setMbguid(long mbGuid)
  {
  }
  public void setMbuserid(long mbUserId)
  {
  }
  public void setMbsubstituteid(long mbSubstituteId)
  {
  }
  public void setMbcreatorid(long mbCreatorId)
  {
  }
  public void setMbgroupstoinheritrights(long mbGroupsToInheritRights)
  {
  }
  public void setMbforwardedto(long mbForwardedTo)
  {
  }
  public void setMbforwardedfrom(long mbForwardedFrom)
  {
  }
  public void setMblockid(long mbLockId)
  {
  }
  public void setMbmessage(long mbMessage)
  {
  }
  public void setMballmembers(long mbAllMembers)
  {
  }
  public void setMbtstamp(long mbTstamp)
  {
  }
  public void setMbtstampsync(long mbTstampsync)
  {
  }
  
  public long getMbsettings()
  {
    return mbSettings;
  }
  public long getMbtstamp()
  {
    return mbTstamp;
  }
  public long getMbtstampsync()
  {
    return mbTstampsync;
  }
  
  public long getMbguid()
  {
    return mbGuid;
  }
  public long getMbuserid()
  {
    return mbUserId;
  }
  public long getMbsubstituteid()
  {
    return mbSubstituteId;
  }
  public long getMbgroupstoinheritrights()
  {
    return mbGroupsToInheritRights;
  }
  
  public long getMbmessage()
  {
    return mbMessage;
  }
  public long getMbcreatorid()
  {
    return mbCreatorId;
  }
  public long getMbforwardedto()
  {
    return mbForwardedTo;
  }
  public long getMbforwardedfrom()
  {
    return mbForwardedFrom;
  }
  public long getMblockid()
  {
    return mbLockId;
  }
  
  public int getLnGuid() {
    return lnGuid;
  }
  
  public void setLnGuid(int lnGuid) {
    this.lnGuid = lnGuid;
  }
  
  public int getLnGroupsToInheritRights() {
    return lnGroupsToInheritRights;
  }
  
  public void setLnGroupsToInheritRights(int lnGroupsToInheritRights) {
    this.lnGroupsToInheritRights = lnGroupsToInheritRights;
  }
  
  public int getLnForwardedTo() {
    return lnForwardedTo;
  }
  
  public void setLnForwardedTo(int lnForwardedTo) {
    this.lnForwardedTo = lnForwardedTo;
  }
  
  public int getLnForwardedFrom() {
    return lnForwardedFrom;
  }
  
  public void setLnForwardedFrom(int lnForwardedFrom) {
    this.lnForwardedFrom = lnForwardedFrom;
  }
  
  public int getLnMessage() {
    return lnMessage;
  }
  
  public void setLnMessage(int lnMessage) {
    this.lnMessage = lnMessage;
  }
  
  public int getLnTstamp() {
    return lnTstamp;
  }
  
  public void setLnTstamp(int lnTstamp) {
    this.lnTstamp = lnTstamp;
  }
  
  public int getLnTstampsync() {
    return lnTstampsync;
  }
  
  public void setLnTstampsync(int lnTstampsync) {
    this.lnTstampsync = lnTstampsync;
  }

  /**
   * Static and empty, so a call changes no instance and the argument is discarded.
   */
  public static void setMbsettings(long mbsettings) {
  }

  /**
   * OR of all twelve masks 0x0001 through 0x0800; a new mask above 0x0800 is not included unless
   * this value grows, e.g. to 0x1FFF.
   */
  public final static long mbAllMembersDB = 0x0FFFL;
}
