/*
 * Extends IxDataStreamSerializeDocMaskLineDataC with one int, lnAcl, written after whatever the
 * superclass writes and only when longVersion is at least 7000000006. read and write both call
 * super first, so the superclass's values come before lnAcl on the stream. Below that threshold
 * the record ends with the superclass's data.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeDocMaskLineC extends IxDataStreamSerializeDocMaskLineDataC {

  @Override
  public Object createObject() throws InstantiationException, IllegalAccessException {
    return new DocMaskLineC();
  }

  @Override
  public Object createArray(int size) throws InstantiationException, IllegalAccessException {
    return new DocMaskLineC[size];
  }

  @Override
  public void read(IxDataStream.Input is, Object obj) throws IOException {
    super.read(is, obj);

    DocMaskLineC o = (DocMaskLineC) obj;
    if (is.longVersion >= 7000000006L)
      o.lnAcl = is.readInt();
  }

  @Override
  public void write(IxDataStream.Output os, Object obj) throws IOException {
    super.write(os, obj);

    DocMaskLineC o = (DocMaskLineC) obj;
    if (os.longVersion >= 7000000006L)
      os.writeInt(o.lnAcl);
  }

}
