/*
 * Serializer for IntraFindContextTerm. The int docNum is written before the term string, and read
 * takes them back in that same order, which the two sides must share.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIntraFindContextTerm
    implements IxDataStream.Serialize
{
  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindContextTerm();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindContextTerm[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IntraFindContextTerm o = (IntraFindContextTerm) obj;
    // Reading the string first would misalign this value and every later value in the stream.
    o.docNum = is.readInt();
    o.term = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IntraFindContextTerm o = (IntraFindContextTerm) obj;
    os.writeInt(o.docNum);
    os.writeString(o.term);
  }
}
