/*
 * Writes an AlertDataC as one int, lnMemo, and reads it back into a supplied object; it implements
 * IxDataStream.Serialize directly, so no value-class fields precede that int, and the AlertC
 * serializer reuses it through super.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAlertDataC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AlertDataC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new AlertDataC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    AlertDataC o = (AlertDataC) obj;
    o.lnMemo = is.readInt();
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    AlertDataC o = (AlertDataC) obj;
    os.writeInt(o.lnMemo);
  }
  
}
