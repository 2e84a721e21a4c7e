/*
 * Converts a WFCollectNode to and from an IxDataStream, field by field in a fixed order, after the
 * ValueClass part handled by the superclass. Many fields are present only when the stream's
 * longVersion reaches a threshold, so the same object yields a shorter or longer encoding
 * depending on that version. read and write mirror each other: both must visit the same fields, in
 * the same order, under the same version tests, or every later value is taken from the wrong
 * position.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for WFCollectNode
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeWFCollectNode extends IxDataStreamSerializeValueClass {

  /**
   * Supplies the empty instance that read then fills; the superclass version throws, so this
   * override is what lets the class be used for reading.
   */
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new WFCollectNode();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new WFCollectNode[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    // Reads changedMembers first (when the version carries it), matching the super.write call in
    // write so the inherited value precedes the node fields.
    super.read (is, obj);
    WFCollectNode o = (WFCollectNode) obj;
    o.activateDateIso = is.readString ();
    o.active = is.readBoolean ();
    // For a stream at longVersion 7000000019 the tests in this method admit completionDateIso,
    // flowStatus, timeLimitEscalations, timeLimitIso and userDelayDateIso, but skip
    // designDepartmentId and designDepartmentName, nodeComment, objName, and workflowOwnerId and
    // workflowOwnerName; skipped fields keep whatever value the object already held.
    if (is.longVersion >= 6000098L) {
      o.completionDateIso = is.readString ();
    }
    if (is.longVersion >= 7000020006L) {
      o.designDepartmentId = is.readInt ();
    }
    if (is.longVersion >= 7000020006L) {
      o.designDepartmentName = is.readString ();
    }
    o.flowId = is.readInt ();
    o.flowName = is.readString ();
    if (is.longVersion >= 7000000019L) {
      o.flowStatus = is.readString ();
    }
    o.inUseDateIso = is.readString ();
    if (is.longVersion >= 7000026003L) {
      o.nodeComment = is.readString ();
    }
    o.nodeId = is.readInt ();
    o.nodeName = is.readString ();
    o.objGuid = is.readString ();
    o.objId = is.readInt ();
    if (is.longVersion >= 7000026003L) {
      o.objName = is.readString ();
    }
    o.objType = is.readInt ();
    if (is.longVersion >= 6000098L) {
      o.overTimeLimit = is.readBoolean ();
    }
    o.prio = is.readInt ();
    o.terminateDateIso = is.readString ();
    if (is.longVersion >= 7000000019L) {
      // The cast needs the returned array's runtime type to be WFTimeLimit[], not a plain
      // Object[]; a null result passes the cast unchanged.
      o.timeLimitEscalations = (WFTimeLimit[]) is.readArrayObject ();
    }
    if (is.longVersion >= 7000000019L) {
      o.timeLimitIso = is.readString ();
    }
    if (is.longVersion >= 7000000000L) {
      o.userDelayDateIso = is.readString ();
    }
    o.userId = is.readInt ();
    o.userName = is.readString ();
    if (is.longVersion >= 7000000047L) {
      o.workflowOwnerId = is.readInt ();
    }
    if (is.longVersion >= 7000000047L) {
      o.workflowOwnerName = is.readString ();
    }
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    WFCollectNode o = (WFCollectNode) obj;
    os.writeString (o.activateDateIso);
    os.writeBoolean (o.active);
    // Each version test here repeats the one at the same position in read; a field added to one
    // side must be added to the other with an identical condition.
    if (os.longVersion >= 6000098L) {
      os.writeString (o.completionDateIso);
    }
    if (os.longVersion >= 7000020006L) {
      os.writeInt (o.designDepartmentId);
    }
    if (os.longVersion >= 7000020006L) {
      os.writeString (o.designDepartmentName);
    }
    os.writeInt (o.flowId);
    os.writeString (o.flowName);
    if (os.longVersion >= 7000000019L) {
      os.writeString (o.flowStatus);
    }
    os.writeString (o.inUseDateIso);
    if (os.longVersion >= 7000026003L) {
      os.writeString (o.nodeComment);
    }
    os.writeInt (o.nodeId);
    os.writeString (o.nodeName);
    os.writeString (o.objGuid);
    os.writeInt (o.objId);
    if (os.longVersion >= 7000026003L) {
      os.writeString (o.objName);
    }
    os.writeInt (o.objType);
    if (os.longVersion >= 6000098L) {
      os.writeBoolean (o.overTimeLimit);
    }
    os.writeInt (o.prio);
    os.writeString (o.terminateDateIso);
    if (os.longVersion >= 7000000019L) {
      os.writeArrayObject (o.timeLimitEscalations);
    }
    if (os.longVersion >= 7000000019L) {
      os.writeString (o.timeLimitIso);
    }
    if (os.longVersion >= 7000000000L) {
      os.writeString (o.userDelayDateIso);
    }
    os.writeInt (o.userId);
    os.writeString (o.userName);
    if (os.longVersion >= 7000000047L) {
      os.writeInt (o.workflowOwnerId);
    }
    if (os.longVersion >= 7000000047L) {
      os.writeString (o.workflowOwnerName);
    }
  }

}
