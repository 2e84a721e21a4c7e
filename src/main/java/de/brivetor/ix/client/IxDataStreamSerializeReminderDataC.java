/*
 * Converts ReminderDataC objects to and from an IxDataStream as two ints, lnDesc then lnName. read
 * and write keep the same order, so written data reads back field for field.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeReminderDataC implements IxDataStream.Serialize
{

  public Object createObject() throws InstantiationException, IllegalAccessException
  {
    return new ReminderDataC();
  }

  /**
   * Returns an array of count null slots. A negative count throws NegativeArraySizeException.
   */
  public Object createArray(int count) throws InstantiationException, IllegalAccessException
  {
    return new ReminderDataC[count];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException
  {
    ReminderDataC o = (ReminderDataC)obj;
    o.lnDesc = is.readInt();
    o.lnName = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException
  {
    ReminderDataC o = (ReminderDataC)obj;
    os.writeInt(o.lnDesc);
    os.writeInt(o.lnName);
  }
}
