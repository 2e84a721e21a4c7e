/*
 * Converts SordHistC objects to and from an IxDataStream with no fields of its own: read and write
 * hand all data to IxDataStreamSerializeObjHistC, then only cast obj.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordHistC extends IxDataStreamSerializeObjHistC {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordHistC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordHistC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // The superclass call is the whole wire content; without it the inherited data would stay
    // unread and misalign the stream.
    super.read(is, obj);
    SordHistC o = (SordHistC)obj; 
  
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordHistC o = (SordHistC)obj; 
  
  }

}
