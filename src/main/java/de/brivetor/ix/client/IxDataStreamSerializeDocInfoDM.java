/*
 * Serializes DocInfoDM after the superclass's fields as a mix of strings and ints, with several
 * fields gated on the stream's longVersion at three thresholds. read and write walk the same list
 * in the same order, so each gated field is skipped on both sides or on neither. Any mismatch
 * shifts every later value.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocInfoDM extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocInfoDM();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocInfoDM[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocInfoDM o = (DocInfoDM) obj;
    o.createDateIso = is.readString();
    // encrSet, extOrig and sizeOrig share the 6000097 gate but sit at different positions. A
    // change to that gate must therefore be made at all three places, in both read and write.
    if (is.longVersion >= 6000097L)
      o.encrSet = is.readInt();
    o.ext = is.readString();
    if (is.longVersion >= 6000097L)
      o.extOrig = is.readString();
    o.fclip = is.readString();
    // At longVersion 7000026001 the preview pair is present but the two fulltextContent fields are
    // not, so guid follows fclip directly.
    if (is.longVersion >= 7000040006L)
      o.fulltextContentSize = is.readInt();
    if (is.longVersion >= 7000040006L)
      o.fulltextContentTStamp = is.readString();
    o.guid = is.readString();
    o.id = is.readInt();
    o.lastAccessIso = is.readString();
    o.lastUpdateIso = is.readString();
    o.md5 = is.readString();
    o.owner = is.readInt();
    o.pathId = is.readInt();
    o.pathId2 = is.readInt();
    if (is.longVersion >= 7000026001L)
      o.previewExt = is.readString();
    if (is.longVersion >= 7000026001L)
      o.previewSize = is.readInt();
    o.size = is.readInt();
    if (is.longVersion >= 6000097L)
      o.sizeOrig = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DocInfoDM o = (DocInfoDM) obj;
    os.writeString(o.createDateIso);
    if (os.longVersion >= 6000097L)
      os.writeInt(o.encrSet);
    os.writeString(o.ext);
    if (os.longVersion >= 6000097L)
      os.writeString(o.extOrig);
    os.writeString(o.fclip);
    if (os.longVersion >= 7000040006L)
      os.writeInt(o.fulltextContentSize);
    if (os.longVersion >= 7000040006L)
      os.writeString(o.fulltextContentTStamp);
    os.writeString(o.guid);
    os.writeInt(o.id);
    os.writeString(o.lastAccessIso);
    os.writeString(o.lastUpdateIso);
    os.writeString(o.md5);
    os.writeInt(o.owner);
    os.writeInt(o.pathId);
    os.writeInt(o.pathId2);
    if (os.longVersion >= 7000026001L)
      os.writeString(o.previewExt);
    if (os.longVersion >= 7000026001L)
      os.writeInt(o.previewSize);
    os.writeInt(o.size);
    if (os.longVersion >= 6000097L)
      os.writeInt(o.sizeOrig);
  }

}
