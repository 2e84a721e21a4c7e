/*
 * Serializes UserProfile objects on an IxDataStream: the superclass part first, then two
 * version-gated booleans, an array of KeyValue objects and a user id string.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserProfile extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserProfile();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserProfile[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final UserProfile o = (UserProfile)obj;
    // Both booleans share the threshold 7000040014, so on an older stream neither is read and the
    // next bytes go straight to the options array.
    if (is.longVersion >= 7000040014l) o.excludeDefaultValues = is.readBoolean();
    if (is.longVersion >= 7000040014l) o.excludeGroupValues = is.readBoolean();
    // readArrayObject returns an untyped result that is cast to KeyValue[]; the cast throws at
    // runtime if the stream holds a different array type.
    o.options = (de.brivetor.ix.client.KeyValue[])(de.brivetor.ix.client.KeyValue[])is.readArrayObject();
    o.userId = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final UserProfile o = (UserProfile)obj;
    if (os.longVersion >= 7000040014l) os.writeBoolean(o.excludeDefaultValues);
    if (os.longVersion >= 7000040014l) os.writeBoolean(o.excludeGroupValues);
    os.writeArrayObject(o.options);
    os.writeString(o.userId);
  }
}
