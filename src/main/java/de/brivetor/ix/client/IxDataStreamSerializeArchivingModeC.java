/*
 * Provides ArchivingModeC instances and arrays for the stream framework, while read and write
 * transfer no data and only check, by the cast, that obj is an ArchivingModeC.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeArchivingModeC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ArchivingModeC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ArchivingModeC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    ArchivingModeC o = (ArchivingModeC) obj;
  }
  
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    ArchivingModeC o = (ArchivingModeC) obj;
  }
  
}
