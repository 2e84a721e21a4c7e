/*
 * Converts FindReportInfo objects to and from an IxDataStream. The superclass part comes first,
 * then nine fields in one fixed order with no version checks. Every stream carries all of them, so
 * read and write must keep the same sequence.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindReportInfo extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindReportInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindReportInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    FindReportInfo o = (FindReportInfo)obj;
    o.endDateIso              = is.readString();
    // erpCodes is an int array sitting between two strings. A mismatch here between readArrayInt
    // and writeArrayInt would misplace objId and everything after it.
    o.erpCodes                = is.readArrayInt();
    o.objId                   = is.readString();
    o.orderBy                 = is.readString();
    o.searchId                = is.readString();
    o.startDateIso            = is.readString();
    o.timeoutSeconds          = is.readInt();
    o.totalCount              = is.readInt();
    o.userId                  = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    // This mirrors read. A change to the field order or to a field's type must be made in both
    // methods.
    super.write(os, obj);
    FindReportInfo o = (FindReportInfo)obj;
    os.writeString(o.endDateIso);
    os.writeArrayInt(o.erpCodes);
    os.writeString(o.objId);
    os.writeString(o.orderBy);
    os.writeString(o.searchId);
    os.writeString(o.startDateIso);
    os.writeInt(o.timeoutSeconds);
    os.writeInt(o.totalCount);
    os.writeString(o.userId);
  }
}
