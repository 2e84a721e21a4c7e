/*
 * Handles FulltextConfigC for an IxDataStream. createObject and createArray supply instances,
 * while read and write only cast obj and move no data, so this type adds nothing to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFulltextConfigC implements IxDataStream.Serialize
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FulltextConfigC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FulltextConfigC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // The cast is the only effect here. Passing an object of another type throws
    // ClassCastException before anything is consumed.
    FulltextConfigC o = (FulltextConfigC)obj;
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    FulltextConfigC o = (FulltextConfigC)obj;
  }
}
