package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

/**
 * Uses the EloFtOptDataC layout of two ints, lnRemark and lnValue, for EloFtOptC. Read and write
 * contribute nothing of their own, and only object and array creation are overridden to yield
 * EloFtOptC.
 */
public class IxDataStreamSerializeEloFtOptC extends IxDataStreamSerializeEloFtOptDataC {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EloFtOptC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EloFtOptC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EloFtOptC o = (EloFtOptC) obj;

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EloFtOptC o = (EloFtOptC) obj;

  }
}
