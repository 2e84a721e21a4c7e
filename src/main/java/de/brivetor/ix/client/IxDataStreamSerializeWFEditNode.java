/*
 * Converts a WFEditNode to and from an IxDataStream: the inherited ValueClass part, then flowId, a
 * single node object, nodeId and the succNodes array, in that order and without version tests.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for WFEditNode
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeWFEditNode extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new WFEditNode();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new WFEditNode[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    super.read (is, obj);
    WFEditNode o = (WFEditNode) obj;
    o.flowId = is.readInt ();
    // node goes through readObject and succNodes through readArrayObject; the array cast needs a
    // runtime type of WFNode[], and null passes either cast unchanged.
    o.node = (WFNode) is.readObject ();
    o.nodeId = is.readInt ();
    o.succNodes = (WFNode[]) is.readArrayObject ();
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    WFEditNode o = (WFEditNode) obj;
    os.writeInt (o.flowId);
    os.writeObject (o.node);
    os.writeInt (o.nodeId);
    os.writeArrayObject (o.succNodes);
  }

}
