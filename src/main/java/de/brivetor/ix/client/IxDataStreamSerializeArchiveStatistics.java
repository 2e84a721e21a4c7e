/*
 * Reads and writes ArchiveStatistics as the value-class part followed by two ints, maxDocId then
 * maxObjId; createObject gives read an empty target and createArray a typed array.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeArchiveStatistics extends IxDataStreamSerializeValueClass {
  
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ArchiveStatistics();
  }
  
  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ArchiveStatistics[size];
  }
  
  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // Calling super first keeps the inherited fields ahead of the two ints on both sides.
    super.read(is, obj);
    ArchiveStatistics o = (ArchiveStatistics) obj;
    o.maxDocId = is.readInt();
    o.maxObjId = is.readInt();
  }
  
  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    ArchiveStatistics o = (ArchiveStatistics) obj;
    os.writeInt(o.maxDocId);
    os.writeInt(o.maxObjId);
  }
  
}
