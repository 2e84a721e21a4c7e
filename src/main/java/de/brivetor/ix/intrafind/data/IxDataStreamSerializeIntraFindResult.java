/*
 * Serializer for IntraFindResult that writes estimatedMax as an int, then the items array. Each
 * array element is handled by the registered IntraFindResultItem serializer.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIntraFindResult
    implements IxDataStream.Serialize
{
  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindResult();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindResult[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IntraFindResult o = (IntraFindResult) obj;
    o.estimatedMax = is.readInt();
    // The cast requires readArrayObject to give back an IntraFindResultItem[]. write must keep
    // estimatedMax before the array, as here.
    o.items = (IntraFindResultItem[]) is.readArrayObject();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IntraFindResult o = (IntraFindResult) obj;
    os.writeInt(o.estimatedMax);
    os.writeArrayObject(o.items);
  }
}
