/*
 * Converts SordLink objects to and from an IxDataStream as the superclass data followed by two
 * strings, id then linkId, in the same order for read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordLink extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordLink();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordLink[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordLink o = (SordLink)obj; 
  
    // Both values are strings, so swapping these two reads would raise no error but would silently
    // exchange id and linkId.
    o.id = is.readString(); 
    o.linkId = is.readString(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordLink o = (SordLink)obj; 
  
    os.writeString(o.id); 
    os.writeString(o.linkId); 
  }

}
