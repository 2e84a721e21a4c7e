/*
 * Converts RepliHistC objects to and from an IxDataStream as six ints: three lnArc fields, then
 * three lnTS fields, with no base-class fields in front. read assigns each int to a field by
 * position alone, so read and write must list the fields in the same order and be changed
 * together.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeRepliHistC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new RepliHistC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new RepliHistC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    RepliHistC o = (RepliHistC)obj;
    o.lnArcDesc = is.readInt();
    o.lnArcGuid = is.readInt();
    o.lnArcShort = is.readInt();
    o.lnTSBegin = is.readInt();
    o.lnTSDate = is.readInt();
    o.lnTSEnd = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    RepliHistC o = (RepliHistC)obj;
    os.writeInt(o.lnArcDesc);
    os.writeInt(o.lnArcGuid);
    os.writeInt(o.lnArcShort);
    os.writeInt(o.lnTSBegin);
    os.writeInt(o.lnTSDate);
    os.writeInt(o.lnTSEnd);
  }
}
