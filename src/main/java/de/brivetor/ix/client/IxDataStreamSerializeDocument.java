/*
 * Serializes a Document as the inherited value-class data followed by two DocVersion arrays, atts
 * then docs, and then the objId string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocument extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new Document();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new Document[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    Document o = (Document) obj;

    // The casts require DocVersion arrays at these positions; any other array type throws
    // ClassCastException.
    o.atts = (DocVersion[]) is.readArrayObject();
    o.docs = (DocVersion[]) is.readArrayObject();
    o.objId = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    Document o = (Document) obj;

    // Must keep the order that read expects.
    os.writeArrayObject(o.atts);
    os.writeArrayObject(o.docs);
    os.writeString(o.objId);
  }
}
