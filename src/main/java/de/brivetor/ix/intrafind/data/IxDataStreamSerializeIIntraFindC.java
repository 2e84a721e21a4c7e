/*
 * Serializer for IIntraFindC that creates instances and arrays but reads and writes no fields, so
 * an instance adds no payload of its own. The casts only reject objects of another type, throwing
 * ClassCastException.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIIntraFindC
    implements IxDataStream.Serialize
{
  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    return new IIntraFindC();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return new IIntraFindC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IIntraFindC o = (IIntraFindC) obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IIntraFindC o = (IIntraFindC) obj;
  }
}
