/*
 * Serializes FindBySordHist as the value-class base fields followed by an array of SordHistKey
 * objects.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindBySordHist extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindBySordHist();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindBySordHist[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindBySordHist o = (FindBySordHist)obj;
    // The object array read from the stream is cast to SordHistKey[]. Any other array type causes
    // a ClassCastException.
    o.histKeys = (SordHistKey[])is.readArrayObject();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindBySordHist o = (FindBySordHist)obj;
    os.writeArrayObject(o.histKeys);
  }

}
