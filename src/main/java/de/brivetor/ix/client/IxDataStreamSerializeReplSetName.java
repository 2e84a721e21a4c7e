/*
 * Converts ReplSetName objects to and from an IxDataStream. After the base serializer's fields
 * come desc, id, image, mobile, name and TStamp, strings and ints in one fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReplSetName extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReplSetName();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReplSetName[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ReplSetName o = (ReplSetName)obj;
    // The reads must mirror the order in write. Moving a line on one side alone misaligns every
    // later field: for example, a string would be read where an int was written.
    o.desc = is.readString();
    o.id = is.readInt();
    o.image = is.readInt();
    o.mobile = is.readInt();
    o.name = is.readString();
    o.TStamp = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ReplSetName o = (ReplSetName)obj;
    os.writeString(o.desc);
    os.writeInt(o.id);
    os.writeInt(o.image);
    os.writeInt(o.mobile);
    os.writeString(o.name);
    os.writeString(o.TStamp);
  }
}
