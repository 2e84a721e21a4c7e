package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Uses the EloIxOptDataC layout of three ints, lnIxId, lnName and lnValue, for EloIxOptC. Read and
 * write add nothing beyond the parent's work, while createObject and createArray yield EloIxOptC
 * instances.
 */
public class IxDataStreamSerializeEloIxOptC extends IxDataStreamSerializeEloIxOptDataC {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloIxOptC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloIxOptC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloIxOptC o = (EloIxOptC) obj;

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloIxOptC o = (EloIxOptC) obj;

  }
}
