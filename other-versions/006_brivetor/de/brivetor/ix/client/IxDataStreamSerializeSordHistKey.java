/*
 * Converts SordHistKey objects to and from an IxDataStream: the superclass data first, then three
 * strings and an int, in the same order for read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordHistKey extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordHistKey();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordHistKey[size];
  }
  
  /**
   * Position alone decides which value lands in which field. Reordering these three string reads
   * without the same change in write would silently swap histGuid, keyData and keyName.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordHistKey o = (SordHistKey)obj; 
  
    o.histGuid = is.readString(); 
    o.keyData = is.readString(); 
    o.keyName = is.readString(); 
    o.keyNo = is.readInt(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordHistKey o = (SordHistKey)obj; 
  
    os.writeString(o.histGuid); 
    os.writeString(o.keyData); 
    os.writeString(o.keyName); 
    os.writeInt(o.keyNo); 
  }

}
