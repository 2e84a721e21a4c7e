package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Reads and writes an EloFtOptDataC as two ints, lnRemark then lnValue, with no version checks.
 * The EloFtOptC serializer inherits these methods, so any change here alters its stream layout as
 * well.
 */
public class IxDataStreamSerializeEloFtOptDataC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloFtOptDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloFtOptDataC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EloFtOptDataC o = (EloFtOptDataC) obj;

    o.lnRemark = is.readInt();
    o.lnValue = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EloFtOptDataC o = (EloFtOptDataC) obj;

    os.writeInt(o.lnRemark);
    os.writeInt(o.lnValue);
  }
}
