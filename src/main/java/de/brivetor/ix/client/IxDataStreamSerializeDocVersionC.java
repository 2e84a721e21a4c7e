/*
 * Reads and writes a DocVersionC as three ints, lnComment, lnExt and lnVersion, in the same order
 * both ways. There are no version checks, so the layout is the same for every longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocVersionC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocVersionC();
  }

  /**
   * The returned array's slots are null until they are filled.
   */
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocVersionC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    DocVersionC o = (DocVersionC) obj;

    o.lnComment = is.readInt();
    o.lnExt = is.readInt();
    o.lnVersion = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    DocVersionC o = (DocVersionC) obj;

    os.writeInt(o.lnComment);
    os.writeInt(o.lnExt);
    os.writeInt(o.lnVersion);
  }
}
