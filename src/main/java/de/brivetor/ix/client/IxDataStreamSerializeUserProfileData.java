/*
 * Serializes UserProfileData objects as the superclass part followed by a key string, a user int
 * and a value string, with no version gates.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserProfileData extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserProfileData();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserProfileData[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final UserProfileData o = (UserProfileData)obj;
    // The int user sits between the two strings. read and write must keep that order, since
    // strings and ints are consumed by different stream methods.
    o.key = is.readString();
    o.user = is.readInt();
    o.value = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final UserProfileData o = (UserProfileData)obj;
    os.writeString(o.key);
    os.writeInt(o.user);
    os.writeString(o.value);
  }
}
