/*
 * Implements IxDataStream.Serialize directly for SordTypeC, with no base serializer. read and
 * write move nothing, so an instance adds no field data to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSordTypeC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SordTypeC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SordTypeC[size];
  }
  
  /**
   * Only the cast runs, and it rejects an obj of another type with ClassCastException.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    SordTypeC o = (SordTypeC)obj; 
  
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    SordTypeC o = (SordTypeC)obj; 
  
  }

}
