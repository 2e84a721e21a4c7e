/*
 * Converts SordHistKeyC objects to and from an IxDataStream with no fields of its own: read and
 * write pass all data through IxDataStreamSerializeObjHistKeyC, then only cast obj.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordHistKeyC extends IxDataStreamSerializeObjHistKeyC {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordHistKeyC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordHistKeyC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // The inherited call is the only one that moves data, so its order relative to other calls is
    // the whole format.
    super.read(is, obj);
    SordHistKeyC o = (SordHistKeyC)obj; 
  
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SordHistKeyC o = (SordHistKeyC)obj; 
  
  }

}
