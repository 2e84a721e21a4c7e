/*
 * Serializes an EditInfo as the inherited value-class data followed by eleven members. The single
 * nested objects (document, mask, sord) go through readObject/writeObject, and the arrays of
 * IdName, Keyword, MaskName, Note and SordType go through readArrayObject/writeArrayObject.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEditInfo extends IxDataStreamSerializeValueClass {
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EditInfo();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EditInfo[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    EditInfo o = (EditInfo) obj;

    // Each cast assumes the stream holds that exact type at that position, so read and write must
    // keep the same sequence. Adding a member to one and not the other misaligns every later read.
    o.docTemplates = (IdName[]) is.readArrayObject();
    o.document = (Document) is.readObject();
    o.keywords = (Keyword[]) is.readArrayObject();
    o.markerNames = (IdName[]) is.readArrayObject();
    o.mask = (DocMask) is.readObject();
    o.maskNames = (MaskName[]) is.readArrayObject();
    o.notes = (Note[]) is.readArrayObject();
    o.pathNames = (IdName[]) is.readArrayObject();
    o.replNames = (IdName[]) is.readArrayObject();
    o.sord = (Sord) is.readObject();
    o.sordTypes = (SordType[]) is.readArrayObject();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    EditInfo o = (EditInfo) obj;

    os.writeArrayObject(o.docTemplates);
    os.writeObject(o.document);
    os.writeArrayObject(o.keywords);
    os.writeArrayObject(o.markerNames);
    os.writeObject(o.mask);
    os.writeArrayObject(o.maskNames);
    os.writeArrayObject(o.notes);
    os.writeArrayObject(o.pathNames);
    os.writeArrayObject(o.replNames);
    os.writeObject(o.sord);
    os.writeArrayObject(o.sordTypes);
  }
}
