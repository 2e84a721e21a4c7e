/*
 * Converts SessionInfo objects to and from an IxDataStream. createObject and createArray supply
 * the instances, and read and write handle the inherited data first, then this class's three
 * fields in one fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSessionInfo extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SessionInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SessionInfo[size];
  }
  
  /**
   * The stream carries no field names, so read must follow write exactly: the clientComputer
   * string, then userId, then validSeconds.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SessionInfo o = (SessionInfo)obj; 
  
    o.clientComputer = is.readString(); 
    o.userId = is.readInt(); 
    o.validSeconds = is.readInt(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SessionInfo o = (SessionInfo)obj; 
  
    os.writeString(o.clientComputer); 
    os.writeInt(o.userId); 
    os.writeInt(o.validSeconds); 
  }

}
