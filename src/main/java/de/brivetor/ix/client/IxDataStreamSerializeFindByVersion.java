/*
 * Serializes FindByVersion as the value-class base fields, three version strings (comment, MD5,
 * number), and a work-version flag, with read mirroring write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByVersion extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByVersion();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByVersion[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindByVersion o = (FindByVersion)obj;
    // The three strings are positionally indistinguishable, so versionComment, versionMD5 and
    // versionNumber must keep this order on both sides.
    o.versionComment = is.readString();
    o.versionMD5 = is.readString();
    o.versionNumber = is.readString();
    o.workVersionOnly = is.readBoolean();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByVersion o = (FindByVersion)obj;
    os.writeString(o.versionComment);
    os.writeString(o.versionMD5);
    os.writeString(o.versionNumber);
    os.writeBoolean(o.workVersionOnly);
  }

}
