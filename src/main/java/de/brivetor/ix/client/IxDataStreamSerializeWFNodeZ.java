/*
 * Converts WFNodeZ objects to and from an IxDataStream. The base value-class data comes first,
 * then one 64-bit bset value. This class adds no version checks, so it adds the same eight-byte
 * value at every longVersion.
 */
package de.brivetor.ix.client;

import java.io.IOException;

public class IxDataStreamSerializeWFNodeZ extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new WFNodeZ();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return new WFNodeZ[size];
  }

  public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    WFNodeZ o = (WFNodeZ) obj;
    o.bset = is.readLong();
  }

  public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    WFNodeZ o = (WFNodeZ) obj;
    os.writeLong(o.bset);
  }
}
