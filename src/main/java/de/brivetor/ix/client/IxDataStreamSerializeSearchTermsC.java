/*
 * Supplies SearchTermsC instances and arrays for an IxDataStream. read and write only cast the
 * object, which throws ClassCastException for another type, and transfer no fields.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeSearchTermsC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new SearchTermsC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new SearchTermsC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    SearchTermsC o = (SearchTermsC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    SearchTermsC o = (SearchTermsC)obj;
  }
}
