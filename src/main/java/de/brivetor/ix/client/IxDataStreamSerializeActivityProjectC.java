/*
 * Serializes ActivityProjectC by reusing the ActivityProjectDataC serializer it extends for read
 * and write, so the record is the two ints lnOptValue and lnProject; it overrides createObject and
 * createArray to produce ActivityProjectC objects and arrays instead.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityProjectC extends IxDataStreamSerializeActivityProjectDataC {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityProjectC();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ActivityProjectC[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    ActivityProjectC o = (ActivityProjectC) obj;
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    ActivityProjectC o = (ActivityProjectC) obj;
  }
  
}
