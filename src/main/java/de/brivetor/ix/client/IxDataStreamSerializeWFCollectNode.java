/*
 * Converts WFCollectNode objects to and from an IxDataStream after the base value-class data.
 * Fields go in alphabetical order, and each newer field is included only when the stream's
 * longVersion reaches its check value. Because fields are matched by position alone, read and
 * write must apply the same checks in the same order. Adding a field means putting the same check
 * into both methods at the matching position.
 */
package de.brivetor.ix.client;

import java.io.IOException;

public class IxDataStreamSerializeWFCollectNode extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new WFCollectNode();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return new WFCollectNode[size];
  }

  public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    WFCollectNode o = (WFCollectNode) obj;
    o.activateDateIso = is.readString();
    if (is.longVersion >= 8000022000l)
      o.activateDateWorkflowIso = is.readString();

    o.active = is.readBoolean();
    // The check value 6000098 is far lower than the 7xxxxxxxxx and 8xxxxxxxxx values, so every
    // stream at 7000000000 or newer passes it. For example, a 7000000000 stream reads
    // completionDateIso, overTimeLimit and userDelayDateIso. It skips designDepartmentId
    // (7000020006) and flowStatus (7000000019).
    if (is.longVersion >= 6000098l)
      o.completionDateIso = is.readString();

    if (is.longVersion >= 7000020006l)
      o.designDepartmentId = is.readInt();

    if (is.longVersion >= 7000020006l)
      o.designDepartmentName = is.readString();

    o.flowId = is.readInt();
    o.flowName = is.readString();
    if (is.longVersion >= 7000000019l)
      o.flowStatus = is.readString();

    if (is.longVersion >= 8000024000l)
      o.formSpec = is.readString();

    o.inUseDateIso = is.readString();
    if (is.longVersion >= 7000026003l)
      o.nodeComment = is.readString();

    o.nodeId = is.readInt();
    o.nodeName = is.readString();
    o.objGuid = is.readString();
    o.objId = is.readInt();
    if (is.longVersion >= 7000026003l)
      o.objName = is.readString();

    o.objType = is.readInt();
    if (is.longVersion >= 6000098l)
      o.overTimeLimit = is.readBoolean();

    o.prio = is.readInt();
    o.terminateDateIso = is.readString();
    if (is.longVersion >= 8000010002l)
      o.timeLimit = is.readInt();

    // Both time-limit arrays are read with readArrayObject and cast to WFTimeLimit[]. The cast
    // throws ClassCastException if the stream yields any other array type.
    if (is.longVersion >= 7000000019l)
      o.timeLimitEscalations = (WFTimeLimit[]) is.readArrayObject();

    if (is.longVersion >= 7000000019l)
      o.timeLimitIso = is.readString();

    if (is.longVersion >= 8000022000l)
      o.timeLimitsWorkflow = (WFTimeLimit[]) is.readArrayObject();

    // timeLimitUserId and timeLimitUserName share the 8000010002 check with timeLimit. Streams at
    // that version or newer send all three; older ones send none of them.
    if (is.longVersion >= 8000010002l)
      o.timeLimitUserId = is.readInt();

    if (is.longVersion >= 8000010002l)
      o.timeLimitUserName = is.readString();

    if (is.longVersion >= 7000000000l)
      o.userDelayDateIso = is.readString();

    o.userId = is.readInt();
    o.userName = is.readString();
    if (is.longVersion >= 7000000047l)
      o.workflowOwnerId = is.readInt();

    if (is.longVersion >= 7000000047l)
      o.workflowOwnerName = is.readString();

  }

  public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    WFCollectNode o = (WFCollectNode) obj;
    // Mirrors read field by field. Writing to an older longVersion simply drops the gated fields,
    // so their values do not reach that peer.
    os.writeString(o.activateDateIso);
    if (os.longVersion >= 8000022000l)
      os.writeString(o.activateDateWorkflowIso);

    os.writeBoolean(o.active);
    if (os.longVersion >= 6000098l)
      os.writeString(o.completionDateIso);

    if (os.longVersion >= 7000020006l)
      os.writeInt(o.designDepartmentId);

    if (os.longVersion >= 7000020006l)
      os.writeString(o.designDepartmentName);

    os.writeInt(o.flowId);
    os.writeString(o.flowName);
    if (os.longVersion >= 7000000019l)
      os.writeString(o.flowStatus);

    if (os.longVersion >= 8000024000l)
      os.writeString(o.formSpec);

    os.writeString(o.inUseDateIso);
    if (os.longVersion >= 7000026003l)
      os.writeString(o.nodeComment);

    os.writeInt(o.nodeId);
    os.writeString(o.nodeName);
    os.writeString(o.objGuid);
    os.writeInt(o.objId);
    if (os.longVersion >= 7000026003l)
      os.writeString(o.objName);

    os.writeInt(o.objType);
    if (os.longVersion >= 6000098l)
      os.writeBoolean(o.overTimeLimit);

    os.writeInt(o.prio);
    os.writeString(o.terminateDateIso);
    if (os.longVersion >= 8000010002l)
      os.writeInt(o.timeLimit);

    if (os.longVersion >= 7000000019l)
      os.writeArrayObject(o.timeLimitEscalations);

    if (os.longVersion >= 7000000019l)
      os.writeString(o.timeLimitIso);

    if (os.longVersion >= 8000022000l)
      os.writeArrayObject(o.timeLimitsWorkflow);

    if (os.longVersion >= 8000010002l)
      os.writeInt(o.timeLimitUserId);

    if (os.longVersion >= 8000010002l)
      os.writeString(o.timeLimitUserName);

    if (os.longVersion >= 7000000000l)
      os.writeString(o.userDelayDateIso);

    os.writeInt(o.userId);
    os.writeString(o.userName);
    if (os.longVersion >= 7000000047l)
      os.writeInt(o.workflowOwnerId);

    if (os.longVersion >= 7000000047l)
      os.writeString(o.workflowOwnerName);

  }
}
