/*
 * Converts ServerInfo objects to and from an IxDataStream, where two fields are present only when
 * the stream's longVersion reaches a threshold. read and write test the same thresholds at the
 * same positions, so both ends agree on the layout. For example, at longVersion 7000000020
 * replProcessOnServerId is carried but databaseEngine is not, and below 7000000015 neither is.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeServerInfo extends IxDataStreamSerializeValueClass
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ServerInfo();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ServerInfo[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    ServerInfo o = (ServerInfo)obj;
    // When this read is skipped, databaseEngine is left unassigned by this method.
    if (is.longVersion >= 8000000002L)
      o.databaseEngine = is.readString();
    o.indexServers = (IndexServerForArchive[])(IndexServerForArchive[])is.readArrayObject();
    o.license = (License)is.readObject();
    if (is.longVersion >= 7000000015L)
      o.replProcessOnServerId = is.readString();
    o.version = is.readString();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    ServerInfo o = (ServerInfo)obj;
    if (os.longVersion >= 8000000002L)
      os.writeString(o.databaseEngine);
    os.writeArrayObject(o.indexServers);
    os.writeObject(o.license);
    if (os.longVersion >= 7000000015L)
      os.writeString(o.replProcessOnServerId);
    os.writeString(o.version);
  }
}
