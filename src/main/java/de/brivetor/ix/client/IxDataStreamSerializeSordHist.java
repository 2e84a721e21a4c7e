/*
 * Converts SordHist entries to and from an IxDataStream. After the superclass data, read and write
 * handle the history GUID, a nested SordHistKey array, the source, the object GUID, two
 * timestamps, and the user and workstation values, in one fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordHist extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordHist();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordHist[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SordHist o = (SordHist)obj; 
  
    o.histGuid = is.readString(); 
    // The key array goes through the stream's object-array handling and is then cast to
    // SordHistKey[]. A null array passes the cast.
    o.histKeys = (SordHistKey[])is.readArrayObject(); 
    o.histSource = is.readInt(); 
    o.objGuid = is.readString(); 
    o.timeStampLocal = is.readString(); 
    o.timeStampUTC = is.readString(); 
    o.userName = is.readString(); 
    o.userNo = is.readInt(); 
    o.workStation = is.readString(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordHist o = (SordHist)obj; 
  
    os.writeString(o.histGuid); 
    // Must stay at the same position as the array read, because the values after it are taken by
    // position alone.
    os.writeArrayObject(o.histKeys); 
    os.writeInt(o.histSource); 
    os.writeString(o.objGuid); 
    os.writeString(o.timeStampLocal); 
    os.writeString(o.timeStampUTC); 
    os.writeString(o.userName); 
    os.writeInt(o.userNo); 
    os.writeString(o.workStation); 
  }

}
