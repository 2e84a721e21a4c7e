/*
 * Provides the IxDataStream.Serialize entry for StoreInfoC. createObject and createArray supply
 * instances, while read and write only cast their argument and themselves consume and emit
 * nothing. A wrong argument type still fails at that cast.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeStoreInfoC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new StoreInfoC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new StoreInfoC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final StoreInfoC o = (StoreInfoC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final StoreInfoC o = (StoreInfoC)obj;
  }
}
