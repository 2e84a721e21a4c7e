/*
 * Creates EditInfoC objects and arrays for the stream. Read and write only cast their argument, so
 * they consume and emit nothing, and they throw ClassCastException if given another type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEditInfoC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EditInfoC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EditInfoC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EditInfoC o = (EditInfoC) obj;

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EditInfoC o = (EditInfoC) obj;

  }
}
