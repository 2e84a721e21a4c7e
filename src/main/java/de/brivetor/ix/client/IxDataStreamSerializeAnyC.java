/*
 * Gives the stream framework AnyC objects and arrays through createObject and createArray; read
 * and write cast the object but transfer no values, so an AnyC contributes nothing to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAnyC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AnyC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new AnyC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    AnyC o = (AnyC) obj;
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    AnyC o = (AnyC) obj;
  }
  
}
