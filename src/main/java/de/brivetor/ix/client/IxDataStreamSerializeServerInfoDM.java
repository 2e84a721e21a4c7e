/*
 * Converts ServerInfoDM objects to and from an IxDataStream. After the base serializer's fields
 * come the int arrays backupStoreIds and basisStoreIds, then one boolean and three ints, in a
 * fixed order shared by read and write.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeServerInfoDM extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ServerInfoDM();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ServerInfoDM[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ServerInfoDM o = (ServerInfoDM)obj;
    // Both arrays go through readArrayInt and writeArrayInt, so the stream's own array encoding
    // determines how their length and contents are carried.
    o.backupStoreIds = is.readArrayInt();
    o.basisStoreIds = is.readArrayInt();
    o.blackeningEnabled = is.readBoolean();
    o.proxyMode = is.readInt();
    o.restoreStoreId = is.readInt();
    o.storeMode = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ServerInfoDM o = (ServerInfoDM)obj;
    os.writeArrayInt(o.backupStoreIds);
    os.writeArrayInt(o.basisStoreIds);
    os.writeBoolean(o.blackeningEnabled);
    os.writeInt(o.proxyMode);
    os.writeInt(o.restoreStoreId);
    os.writeInt(o.storeMode);
  }
}
