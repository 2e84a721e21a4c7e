/*
 * Serializes an EloFtOpt as the inherited value-class data, then the int id, then the strings
 * remark and value. The sequence is fixed and independent of longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloFtOpt extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloFtOpt();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloFtOpt[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloFtOpt o = (EloFtOpt) obj;

    o.id = is.readInt();
    o.remark = is.readString();
    o.value = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloFtOpt o = (EloFtOpt) obj;

    // Must mirror read exactly, because read assigns values purely by position.
    os.writeInt(o.id);
    os.writeString(o.remark);
    os.writeString(o.value);
  }
}
