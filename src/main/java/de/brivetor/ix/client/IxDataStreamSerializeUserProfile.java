/*
 * Converts UserProfile objects to and from an IxDataStream, after the base value-class fields.
 * Fields go in alphabetical order, and some are skipped when the stream's longVersion is older.
 * The write method copies the read method's order and checks exactly, so that each value lines up
 * with its field on the other side.
 */
package de.brivetor.ix.client;

import java.io.IOException;

public class IxDataStreamSerializeUserProfile extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new UserProfile();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return new UserProfile[size];
  }

  public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    UserProfile o = (UserProfile) obj;
    // Fields under the 8000010001 check sit between the older ones rather than after them. A
    // 7000040014 stream therefore goes straight from the base data to the two booleans, then
    // options and userId.
    if (is.longVersion >= 8000010001l)
      o.defaultOptions = (KeyValue[]) is.readArrayObject();

    if (is.longVersion >= 7000040014l)
      o.excludeDefaultValues = is.readBoolean();

    if (is.longVersion >= 7000040014l)
      o.excludeGroupValues = is.readBoolean();

    if (is.longVersion >= 8000010001l)
      o.groupId = is.readInt();

    if (is.longVersion >= 8000010001l)
      o.groupOptions = (KeyValue[]) is.readArrayObject();

    // Only options and userId have no version check. Any stream older than 7000040014 carries just
    // these after the base data.
    o.options = (KeyValue[]) is.readArrayObject();
    o.userId = is.readString();
    if (is.longVersion >= 8000010001l)
      o.userOptions = (KeyValue[]) is.readArrayObject();

  }

  public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    UserProfile o = (UserProfile) obj;
    if (os.longVersion >= 8000010001l)
      os.writeArrayObject(o.defaultOptions);

    if (os.longVersion >= 7000040014l)
      os.writeBoolean(o.excludeDefaultValues);

    if (os.longVersion >= 7000040014l)
      os.writeBoolean(o.excludeGroupValues);

    if (os.longVersion >= 8000010001l)
      os.writeInt(o.groupId);

    if (os.longVersion >= 8000010001l)
      os.writeArrayObject(o.groupOptions);

    os.writeArrayObject(o.options);
    os.writeString(o.userId);
    if (os.longVersion >= 8000010001l)
      os.writeArrayObject(o.userOptions);

  }
}
