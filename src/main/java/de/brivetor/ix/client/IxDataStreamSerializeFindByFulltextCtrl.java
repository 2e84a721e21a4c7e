/*
 * Converts FindByFulltextCtrl to and from an IxDataStream as two timestamp strings. The end value
 * comes first and the start value second, in both read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByFulltextCtrl implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByFulltextCtrl();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByFulltextCtrl[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    FindByFulltextCtrl o = (FindByFulltextCtrl)obj;
    // endTStamp is read before startTStamp because write emits them in that order. Both are
    // strings, so swapping them would go unnoticed at runtime.
    o.endTStamp = is.readString();
    o.startTStamp = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    FindByFulltextCtrl o = (FindByFulltextCtrl)obj;
    os.writeString(o.endTStamp);
    os.writeString(o.startTStamp);
  }

}
