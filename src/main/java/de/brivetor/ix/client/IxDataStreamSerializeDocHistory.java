/*
 * Serializes DocHistory after the superclass's fields as twelve values, a mix of strings and ints.
 * There are no version gates, so every stream version carries the same layout.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocHistory extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocHistory();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocHistory[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocHistory o = (DocHistory) obj;
    // Values are matched by position alone, so this order must equal write's order. Swapping
    // createDate and docId on one side would exchange their values without any error.
    o.comment = is.readString();
    o.createDate = is.readInt();
    o.docId = is.readInt();
    o.docMD5 = is.readString();
    o.flags = is.readInt();
    o.guid = is.readString();
    o.objId = is.readInt();
    o.sigId = is.readInt();
    o.status = is.readInt();
    o.tStamp = is.readString();
    o.user = is.readInt();
    o.version = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    // Superclass fields are written first, matching the super.read call in read.
    super.write(os, obj);

    DocHistory o = (DocHistory) obj;
    os.writeString(o.comment);
    os.writeInt(o.createDate);
    os.writeInt(o.docId);
    os.writeString(o.docMD5);
    os.writeInt(o.flags);
    os.writeString(o.guid);
    os.writeInt(o.objId);
    os.writeInt(o.sigId);
    os.writeInt(o.status);
    os.writeString(o.tStamp);
    os.writeInt(o.user);
    os.writeString(o.version);
  }

}
