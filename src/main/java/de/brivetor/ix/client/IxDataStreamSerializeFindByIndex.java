/*
 * Serializes FindByIndex after the value-class base fields, and three fields depend on the
 * stream's longVersion. Reader and writer use the same version thresholds, so an older peer simply
 * never sees acl, exactName or pathId, and on read those fields keep their prior values.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindByIndex extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new FindByIndex();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new FindByIndex[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    FindByIndex o = (FindByIndex)obj;
    // Each gate tests the same longVersion. For example, at 7000000035 acl and exactName are
    // included and pathId is skipped, while below 7000000010 none of the three are.
    if (is.longVersion >= 7000000010L) {
      o.acl = is.readString();
    }
    o.delDateIso = is.readString();
    o.desc = is.readString();
    if (is.longVersion >= 7000000035L) {
      o.exactName = is.readBoolean();
    }
    o.iDateIso = is.readString();
    o.maskId = is.readString();
    o.name = is.readString();
    // objKeys arrives as an object array and is cast to ObjKey[]. A different element array type
    // from the stream would throw here.
    o.objKeys = (ObjKey[])is.readArrayObject();
    o.ownerId = is.readString();
    if (is.longVersion >= 7000000045L) {
      o.pathId = is.readString();
    }
    o.xDateIso = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    FindByIndex o = (FindByIndex)obj;
    // These thresholds must stay identical to the ones in read. A mismatch would shift every later
    // field in the stream.
    if (os.longVersion >= 7000000010L) {
      os.writeString(o.acl);
    }
    os.writeString(o.delDateIso);
    os.writeString(o.desc);
    if (os.longVersion >= 7000000035L) {
      os.writeBoolean(o.exactName);
    }
    os.writeString(o.iDateIso);
    os.writeString(o.maskId);
    os.writeString(o.name);
    os.writeArrayObject(o.objKeys);
    os.writeString(o.ownerId);
    if (os.longVersion >= 7000000045L) {
      os.writeString(o.pathId);
    }
    os.writeString(o.xDateIso);
  }

}
