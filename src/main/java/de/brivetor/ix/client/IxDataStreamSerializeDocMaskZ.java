/*
 * Serializes a DocMaskZ by running the inherited value-class read or write first and then a single
 * long, bset, so the base class's data always comes before bset on the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskZ extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskZ();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskZ[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    DocMaskZ o = (DocMaskZ) obj;

    // Must stay after super.read so that it mirrors the order used by write.
    o.bset = is.readLong();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    DocMaskZ o = (DocMaskZ) obj;

    os.writeLong(o.bset);
  }
}
