/*
 * Converts SordTypeZ objects to and from an IxDataStream as the superclass data plus a single long
 * field, bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordTypeZ extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordTypeZ();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordTypeZ[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordTypeZ o = (SordTypeZ)obj; 
  
    // Both directions use the long calls, so bset keeps its full 64-bit value and sits after the
    // inherited data.
    o.bset = is.readLong(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordTypeZ o = (SordTypeZ)obj; 
  
    os.writeLong(o.bset); 
  }

}
