/*
 * Converts SordZ objects to and from an IxDataStream as the superclass data followed by one long,
 * bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordZ extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordZ();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordZ[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordZ o = (SordZ)obj; 
  
    // Read uses readLong to match writeLong in write, keeping bset's full 64-bit value and its
    // place after the inherited part.
    o.bset = is.readLong(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordZ o = (SordZ)obj; 
  
    os.writeLong(o.bset); 
  }

}
