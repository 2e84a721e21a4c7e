/*
 * Encodes an ActivityProjectDataC as two ints, lnOptValue followed by lnProject, and decodes them
 * in that order into an object from createObject; it implements IxDataStream.Serialize directly,
 * so nothing is written before them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeActivityProjectDataC implements IxDataStream.Serialize {
  
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new ActivityProjectDataC();
  }
  
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new ActivityProjectDataC[size];
  }
  
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    ActivityProjectDataC o = (ActivityProjectDataC) obj;
    o.lnOptValue = is.readInt();
    o.lnProject = is.readInt();
  }
  
  /**
   * The order here must equal the order used in read.
   */
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    ActivityProjectDataC o = (ActivityProjectDataC) obj;
    os.writeInt(o.lnOptValue);
    os.writeInt(o.lnProject);
  }
  
}
