/*
 * Serializer for IntraFindResultItem that moves five fields in a fixed order: the fieldNames
 * array, objId, relevance, then the two summary strings.
 */
package de.brivetor.ix.intrafind.data;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeIntraFindResultItem
    implements IxDataStream.Serialize
{
  public Object createObject()
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindResultItem();
  }

  public Object createArray(int size)
      throws InstantiationException, IllegalAccessException
  {
    return new IntraFindResultItem[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    IntraFindResultItem o = (IntraFindResultItem) obj;
    // read follows exactly the order of write below. Reordering, adding or removing a field on one
    // side only shifts every later value into the wrong field.
    o.fieldNames = is.readArrayString();
    o.objId = is.readInt();
    o.relevance = is.readInt();
    o.summaryDesc = is.readString();
    o.summaryFulltext = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    IntraFindResultItem o = (IntraFindResultItem) obj;
    os.writeArrayString(o.fieldNames);
    os.writeInt(o.objId);
    os.writeInt(o.relevance);
    os.writeString(o.summaryDesc);
    os.writeString(o.summaryFulltext);
  }
}
