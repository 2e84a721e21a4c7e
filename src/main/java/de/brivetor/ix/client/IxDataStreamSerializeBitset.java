/*
 * Stores a Bitset as exactly one long, field v, with no value-class part before it, because the
 * class implements IxDataStream.Serialize directly; read puts that long back into an object from
 * createObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeBitset implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Bitset();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Bitset[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    Bitset o = (Bitset) obj;
    o.v = is.readLong();
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    Bitset o = (Bitset) obj;
    os.writeLong(o.v);
  }
  
}
