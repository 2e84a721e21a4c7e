/*
 * Converts ServerState objects to and from an IxDataStream. After the base serializer's fields
 * comes action as a string, followed by actionId and subKey as ints.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeServerState extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ServerState();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ServerState[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ServerState o = (ServerState)obj;
    o.action = is.readString();
    // actionId and subKey are both ints. Swapping them on one side only would still parse, but
    // would exchange their values.
    o.actionId = is.readInt();
    o.subKey = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ServerState o = (ServerState)obj;
    os.writeString(o.action);
    os.writeInt(o.actionId);
    os.writeInt(o.subKey);
  }
}
