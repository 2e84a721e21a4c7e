/*
 * Serializes TranslateTermData objects as the superclass part, then a guid, nine language strings
 * lang1 to lang9, an int status and a timestamp string. None of these fields is version-gated, so
 * the layout is the same on every stream version.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeTranslateTermData extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new TranslateTermData();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new TranslateTermData[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final TranslateTermData o = (TranslateTermData)obj;
    o.guid = is.readString();
    // The nine language fields are separate strings, not an array, so read and write each name all
    // nine in order. Changing the count means editing both methods the same way.
    o.lang1 = is.readString();
    o.lang2 = is.readString();
    o.lang3 = is.readString();
    o.lang4 = is.readString();
    o.lang5 = is.readString();
    o.lang6 = is.readString();
    o.lang7 = is.readString();
    o.lang8 = is.readString();
    o.lang9 = is.readString();
    // status is the only int in this record, placed between the last language string and the
    // timestamp.
    o.status = is.readInt();
    o.TStamp = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final TranslateTermData o = (TranslateTermData)obj;
    os.writeString(o.guid);
    os.writeString(o.lang1);
    os.writeString(o.lang2);
    os.writeString(o.lang3);
    os.writeString(o.lang4);
    os.writeString(o.lang5);
    os.writeString(o.lang6);
    os.writeString(o.lang7);
    os.writeString(o.lang8);
    os.writeString(o.lang9);
    os.writeInt(o.status);
    os.writeString(o.TStamp);
  }
}
