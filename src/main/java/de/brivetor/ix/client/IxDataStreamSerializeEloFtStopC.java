/*
 * Reads and writes an EloFtStopC as a single int, lnStopword, with no version checks, so every
 * longVersion sees the same layout.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloFtStopC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloFtStopC();
  }

  /**
   * The array's slots start as null and are filled separately.
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloFtStopC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EloFtStopC o = (EloFtStopC) obj;

    o.lnStopword = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EloFtStopC o = (EloFtStopC) obj;

    os.writeInt(o.lnStopword);
  }
}
