/*
 * Serializes an EloIxOpt_old as the inherited value-class data followed by the int optNo and the
 * strings optVal and remark, in one fixed order with no version checks.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloIxOpt_old extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloIxOpt_old();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloIxOpt_old[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloIxOpt_old o = (EloIxOpt_old) obj;

    // This layout starts with an int where the EloIxOpt serializer starts with a string, so the
    // two types cannot be read in place of each other.
    o.optNo = is.readInt();
    o.optVal = is.readString();
    o.remark = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloIxOpt_old o = (EloIxOpt_old) obj;

    os.writeInt(o.optNo);
    os.writeString(o.optVal);
    os.writeString(o.remark);
  }
}
