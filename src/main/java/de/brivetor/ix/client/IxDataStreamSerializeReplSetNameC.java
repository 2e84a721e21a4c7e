/*
 * Converts ReplSetNameC objects to and from an IxDataStream as three ints: lnDesc, lnName and
 * lnTStamp. It does not extend the value-class serializer, so no base fields come before them.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReplSetNameC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReplSetNameC();
  }

  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReplSetNameC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    // An obj of another type throws ClassCastException here, before any int is read.
    ReplSetNameC o = (ReplSetNameC)obj;
    o.lnDesc = is.readInt();
    o.lnName = is.readInt();
    o.lnTStamp = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ReplSetNameC o = (ReplSetNameC)obj;
    os.writeInt(o.lnDesc);
    os.writeInt(o.lnName);
    os.writeInt(o.lnTStamp);
  }
}
