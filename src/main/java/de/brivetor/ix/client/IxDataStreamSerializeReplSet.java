/*
 * Converts ReplSet objects to and from an IxDataStream. The base serializer's fields come first,
 * then the int array dw and the int objId, in one order for both directions.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReplSet extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReplSet();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReplSet[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // This call must come before the ReplSet reads, because write puts the base fields first.
    super.read(is, obj);
    ReplSet o = (ReplSet)obj;
    o.dw = is.readArrayInt();
    o.objId = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReplSet o = (ReplSet)obj;
    os.writeArrayInt(o.dw);
    os.writeInt(o.objId);
  }
}
