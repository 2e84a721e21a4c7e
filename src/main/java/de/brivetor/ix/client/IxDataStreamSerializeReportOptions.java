/*
 * Converts ReportOptions objects to and from an IxDataStream. After the base serializer's fields
 * comes the erpCodes array, then the mode object; both are passed to the stream's generic object
 * methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportOptions extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportOptions();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportOptions[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ReportOptions o = (ReportOptions)obj;
    // These casts throw ClassCastException if the stream yields an array or object of another
    // type.
    o.erpCodes = (ReportErpCode[])(ReportErpCode[])is.readArrayObject();
    o.mode = (ReportModeZ)is.readObject();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReportOptions o = (ReportOptions)obj;
    os.writeArrayObject(o.erpCodes);
    os.writeObject(o.mode);
  }
}
