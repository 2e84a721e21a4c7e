/*
 * Serializes DocHistoryC as five ints in a fixed order, with no version gates. It implements
 * IxDataStream.Serialize directly, so unlike the value-class serializers, nothing from a
 * superclass comes before these values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocHistoryC implements IxDataStream.Serialize {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocHistoryC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocHistoryC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    DocHistoryC o = (DocHistoryC) obj;
    o.lnComment = is.readInt();
    o.lnDocMD5 = is.readInt();
    o.lnGuid = is.readInt();
    o.lnTStamp = is.readInt();
    o.lnVersion = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    DocHistoryC o = (DocHistoryC) obj;
    // These are the same five ints in the same order as read. The stream carries no names, so
    // order is the only link between the two sides.
    os.writeInt(o.lnComment);
    os.writeInt(o.lnDocMD5);
    os.writeInt(o.lnGuid);
    os.writeInt(o.lnTStamp);
    os.writeInt(o.lnVersion);
  }

}
