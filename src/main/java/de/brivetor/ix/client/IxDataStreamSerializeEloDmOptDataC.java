/*
 * Reads and writes an EloDmOptDataC as two ints, lnRemark then lnValue, with no version checks.
 * The EloDmOptC serializer inherits these methods, so changing the order or count here changes its
 * layout too.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloDmOptDataC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloDmOptDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloDmOptDataC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EloDmOptDataC o = (EloDmOptDataC) obj;

    o.lnRemark = is.readInt();
    o.lnValue = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EloDmOptDataC o = (EloDmOptDataC) obj;

    os.writeInt(o.lnRemark);
    os.writeInt(o.lnValue);
  }
}
