/*
 * Encodes a CheckoutUsersZ as the value-class part then one long, bset, and decodes in the same
 * order into an object from createObject; createArray supplies CheckoutUsersZ arrays of the
 * requested size.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCheckoutUsersZ extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CheckoutUsersZ();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new CheckoutUsersZ[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    CheckoutUsersZ o = (CheckoutUsersZ) obj;
    // Reading bset after super.read mirrors the order used by write.
    o.bset = is.readLong();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    CheckoutUsersZ o = (CheckoutUsersZ) obj;
    os.writeLong(o.bset);
  }
  
}
