/*
 * Serializes an EloIxOpt as the inherited value-class data followed by three strings, ixId, name
 * and value. They are written in the same fixed order that read uses, with no version checks.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloIxOpt extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloIxOpt();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloIxOpt[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloIxOpt o = (EloIxOpt) obj;

    o.ixId = is.readString();
    o.name = is.readString();
    o.value = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloIxOpt o = (EloIxOpt) obj;

    // Reordering these writes without changing read would swap the string values on the receiving
    // side.
    os.writeString(o.ixId);
    os.writeString(o.name);
    os.writeString(o.value);
  }
}
