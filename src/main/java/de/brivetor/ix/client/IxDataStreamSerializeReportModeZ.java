/*
 * Converts ReportModeZ objects to and from an IxDataStream: the base serializer's fields, then
 * bset as one 64-bit long. readLong and writeLong must stay paired, because using an int on either
 * side would misalign everything after it.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportModeZ extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportModeZ();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportModeZ[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ReportModeZ o = (ReportModeZ)obj;
    o.bset = is.readLong();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReportModeZ o = (ReportModeZ)obj;
    os.writeLong(o.bset);
  }
}
