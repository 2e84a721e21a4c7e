/*
 * Serializes UserInfo objects after the superclass part, mixing always-present fields with fields
 * gated on the stream's longVersion. read and write walk the same field list with the same
 * thresholds, so for any version both sides agree on one layout. Int arrays, a SessionInfo object
 * array and a string array are carried by the stream's array methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserInfo extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final UserInfo o = (UserInfo)obj;
    o.desc = is.readString();
    o.flags = is.readInt();
    // The gated fields use these thresholds: 7000000012 for guid, 7000000013 for tStamp,
    // 7000040011 for lastLoginIso, and 7000040017 for flags2 and superiorId. At longVersion
    // 7000000013, for example, guid and tStamp are read, while flags2, lastLoginIso and superiorId
    // are skipped and keep the values they had.
    if (is.longVersion >= 7000040017l) o.flags2 = is.readInt();
    o.groupList = is.readArrayInt();
    if (is.longVersion >= 7000000012l) o.guid = is.readString();
    o.id = is.readInt();
    o.keylist = is.readArrayInt();
    if (is.longVersion >= 7000040011l) o.lastLoginIso = is.readString();
    o.name = is.readString();
    o.parent = is.readInt();
    o.pwd = is.readString();
    // The untyped array from readArrayObject is cast to SessionInfo[]; any other array type throws
    // at this cast.
    o.sessions = (de.brivetor.ix.client.SessionInfo[])(de.brivetor.ix.client.SessionInfo[])is.readArrayObject();
    if (is.longVersion >= 7000040017l) o.superiorId = is.readInt();
    if (is.longVersion >= 7000000013l) o.tStamp = is.readString();
    o.type = is.readInt();
    o.userProps = is.readArrayString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final UserInfo o = (UserInfo)obj;
    os.writeString(o.desc);
    os.writeInt(o.flags);
    if (os.longVersion >= 7000040017l) os.writeInt(o.flags2);
    os.writeArrayInt(o.groupList);
    if (os.longVersion >= 7000000012l) os.writeString(o.guid);
    os.writeInt(o.id);
    os.writeArrayInt(o.keylist);
    if (os.longVersion >= 7000040011l) os.writeString(o.lastLoginIso);
    os.writeString(o.name);
    os.writeInt(o.parent);
    os.writeString(o.pwd);
    os.writeArrayObject(o.sessions);
    if (os.longVersion >= 7000040017l) os.writeInt(o.superiorId);
    if (os.longVersion >= 7000000013l) os.writeString(o.tStamp);
    os.writeInt(o.type);
    os.writeArrayString(o.userProps);
  }
}
