/*
 * Converts RestoreOptions objects to and from an IxDataStream. After the base serializer's fields
 * come minIDate as a string and singleObject as a boolean, read back in the same order write emits
 * them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeRestoreOptions extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new RestoreOptions();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new RestoreOptions[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    RestoreOptions o = (RestoreOptions)obj;
    // These reads must stay after super.read, because write puts the base fields first.
    o.minIDate = is.readString();
    o.singleObject = is.readBoolean();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    RestoreOptions o = (RestoreOptions)obj;
    os.writeString(o.minIDate);
    os.writeBoolean(o.singleObject);
  }
}
