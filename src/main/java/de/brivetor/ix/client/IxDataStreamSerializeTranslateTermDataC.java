/*
 * Serializes TranslateTermDataC as eleven ints with no superclass part: lnGuid, lnLang1 through
 * lnLang9 and lnTStamp. Their names match the eleven string fields of TranslateTermData.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeTranslateTermDataC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new TranslateTermDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new TranslateTermDataC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final TranslateTermDataC o = (TranslateTermDataC)obj;
    // Every value is a plain int, so the record is a fixed run of eleven ints. read and write must
    // list them in the same order, because a swap would silently exchange two values without any
    // stream error.
    o.lnGuid = is.readInt();
    o.lnLang1 = is.readInt();
    o.lnLang2 = is.readInt();
    o.lnLang3 = is.readInt();
    o.lnLang4 = is.readInt();
    o.lnLang5 = is.readInt();
    o.lnLang6 = is.readInt();
    o.lnLang7 = is.readInt();
    o.lnLang8 = is.readInt();
    o.lnLang9 = is.readInt();
    o.lnTStamp = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final TranslateTermDataC o = (TranslateTermDataC)obj;
    os.writeInt(o.lnGuid);
    os.writeInt(o.lnLang1);
    os.writeInt(o.lnLang2);
    os.writeInt(o.lnLang3);
    os.writeInt(o.lnLang4);
    os.writeInt(o.lnLang5);
    os.writeInt(o.lnLang6);
    os.writeInt(o.lnLang7);
    os.writeInt(o.lnLang8);
    os.writeInt(o.lnLang9);
    os.writeInt(o.lnTStamp);
  }
}
