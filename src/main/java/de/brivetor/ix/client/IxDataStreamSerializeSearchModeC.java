/*
 * Supplies SearchModeC instances and arrays for an IxDataStream. read and write only cast the
 * object, which throws ClassCastException for another type, and consume or emit no bytes
 * themselves.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSearchModeC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new SearchModeC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new SearchModeC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    SearchModeC o = (SearchModeC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    SearchModeC o = (SearchModeC)obj;
  }
}
