/*
 * Supplies ServerInfoDMC instances and arrays for an IxDataStream. read and write only cast the
 * object, which throws ClassCastException for another type, and move no data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeServerInfoDMC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ServerInfoDMC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ServerInfoDMC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    ServerInfoDMC o = (ServerInfoDMC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ServerInfoDMC o = (ServerInfoDMC)obj;
  }
}
