/*
 * Converts a WFDelegateNodeInfo to and from an IxDataStream as eleven values in a fixed order,
 * with no version tests. It implements the Serialize interface directly rather than extending the
 * ValueClass serializer, so no changedMembers value precedes the fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for WFDelegateNodeInfo
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeWFDelegateNodeInfo implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new WFDelegateNodeInfo();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new WFDelegateNodeInfo[length];
  }

  /**
   * Reads in exactly the order write emits, mixing strings and ints; flowId and delegateToUserId
   * travel as strings here while nodeId is an int, so changing a field's type changes the stream
   * layout.
   */
  public void read (IxDataStream.Input is, Object obj) throws IOException {
    WFDelegateNodeInfo o = (WFDelegateNodeInfo) obj;
    o.backNodeComment = is.readString ();
    o.backNodeMoveX = is.readInt ();
    o.backNodeMoveY = is.readInt ();
    o.backNodeName = is.readString ();
    o.delegateNodeComment = is.readString ();
    o.delegateNodeMoveX = is.readInt ();
    o.delegateNodeMoveY = is.readInt ();
    o.delegateNodeName = is.readString ();
    o.delegateToUserId = is.readString ();
    o.flowId = is.readString ();
    o.nodeId = is.readInt ();
  }
  
  /**
   * Writes the same sequence read expects; since nothing is gated by longVersion, both sides must
   * agree on this full layout.
   */
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    WFDelegateNodeInfo o = (WFDelegateNodeInfo) obj;
    os.writeString (o.backNodeComment);
    os.writeInt (o.backNodeMoveX);
    os.writeInt (o.backNodeMoveY);
    os.writeString (o.backNodeName);
    os.writeString (o.delegateNodeComment);
    os.writeInt (o.delegateNodeMoveX);
    os.writeInt (o.delegateNodeMoveY);
    os.writeString (o.delegateNodeName);
    os.writeString (o.delegateToUserId);
    os.writeString (o.flowId);
    os.writeInt (o.nodeId);
  }

}
