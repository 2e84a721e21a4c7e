/*
 * Serializes SubsInfo objects as the superclass part followed by two booleans, then an id and name
 * pair for the subscription and another for the user. read and write share one fixed order.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSubsInfo extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new SubsInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new SubsInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final SubsInfo o = (SubsInfo)obj;
    // The reads mirror write line for line. If read skipped subsId, for instance, the int meant
    // for it would be taken as the start of subsName, and every later field would shift.
    o.active = is.readBoolean();
    o.inheritRights = is.readBoolean();
    o.subsId = is.readInt();
    o.subsName = is.readString();
    o.userId = is.readInt();
    o.userName = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final SubsInfo o = (SubsInfo)obj;
    os.writeBoolean(o.active);
    os.writeBoolean(o.inheritRights);
    os.writeInt(o.subsId);
    os.writeString(o.subsName);
    os.writeInt(o.userId);
    os.writeString(o.userName);
  }
}
