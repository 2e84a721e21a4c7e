/*
 * Serializes FindByNotes as the value-class base fields followed by a term string and an int type.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByNotes extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByNotes();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByNotes[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    // super.read comes first because write puts the base fields ahead of term and type.
    super.read(is, obj);
    FindByNotes o = (FindByNotes)obj;
    o.term = is.readString();
    o.type = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByNotes o = (FindByNotes)obj;
    os.writeString(o.term);
    os.writeInt(o.type);
  }

}
