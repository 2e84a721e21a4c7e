/*
 * Serializes an EditInfoEswOptions whose only member, reserved, is one int. It exists on the
 * stream only when longVersion is at least 7000040024; below that, nothing is read or written.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeEditInfoEswOptions implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new EditInfoEswOptions();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new EditInfoEswOptions[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    EditInfoEswOptions o = (EditInfoEswOptions) obj;

    if (is.longVersion >= 7000040024L) {
      // When skipped, reserved keeps the value the object had when it was created.
      o.reserved = is.readInt();
    }
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    EditInfoEswOptions o = (EditInfoEswOptions) obj;

    if (os.longVersion >= 7000040024L) {
      os.writeInt(o.reserved);
    }
  }
}
