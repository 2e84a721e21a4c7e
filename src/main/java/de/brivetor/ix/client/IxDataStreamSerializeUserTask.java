/*
 * Converts UserTask objects to and from an IxDataStream. The base value-class data comes first,
 * then four nested objects, each handled by its own registered serializer through readObject and
 * writeObject.
 */
package de.brivetor.ix.client;

import java.io.IOException;

public class IxDataStreamSerializeUserTask extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException,
      IllegalAccessException {
    return new UserTask();
  }

  public Object createArray(int size) throws InstantiationException,
      IllegalAccessException {
    return new UserTask[size];
  }

  public void read(de.brivetor.ix.strm.IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);
    UserTask o = (UserTask) obj;
    o.activity = (Activity) is.readObject();
    o.reminder = (Reminder) is.readObject();
    // sord exists only from 8000020004 on. On older streams wfNode comes right after reminder, and
    // read leaves sord untouched.
    if (is.longVersion >= 8000020004l)
      o.sord = (Sord) is.readObject();

    o.wfNode = (WFCollectNode) is.readObject();
  }

  public void write(de.brivetor.ix.strm.IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);
    UserTask o = (UserTask) obj;
    os.writeObject(o.activity);
    os.writeObject(o.reminder);
    if (os.longVersion >= 8000020004l)
      os.writeObject(o.sord);

    os.writeObject(o.wfNode);
  }
}
