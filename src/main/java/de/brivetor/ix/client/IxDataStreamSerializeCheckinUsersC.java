/*
 * Creates CheckinUsersC objects and arrays for the stream framework; its read and write carry no
 * values and only cast obj, so a ClassCastException from that cast is their one possible effect.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCheckinUsersC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CheckinUsersC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new CheckinUsersC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    CheckinUsersC o = (CheckinUsersC) obj;
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    CheckinUsersC o = (CheckinUsersC) obj;
  }
  
}
