/*
 * Converts FindTranslateTermInfo objects to and from an IxDataStream. It implements Serialize
 * directly, with no superclass part. The stream holds two flags followed by the langs and terms
 * string arrays, and only inclToBeTranslated depends on longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeFindTranslateTermInfo implements IxDataStream.Serialize
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new FindTranslateTermInfo();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException
  {
    return new FindTranslateTermInfo[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    FindTranslateTermInfo o = (FindTranslateTermInfo)obj;
    o.inclDeleted             = is.readBoolean();
    // At longVersion 7000000030, for example, langs comes right after inclDeleted, and
    // inclToBeTranslated keeps its prior value.
    if(is.longVersion >= 7000000031L)
      o.inclToBeTranslated      = is.readBoolean();
    o.langs                   = is.readArrayString();
    o.terms                   = is.readArrayString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    FindTranslateTermInfo o = (FindTranslateTermInfo)obj;
    os.writeBoolean(o.inclDeleted);
    if(os.longVersion >= 7000000031L)
      os.writeBoolean(o.inclToBeTranslated);
    os.writeArrayString(o.langs);
    os.writeArrayString(o.terms);
  }
}
