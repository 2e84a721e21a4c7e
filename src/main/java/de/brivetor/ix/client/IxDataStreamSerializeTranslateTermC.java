/*
 * Serializes TranslateTermC as a single int, lnTermLang, directly through IxDataStream.Serialize
 * with no superclass part, so read consumes exactly what write emitted.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeTranslateTermC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new TranslateTermC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new TranslateTermC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final TranslateTermC o = (TranslateTermC)obj;
    o.lnTermLang = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final TranslateTermC o = (TranslateTermC)obj;
    // write emits only this int, so no other state of the object reaches the stream.
    os.writeInt(o.lnTermLang);
  }
}
