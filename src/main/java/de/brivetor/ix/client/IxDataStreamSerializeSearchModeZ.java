/*
 * Converts SearchModeZ objects to and from an IxDataStream: the base serializer's fields, then
 * bset as a single 64-bit long. readLong and writeLong must stay paired, or every later value
 * shifts.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSearchModeZ extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new SearchModeZ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new SearchModeZ[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    SearchModeZ o = (SearchModeZ)obj;
    o.bset = is.readLong();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    SearchModeZ o = (SearchModeZ)obj;
    os.writeLong(o.bset);
  }
}
