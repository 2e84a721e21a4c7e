/*
 * Serializes AlertC through the AlertDataC serializer it extends, so read and write handle only
 * the single int lnMemo; the overrides of createObject and createArray make the framework build
 * AlertC objects and arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeAlertC extends IxDataStreamSerializeAlertDataC {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new AlertC();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new AlertC[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    AlertC o = (AlertC) obj;
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    AlertC o = (AlertC) obj;
  }
  
}
