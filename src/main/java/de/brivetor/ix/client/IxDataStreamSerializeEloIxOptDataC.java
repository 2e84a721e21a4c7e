package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Reads and writes an EloIxOptDataC as three ints, lnIxId, lnName and lnValue, with no version
 * checks. The EloIxOptC serializer inherits these methods, so the order here defines its layout
 * too.
 */
public class IxDataStreamSerializeEloIxOptDataC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloIxOptDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloIxOptDataC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EloIxOptDataC o = (EloIxOptDataC) obj;

    o.lnIxId = is.readInt();
    o.lnName = is.readInt();
    o.lnValue = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EloIxOptDataC o = (EloIxOptDataC) obj;

    os.writeInt(o.lnIxId);
    os.writeInt(o.lnName);
    os.writeInt(o.lnValue);
  }
}
