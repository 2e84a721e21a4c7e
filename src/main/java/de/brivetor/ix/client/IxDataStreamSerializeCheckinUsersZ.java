/*
 * Serializes CheckinUsersZ as the value-class part followed by the long bset; read and write call
 * super first, so the inherited fields come before bset in both directions and the two sides stay
 * aligned.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCheckinUsersZ extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CheckinUsersZ();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new CheckinUsersZ[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    CheckinUsersZ o = (CheckinUsersZ) obj;
    o.bset = is.readLong();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    CheckinUsersZ o = (CheckinUsersZ) obj;
    os.writeLong(o.bset);
  }
  
}
