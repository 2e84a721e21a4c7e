package de.brivetor.utils.io.esw;

import java.util.List;

/**
 * Delivers the values that {@link EswWriter} writes into an ESW file. The
 * indexed getters are called for 0 up to the matching count.
 */
public interface EswWriterDataInterface
{
  String getDesc();
  /**
   * getDocVersionCount bounds versionNr for isDocVersionWorkVersion and every getDocVersion*
   * method: valid values are 0 to count - 1.
   */
  int getDocVersionCount();
  boolean isDocVersionWorkVersion(int versionNr);
  String getDocVersionDocExt(int versionNr);
  String getName();
  String getIDateIso();
  int getType();
  int getObjId();
  /** ACL of the object in the ACL form of version 0 */
  String getAclV0();
  /** ACL of the object in the ACL form of version 1 */
  String getAclV1();
  String getGuid();
  int getKind();
  int getPath();
  int getDetailFlags();
  String getXDateIso();
  String getMaskName();
  int getOwnerId();
  String getDelDateIso();
  String getTStamp();
  String getArcStructurePath(String delimChar);
  boolean isDocumentType();
  int getDocSigId();
  int getDocId();
  int getAttachId();
  String getLastVersion();
  /** number of entries of the object's map */
  int getMapCount();
  /**
   * Name and value with the same mapNr form one map entry; mapNr runs from 0 to getMapCount() - 1.
   */
  String getMapName(int mapNr);
  String getMapValue(int mapNr);
  /** further map domains of the object, each as JSON text */
  List<String> getAdditionalMapDataAsJson();
  /**
   * keyNr runs from 0 to getObjKeyCount() - 1 for the getObjKey* methods below.
   */
  int getObjKeyCount();
  int getObjKeyId(int keyNr);
  String getObjKeyName(int keyNr);
  String[] getObjKeyData(int keyNr);
  /**
   * noteNr runs from 0 to getNoteCount() - 1 for every getNote* method.
   */
  int getNoteCount();
  String getNoteDesc(int noteNr);
  int getNoteType(int noteNr);
  int getNoteOwnerId(int noteNr);
  String getNoteOwnerName(int noteNr);
  String getNoteCreateDateIso(int noteNr);
  String getNoteGuid(int noteNr);
  String getNoteTStamp(int noteNr);
  int getNoteXPos(int noteNr);
  int getNoteYPos(int noteNr);
  int getNotePageNo(int noteNr);
  int getNoteWidth(int noteNr);
  int getNoteHeight(int noteNr);
  int getNoteColor(int noteNr);
  String getNoteAclV0(int noteNr);
  String getNoteAclV1(int noteNr);
  String getDocVersionDocId(int versionNr);
  String getDocVersionUser(int versionNr);
  String getDocVersionCreateDateIso(int versionNr);
  String getDocVersionIsCrypt(int versionNr);
  String getDocVersionHistVersion(int versionNr);
  String getDocVersionHistComment(int versionNr);
  int getDocVersionEncrSet(int versionNr);
  String getDocVersionGuid(int versionNr);
  String getDocVersionFlags(int versionNr);
  /**
   * The getAttachment* methods are indexed from 0 to getAttachmentCount() - 1, even though their
   * parameter is named versionNr.
   */
  int getAttachmentCount();
  String getAttachmentExt(int versionNr);
  String getAttachmentDocId(int versionNr);
  String getAttachmentUser(int versionNr);
  String getAttachmentCreateDateIso(int versionNr);
  String getAttachmentIsCrypt(int versionNr);
  String getAttachmentHistVersion(int versionNr);
  String getAttachmentHistComment(int versionNr);
  String getAttachmentFlags(int versionNr);
  /**
   * subitemNr runs from 0 to getSubitemsCount() - 1; the references and reminders below follow the
   * same rule with their own counts.
   */
  int getSubitemsCount();
  int getSubitemId(int subitemNr);
  int getReferencesCount();
  String getReferenceGuid(int referenceNr);
  int getRemindersCount();
  String getReminder(int reminderNr);
}
