/*
 * Serializes an EloFtStop as the inherited value-class data followed by one string, stopword.
 * Because super.read runs first, the base data always comes before stopword on the stream, and
 * write must keep the same order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloFtStop extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloFtStop();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloFtStop[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloFtStop o = (EloFtStop) obj;

    o.stopword = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloFtStop o = (EloFtStop) obj;

    os.writeString(o.stopword);
  }
}
