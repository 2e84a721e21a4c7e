/*
 * Handler registered for EloixAutoWSC: it creates single objects and arrays, while read and write
 * cast the object to EloixAutoWSC and transfer no fields. An argument of another type fails the
 * cast with ClassCastException.
 */
package de.brivetor.ix.auto;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEloixAutoWSC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException 
  { 
    return new EloixAutoWSC(); 
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException 
  { 
    return new EloixAutoWSC[size]; 
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException 
  {
    EloixAutoWSC o = (EloixAutoWSC) obj;

  }

  public void write(IxDataStream.Output os, Object obj) throws IOException 
  {
    EloixAutoWSC o = (EloixAutoWSC) obj;

  }

}
