/*
 * Adds six strings and one int for DocMaskC after the fields read and written by
 * IxDataStreamSerializeDocMaskDataC, each present only when the stream's longVersion reaches its
 * threshold. super.read and super.write run first, so the DocMaskDataC values always lead and
 * these follow in the order below. read and write must list them identically.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskC extends IxDataStreamSerializeDocMaskDataC {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocMaskC o = (DocMaskC) obj;
    if (is.longVersion >= 7000000003L)
      o.GUID_BASIC = is.readString();
    if (is.longVersion >= 7000000003L)
      o.GUID_CONTACT = is.readString();
    if (is.longVersion >= 7000000003L)
      o.GUID_EMAIL = is.readString();
    // GUID_FOLDER and GUID_SEARCH sit between GUID_EMAIL and GUID_STRUCTURE_ELEMENT but need
    // 7000000024. At longVersion 7000000010 the sequence is GUID_BASIC, GUID_CONTACT, GUID_EMAIL,
    // GUID_STRUCTURE_ELEMENT, lnAcl.
    if (is.longVersion >= 7000000024L)
      o.GUID_FOLDER = is.readString();
    if (is.longVersion >= 7000000024L)
      o.GUID_SEARCH = is.readString();
    if (is.longVersion >= 7000000003L)
      o.GUID_STRUCTURE_ELEMENT = is.readString();
    if (is.longVersion >= 7000000006L)
      o.lnAcl = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DocMaskC o = (DocMaskC) obj;
    if (os.longVersion >= 7000000003L)
      os.writeString(o.GUID_BASIC);
    if (os.longVersion >= 7000000003L)
      os.writeString(o.GUID_CONTACT);
    if (os.longVersion >= 7000000003L)
      os.writeString(o.GUID_EMAIL);
    if (os.longVersion >= 7000000024L)
      os.writeString(o.GUID_FOLDER);
    if (os.longVersion >= 7000000024L)
      os.writeString(o.GUID_SEARCH);
    if (os.longVersion >= 7000000003L)
      os.writeString(o.GUID_STRUCTURE_ELEMENT);
    if (os.longVersion >= 7000000006L)
      os.writeInt(o.lnAcl);
  }

}
