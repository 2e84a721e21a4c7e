/*
 * Converts ReportErpCode objects to and from an IxDataStream. After the base serializer's fields
 * come id as an int, limited as a boolean, name as a string and verbose as a boolean.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportErpCode extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportErpCode();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportErpCode[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ReportErpCode o = (ReportErpCode)obj;
    o.id = is.readInt();
    // limited and verbose are both booleans. Swapping them on one side only would still parse, but
    // would silently exchange their values.
    o.limited = is.readBoolean();
    o.name = is.readString();
    o.verbose = is.readBoolean();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReportErpCode o = (ReportErpCode)obj;
    os.writeInt(o.id);
    os.writeBoolean(o.limited);
    os.writeString(o.name);
    os.writeBoolean(o.verbose);
  }
}
