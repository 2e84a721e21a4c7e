/*
 * Converts RepliHist objects to and from an IxDataStream. After the base serializer's fields come
 * three arc strings, then id, imEx and succ as ints, then tSBegin, tSDate and tSEnd as strings,
 * read in the exact order write emits them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeRepliHist extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new RepliHist();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new RepliHist[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // The base fields sit in front of the RepliHist fields in the stream, so this call has to stay
    // first in read, as it does in write.
    super.read(is, obj);
    RepliHist o = (RepliHist)obj;
    o.arcDesc = is.readString();
    o.arcGuid = is.readString();
    o.arcShort = is.readString();
    o.id = is.readInt();
    o.imEx = is.readInt();
    o.succ = is.readInt();
    o.tSBegin = is.readString();
    o.tSDate = is.readString();
    o.tSEnd = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    RepliHist o = (RepliHist)obj;
    os.writeString(o.arcDesc);
    os.writeString(o.arcGuid);
    os.writeString(o.arcShort);
    os.writeInt(o.id);
    os.writeInt(o.imEx);
    os.writeInt(o.succ);
    os.writeString(o.tSBegin);
    os.writeString(o.tSDate);
    os.writeString(o.tSEnd);
  }
}
