/*
 * Converts FulltextConfig objects to and from an IxDataStream. After the superclass part, read and
 * write move flags, knowlegeMapUrl and source in that order, with no version checks.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFulltextConfig extends IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FulltextConfig();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FulltextConfig[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    super.read(is, obj);
    FulltextConfig o = (FulltextConfig)obj;
    // The order int, string, int must match write, or source is read from the wrong bytes.
    o.flags                   = is.readInt();
    o.knowlegeMapUrl          = is.readString();
    o.source                  = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    super.write(os, obj);
    FulltextConfig o = (FulltextConfig)obj;
    os.writeInt(o.flags);
    os.writeString(o.knowlegeMapUrl);
    os.writeInt(o.source);
  }
}
