/*
 * Converts a UserTaskSortOrderZ to and from an IxDataStream: the inherited ValueClass part first,
 * then its single long field bset.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

// ---------------------------------------------------------------------------
//  Serializer for UserTaskSortOrderZ
// ---------------------------------------------------------------------------

public class IxDataStreamSerializeUserTaskSortOrderZ extends IxDataStreamSerializeValueClass {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new UserTaskSortOrderZ();
  }

  public Object createArray(int length) throws InstantiationException, IllegalAccessException {
    return new UserTaskSortOrderZ[length];
  }

  public void read (IxDataStream.Input is, Object obj) throws IOException {
    super.read (is, obj);
    UserTaskSortOrderZ o = (UserTaskSortOrderZ) obj;
    // bset is read as one 64-bit long with no version test, right after whatever super.read
    // consumed, and write emits it in the same position.
    o.bset = is.readLong ();
  }
  
  public void write (IxDataStream.Output os, Object obj) throws IOException {
    super.write (os, obj);
    UserTaskSortOrderZ o = (UserTaskSortOrderZ) obj;
    os.writeLong (o.bset);
  }

}
