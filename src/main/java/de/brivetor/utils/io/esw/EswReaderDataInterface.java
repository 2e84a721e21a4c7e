/*
 * Callback interface that takes the values read from one ESW object, one setter per field. Object
 * keys, notes, document versions, reminders and attachments come in numbered groups. The
 * implementation hands out an index through the matching getNext...Nr method, and every following
 * setter of that group takes this index as its last argument. Other values come without an index,
 * either as plain setters or as add calls. The reminder date setters declare
 * java.text.ParseException, not the project's own ParseException.
 */
package de.brivetor.utils.io.esw;

import java.text.ParseException;

/**
 * Receives the values that {@link EswReader} reads from an ESW file. The
 * getNext...Nr methods give the index for the next object key, note,
 * document version, reminder or attachment that the following set calls fill.
 */
public interface EswReaderDataInterface
{
  void setName(String name);
  /**
   * Setters ending in Iso receive the date as text rather than as a Date; turning it into a date
   * is up to the implementation.
   */
  void setIDateIso(String iDate);
  void setDelDateIso(String delDate);
  void setXDateIso(String xDate);
  void setType(int type);
  void setObjId(int objId);
  void setAcl(String acl);
  void setGuid(String guid);
  void setKind(int kind);
  void setPath(int path);
  void setMaskName(String maskname);
  void setKey(int key);
  void setHistCount(int count);
  void setOwnerId(int ownerId);
  void setTStamp(String tStamp);
  void setDesc(String desc);
  void setDetailFlags(int detailFlags);
  void setReplSetString(String replSetString);
  void setDocId(int docId);
  void setAttachId(int attachId);
  void setArcStructurePath(String arcStructurePath);
  void setDocSigId(int docSigId);
  void addSubitem(int id);
  /**
   * Returns the index that the next setObjKeyId, setObjKeyName and setObjKeyData calls pass as
   * objKeyNr.
   */
  int getNextObjKeyNr();
  void setObjKeyId(int objKeyId, int objKeyNr);
  void setObjKeyName(String objKeyName, int objKeyNr);
  void setObjKeyData(String[] objKeyData, int objKeyNr);
  /**
   * Receives the number of object keys read, once the index-based key setters are done.
   */
  void finishObjKeys(int objKeyCount);
  /**
   * Returns the index used as noteNr by the following setNote... calls.
   */
  int getNextNoteNr();
  void setNoteDesc(String noteDesc, int noteNr);
  void setNoteType(int noteType, int noteNr);
  void setNoteOwnerId(int noteOwnerId, int noteNr);
  void setNoteCreateDateIso(String noteCreateDate, int noteNr);
  void setNoteGuid(String noteGuid, int noteNr);
  void setNoteTStamp(String noteTStamp, int noteNr);
  void setNoteXPos(int noteXPos, int noteNr);
  void setNoteYPos(int noteYPos, int noteNr);
  void setNotePageNo(int notePageNo, int noteNr);
  void setNoteWidth(int noteWidth, int noteNr);
  void setNoteHeight(int noteHeight, int noteNr);
  void setNoteColor(int noteColor, int noteNr);
  void setNoteAcl(String noteAcl, int noteNr);
  /**
   * Returns the index used as docVersNr by the following setDocVers... calls.
   */
  int getNextDocVersNr();
  void setDocVersWorkVersion(boolean isWorkVersion, int docVersNr);
  void setDocVersDocId(int id, int docVersNr);
  void setDocVersUserId(int id, int docVersNr);
  void setDocVersCreateDateIso(String date, int docVersNr);
  void setDocVersIscrypt(boolean crypt, int docVersNr);
  void setDocVersDocExt(String docExt, int docVersNr);
  void setDocVersEncrSet(int encrSet, int docVersNr);
  void setDocVersGuid(String guid, int docVersNr);
  void setDocVersHistVersion(String version, int docVersNr);
  void setDocVersHistComment(String comment, int docVersNr);
  void setDocVersFlags(String flags, int docVersNr);
  /**
   * Returns the index that the reminder setters receive under the parameter name wvNR.
   */
  int getNextReminderNr();
  void setReminderReceiver(int receiverId, int wvNR);
  void setReminderSender(int senderId, int wvNR);
  /**
   * Takes the date as text and may reject it with java.text.ParseException. The same holds for
   * setReminderCreateDate.
   */
  void setReminderDate(String sDate, int wvNR) throws ParseException;
  void setReminderCreateDate(String sDate, int wvNR) throws ParseException;
  void setReminderPrio(int prio, int wvNR);
  void setReminderName(String name, int wvNR);
  void setReminderDesc(String desc, int wvNR);
  /**
   * Returns the index used as attachmentNr by the following setAttachment... calls.
   */
  int getNextAttachmentNr();
  void setAttachmentDocId(int id, int attachmentNr);
  void setAttachmentUserId(int id, int attachmentNr);
  void setAttachmentCreateDateIso(String date, int attachmentNr);
  void setAttachmentIscrypt(boolean crypt, int attachmentNr);
  void setAttachmentHistVersion(String version, int attachmentNr);
  void setAttachmentHistComment(String comment, int attachmentNr);
  void setAttachmentFlags(String flags, int attachmentNr);
  /**
   * Takes one reference GUID per call, without an index.
   */
  void addReferenceGuid(String guid);
  void setLastVersion(String version);
  /**
   * Map entry (MAPKEY_n / MAPVAL_n) of the ESW file.
   */
  void addAdditionalInfo(String key, String value);
}
