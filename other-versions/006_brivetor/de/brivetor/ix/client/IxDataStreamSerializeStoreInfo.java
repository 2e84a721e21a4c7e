/*
 * Reads and writes StoreInfo objects field by field on an IxDataStream, after the inherited
 * value-class part handled by the superclass. createObject and createArray give the stream empty
 * instances and arrays to fill. read must consume exactly the sequence write produces: four
 * strings, three ints and one boolean in one fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeStoreInfo extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new StoreInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new StoreInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final StoreInfo o = (StoreInfo)obj;
    // This order must match write one for one; swapping two reads would misassign values or shift
    // every later value for this object.
    o.createDateISO = is.readString();
    o.dir = is.readString();
    o.flags = is.readInt();
    o.id = is.readInt();
    o.name = is.readString();
    o.scatter = is.readInt();
    o.stdPath = is.readBoolean();
    o.updateDateISO = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final StoreInfo o = (StoreInfo)obj;
    os.writeString(o.createDateISO);
    os.writeString(o.dir);
    os.writeInt(o.flags);
    os.writeInt(o.id);
    os.writeString(o.name);
    os.writeInt(o.scatter);
    os.writeBoolean(o.stdPath);
    os.writeString(o.updateDateISO);
  }
}
