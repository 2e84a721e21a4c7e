/*
 * Serializes an EditInfoZ as the inherited value-class data, then the long bset, then a nested
 * SordZ handled as a full object through readObject/writeObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEditInfoZ extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EditInfoZ();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EditInfoZ[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EditInfoZ o = (EditInfoZ) obj;

    o.bset = is.readLong();
    // The cast throws ClassCastException if the object read here is not a SordZ.
    o.sordZ = (SordZ) is.readObject();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EditInfoZ o = (EditInfoZ) obj;

    os.writeLong(o.bset);
    os.writeObject(o.sordZ);
  }
}
