/*
 * Converts ReportInfo objects to and from an IxDataStream. After the base serializer's fields come
 * thirteen values, a mix of strings and ints, in the exact sequence listed in read and write. read
 * assigns values purely by position, so both methods must change together when a field is added,
 * removed or moved.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReportInfo extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReportInfo();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReportInfo[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ReportInfo o = (ReportInfo)obj;
    o.action = is.readString();
    o.actionNo = is.readInt();
    o.actTime = is.readInt();
    o.actTimeISO = is.readString();
    o.comment = is.readString();
    o.extra1 = is.readInt();
    o.extra2 = is.readInt();
    // Unlike objId and userId, id is carried as a string. Its read type here must match the
    // writeString in write.
    o.id = is.readString();
    o.objId = is.readInt();
    o.sessionNo = is.readInt();
    o.text = is.readString();
    o.userId = is.readInt();
    o.userName = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReportInfo o = (ReportInfo)obj;
    os.writeString(o.action);
    os.writeInt(o.actionNo);
    os.writeInt(o.actTime);
    os.writeString(o.actTimeISO);
    os.writeString(o.comment);
    os.writeInt(o.extra1);
    os.writeInt(o.extra2);
    os.writeString(o.id);
    os.writeInt(o.objId);
    os.writeInt(o.sessionNo);
    os.writeString(o.text);
    os.writeInt(o.userId);
    os.writeString(o.userName);
  }
}
