/*
 * Serializes ActivityC by handing read and write entirely to the ActivityDataC serializer it
 * extends, so its stream layout is exactly that list of ints; only createObject and createArray
 * differ, returning ActivityC instances and arrays.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityC extends IxDataStreamSerializeActivityDataC {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityC();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ActivityC[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    ActivityC o = (ActivityC) obj;
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    ActivityC o = (ActivityC) obj;
  }
  
}
