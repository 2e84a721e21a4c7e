/*
 * Converts ServerStateC objects to and from an IxDataStream as the single int lnAction, with no
 * base-class fields in front. read and write each cast first, so an object of another type throws
 * ClassCastException.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeServerStateC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ServerStateC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ServerStateC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    ServerStateC o = (ServerStateC)obj;
    o.lnAction = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ServerStateC o = (ServerStateC)obj;
    os.writeInt(o.lnAction);
  }
}
