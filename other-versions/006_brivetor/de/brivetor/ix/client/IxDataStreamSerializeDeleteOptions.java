/*
 * Converts DeleteOptions to and from an IxDataStream, writing fields in one fixed order after
 * whatever the superclass handles and skipping any field whose threshold is above the stream's
 * longVersion. read and write must stay in step: a field added, moved or gated differently on one
 * side shifts every later value on the other.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDeleteOptions extends IxDataStreamSerializeValueClass {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DeleteOptions();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DeleteOptions[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DeleteOptions o = (DeleteOptions) obj;
    // With longVersion 7000000041, both 7000000044 checks fail, so the stream holds
    // deleteExpiredOnly, deleteFinally, maxIDate and maxTStamp in that order. The two skipped
    // fields keep the values they had before read was called.
    if (is.longVersion >= 7000000044L)
      o.deleteDocumentVersionsOnly = is.readBoolean();
    if (is.longVersion >= 6000098L)
      o.deleteExpiredOnly = is.readBoolean();
    o.deleteFinally = is.readBoolean();
    if (is.longVersion >= 7000000044L)
      o.deleteResidueFree = is.readBoolean();
    o.maxIDate = is.readString();
    if (is.longVersion >= 7000000041L)
      o.maxTStamp = is.readString();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DeleteOptions o = (DeleteOptions) obj;
    if (os.longVersion >= 7000000044L)
      os.writeBoolean(o.deleteDocumentVersionsOnly);
    if (os.longVersion >= 6000098L)
      os.writeBoolean(o.deleteExpiredOnly);
    os.writeBoolean(o.deleteFinally);
    if (os.longVersion >= 7000000044L)
      os.writeBoolean(o.deleteResidueFree);
    os.writeString(o.maxIDate);
    if (os.longVersion >= 7000000041L)
      os.writeString(o.maxTStamp);
  }

}
