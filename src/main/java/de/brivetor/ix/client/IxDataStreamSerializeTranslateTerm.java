/*
 * Serializes TranslateTerm objects as the superclass part, a boolean, a guid string, two string
 * arrays and a timestamp string, read back in the order write produces them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeTranslateTerm extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new TranslateTerm();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new TranslateTerm[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final TranslateTerm o = (TranslateTerm)obj;
    o.deleted = is.readBoolean();
    o.guid = is.readString();
    // langs and termLangs go through the stream's string-array methods, so each is one array value
    // in the stream; the two must keep this order on both sides.
    o.langs = is.readArrayString();
    o.termLangs = is.readArrayString();
    o.tStamp = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final TranslateTerm o = (TranslateTerm)obj;
    os.writeBoolean(o.deleted);
    os.writeString(o.guid);
    os.writeArrayString(o.langs);
    os.writeArrayString(o.termLangs);
    os.writeString(o.tStamp);
  }
}
