/*
 * Implements IxDataStream.Serialize directly for SortOrderC, with no base serializer. read and
 * write move no data, so an instance has no field content in the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSortOrderC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SortOrderC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SortOrderC[size];
  }
  
  /**
   * No bytes are consumed; only the type of obj is checked by the cast.
   */
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    SortOrderC o = (SortOrderC)obj; 
  
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    SortOrderC o = (SortOrderC)obj; 
  
  }

}
