/*
 * Serializes UserInfoC directly through IxDataStream.Serialize, and every field is gated on the
 * stream's longVersion. Two GUID strings need 7000000012 or later, and four int fields need
 * 6000103001 or later.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserInfoC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserInfoC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserInfoC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final UserInfoC o = (UserInfoC)obj;
    // Below 6000103001 nothing is read at all. Between 6000103001 and 7000000012 only the four
    // ints are read, and the strings keep their prior values. Whenever both groups are present,
    // the strings come before the ints.
    if (is.longVersion >= 7000000012l) o.GUID_ADMINISTRATOR = is.readString();
    if (is.longVersion >= 7000000012l) o.GUID_EVERYONE_GROUP = is.readString();
    if (is.longVersion >= 6000103001l) o.lnDesc = is.readInt();
    if (is.longVersion >= 6000103001l) o.lnName = is.readInt();
    if (is.longVersion >= 6000103001l) o.lnPwd = is.readInt();
    if (is.longVersion >= 6000103001l) o.lnUserProp = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final UserInfoC o = (UserInfoC)obj;
    if (os.longVersion >= 7000000012l) os.writeString(o.GUID_ADMINISTRATOR);
    if (os.longVersion >= 7000000012l) os.writeString(o.GUID_EVERYONE_GROUP);
    if (os.longVersion >= 6000103001l) os.writeInt(o.lnDesc);
    if (os.longVersion >= 6000103001l) os.writeInt(o.lnName);
    if (os.longVersion >= 6000103001l) os.writeInt(o.lnPwd);
    if (os.longVersion >= 6000103001l) os.writeInt(o.lnUserProp);
  }
}
