/*
 * Serializes FindByFulltext by writing the value-class base fields first and then the single
 * search term string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByFulltext extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByFulltext();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByFulltext[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // super.read consumes the base fields before term is read. write uses the same order, which is
    // what keeps the term at the expected position.
    super.read(is, obj);
    FindByFulltext o = (FindByFulltext)obj;
    o.term = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByFulltext o = (FindByFulltext)obj;
    os.writeString(o.term);
  }

}
