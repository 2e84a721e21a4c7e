/*
 * Converts FindDirect objects to and from an IxDataStream. It implements Serialize directly, with
 * no superclass part. read and write move one query string followed by six search flags. There is
 * no version check, so every stream carries all seven values in this order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindDirect implements IxDataStream.Serialize
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindDirect();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindDirect[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // The order of these reads is the wire format. It must match write one for one, or each flag
    // lands in the wrong field.
    FindDirect o = (FindDirect)obj;
    o.query                   = is.readString();
    o.searchInFulltext        = is.readBoolean();
    o.searchInIndex           = is.readBoolean();
    o.searchInMemo            = is.readBoolean();
    o.searchInNotes           = is.readBoolean();
    o.searchInSordName        = is.readBoolean();
    o.searchInVersions        = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    FindDirect o = (FindDirect)obj;
    os.writeString(o.query);
    os.writeBoolean(o.searchInFulltext);
    os.writeBoolean(o.searchInIndex);
    os.writeBoolean(o.searchInMemo);
    os.writeBoolean(o.searchInNotes);
    os.writeBoolean(o.searchInSordName);
    os.writeBoolean(o.searchInVersions);
  }
}
