/*
 * Serializes UserProfileDataC as two ints, lnKey then lnValue, without a superclass part. Unlike
 * in UserProfileC, both are always present whatever the stream's longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserProfileDataC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserProfileDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserProfileDataC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final UserProfileDataC o = (UserProfileDataC)obj;
    // Both values are ints, so swapping these reads would exchange them without any stream error.
    o.lnKey = is.readInt();
    o.lnValue = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final UserProfileDataC o = (UserProfileDataC)obj;
    os.writeInt(o.lnKey);
    os.writeInt(o.lnValue);
  }
}
