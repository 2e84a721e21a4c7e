/*
 * Serializes FindChildren after the value-class base fields. It sends an end level only to streams
 * of a new enough version, then the main-parent flag and the parent id.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindChildren extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindChildren();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindChildren[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindChildren o = (FindChildren)obj;
    // endLevel is read only when longVersion is at least 7000000010. For example, at 7000000009 it
    // is skipped, o.endLevel keeps its existing value, and mainParent is read next.
    if (is.longVersion >= 7000000010L) {
      o.endLevel = is.readInt();
    }
    o.mainParent = is.readBoolean();
    o.parentId = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindChildren o = (FindChildren)obj;
    if (os.longVersion >= 7000000010L) {
      os.writeInt(o.endLevel);
    }
    os.writeBoolean(o.mainParent);
    os.writeString(o.parentId);
  }

}
