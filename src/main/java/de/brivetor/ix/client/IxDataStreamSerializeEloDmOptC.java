/*
 * Uses the EloDmOptDataC layout of two ints, lnRemark and lnValue, for EloDmOptC. Read and write
 * add nothing beyond the parent's work, while createObject and createArray are overridden so the
 * stream builds EloDmOptC instances.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloDmOptC extends IxDataStreamSerializeEloDmOptDataC {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloDmOptC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloDmOptC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloDmOptC o = (EloDmOptC) obj;

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloDmOptC o = (EloDmOptC) obj;

  }
}
