/*
 * Registers AccessC with IxDataStream so it can be created and streamed, but read and write
 * transfer no fields at all.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAccessC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AccessC();
  }
  
  public Object createArray(int len) throws InstantiationException, IllegalAccessException {
    return new AccessC[len];
  }

  public void read (IxDataStream.Input in, Object o) throws IOException {
    // The cast is kept even though nothing is read, so passing an object that is not an AccessC
    // still raises ClassCastException.
    AccessC me = (AccessC) o;
    // Client-Klasse: Keine Aktion  
  }
  
  public void write (IxDataStream.Output out, Object o) throws IOException {
    AccessC me = (AccessC) o;
    // Client-Klasse: Keine Aktion  
  }
}
