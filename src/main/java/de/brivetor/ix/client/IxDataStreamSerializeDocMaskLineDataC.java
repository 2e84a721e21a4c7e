/*
 * Reads and writes a DocMaskLineDataC as a sequence of int fields. Read and write use one fixed
 * order, and three of the fields are present only when the stream's longVersion reaches a
 * threshold.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskLineDataC implements IxDataStream.Serialize {

  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskLineDataC();
  }

  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskLineDataC[size];
  }

  public void read(IxDataStream.Input is, Object obj) throws IOException {
    DocMaskLineDataC o = (DocMaskLineDataC) obj;

    o.lnComment = is.readInt();
    // The version checks are not in ascending order of threshold. With longVersion 7000000006 this
    // field is skipped while the next two are read, giving five ints in all. A skipped field keeps
    // the value the object already had.
    if (is.longVersion >= 7000040016L) {
      o.lnDefaultValue = is.readInt();
    }
    if (is.longVersion >= 7000000000L) {
      o.lnExternalData = is.readInt();
    }
    if (is.longVersion >= 7000000006L) {
      o.lnInternalAcl = is.readInt();
    }
    o.lnKey = is.readInt();
    o.lnName = is.readInt();
  }

  public void write(IxDataStream.Output os, Object obj) throws IOException {
    DocMaskLineDataC o = (DocMaskLineDataC) obj;

    os.writeInt(o.lnComment);
    if (os.longVersion >= 7000040016L) {
      os.writeInt(o.lnDefaultValue);
    }
    if (os.longVersion >= 7000000000L) {
      os.writeInt(o.lnExternalData);
    }
    if (os.longVersion >= 7000000006L) {
      os.writeInt(o.lnInternalAcl);
    }
    os.writeInt(o.lnKey);
    os.writeInt(o.lnName);
  }
}
