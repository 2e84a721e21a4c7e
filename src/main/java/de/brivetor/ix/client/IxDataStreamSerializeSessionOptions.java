/*
 * Converts SessionOptions objects to and from an IxDataStream. After the superclass data, the only
 * field of its own, options, travels as an object array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSessionOptions extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SessionOptions();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SessionOptions[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    SessionOptions o = (SessionOptions)obj; 
  
    // The array result is cast to KeyValue[], so a stream entry holding another array type fails
    // here with ClassCastException, while null passes the cast.
    o.options = (KeyValue[])is.readArrayObject(); 
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    SessionOptions o = (SessionOptions)obj; 
  
    os.writeArrayObject(o.options); 
  }

}
