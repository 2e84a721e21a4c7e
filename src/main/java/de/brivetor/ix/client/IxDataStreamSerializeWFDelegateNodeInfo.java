/*
 * Converts WFDelegateNodeInfo objects to and from an IxDataStream. It implements the Serialize
 * interface directly rather than extending the value-class serializer, so no base-class data is
 * read or written before these fields. Read and write go through the same field order. Only the
 * two copyMembers objects depend on longVersion.
 */
package de.brivetor.ix.client;

import java.io.IOException;

public class IxDataStreamSerializeWFDelegateNodeInfo implements de.brivetor.ix.strm.IxDataStream.Serialize {

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new WFDelegateNodeInfo();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return new WFDelegateNodeInfo[size];
  }

  public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws IOException {
    WFDelegateNodeInfo o = (WFDelegateNodeInfo) obj;
    o.backNodeComment = is.readString();
    o.backNodeMoveX = is.readInt();
    o.backNodeMoveY = is.readInt();
    o.backNodeName = is.readString();
    // The two WFNodeZ objects are sent only from 8000000004 on. Older streams place
    // delegateNodeComment right after backNodeName.
    if (is.longVersion >= 8000000004l)
      o.copyMembersToBackNodeZ = (WFNodeZ) is.readObject();

    if (is.longVersion >= 8000000004l)
      o.copyMembersToDelegateNodeZ = (WFNodeZ) is.readObject();

    o.delegateNodeComment = is.readString();
    o.delegateNodeMoveX = is.readInt();
    o.delegateNodeMoveY = is.readInt();
    o.delegateNodeName = is.readString();
    // delegateToUserId and flowId go through readString, while nodeId goes through readInt.
    // Changing a field's type means changing both read and write, or the stream loses alignment.
    o.delegateToUserId = is.readString();
    o.flowId = is.readString();
    o.nodeId = is.readInt();
  }

  public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws IOException {
    WFDelegateNodeInfo o = (WFDelegateNodeInfo) obj;
    os.writeString(o.backNodeComment);
    os.writeInt(o.backNodeMoveX);
    os.writeInt(o.backNodeMoveY);
    os.writeString(o.backNodeName);
    if (os.longVersion >= 8000000004l)
      os.writeObject(o.copyMembersToBackNodeZ);

    if (os.longVersion >= 8000000004l)
      os.writeObject(o.copyMembersToDelegateNodeZ);

    os.writeString(o.delegateNodeComment);
    os.writeInt(o.delegateNodeMoveX);
    os.writeInt(o.delegateNodeMoveY);
    os.writeString(o.delegateNodeName);
    os.writeString(o.delegateToUserId);
    os.writeString(o.flowId);
    os.writeInt(o.nodeId);
  }
}
