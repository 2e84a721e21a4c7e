/*
 * Lets the stream framework create ArchiveStatisticsOptionsC objects and arrays; read and write
 * only cast the given object, which throws ClassCastException for any other type, and move no
 * values, so the type adds nothing to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeArchiveStatisticsOptionsC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ArchiveStatisticsOptionsC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ArchiveStatisticsOptionsC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    ArchiveStatisticsOptionsC o = (ArchiveStatisticsOptionsC) obj;
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    ArchiveStatisticsOptionsC o = (ArchiveStatisticsOptionsC) obj;
  }
  
}
