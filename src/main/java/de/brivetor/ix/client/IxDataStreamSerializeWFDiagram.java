/*
 * Converts a WFDiagram to and from an IxDataStream: the inherited ValueClass part, then the
 * diagram's fields in a fixed order, several of them only when the stream's longVersion reaches a
 * given threshold. Nested values such as the matrix, the node array, ACL items, time-limit
 * escalations, type and version go through readObject or readArrayObject and are cast back to
 * their declared types. read and write must stay exact mirrors in order and version conditions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for WFDiagram
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeWFDiagram extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new WFDiagram();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new WFDiagram[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    super.read (is, obj);
    WFDiagram o = (WFDiagram) obj;
    // For a stream at longVersion 7000000010 the tests in this method admit access, flags, guid,
    // overTimeLimit, tStamp and version, while objName, processOnServerId and timeLimitEscalations
    // are skipped and left untouched on the object.
    if (is.longVersion >= 7000000007L) {
      o.access = is.readInt ();
    }
    o.acl = is.readString ();
    // The array cast requires the returned array's runtime type to be AclItem[]; an Object[] would
    // fail even if every element were an AclItem.
    o.aclItems = (AclItem[]) is.readArrayObject ();
    o.completionDateIso = is.readString ();
    o.deleted = is.readBoolean ();
    if (is.longVersion >= 6000098L) {
      o.flags = is.readInt ();
    }
    if (is.longVersion >= 7000000010L) {
      o.guid = is.readString ();
    }
    o.id = is.readInt ();
    o.lockId = is.readInt ();
    o.lockName = is.readString ();
    // The cast to WFNodeMatrix fails with ClassCastException if the stream yields a different
    // type; a null result passes through.
    o.matrix = (WFNodeMatrix) is.readObject ();
    o.name = is.readString ();
    o.nodes = (WFNode[]) is.readArrayObject ();
    o.objId = is.readString ();
    if (is.longVersion >= 7000026003L) {
      o.objName = is.readString ();
    }
    o.objType = is.readInt ();
    // overTimeLimit has a lower threshold (6000096) than flags (6000098), so a stream at 6000097
    // carries this boolean but not flags.
    if (is.longVersion >= 6000096L) {
      o.overTimeLimit = is.readBoolean ();
    }
    o.ownerId = is.readInt ();
    o.ownerName = is.readString ();
    o.prio = is.readInt ();
    if (is.longVersion >= 7000000015L) {
      o.processOnServerId = is.readString ();
    }
    o.startDateIso = is.readString ();
    o.templateId = is.readInt ();
    o.templateName = is.readString ();
    o.timeLimit = is.readInt ();
    if (is.longVersion >= 7000000016L) {
      o.timeLimitEscalations = (WFTimeLimit[]) is.readArrayObject ();
    }
    o.timeLimitIso = is.readString ();
    o.timeLimitUserId = is.readInt ();
    o.timeLimitUserName = is.readString ();
    if (is.longVersion >= 7000000010L) {
      o.tStamp = is.readString ();
    }
    o.type = (WFTypeZ) is.readObject ();
    if (is.longVersion >= 7000000008L) {
      o.version = (WFVersion) is.readObject ();
    }
  }
  
  /**
   * Writes the same sequence read consumes; changing one threshold without the other leaves a
   * reader at that version misaligned for every later field.
   */
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    WFDiagram o = (WFDiagram) obj;
    if (os.longVersion >= 7000000007L) {
      os.writeInt (o.access);
    }
    os.writeString (o.acl);
    os.writeArrayObject (o.aclItems);
    os.writeString (o.completionDateIso);
    os.writeBoolean (o.deleted);
    if (os.longVersion >= 6000098L) {
      os.writeInt (o.flags);
    }
    if (os.longVersion >= 7000000010L) {
      os.writeString (o.guid);
    }
    os.writeInt (o.id);
    os.writeInt (o.lockId);
    os.writeString (o.lockName);
    os.writeObject (o.matrix);
    os.writeString (o.name);
    os.writeArrayObject (o.nodes);
    os.writeString (o.objId);
    if (os.longVersion >= 7000026003L) {
      os.writeString (o.objName);
    }
    os.writeInt (o.objType);
    if (os.longVersion >= 6000096L) {
      os.writeBoolean (o.overTimeLimit);
    }
    os.writeInt (o.ownerId);
    os.writeString (o.ownerName);
    os.writeInt (o.prio);
    if (os.longVersion >= 7000000015L) {
      os.writeString (o.processOnServerId);
    }
    os.writeString (o.startDateIso);
    os.writeInt (o.templateId);
    os.writeString (o.templateName);
    os.writeInt (o.timeLimit);
    if (os.longVersion >= 7000000016L) {
      os.writeArrayObject (o.timeLimitEscalations);
    }
    os.writeString (o.timeLimitIso);
    os.writeInt (o.timeLimitUserId);
    os.writeString (o.timeLimitUserName);
    if (os.longVersion >= 7000000010L) {
      os.writeString (o.tStamp);
    }
    os.writeObject (o.type);
    if (os.longVersion >= 7000000008L) {
      os.writeObject (o.version);
    }
  }

}
