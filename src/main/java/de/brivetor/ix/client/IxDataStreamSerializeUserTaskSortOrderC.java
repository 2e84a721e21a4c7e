/*
 * Provides the IxDataStream.Serialize entry for UserTaskSortOrderC. read and write cast the
 * argument to UserTaskSortOrderC and neither consume nor emit bytes, so read leaves the object as
 * it was. Passing another type fails at the cast.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeUserTaskSortOrderC implements IxDataStream.Serialize
{
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserTaskSortOrderC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new UserTaskSortOrderC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    final UserTaskSortOrderC o = (UserTaskSortOrderC)obj;
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    final UserTaskSortOrderC o = (UserTaskSortOrderC)obj;
  }
}
