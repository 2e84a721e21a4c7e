/*
 * Supplies AdminModeC instances and arrays to the stream framework; read and write only cast the
 * object and move no data, so neither consumes nor produces any value on the stream for an
 * AdminModeC.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAdminModeC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AdminModeC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new AdminModeC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    AdminModeC o = (AdminModeC) obj;
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    AdminModeC o = (AdminModeC) obj;
  }
  
}
