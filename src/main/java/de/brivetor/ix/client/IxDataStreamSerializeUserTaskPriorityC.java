/*
 * Provides the IxDataStream.Serialize entry for UserTaskPriorityC. createObject and createArray
 * supply instances, while read and write only cast their argument and move no data, so this
 * serializer adds no bytes of its own to the stream.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserTaskPriorityC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserTaskPriorityC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserTaskPriorityC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final UserTaskPriorityC o = (UserTaskPriorityC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final UserTaskPriorityC o = (UserTaskPriorityC)obj;
  }
}
