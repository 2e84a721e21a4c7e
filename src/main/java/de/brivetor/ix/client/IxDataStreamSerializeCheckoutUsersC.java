/*
 * Supplies CheckoutUsersC objects and typed arrays to the stream framework; read and write move
 * nothing, so a CheckoutUsersC adds no values to the stream and its read leaves the object
 * unchanged.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeCheckoutUsersC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new CheckoutUsersC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new CheckoutUsersC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    CheckoutUsersC o = (CheckoutUsersC) obj;
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    CheckoutUsersC o = (CheckoutUsersC) obj;
  }
  
}
