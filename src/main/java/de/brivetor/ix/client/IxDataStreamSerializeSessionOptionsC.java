package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Implements IxDataStream.Serialize directly, without a base serializer, so nothing inherited goes
 * through the stream and a SessionOptionsC adds no field data.
 */
public class IxDataStreamSerializeSessionOptionsC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SessionOptionsC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SessionOptionsC[size];
  }
  
  /**
   * Consumes no bytes from the stream; the cast only checks the type of obj.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    SessionOptionsC o = (SessionOptionsC)obj; 
  
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    SessionOptionsC o = (SessionOptionsC)obj; 
  
  }

}
