/*
 * Serializes UserTask objects as the superclass part followed by three nested objects, each passed
 * to the stream's generic object reader and writer.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserTask extends de.brivetor.ix.client.IxDataStreamSerializeValueClass
{
  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserTask();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserTask[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    final UserTask o = (UserTask)obj;
    // readObject returns Object, so each result is cast to the field's type; the order activity,
    // reminder, wfNode must stay identical to write.
    o.activity = (Activity)is.readObject();
    o.reminder = (Reminder)is.readObject();
    o.wfNode = (WFCollectNode)is.readObject();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    final UserTask o = (UserTask)obj;
    os.writeObject(o.activity);
    os.writeObject(o.reminder);
    os.writeObject(o.wfNode);
  }
}
