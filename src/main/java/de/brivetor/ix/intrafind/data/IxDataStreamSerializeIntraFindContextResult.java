/*
 * Serializer for IntraFindContextResult. read and write handle the field string followed by the
 * term array, and both must keep that order.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIntraFindContextResult
    implements IxDataStream.Serialize
{
  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindContextResult();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindContextResult[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IntraFindContextResult o = (IntraFindContextResult) obj;
    o.field = is.readString();
    // The cast requires readArrayObject to return an IntraFindContextTerm[]. Any other array type
    // fails with ClassCastException.
    o.terms = (IntraFindContextTerm[]) is.readArrayObject();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IntraFindContextResult o = (IntraFindContextResult) obj;
    os.writeString(o.field);
    os.writeArrayObject(o.terms);
  }
}
